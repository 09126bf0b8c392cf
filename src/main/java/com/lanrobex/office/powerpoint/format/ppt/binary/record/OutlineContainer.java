/*
 * parses the body into child records and keeps the StringRecord children with instance 0 as the
 * title and instance 1 as the body text.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;
import com.lanrobex.office.powerpoint.binary.base.StringRecord;

public class OutlineContainer extends ContainerRecord {
   private StringRecord titleAtom;
   private StringRecord bodyAtom;

   public OutlineContainer(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      // the child range is the caller's length less the 8 header bytes; other instances are
      // skipped, and a later match replaces an earlier one.
      this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);

      for(int i = 0; i != this.children.length; ++i) {
         if (this.children[i] instanceof StringRecord) {
            StringRecord record = (StringRecord)this.children[i];
            switch(record.getInstance()) {
            case 0:
               this.titleAtom = record;
               break;
            case 1:
               this.bodyAtom = record;
            }
         }
      }

   }
}
