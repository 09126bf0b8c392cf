/*
 * Keeps only the first body byte, the one just after the 8-byte header, as the flag.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.styles;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class StyleFlagRecord extends AtomRecord {
    private byte flag;

    public StyleFlagRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.flag = data[pos + 8 ];
    }
}
