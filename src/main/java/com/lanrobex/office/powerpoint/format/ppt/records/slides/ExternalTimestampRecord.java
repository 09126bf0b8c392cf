/*
 * Copies the first 8 body bytes after the header and hands them to RangePair. Any further body
 * bytes are not read.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import com.lanrobex.office.powerpoint.format.binary.records.structs.RangePair;

public class ExternalTimestampRecord extends AtomRecord {
    private RangePair timestamp;

    public ExternalTimestampRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        byte[] ranges = new byte[8];
        System.arraycopy(data, pos + 8 , ranges, 0, ranges.length);
        this.timestamp = new RangePair(ranges);
    }
}
