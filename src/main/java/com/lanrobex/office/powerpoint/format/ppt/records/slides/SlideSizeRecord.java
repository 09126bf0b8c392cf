package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.ByteReader;

public class SlideSizeRecord extends LeafRecord {
    private int width;
    private int height;

    public SlideSizeRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.width = ByteReader.readInt(data, 0 + pos + 8 );
        this.height = ByteReader.readInt(data, 4 + pos + 8 );
    }
}
