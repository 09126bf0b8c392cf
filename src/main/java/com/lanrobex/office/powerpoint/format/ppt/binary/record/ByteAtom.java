/*
 * reads one byte at the start of the body, just past the 8-byte header.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class ByteAtom extends AtomRecord {
   private byte value;

   public ByteAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.value = data[offset + 8];
   }
}
