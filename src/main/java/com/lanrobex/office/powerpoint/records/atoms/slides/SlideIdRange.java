/*
 * Parses an atom whose payload holds two little-endian ints, a first and a last slide id, at
 * payload offsets 0 and 4 after the 8-byte header.
 */
package com.lanrobex.office.powerpoint.records.atoms.slides;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SlideIdRange extends AtomRecord
{
    private int firstSlideId;
    private int lastSlideId;
    
    public SlideIdRange(byte[] bytes, int start, int recordNumber)
    {
        readHeader(bytes, start);
        
        this.firstSlideId = LittleEndian.getInt(bytes, start + 0 + 8);
        this.lastSlideId = LittleEndian.getInt(bytes, start + 4 + 8);
    }
}
