package com.lanrobex.office.powerpoint.shape.builder.style;

/**
 * How a shape is styled: Automatic takes the style references of the shape's style.
 */
public enum ShapeStyle {
    Automatic
}
