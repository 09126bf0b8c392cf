/*
 * parses its body into child records and offers lookups for the first CStringAtom and the first
 * ActionTable among them.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import com.lanrobex.office.powerpoint.binary.shape.ActionTable;
import com.lanrobex.office.powerpoint.binary.shape.CStringAtom;

public class ShapeContainer extends AtomRecord {
   private BaseRecord[] children;

   public ShapeContainer() {
   }

   public ShapeContainer(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      // the child range is set by the header length rather than by the length argument.
      this.children = BaseRecord.parseRecords(data, offset + 8, this.getLength());
   }

   /**
    * scans children in order and returns the first match; the no-argument constructor leaves
    * children null, so both lookups then return null, as they also do when no child matches.
    */
   public CStringAtom getTextChars() {
      if (this.children != null && this.children.length > 0) {
         for(int i = 0; i != this.children.length; ++i) {
            if (this.children[i] instanceof CStringAtom) {
               return (CStringAtom)this.children[i];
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
