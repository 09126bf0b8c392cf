/*
 * Splits a buffer of at least 34 bytes into fixed fields: little-endian shorts at 0, 2, 10 and 24,
 * and three 6-byte groups at 4, 12 and 18, each wrapped in a ShortTriple. The last 8 bytes, from
 * offset 26, are copied as the payload. StyleEntry builds one from its 34-byte block only when
 * that block's first short is 1, so on that path version always reads 1.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.styles;

import com.lanrobex.office.powerpoint.format.binary.records.structs.ShortTriple;
import org.apache.poi.util.LittleEndian;

public class ParagraphStyleEntry {
    private short version;
    private short instance;
    private ShortTriple header;
    private short recordType;
    private ShortTriple nameHeader;
    private ShortTriple attributesHeader;
    private short size;
    private byte[] payload;

    public ParagraphStyleEntry(byte[] data) {
        this.version = LittleEndian.getShort(data, 0 );
        this.instance = LittleEndian.getShort(data, 2 );
        byte[] sizes = new byte[6];
        System.arraycopy(data, 4, sizes, 0, sizes.length);
        this.header = new ShortTriple(sizes);
        this.recordType = LittleEndian.getShort(data, 10 );
        byte[] name = new byte[6];
        System.arraycopy(data, 12, name, 0, name.length);
        this.nameHeader = new ShortTriple(name);
        byte[] attrs = new byte[6];
        System.arraycopy(data, 18, attrs, 0, attrs.length);
        this.attributesHeader = new ShortTriple(attrs);
        this.size = LittleEndian.getShort(data, 24 );
        this.payload = new byte[8];
        System.arraycopy(data, 26, this.payload, 0, this.payload.length);
    }
}
