/*
 * reads a fixed 28-byte body of an id, flags, two unit bytes, four ints and two shorts, plus a
 * trailing dpi int when the header length allows it; the two getters expose the ints read at body
 * offsets 8 and 12.
 */
package com.lanrobex.office.powerpoint.binary.atom;

import com.lanrobex.office.powerpoint.binary.base.IndexedLeafRecord;
import org.apache.poi.util.LittleEndian;

public class DocumentAtom extends IndexedLeafRecord {
   private int id;
   private short flags;
   private byte unitA;
   private byte unitB;
   private int width;
   private int height;
   private int notesWidth;
   private int notesHeight;
   private short zoom;
   private short scale;
   private int dpi;

   public DocumentAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      int token = offset + 8;
      this.id = LittleEndian.getInt(data, token);
      token += 4;
      this.flags = LittleEndian.getShort(data, token);
      token += 2;
      this.unitA = data[token];
      ++token;
      this.unitB = data[token];
      ++token;
      this.width = LittleEndian.getInt(data, token);
      token += 4;
      this.height = LittleEndian.getInt(data, token);
      token += 4;
      this.notesWidth = LittleEndian.getInt(data, token);
      token += 4;
      this.notesHeight = LittleEndian.getInt(data, token);
      token += 4;
      this.zoom = LittleEndian.getShort(data, token);
      token += 2;
      this.scale = LittleEndian.getShort(data, token);
      token += 2;
      // the fixed fields fill body offsets 0 to 27, so dpi at body offset 28 is read only when the
      // header reports a longer body.
      if (this.getLength() > 28) {
         this.dpi = LittleEndian.getInt(data, token);
         token += 4;
      }

   }

   /**
    * returns the value stored in width, the int at body offset 8.
    */
   public int getLastEditOffset() {
      return this.width;
   }

   /**
    * returns the value stored in height, the int at body offset 12.
    */
   public int getPersistDirectoryOffset() {
      return this.height;
   }
}
