/*
 * Parses an atom whose body holds two 16-byte blocks, one at body offset 0 and one at offset 16.
 * Each block is wrapped in a ShortBlock8 once the 8-byte header has been read.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.record;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import com.lanrobex.office.powerpoint.format.binary.records.structs.ShortBlock8;

public class ShapeAnchorPairRecord extends AtomRecord {
    private ShortBlock8 leftAnchor;
    private ShortBlock8 rightAnchor;

    public ShapeAnchorPairRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        byte[] left = new byte[16];
        // The body starts 8 bytes past pos, so data must hold at least pos + 40 bytes or arraycopy
        // throws.
        System.arraycopy(data, 0 + pos + 8 , left, 0, left.length);
        this.leftAnchor = new ShortBlock8(left);
        byte[] right = new byte[16];
        System.arraycopy(data, 16 + pos + 8 , right, 0, right.length);
        this.rightAnchor = new ShortBlock8(right);
    }
}
