package com.lanrobex.office.powerpoint.fill;

/**
 * A part of a table style (tcTxStyle and tcStyle): bold (2501), italic (2502), underline or strike
 * (2503), text colour (2504), the borders left, top, right, bottom, inside horizontal and vertical
 * and the two diagonals (2505 to 2512) and the fill (2513).
 */
public class ColorReference extends BaseRegistry {
}
