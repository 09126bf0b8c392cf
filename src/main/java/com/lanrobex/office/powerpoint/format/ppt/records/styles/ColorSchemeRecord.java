/*
 * Decodes an 8-byte body: a little-endian int at 0, single bytes at 4 and 5, and a little-endian
 * short at 6. Getters expose the int and the two bytes.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.styles;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class ColorSchemeRecord extends AtomRecord {
    private int rgbColor;
    private byte scheme;
    private byte flags;
    private short index;

    public ColorSchemeRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        // The int is stored exactly as read, with no masking or reordering of its bytes into
        // colour components.
        this.rgbColor = LittleEndian.getInt(data, 0 + pos + 8 );
        this.scheme = data[4 + pos + 8 ];
        this.flags = data[5 + pos + 8 ];
        this.index = LittleEndian.getShort(data, 6 + pos + 8 );
    }

    public int getRgbColor() {
        return this.rgbColor;
    }

    public byte getScheme() {
        return this.scheme;
    }

    public byte getFlags() {
        return this.flags;
    }
}
