/*
 * Reads two little-endian ints from the body, at offsets 0 and 4 after the 8-byte header, into x
 * and y.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SlidePositionRecord extends AtomRecord {
    private int x;
    private int y;

    public SlidePositionRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.x = LittleEndian.getInt(data, 0 + pos + 8 );
        this.y = LittleEndian.getInt(data, 4 + pos + 8 );
    }
}
