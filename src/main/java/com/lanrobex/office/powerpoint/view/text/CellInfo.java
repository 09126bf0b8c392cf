package com.lanrobex.office.powerpoint.view.text;

/**
 * Pairs a drawer with a width measured for one cell.
 */
class CellInfo {
    final TextDrawer shape;
    float width;

    CellInfo(TextDrawer shape) {
        this.shape = shape;
    }
}
