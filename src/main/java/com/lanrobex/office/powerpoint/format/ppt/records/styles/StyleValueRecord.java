package com.lanrobex.office.powerpoint.format.ppt.records.styles;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.ByteReader;

public class StyleValueRecord extends LeafRecord {
    private int value;

    public StyleValueRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.value = ByteReader.readInt(data, pos + 8 );
    }
}
