/*
 * Holds an immutable cubic curve command of an evaluated path. Its start is the end point of the
 * previous command, so it carries only three points.
 */
package com.lanrobex.office.powerpoint.geometry;

/**
 * A cubic Bezier from the current point through two control points to the end point.
 */
public class CubicBezierTo extends PathCommand {
    /**
     * This is the first control point; the curve leaves the current point heading toward it.
     */
    private double control1X;
    private double control1Y;
    private double control2X;
    private double control2Y;
    /**
     * This is the end point, which becomes the current point for the next command.
     */
    private double x;
    private double y;

    public CubicBezierTo(double control1X, double control1Y, double control2X, double control2Y,
            double x, double y) {
        this.control1X = control1X;
        this.control1Y = control1Y;
        this.control2X = control2X;
        this.control2Y = control2Y;
        this.x = x;
        this.y = y;
    }

    public double getControl1X() {
        return control1X;
    }

    public double getControl1Y() {
        return control1Y;
    }

    public double getControl2X() {
        return control2X;
    }

    public double getControl2Y() {
        return control2Y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
