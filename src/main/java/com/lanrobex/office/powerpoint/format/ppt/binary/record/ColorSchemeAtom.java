/*
 * reads an 8-byte body: an int at body offset 0, then shorts at body offsets 4 and 6.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class ColorSchemeAtom extends AtomRecord {
   private int colorValue;
   private short colorIndex;
   private short colorFlags;

   public ColorSchemeAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      // every offset adds 8 to step over the record header, so colorIndex comes from offset + 12.
      this.colorValue = LittleEndian.getInt(data, offset + 0 + 8);
      this.colorIndex = LittleEndian.getShort(data, offset + 4 + 8);
      this.colorFlags = LittleEndian.getShort(data, offset + 6 + 8);
   }
}
