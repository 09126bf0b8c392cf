/*
 * holds a type, a length and a body array, set only through setters; SlideContainer builds one for
 * each entry it reads.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

public class AtomHeader {
   private short type;
   private short length;
   private byte[] body;

   public void setType(short value) {
      this.type = value;
   }

   public void setLength(short value) {
      this.length = value;
   }

   public void setBody(byte[] value) {
      this.body = value;
   }
}
