/*
 * Parses a container's children and sorts them into one SlideCountAtom and an ordered array of
 * SlideListEntry atoms, rejecting the record when the count does not match. Children of other
 * types remain in children but are not indexed.
 */
package com.lanrobex.office.powerpoint.records.atoms.diffs;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

import java.util.ArrayList;
import java.util.List;

public class SlideListTable10Container extends ContainerRecord
{

    private SlideListEntry[] entries;

    private SlideCountAtom countAtom;

    public SlideListTable10Container(byte[] bytes, int start,
            int recordNumber)
    {
        readHeader(bytes, start);

        this.children = BaseRecord.parseRecords(bytes, start + 8, recordNumber - 8);
        List<SlideListEntry> listEntries = new ArrayList<SlideListEntry>();
        // If several count atoms occur, the last one is kept.
        for (int i = 0; i != this.children.length; ++i)
        {
            if (this.children[i] instanceof SlideCountAtom)
            {
                this.countAtom = (SlideCountAtom) this.children[i];
            }
            else if (this.children[i] instanceof SlideListEntry)
            {
                listEntries.add((SlideListEntry) this.children[i]);
            }
        }

        // For example, a count of 3 with two entries, or no count atom at all, throws
        // IllegalStateException.
        if (this.countAtom == null
                || this.countAtom.getCount() != listEntries.size())
        {
            throw new IllegalStateException(
                    "The child in SlideListTable10Container is wrong!");
        }

        this.entries = listEntries.toArray(new SlideListEntry[listEntries
                .size()]);
    }
}
