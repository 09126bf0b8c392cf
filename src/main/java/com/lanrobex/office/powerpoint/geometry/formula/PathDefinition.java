/*
 * Holds the size fields, the fill and stroke flags, the fill mode and the command list of one
 * geometry path. The list is raw, so each command comes back as an Object that readers must cast.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.geometry.PathFillMode;

/**
 * One path of a FormulaGeometry: its own width and height (0 when it uses the shape's), its flags
 * and its commands. The defaults are those of a path element without attributes.
 */
class PathDefinition {
    double x;
    double y;
    boolean filled = true;
    boolean stroked = true;
    PathFillMode pathType = PathFillMode.Norm;
    List commands = new ArrayList();
}
