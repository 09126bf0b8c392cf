package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

public class CountAtom extends LeafRecord {
   private int count;

   public CountAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.count = LittleEndian.readInt(data, offset + 8);
   }
}
