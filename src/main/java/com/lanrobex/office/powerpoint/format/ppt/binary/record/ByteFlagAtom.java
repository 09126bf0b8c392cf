/*
 * reads one flag byte at body offset 0, directly after the 8-byte header.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class ByteFlagAtom extends AtomRecord {
   private byte flag;

   public ByteFlagAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.flag = data[offset + 8];
   }
}
