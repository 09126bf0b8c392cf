/*
 * reads two little-endian ints, start from body offset 0 and end from body offset 4, after the
 * 8-byte header.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class RangeAtom extends AtomRecord {
   private int start;
   private int end;

   public RangeAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.start = LittleEndian.getInt(data, offset + 0 + 8);
      this.end = LittleEndian.getInt(data, offset + 4 + 8);
   }
}
