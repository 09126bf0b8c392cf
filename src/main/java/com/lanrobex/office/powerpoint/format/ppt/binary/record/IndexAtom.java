/*
 * reads a single little-endian int at body offset 0, right after the 8-byte record header.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class IndexAtom extends AtomRecord {
   private int index;

   public IndexAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.index = LittleEndian.getInt(data, offset + 8);
   }
}
