/*
 * stores the single byte found right after the 8-byte record header as code.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class ByteValueAtom extends AtomRecord {
   private byte code;

   public ByteValueAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.code = data[offset + 8];
   }
}
