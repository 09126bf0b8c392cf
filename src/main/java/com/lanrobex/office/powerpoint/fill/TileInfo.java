/*
 * Bundles six fixed parts of a picture tile as one Value: alignment and flip as ByteArrayAttr,
 * scales as NumericProperty where 100000 is 100%, and offsets as IntProperty with their unit tags.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * How a picture tiles: its alignment and flip, its scale on each axis and its offsets.
 */
public class TileInfo implements Value {
    private final ByteArrayAttr alignment;
    private final ByteArrayAttr flip;
    private final NumericProperty scaleX;
    private final NumericProperty scaleY;
    private final IntProperty offsetX;
    private final IntProperty offsetY;

    public TileInfo(ByteArrayAttr alignment, ByteArrayAttr flip, NumericProperty scaleX, NumericProperty scaleY,
            IntProperty offsetX, IntProperty offsetY) {
        this.alignment = alignment;
        this.flip = flip;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public ByteArrayAttr getAlignment() {
        return this.alignment;
    }

    public ByteArrayAttr getFlip() {
        return this.flip;
    }

    public NumericProperty getScaleX() {
        return this.scaleX;
    }

    public NumericProperty getScaleY() {
        return this.scaleY;
    }

    public IntProperty getOffsetX() {
        return this.offsetX;
    }

    public IntProperty getOffsetY() {
        return this.offsetY;
    }

    @Override
    public boolean matches(Value other) {
        if (!(other instanceof TileInfo)) {
            return false;
        }
        TileInfo o = (TileInfo) other;
        // Matches part by part, each with its own matches, and any difference fails the whole; the
        // offsets compare both tag and value, so an offset of (2, 0) does not match one of (3, 0).
        return alignment.matches(o.alignment) && flip.matches(o.flip) && scaleX.matches(o.scaleX)
                && scaleY.matches(o.scaleY) && offsetX.matches(o.offsetX) && offsetY.matches(o.offsetY);
    }
}
