/*
 * Parses a 12-byte prefix followed by 44-byte StyleEntry items. The prefix holds three
 * little-endian shorts and a 6-byte ShortTriple group. The entry count is the sum of the second
 * and third shorts, clipped to what fits. Any bytes after the last entry are kept in trailing.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.styles;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import com.lanrobex.office.powerpoint.format.binary.records.structs.ShortTriple;
import org.apache.poi.util.LittleEndian;

public class StyleTextPropRecord extends AtomRecord {
    private short version;
    private short firstCount;
    private short secondCount;
    private ShortTriple header;
    private StyleEntry[] entries;
    private byte[] trailing;

    public StyleTextPropRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        int loc = pos + 8 ;
        this.version = LittleEndian.getShort(data, loc );
        loc += 2;
        this.firstCount = LittleEndian.getShort(data, loc );
        loc += 2;
        this.secondCount = LittleEndian.getShort(data, loc );
        loc += 2;
        byte[] sizes = new byte[6];
        System.arraycopy(data, loc, sizes, 0, sizes.length);
        this.header = new ShortTriple(sizes);
        loc += 6;
        // Take a header length of 100 with counts 1 and 2: available = 100 - 12 = 88 and fitting =
        // 2, so the count of 3 is cut to 2. A negative sum from negative shorts is likewise
        // replaced by fitting.
        int count = this.firstCount + this.secondCount;
        int available = Math.min(this.getLength(), data.length - (pos + 8)) - 12;
        int fitting = available > 0 ? available / 44 : 0;
        if (count < 0 || count > fitting) {
            count = fitting;
        }
        this.entries = new StyleEntry[count];
        for (int i = 0; i != this.entries.length; i++) {
            byte[] item = new byte[44];
            System.arraycopy(data, loc, item, 0, item.length);
            loc += 44;
            this.entries[i] = new StyleEntry(item);
        }
        // whatever follows the 12-byte prefix and the 44-byte entries is kept as is
        int rest = Math.min(this.getLength() - (12 + count * 44), data.length - loc);
        if (rest > 0) {
            this.trailing = new byte[rest];
            System.arraycopy(data, loc, this.trailing, 0, this.trailing.length);
        }
    }
}
