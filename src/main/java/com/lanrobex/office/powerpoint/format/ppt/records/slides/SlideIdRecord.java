package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.ByteReader;

public class SlideIdRecord extends LeafRecord {
    private int instanceId;

    public SlideIdRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.instanceId = ByteReader.readInt(data, pos + 8 );
    }
}
