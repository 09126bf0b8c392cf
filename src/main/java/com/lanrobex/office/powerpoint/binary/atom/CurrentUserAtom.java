/*
 * parses a user-info atom: after the 8-byte header it reads a version, then a magic value that
 * must equal one of two accepted constants, then a fixed block holding the current-edit offset,
 * the name length and version fields. the name follows as nameLength narrow bytes. when the
 * caller's length leaves room, a 4-byte value and a wide little-endian copy of the name follow it,
 * and the wide copy becomes userNameText. getOffsetToCurrentEdit hands the parsed edit offset to
 * callers.
 */
package com.lanrobex.office.powerpoint.binary.atom;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;
import org.apache.poi.util.StringUtil;

public class CurrentUserAtom extends AtomRecord {
   public static final byte[] SIGNATURE_1 = new byte[]{95, -64, -111, -29};
   public static final byte[] SIGNATURE_2 = new byte[]{-33, -60, -47, -13};
   public static final byte[] SIGNATURE_3 = new byte[]{8, 0, -13, 3, 3, 0};
   public static final byte[] PADDING_TEMPLATE = new byte[]{0, 0, -10, 15};
   private int version;
   private int magic;
   private int offsetToCurrentEdit;
   private short nameLength;
   private short docVersion;
   private byte majorVersion;
   private byte minorVersion;
   private short reserved;
   private int extraValue;
   private byte[] userName;
   private byte[] encodedName;
   private String userNameText;

   public CurrentUserAtom() {
   }

   public CurrentUserAtom(byte[] data, int offset, int length) {
      this.readHeader(data, offset);
      // token is an absolute index into data that starts just past the 8-byte header; each read
      // advances it by the size of the field it read.
      int token = offset + 8;
      this.version = LittleEndian.getInt(data, token);
      token += 4;
      this.magic = LittleEndian.getInt(data, token);
      token += 4;
      switch(this.magic) {
      case -204356385:
      case -476987297:
         this.offsetToCurrentEdit = LittleEndian.getInt(data, token);
         token += 4;
         this.nameLength = LittleEndian.getShort(data, token);
         token += 2;
         this.docVersion = LittleEndian.getShort(data, token);
         token += 2;
         this.majorVersion = data[token];
         ++token;
         this.minorVersion = data[token];
         ++token;
         this.reserved = LittleEndian.getShort(data, token);
         token += 2;
         // after reserved, token - offset is 28, so with nameLength 10 this value is read only
         // when length exceeds 42; it sits directly after the narrow name bytes.
         if (length > token - offset + this.nameLength + 4) {
            this.extraValue = LittleEndian.getInt(data, token + this.nameLength);
         }

         // the wide copy needs nameLength * 2 more bytes: with nameLength 10, length must exceed
         // 62, otherwise the narrow bytes are decoded as compressed text.
         if (length > token - offset + this.nameLength + 4 + this.nameLength * 2) {
            this.userName = new byte[this.nameLength];
            System.arraycopy(data, token, this.userName, 0, this.nameLength);
            this.encodedName = new byte[this.nameLength * 2];
            System.arraycopy(data, token + this.nameLength + 4, this.encodedName, 0, this.nameLength * 2);
            this.userNameText = StringUtil.getFromUnicodeLE(this.encodedName);
         } else {
            this.userName = new byte[this.nameLength];
            System.arraycopy(data, token, this.userName, 0, this.nameLength);
            this.userNameText = StringUtil.getFromCompressedUnicode(this.userName, 0, this.nameLength);
         }

         return;
      default:
         // any other magic value throws, so no object is produced for such input.
         throw new IllegalStateException(String.format("File doesn't seem to be a PPT file. Magic Bytes = %d", new Object[]{Integer.valueOf(this.magic)}));
      }
   }

   public int getOffsetToCurrentEdit() {
      return this.offsetToCurrentEdit;
   }
}
