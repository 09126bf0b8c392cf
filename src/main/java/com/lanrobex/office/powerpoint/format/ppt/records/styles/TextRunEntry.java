/*
 * Splits a 34-byte buffer into a little-endian short at 0, a 6-byte ShortTriple group at 2, and 26
 * body bytes from offset 8. StyleEntry builds one only when that first short is 0, so on that path
 * type is always 0.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.styles;

import com.lanrobex.office.powerpoint.format.binary.records.structs.ShortTriple;
import org.apache.poi.util.LittleEndian;

public class TextRunEntry {
    private short type;
    private ShortTriple header;
    private byte[] body;

    public TextRunEntry(byte[] data) {
        this.type = LittleEndian.getShort(data, 0 );
        byte[] sizes = new byte[6];
        System.arraycopy(data, 2, sizes, 0, sizes.length);
        this.header = new ShortTriple(sizes);
        this.body = new byte[26];
        System.arraycopy(data, 8, this.body, 0, this.body.length);
    }
}
