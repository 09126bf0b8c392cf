/*
 * Parses a container's children and keeps references to a string atom and a SlideIdRange among
 * them. The scan runs in order, so a later child of either type replaces an earlier one, and
 * either reference may stay null when no such child is present.
 */
package com.lanrobex.office.powerpoint.records.atoms.slides;

import com.lanrobex.office.powerpoint.binary.base.StringRecord;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

public class SlideRangeContainer extends ContainerRecord
{
    private StringRecord rangeAtom;

    private SlideIdRange range;

    public SlideRangeContainer(byte[] bytes, int offset, int recordNumber)
    {
        readHeader(bytes, offset);
        // The child span is recordNumber minus the 8 header bytes.
        this.children = BaseRecord.parseRecords(bytes, offset + 8, recordNumber - 8);
        for (int i = 0; i != this.children.length; ++i)
        {
            if (this.children[i] instanceof StringRecord)
            {
                this.rangeAtom = (StringRecord) this.children[i];
            }
            else if (this.children[i] instanceof SlideIdRange)
            {
                this.range = (SlideIdRange) this.children[i];
            }
        }
    }
}
