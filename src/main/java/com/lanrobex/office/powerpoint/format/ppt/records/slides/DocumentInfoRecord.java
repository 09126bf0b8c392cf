package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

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
        byte[] p = new byte[32];
        System.arraycopy(data, pos + 8 , p, 0, p.length);
        this.x = LittleEndian.getInt(p, 0);
        this.y = LittleEndian.getInt(p, 4);
        this.width = LittleEndian.getInt(p, 8);
        this.height = LittleEndian.getInt(p, 12);
        this.depth = LittleEndian.getInt(p, 16);
        this.scale = LittleEndian.getInt(p, 20);
        this.offset = LittleEndian.getInt(p, 24);
        this.count = LittleEndian.getInt(p, 28);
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

    public int valueAt(int i) {
        return (new int[]{this.x, this.y, this.width, this.height, this.depth, this.scale, this.offset, this.count})[i];
    }
}
