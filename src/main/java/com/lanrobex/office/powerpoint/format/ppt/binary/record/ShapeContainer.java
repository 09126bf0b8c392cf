package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.binary.shape.ActionTable;
import com.lanrobex.office.powerpoint.binary.shape.TextCharsAtom;

public class ShapeContainer extends LeafRecord {
   private BaseRecord[] children;

   public ShapeContainer() {
   }

   public ShapeContainer(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.children = BaseRecord.parseRecords(data, offset + 8, this.getLength());
   }

   public TextCharsAtom getTextChars() {
      if (this.children != null && this.children.length > 0) {
         for(int i = 0; i != this.children.length; ++i) {
            if (this.children[i] instanceof TextCharsAtom) {
               return (TextCharsAtom)this.children[i];
            }
         }
      }

      return null;
   }

   public ActionTable getStyle() {
      if (this.children != null && this.children.length > 0) {
         for(int i = 0; i != this.children.length; ++i) {
            if (this.children[i] instanceof ActionTable) {
               return (ActionTable)this.children[i];
            }
         }
      }

      return null;
   }
}
