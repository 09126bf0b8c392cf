/*
 * Holds four immutable insets and matches another CropRect only when all four are equal.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * The insets of a rectangle from each edge, in 1000ths of a percent of its size (srcRect,
 * fillRect).
 */
public class CropRect implements Value {
    /**
     * Insets are in 1000ths of a percent, so 25000 is an inset of a quarter of the size.
     */
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public CropRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public int getRight() {
        return this.right;
    }

    public int getBottom() {
        return this.bottom;
    }

    @Override
    public boolean matches(Value other) {
        if (!(other instanceof CropRect)) {
            return false;
        }
        CropRect o = (CropRect) other;
        // Compares exact integers with no tolerance, so 25000 and 25001 do not match.
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }
}
