/*
 * Reads two little-endian ints from the body, at offsets 0 and 4 after the 8-byte header, into
 * width and height.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SlideSizeRecord extends AtomRecord {
    private int width;
    private int height;

    public SlideSizeRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.width = LittleEndian.getInt(data, 0 + pos + 8 );
        this.height = LittleEndian.getInt(data, 4 + pos + 8 );
    }
}
