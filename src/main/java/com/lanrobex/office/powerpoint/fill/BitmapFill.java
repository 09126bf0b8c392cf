/*
 * Holds a bitmap fill as a cached image source and a first crop rectangle, plus either a tile
 * frame or a second crop rectangle. Each constructor stores the source and the first rectangle.
 * The TileInfo variant stores a frame, and the others store a second rectangle; the five-argument
 * one also builds a default frame. matches chooses what to compare by which of these the other
 * fill carries.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.types.RectAlign;
import com.lanrobex.office.powerpoint.fill.types.TileFlip;

public final class BitmapFill extends Fill {
    private CacheValue source;
    private CropRect first;
    private CropRect second;
    private TileInfo frame;
    private boolean fromRect = false;

    /**
     * Tiled form: the second rectangle stays null, so this fill can only match an argument that
     * carries a frame.
     */
    public BitmapFill(CacheValue source, CropRect first, TileInfo frame) {
        this.source = source;
        this.first = first;
        this.frame = frame;
    }

    public BitmapFill(CacheValue source, CropRect first, CropRect second) {
        this.source = source;
        this.first = first;
        this.second = second;
    }

    public BitmapFill(CacheValue source, CropRect first, CropRect second, NumericProperty angle) {
        this.source = source;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets both rectangles and also builds a default frame, so a fill built here can match by
     * frame or by second rectangle.
     */
    public BitmapFill(CacheValue source, CropRect first, CropRect second, NumericProperty angle, boolean isRect) {
        this.source = source;
        this.first = first;
        this.second = second;
        fromRect = isRect;
        // Default frame: top-left alignment, no flip, both scale values 100000 and both offsets
        // IntProperty.of(2, 0).
        ByteArrayAttr align = ByteArrayAttr.of(RectAlign.TopLeft);
        ByteArrayAttr flip = ByteArrayAttr.of(TileFlip.None);
        NumericProperty sx = NumericProperty.of(100000);
        NumericProperty sy = NumericProperty.of(100000);
        IntProperty tx = IntProperty.of(2, 0);
        IntProperty ty = IntProperty.of(2, 0);
        this.frame = new TileInfo(align, flip, sx, sy, tx, ty);
    }

    public CacheValue getSource() {
        return this.source;
    }

    public CropRect getFirst() {
        return this.first;
    }

    public CropRect getSecond() {
        return this.second;
    }

    public TileInfo getFrame() {
        return this.frame;
    }

    /**
     * The branch follows the argument. If the argument has a frame, the source, first rectangle
     * and frame must all match. Otherwise, if it has a second rectangle, the source, first and
     * second must match. With neither, the result is false. For example, a TileInfo-built fill
     * compared with a two-rectangle fill is false, because this.second is null.
     */
    @Override
    public boolean matches(Value value) {
        if (!(value instanceof BitmapFill)) {
            return false;
        } else {
            BitmapFill other = (BitmapFill) value;
            // Tested before second, so an argument holding both is compared by frame only.
            if (other.frame != null) {
                if (!this.source.equals(other.source)) {
                    return false;
                } else if (!this.first.matches(other.first)) {
                    return false;
                } else {
                    return this.frame != null && this.frame.matches(other.frame);
                }
            } else if (other.second != null) {
                if (!this.source.equals(other.source)) {
                    return false;
                } else if (!this.first.matches(other.first)) {
                    return false;
                } else {
                    return this.second != null && this.second.matches(other.second);
                }
            } else {
                return false;
            }
        }
    }
}
