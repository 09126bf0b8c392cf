/*
 * copies an atom's body from 8 bytes past offset into content, with the byte count taken from the
 * header length.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class BinaryAtom extends AtomRecord {
   private byte[] content;

   public BinaryAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.content = new byte[this.getLength()];
      System.arraycopy(data, offset + 8, this.content, 0, this.content.length);
   }
}
