/*
 * Copies the whole record body into a private array. The array is sized by the header's length
 * field, not by the len argument.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class ShapeBinaryRecord extends AtomRecord {
    private byte[] data;

    public ShapeBinaryRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.data = new byte[this.getLength() ];
        System.arraycopy(data, pos + 8 , this.data, 0, this.data.length);
    }
}
