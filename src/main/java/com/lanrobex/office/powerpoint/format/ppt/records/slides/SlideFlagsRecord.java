/*
 * Decodes a 24-byte little-endian body: an int at 0, eight reserved bytes at 4, ints at 12 and 16,
 * and shorts at 20 and 22. The hasBit methods each test a single bit of the attributes short
 * through hasFlag.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SlideFlagsRecord extends AtomRecord {
    private int masterId;
    private byte[] reserved;
    private int layoutId;
    private int notesId;
    private short attributes;
    private short extraFlags;

    public SlideFlagsRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.masterId = LittleEndian.getInt(data, 0 + pos + 8 );
        this.reserved = new byte[8];
        System.arraycopy(data, 4 + pos + 8 , this.reserved, 0, this.reserved.length);
        this.layoutId = LittleEndian.getInt(data, 12 + pos + 8 );
        this.notesId = LittleEndian.getInt(data, 16 + pos + 8 );
        this.attributes = LittleEndian.getShort(data, 20 + pos + 8 );
        this.extraFlags = LittleEndian.getShort(data, 22 + pos + 8 );
    }

    public int getMasterId() {
        return this.masterId;
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    public int getNotesId() {
        return this.notesId;
    }

    public short getAttributes() {
        return this.attributes;
    }

    public boolean hasBit1() {
        return this.hasFlag(1);
    }

    public boolean hasBit2() {
        return this.hasFlag(2);
    }

    public boolean hasBit4() {
        return this.hasFlag(4);
    }

    /**
     * True when any bit set in tag is also set in attributes, so tag 6 is true if either bit 2 or
     * bit 4 is set. Because the short is sign-extended to int, tag bits above 15 match whenever
     * bit 15 is set.
     */
    public boolean hasFlag(int tag) {
        return 0 != (this.getAttributes() & tag);
    }
}
