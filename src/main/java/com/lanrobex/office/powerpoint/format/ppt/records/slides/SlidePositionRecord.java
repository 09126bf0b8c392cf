package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.ByteReader;

public class SlidePositionRecord extends LeafRecord {
    private int x;
    private int y;

    public SlidePositionRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.x = ByteReader.readInt(data, 0 + pos + 8 );
        this.y = ByteReader.readInt(data, 4 + pos + 8 );
    }
}
