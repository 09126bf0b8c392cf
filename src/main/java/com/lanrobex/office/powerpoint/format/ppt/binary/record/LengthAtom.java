/*
 * stores the body's first little-endian int in the length field; the constructor parameter of the
 * same name shadows it, so this.length is the field.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class LengthAtom extends AtomRecord {
   private int length;

   public LengthAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.length = LittleEndian.getInt(data, offset + 8);
   }
}
