/*
 * keeps a container's body as raw bytes copied from 8 bytes past offset, with the copy size taken
 * from the header length.
 */
package com.lanrobex.office.powerpoint.binary.atom;

import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

public class RawContainer extends ContainerRecord {
   private byte[] data;

   public RawContainer(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.data = new byte[this.getLength()];
      System.arraycopy(data, offset + 8, this.data, 0, this.data.length);
   }
}
