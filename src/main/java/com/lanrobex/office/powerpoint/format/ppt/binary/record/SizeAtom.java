package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

public class SizeAtom extends LeafRecord {
   private int size;

   public SizeAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.size = LittleEndian.readInt(data, offset + 8);
   }
}
