/*
 * Keeps only the first body byte, the one just after the 8-byte header, as the mode.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.styles;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class StyleModeRecord extends AtomRecord {
    private byte mode;

    public StyleModeRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.mode = data[pos + 8 ];
    }
}
