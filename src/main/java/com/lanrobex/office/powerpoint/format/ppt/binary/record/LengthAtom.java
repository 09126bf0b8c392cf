package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

public class LengthAtom extends LeafRecord {
   private int length;

   public LengthAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.length = LittleEndian.readInt(data, offset + 8);
   }
}
