/*
 * Reads the first four body bytes, right after the 8-byte header, as a little-endian int.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SlideIdRecord extends AtomRecord {
    private int instanceId;

    public SlideIdRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.instanceId = LittleEndian.getInt(data, pos + 8 );
    }
}
