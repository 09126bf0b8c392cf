/*
 * Parses the container's body into child records and keeps references to some of them. String
 * children with instance 0 or 1 go to their own slots, and an anchor-pair child goes to the anchor
 * slot. Children are scanned in order, so when several match one slot the last one wins. String
 * children with other instance values, and all other kinds, stay only in children.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;
import com.lanrobex.office.powerpoint.binary.base.StringRecord;

public class ShapeGroupRecord extends ContainerRecord {
    private StringRecord titleAtom;
    private StringRecord outlineAtom;
    private ShapeAnchorPairRecord anchor;

    public ShapeGroupRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        // len counts the 8-byte header, so the children span len - 8 bytes starting right after
        // it.
        this.children =BaseRecord.parseRecords(data, pos + 8 , len - 8 );
        for (int i = 0; i != this.children.length; i++) {
            if (this.children[i] instanceof StringRecord) {
                StringRecord c = (StringRecord)this.children[i]; switch (c.getInstance()) {
                    case 0:
                        this.titleAtom = c;
                        break;
                    case 1:
                        this.outlineAtom = c;
                        break;
                }
            } else if (this.children[i] instanceof ShapeAnchorPairRecord) {
                this.anchor = (ShapeAnchorPairRecord)this.children[i];
            }
        }
    }
}
