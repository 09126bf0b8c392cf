package com.lanrobex.office.powerpoint.fill;

/**
 * A paragraph's properties (pPr), 201 to 221: margins, level, indent, alignment, tab size, line
 * and paragraph spacing, the bullet's colour, size, font and kind (215 to 218), tab stops (219),
 * the default run properties (220) and the end-of-paragraph run properties (221).
 */
public class EscherPropertyBuffer extends BaseRegistry {
}
