package com.lanrobex.office.powerpoint.records.atoms.slides;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.binary.util.BinaryReader;

/**
 * Payload is two 4-byte ints: first slide id at offset 0 and last slide id at offset 4, after the
 * 8-byte header.
 */
public class SlideIdRange extends LeafRecord
{
    private int firstSlideId;
    private int lastSlideId;
    
    public SlideIdRange(byte[] bytes, int start, int recordNumber)
    {
        readHeader(bytes, start);
        
        this.firstSlideId = BinaryReader.readInt(bytes, start + 0 + 8);
        this.lastSlideId = BinaryReader.readInt(bytes, start + 4 + 8);
    }
}
