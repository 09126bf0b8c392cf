/*
 * reads a body made of six ints, a title entry, shapeCount shape entries, a name entry and a
 * footer entry, then keeps whatever bytes remain as a trailer. each entry is a short type, a short
 * length and length + 1 body bytes, and each is stored in its own AtomHeader. all reads are
 * little-endian and follow one another with no gaps.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SlideContainer extends AtomRecord {
   private int flags;
   private int notesId;
   private int shapeCount;
   private int reserved1;
   private int reserved2;
   private int reserved3;
   private AtomHeader titleHeader;
   private AtomHeader[] shapeHeaders;
   private AtomHeader nameHeader;
   private AtomHeader footerHeader;
   private byte[] trailer;

   public SlideContainer(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.flags = LittleEndian.getInt(data, offset + 0 + 8);
      this.notesId = LittleEndian.getInt(data, offset + 4 + 8);
      this.shapeCount = LittleEndian.getInt(data, offset + 8 + 8);
      this.reserved1 = LittleEndian.getInt(data, offset + 12 + 8);
      this.reserved2 = LittleEndian.getInt(data, offset + 16 + 8);
      this.reserved3 = LittleEndian.getInt(data, offset + 20 + 8);
      this.titleHeader = new AtomHeader();
      this.titleHeader.setType(LittleEndian.getShort(data, offset + 24 + 8));
      short bodyLen = LittleEndian.getShort(data, offset + 26 + 8);
      this.titleHeader.setLength(bodyLen);
      // the body size is the stored length plus one: a length of 4 copies 5 bytes and puts the
      // first shape entry at body offset 33.
      byte[] body = new byte[bodyLen + 1];
      System.arraycopy(data, offset + 28 + 8, body, 0, bodyLen + 1);
      this.titleHeader.setBody(body);
      this.shapeHeaders = new AtomHeader[this.shapeCount];
      // token is an absolute index into data that already includes the 8 header bytes; each entry
      // advances it by 4 plus its body size, and a negative shapeCount throws at the array
      // allocation.
      int token = offset + 28 + bodyLen + 1 + 8;

      for(int i = 0; i != this.shapeCount; ++i) {
         this.shapeHeaders[i] = new AtomHeader();
         this.shapeHeaders[i].setType(LittleEndian.getShort(data, token));
         token += 2;
         bodyLen = LittleEndian.getShort(data, token);
         token += 2;
         this.shapeHeaders[i].setLength(bodyLen);
         body = new byte[bodyLen + 1];
         System.arraycopy(data, token, body, 0, bodyLen + 1);
         token += bodyLen + 1;
         this.shapeHeaders[i].setBody(body);
      }

      this.nameHeader = new AtomHeader();
      this.nameHeader.setType(LittleEndian.getShort(data, token));
      token += 2;
      bodyLen = LittleEndian.getShort(data, token);
      token += 2;
      this.nameHeader.setLength(bodyLen);
      body = new byte[bodyLen + 1];
      System.arraycopy(data, token, body, 0, bodyLen + 1);
      token += bodyLen + 1;
      this.nameHeader.setBody(body);
      this.footerHeader = new AtomHeader();
      this.footerHeader.setType(LittleEndian.getShort(data, token));
      token += 2;
      bodyLen = LittleEndian.getShort(data, token);
      token += 2;
      this.footerHeader.setLength(bodyLen);
      body = new byte[bodyLen + 1];
      System.arraycopy(data, token, body, 0, bodyLen + 1);
      this.footerHeader.setBody(body);
      // the trailer runs from the end of the footer body to the record end at offset + getLength()
      // + 8: with getLength 100 and the footer ending 90 bytes past offset, 18 bytes remain.
      this.trailer = new byte[this.getLength() + 8 - (token + bodyLen + 1 - offset)];
      // token is advanced past the footer body inside the call, so the copy starts right after
      // that body.
      System.arraycopy(data, token += bodyLen + 1, this.trailer, 0, this.trailer.length);
   }
}
