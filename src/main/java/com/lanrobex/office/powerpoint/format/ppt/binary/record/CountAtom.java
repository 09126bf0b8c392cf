/*
 * reads one little-endian int from the first four body bytes into count.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class CountAtom extends AtomRecord {
   private int count;

   public CountAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.count = LittleEndian.getInt(data, offset + 8);
   }
}
