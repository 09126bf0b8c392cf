/*
 * An immutable rectangle stored by its four edges, which reports its size as the difference
 * between opposite edges.
 */
package com.lanrobex.office.powerpoint.shape;

/**
 * A rectangle in whole pixels within a shape, such as its text area, given by its edges.
 */
public class ShapeBounds {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ShapeBounds(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    /**
     * For example, left 10 and right 110 give a width of 100; the edges are not reordered, so
     * right less than left yields a negative value.
     */
    public int getWidth() {
        return right - left;
    }

    /**
     * Works like width on the vertical edges: top 20 and bottom 70 give 50.
     */
    public int getHeight() {
        return bottom - top;
    }
}
