/*
 * Parses an atom whose payload is one little-endian 32-bit count, exposed through getCount so that
 * containers can check it against their entries.
 */
package com.lanrobex.office.powerpoint.records.atoms.diffs;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SlideCountAtom extends AtomRecord
{

    private int count; // 4

    public SlideCountAtom(byte[] bytes, int start, int recordNumber)
    {
        readHeader(bytes, start);

        this.count = LittleEndian.getInt(bytes, start + 8);
    }

    public int getCount()
    {
        return count;
    }
}
