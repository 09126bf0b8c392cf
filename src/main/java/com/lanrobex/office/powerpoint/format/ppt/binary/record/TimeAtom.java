/*
 * stores the first little-endian int of the body as timestamp, reading just past the 8-byte
 * header.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class TimeAtom extends AtomRecord {
   private int timestamp;

   public TimeAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.timestamp = LittleEndian.getInt(data, offset + 8);
   }
}
