/*
 * holds an atom body as bytes, either copied out of a record array using the header length or
 * supplied directly together with explicit header values.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class BlobAtom extends AtomRecord {
   private byte[] data;

   public BlobAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.data = new byte[this.getLength()];
      System.arraycopy(data, offset + 8, this.data, 0, this.data.length);
   }

   public BlobAtom(short type, short version, int length, byte[] data) {
      this.setType(type);
      this.setVersion(version);
      this.setLength(length);
      this.data = new byte[length];
      // the caller's array itself is kept, so getData reflects any later changes the caller makes
      // to it.
      this.data = data;
   }

   public byte[] getData() {
      return this.data;
   }
}
