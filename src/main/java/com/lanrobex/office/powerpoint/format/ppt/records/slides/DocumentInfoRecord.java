/*
 * Reads a 32-byte body as eight 4-byte slots, each decoded by rgb, in the order x, y, width,
 * height, depth, scale, offset, count. The values are exposed through getters, or by position
 * through valueAt.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class DocumentInfoRecord extends AtomRecord {
    private int x;
    private int y;
    private int width;
    private int height;
    private int depth;
    private int scale;
    private int offset;
    private int count;

    public DocumentInfoRecord(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        // The body must hold at least 32 bytes after the header, or arraycopy throws.
        byte[] p = new byte[32];
        System.arraycopy(data, pos + 8 , p, 0, p.length);
        this.x = rgb(p, 0);
        this.y = rgb(p, 4);
        this.width = rgb(p, 8);
        this.height = rgb(p, 12);
        this.depth = rgb(p, 16);
        this.scale = rgb(p, 20);
        this.offset = rgb(p, 24);
        this.count = rgb(p, 28);
    }

    /**
     * A colour stored as red, green, blue and an unused byte, as 0xRRGGBB.
     */
    private static int rgb(byte[] p, int pos) {
        // Takes the first three bytes big-endian and ignores the fourth, so bytes 0x12 0x34 0x56
        // 0x78 give 0x123456. Masking with 0xFF stops bytes above 0x7F from sign-extending into
        // the higher bits.
        return (p[pos] & 0xFF) << 16 | (p[pos + 1] & 0xFF) << 8 | p[pos + 2] & 0xFF;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getDepth() {
        return this.depth;
    }

    public int getScale() {
        return this.scale;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * The index follows the read order, 0 for x through 7 for count. Indices outside 0..7 throw
     * ArrayIndexOutOfBoundsException.
     */
    public int valueAt(int i) {
        return (new int[]{this.x, this.y, this.width, this.height, this.depth, this.scale, this.offset, this.count})[i];
    }
}
