package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

public class ColorSchemeAtom extends LeafRecord {
   private int colorValue;
   private short colorIndex;
   private short colorFlags;

   public ColorSchemeAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      this.colorValue = LittleEndian.readInt(data, offset + 0 + 8);
      this.colorIndex = LittleEndian.readShort(data, offset + 4 + 8);
      this.colorFlags = LittleEndian.readShort(data, offset + 6 + 8);
   }
}
