package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

public class IndexAtom extends LeafRecord {
   private int index;

   public IndexAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.index = LittleEndian.readInt(data, offset + 8);
   }
}
