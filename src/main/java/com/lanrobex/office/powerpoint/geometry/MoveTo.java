/*
 * Holds an immutable command that starts a new subpath at (x, y) without drawing a segment to it.
 */
package com.lanrobex.office.powerpoint.geometry;

public class MoveTo extends PathCommand {
    private double x;
    private double y;

    public MoveTo(double x, double y) {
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
