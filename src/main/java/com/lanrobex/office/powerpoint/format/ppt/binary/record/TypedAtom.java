/*
 * reads three shorts at body offsets 0, 2 and 4, then copies the remaining header length minus 6
 * bytes starting at body offset 6.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class TypedAtom extends AtomRecord {
   private short type;
   private short version;
   private short instance;
   private byte[] data;

   public TypedAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.type = LittleEndian.getShort(data, offset + 0 + 8);
      this.version = LittleEndian.getShort(data, offset + 2 + 8);
      this.instance = LittleEndian.getShort(data, offset + 4 + 8);
      // a body shorter than 6 bytes gives a negative size, and the allocation throws.
      this.data = new byte[this.getLength() - 6];
      System.arraycopy(data, offset + 6 + 8, this.data, 0, this.data.length);
   }
}
