/*
 * copies the body after the 8-byte header, sized by the header length, and getData returns that
 * same array.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class DataBlockAtom extends AtomRecord {
   private byte[] data;

   public DataBlockAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.data = new byte[this.getLength()];
      System.arraycopy(data, offset + 8, this.data, 0, this.data.length);
   }

   public byte[] getData() {
      return this.data;
   }
}
