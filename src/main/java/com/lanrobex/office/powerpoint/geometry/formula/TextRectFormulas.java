/*
 * Groups the four edge formulas; each is null until it is assigned.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

/**
 * The edges of a geometry's text rectangle.
 */
class TextRectFormulas {
    Formula left;
    Formula top;
    Formula right;
    Formula bottom;
}
