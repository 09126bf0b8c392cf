package com.lanrobex.office.powerpoint.geometry;

/**
 * One evaluated command of a GeometryPath, in the path's coordinates.
 */
public abstract class PathCommand {
}
