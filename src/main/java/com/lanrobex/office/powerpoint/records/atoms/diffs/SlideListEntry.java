/*
 * Parses an atom whose payload is three consecutive little-endian ints, a slide id followed by a
 * first and a last index, at payload offsets 0, 4 and 8.
 */
package com.lanrobex.office.powerpoint.records.atoms.diffs;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SlideListEntry extends AtomRecord
{

    private int slideId; // 4

    private int firstIndex; // 4

    private int lastIndex; // 4

    public SlideListEntry(byte[] bytes, int start, int recordNumber)
    {
        readHeader(bytes, start);

        int from = start + 8;
        this.slideId = LittleEndian.getInt(bytes, from + 0);
        this.firstIndex = LittleEndian.getInt(bytes, from + 4);
        this.lastIndex = LittleEndian.getInt(bytes, from + 8);
    }
}
