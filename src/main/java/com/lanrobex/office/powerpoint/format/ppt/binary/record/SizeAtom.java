/*
 * reads one little-endian int from body offset 0 into size; nothing else in the body is kept.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SizeAtom extends AtomRecord {
   private int size;

   public SizeAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.size = LittleEndian.getInt(data, offset + 8);
   }
}
