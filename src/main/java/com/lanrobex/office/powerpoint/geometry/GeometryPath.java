/*
 * Collects one path's commands in order, together with how the path is filled and stroked. Setters
 * are called while the path is built and getters when it is drawn. The fill mode defaults to Norm,
 * and both filled and stroked default to true.
 */
package com.lanrobex.office.powerpoint.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * One evaluated path of a geometry. Its width and height give the coordinate space of its
 * commands; null or 0 means the commands are already in the geometry's size.
 */
public class GeometryPath {
    private Double width;
    private Double height;
    private PathFillMode fillMode = PathFillMode.Norm;
    /**
     * Setting this to false makes getFillMode report None while keeping the stored fillMode.
     */
    private boolean filled = true;
    private boolean stroked = true;
    /**
     * Order matters, because each command starts where the previous one ended.
     */
    private List<PathCommand> commands = new ArrayList<PathCommand>();

    /**
     * Stores the value as the width that getWidth returns; setY likewise sets the height.
     */
    public void setX(double width) {
        this.width = width;
    }

    public void setY(double height) {
        this.height = height;
    }

    public void setPathType(PathFillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public void setStroked(boolean stroked) {
        this.stroked = stroked;
    }

    public void addSegment(PathCommand command) {
        commands.add(command);
    }

    public List<PathCommand> getCommands() {
        return commands;
    }

    public Double getWidth() {
        return width;
    }

    public Double getHeight() {
        return height;
    }

    /**
     * None for a path that is not filled, whatever its fill mode.
     */
    public PathFillMode getFillMode() {
        return filled ? fillMode : PathFillMode.None;
    }

    public boolean isStroked() {
        return stroked;
    }
}
