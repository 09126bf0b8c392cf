/*
 * Reads the first four body bytes, right after the 8-byte header, as a little-endian int.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.styles;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class StyleValueRecord extends AtomRecord {
    private int value;

    public StyleValueRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.value = LittleEndian.getInt(data, pos + 8 );
    }
}
