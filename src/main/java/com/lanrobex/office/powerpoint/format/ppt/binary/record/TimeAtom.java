package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

public class TimeAtom extends LeafRecord {
   private int timestamp;

   public TimeAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.timestamp = LittleEndian.readInt(data, offset + 8);
   }
}
