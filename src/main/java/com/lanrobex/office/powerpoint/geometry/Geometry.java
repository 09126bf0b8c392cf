package com.lanrobex.office.powerpoint.geometry;

import java.util.List;

import com.lanrobex.office.powerpoint.shape.ShapeBounds;

import proguard.annotation.KeepSubClassConstructors;

/**
 * Subclasses keep their constructors so they can be created reflectively; clone copies the fields,
 * and subclasses give the copy its own state of whatever a resize changes.
 */
@KeepSubClassConstructors
public abstract class Geometry implements Cloneable {
    protected double width;
    protected double height;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Setting the size always triggers onSizeChanged, so derived values are recomputed after both
     * fields are written.
     */
    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
        onSizeChanged();
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    /**
     * Called after width and height are updated; implementations recompute anything that depends
     * on the size.
     */
    protected abstract void onSizeChanged();

    public abstract ShapeBounds getTextRect();

    public abstract List getPaths();
}
