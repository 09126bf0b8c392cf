package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

public class RangeAtom extends LeafRecord {
   private int start;
   private int end;

   public RangeAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.start = LittleEndian.readInt(data, offset + 0 + 8);
      this.end = LittleEndian.readInt(data, offset + 4 + 8);
   }
}
