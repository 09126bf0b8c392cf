/*
 * decodes one run of a persist directory: a packed 32-bit word giving an entry count and a
 * starting persist id, followed by count little-endian offsets.
 */
package com.lanrobex.office.powerpoint.binary.atom;

import org.apache.poi.util.LittleEndian;

public class OffsetTable {
   private long packedValue;
   private int persistId;
   private int count;
   private int[] offsets;

   /**
    * returns the bytes consumed, 4 plus 4 per entry: count 3 gives 16, which callers add to their
    * own position.
    */
   public int read(byte[] data, int offset) {
      int result = 4;
      this.packedValue = LittleEndian.getUInt(data, offset);
      offset += 4;
      // the bits above the low 20 hold the entry count, the low 20 bits the first persist id
      this.count = (int)(this.packedValue >> 20);
      this.persistId = (int)(this.packedValue - (long)(this.count << 20));
      // a negative count, or one needing more bytes than remain in data, throws before any
      // allocation or read past the array.
      if (this.count < 0 || (long)this.count * 4L > (long)(data.length - offset)) {
         throw new IllegalStateException(String.format("Invalid offset table entry count: %d", new Object[]{Integer.valueOf(this.count)}));
      }

      this.offsets = new int[this.count];

      for(int i = 0; i != this.count; ++i) {
         this.offsets[i] = LittleEndian.getInt(data, offset);
         offset += 4;
         result += 4;
      }

      return result;
   }

   public int getPersistId() {
      return this.persistId;
   }

   public int getCount() {
      return this.count;
   }

   public int[] getOffsets() {
      return this.offsets;
   }
}
