/*
 * Holds an immutable straight-segment command from the current point to (x, y), which then becomes
 * the current point.
 */
package com.lanrobex.office.powerpoint.geometry;

public class LineTo extends PathCommand {
    private double x;
    private double y;

    public LineTo(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
