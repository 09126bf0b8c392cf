/*
 * Decodes a 44-byte entry: a little-endian short, a 6-byte group wrapped in a ShortTriple, and two
 * single bytes. These are followed by a 34-byte block, starting at offset 10, that becomes either
 * a TextRunEntry or a ParagraphStyleEntry.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.styles;

import com.lanrobex.office.powerpoint.format.binary.records.structs.ShortTriple;
import org.apache.poi.util.LittleEndian;

public class StyleEntry {
    private short version;
    private ShortTriple header;
    private byte level;
    private byte flags;
    private byte[] data;
    private TextRunEntry fontEntry;
    private ParagraphStyleEntry styleEntry;

    public StyleEntry(byte[] data) {
        this.version = LittleEndian.getShort(data, 0 );
        byte[] sizes = new byte[6];
        System.arraycopy(data, 2, sizes, 0, sizes.length);
        this.header = new ShortTriple(sizes);
        this.level = data[8];
        this.flags = data[9];
        this.data = new byte[34];
        System.arraycopy(data, 10, this.data, 0, this.data.length);
        // the first short of the payload selects how it is laid out
        short len = LittleEndian.getShort(this.data, 0 );
        // A first short of 0 selects the text-run layout and 1 the paragraph layout. Any other
        // value leaves both fields null.
        if (0 == len) {
            this.fontEntry = new TextRunEntry(this.data);
            this.styleEntry = null;
        } else if (1 == len) {
            this.fontEntry = null;
            this.styleEntry = new ParagraphStyleEntry(this.data);
        }
    }
}
