package com.lanrobex.office.powerpoint.fill;

/**
 * A text run's properties (rPr), 101 to 132: size (104), bold, italic, fill (107), line (108),
 * underline (110) with its line (111) and fill (112), strike (113), kerning, caps, spacing,
 * baseline, the four fonts (126 to 129) and the run kind (132).
 */
public class BulletStyle extends BaseRegistry {
}
