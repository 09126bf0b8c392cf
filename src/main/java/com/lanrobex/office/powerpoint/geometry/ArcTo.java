/*
 * Holds an immutable arc command produced when a geometry is evaluated; its four values are fixed
 * at construction and only read afterwards.
 */
package com.lanrobex.office.powerpoint.geometry;

/**
 * An elliptic arc that starts at the current point; the angles are in 60000ths of a degree.
 */
public class ArcTo extends PathCommand {
    /**
     * These are the horizontal and vertical radii of the ellipse the arc lies on.
     */
    private double widthRadius;
    private double heightRadius;
    private double startAngle;
    /**
     * The sweep from the start angle uses the same units; example: 5400000 is 90 degrees.
     */
    private double swingAngle;

    public ArcTo(double widthRadius, double heightRadius, double startAngle, double swingAngle) {
        this.widthRadius = widthRadius;
        this.heightRadius = heightRadius;
        this.startAngle = startAngle;
        this.swingAngle = swingAngle;
    }

    public double getWidthRadius() {
        return widthRadius;
    }

    public double getHeightRadius() {
        return heightRadius;
    }

    public double getStartAngle() {
        return startAngle;
    }

    public double getSwingAngle() {
        return swingAngle;
    }
}
