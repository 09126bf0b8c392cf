/*
 * Parses an atom whose payload begins with five single bytes and copies them in order into five
 * fields once the header has been read.
 */
package com.lanrobex.office.powerpoint.records.atoms;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class ByteFlagsAtom extends AtomRecord
{
    private byte flagA;

    private byte flagB;

    private byte flagC;

    private byte flagD;

    private byte flagE;

    public ByteFlagsAtom(final byte[] bytes, final int start, final int recordNumber)
    {
        readHeader(bytes, start);
        // The payload starts 8 bytes past start, just after the header that readHeader handles.
        int from = start + 8;
        this.flagA = bytes[from + 0];
        this.flagB = bytes[from + 1];
        this.flagC = bytes[from + 2];
        this.flagD = bytes[from + 3];
        this.flagE = bytes[from + 4];
    }
}
