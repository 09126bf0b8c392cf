/*
 * Holds an immutable quadratic curve command. The single control point pulls the curve toward
 * itself between the current point and (x, y), which then becomes the current point.
 */
package com.lanrobex.office.powerpoint.geometry;

/**
 * A quadratic Bezier from the current point through the control point to the end point.
 */
public class QuadBezierTo extends PathCommand {
    private double controlX;
    private double controlY;
    private double x;
    private double y;

    public QuadBezierTo(double controlX, double controlY, double x, double y) {
        this.controlX = controlX;
        this.controlY = controlY;
        this.x = x;
        this.y = y;
    }

    public double getControlX() {
        return controlX;
    }

    public double getControlY() {
        return controlY;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
