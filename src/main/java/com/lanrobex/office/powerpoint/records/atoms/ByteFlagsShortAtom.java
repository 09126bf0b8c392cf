/*
 * Parses an atom whose payload holds four single bytes followed by a 16-bit value, and stores each
 * in a field once the header is read.
 */
package com.lanrobex.office.powerpoint.records.atoms;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class ByteFlagsShortAtom extends AtomRecord
{
    private byte attrA;

    private byte attrB;

    private byte attrC;

    private byte attrD;

    private short shortAttr;

    public ByteFlagsShortAtom(final byte[] bytes, final int start, final int recordNumber)
    {
        readHeader(bytes, start);
        int from = start + 8;
        this.attrA = bytes[from + 0];
        this.attrB = bytes[from + 1];
        this.attrC = bytes[from + 2];
        this.attrD = bytes[from + 3];
        // Payload bytes 4 and 5 form one little-endian short; for example, 0x34 followed by 0x12
        // gives 0x1234.
        this.shortAttr = LittleEndian.getShort(bytes, from + 4);
    }
}
