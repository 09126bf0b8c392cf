/*
 * copies the body that follows the 8-byte header into payload, taking its size from the header
 * length.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class TrailerAtom extends AtomRecord {
   private byte[] payload;

   public TrailerAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.payload = new byte[this.getLength()];
      System.arraycopy(data, offset + 8, this.payload, 0, this.payload.length);
   }
}
