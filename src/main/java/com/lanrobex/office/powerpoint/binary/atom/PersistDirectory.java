/*
 * parses a directory record in two passes over the same body. buildIndex walks a private copy and
 * maps each persist id to its stored offset and to where that offset sits in the copy. the
 * constructor then walks the original array with OffsetTable and keeps the runs, in order, for
 * getEntries. readHeader must run first, because the second pass stops at getLength().
 */
package com.lanrobex.office.powerpoint.binary.atom;

import com.lanrobex.office.powerpoint.binary.base.IndexedLeafRecord;
import org.apache.poi.util.LittleEndian;
import java.util.ArrayList;
import java.util.Hashtable;

public class PersistDirectory extends IndexedLeafRecord {
   private byte[] directoryBytes;
   private OffsetTable[] entries;
   private Hashtable offsetsByPersistId;
   private Hashtable positionsByPersistId;

   public PersistDirectory(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      // the copy size comes from the caller's length minus the 8 header bytes rather than from the
      // header.
      this.directoryBytes = new byte[length - 8];
      System.arraycopy(data, offset + 8, this.directoryBytes, 0, this.directoryBytes.length);
      this.buildIndex();
      offset += 8;
      ArrayList list = new ArrayList();
      int pos = 0;

      // every read returns at least 4, so the loop always advances; a run that would overrun data
      // throws from OffsetTable.read.
      while(pos < this.getLength()) {
         OffsetTable directory = new OffsetTable();
         int count = directory.read(data, offset);
         offset += count;
         pos += count;
         list.add(directory);
      }

      this.entries = (OffsetTable[])list.toArray(new OffsetTable[list.size()]);
   }

   private void buildIndex() {
      this.offsetsByPersistId = new Hashtable();
      this.positionsByPersistId = new Hashtable();
      int pos = 0;

      // a run with packed count 2 and first id 5 maps ids 5 and 6 to the next two offsets; a
      // repeated id replaces the earlier mapping.
      while(pos < this.directoryBytes.length) {
         long info = LittleEndian.getUInt(this.directoryBytes, pos);
         int count = (int)(info >> 20);
         int persistId = (int)(info - (long)(count << 20));
         pos += 4;
         if (count < 0 || (long)count * 4L > (long)(this.directoryBytes.length - pos)) {
            throw new IllegalStateException(String.format("Invalid persist directory entry count: %d", new Object[]{Integer.valueOf(count)}));
         }

         for(int q = 0; q < count; ++q) {
            int index = persistId + q;
            long offset = LittleEndian.getUInt(this.directoryBytes, pos);
            this.offsetsByPersistId.put(index, (int)offset);
            this.positionsByPersistId.put(index, pos);
            pos += 4;
         }
      }

   }

   public OffsetTable[] getEntries() {
      return this.entries;
   }
}
