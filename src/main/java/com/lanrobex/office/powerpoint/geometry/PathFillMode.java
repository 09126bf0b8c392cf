/*
 * GeometryPath defaults to Norm and reports None for any path whose filled flag is false.
 */
package com.lanrobex.office.powerpoint.geometry;

/**
 * How a path is filled: not at all, with the shape fill, or with the fill lightened or darkened.
 */
public enum PathFillMode {
    None,
    Norm,
    Lighten,
    LightenLess,
    Darken,
    DarkenLess,
}
