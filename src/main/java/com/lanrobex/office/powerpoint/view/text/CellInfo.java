/*
 * Pairs a line drawer with a mutable width that starts at 0.
 */
package com.lanrobex.office.powerpoint.view.text;

class CellInfo {
    final TextLineDrawer shape;
    float width;

    CellInfo(TextLineDrawer shape) {
        this.shape = shape;
    }
}
