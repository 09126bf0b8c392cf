/*
 * Parses a container made of one string atom followed by a DiffContainer that takes the remaining
 * bytes. The size returned by readAt fixes both where the diff container starts and how long it
 * is. Both become the children, in that order.
 */
package com.lanrobex.office.powerpoint.records.atoms.diffs;

import com.lanrobex.office.powerpoint.binary.base.StringRecord;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A header atom followed by a diff container filling the rest of the record.
 */
public class SlideDiffPairContainer extends ContainerRecord
{
    private StringRecord headerAtom;
    private DiffContainer diffContainer;
    
    public SlideDiffPairContainer(byte[] bytes, int start, int recordNumber)
    {
        readHeader(bytes, start);

        int from = start + 8;
        List<BaseRecord> records = new ArrayList<BaseRecord>();

        this.headerAtom = new StringRecord();
        int size = headerAtom.readAt(bytes, from);
        records.add(this.headerAtom);

        // recordNumber is taken as the total record length; for example, 60 with a 12-byte string
        // atom leaves 60 - 8 - 12 = 40 bytes.
        int diffContainerLeftBytes = recordNumber - 8 - size;
        diffContainer = new DiffContainer(bytes, from + size, diffContainerLeftBytes);
        records.add(diffContainer);
        
        this.children = records.toArray(new BaseRecord[records.size()]);
    }
}
