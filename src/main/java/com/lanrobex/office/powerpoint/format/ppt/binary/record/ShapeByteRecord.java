/*
 * Keeps only the first body byte, the one just after the 8-byte header, as the record's value.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class ShapeByteRecord extends AtomRecord {
    private byte value;

    public ShapeByteRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.value = data[pos + 8 ];
    }
}
