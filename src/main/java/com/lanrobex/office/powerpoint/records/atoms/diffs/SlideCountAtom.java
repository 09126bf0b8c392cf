package com.lanrobex.office.powerpoint.records.atoms.diffs;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.binary.util.BinaryReader;

/**
 * Payload is a single 4-byte count read right after the 8-byte header.
 */
public class SlideCountAtom extends LeafRecord
{

    private int count; // 4

    public SlideCountAtom(byte[] bytes, int start, int recordNumber)
    {
        readHeader(bytes, start);

        this.count = BinaryReader.readInt(bytes, start + 8);
    }

    public int getCount()
    {
        return count;
    }
}
