/*
 * Parses an atom whose payload is a single byte, read from the position just past the 8-byte
 * header.
 */
package com.lanrobex.office.powerpoint.records.atoms.diffs;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class ByteValueAtom extends AtomRecord
{

    private byte value; // 1

    public ByteValueAtom(byte[] bytes, int start, int recordNumber)
    {
        readHeader(bytes, start);

        this.value = bytes[start + 8];
    }
}
