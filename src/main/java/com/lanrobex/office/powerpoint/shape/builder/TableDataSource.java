package com.lanrobex.office.powerpoint.shape.builder;

/**
 * A table's text model, whose cells also take the table style's parts.
 */
public interface TableDataSource extends TextModel {
    /**
     * The table style parts (first or last row or column, row or column band) that apply to the
     * cell holding the index, of those the table's flags turn on.
     */
    int getBorderFlags(int index, int flags);
}
