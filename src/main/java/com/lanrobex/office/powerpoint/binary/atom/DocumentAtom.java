package com.lanrobex.office.powerpoint.binary.atom;

import com.lanrobex.office.powerpoint.binary.base.IndexedLeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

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
      this.id = LittleEndian.readInt(data, token);
      token += 4;
      this.flags = LittleEndian.readShort(data, token);
      token += 2;
      this.unitA = data[token];
      ++token;
      this.unitB = data[token];
      ++token;
      this.width = LittleEndian.readInt(data, token);
      token += 4;
      this.height = LittleEndian.readInt(data, token);
      token += 4;
      this.notesWidth = LittleEndian.readInt(data, token);
      token += 4;
      this.notesHeight = LittleEndian.readInt(data, token);
      token += 4;
      this.zoom = LittleEndian.readShort(data, token);
      token += 2;
      this.scale = LittleEndian.readShort(data, token);
      token += 2;
      if (this.getLength() > 28) {
         this.dpi = LittleEndian.readInt(data, token);
         token += 4;
      }

   }

   public int getWidth() {
      return this.width;
   }

   public int getHeight() {
      return this.height;
   }
}
