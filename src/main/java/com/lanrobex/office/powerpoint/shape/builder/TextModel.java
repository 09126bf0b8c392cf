/*
 * Lets layout code walk a text by property kind without knowing how runs are stored. From any
 * character index it can find where that kind's run starts, how far the run reaches and its
 * properties, and it can read a range of characters.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.types.PropertyType;

/**
 * A text laid out in runs: each kind of property (paragraph, span, and for tables cell and row)
 * divides the text into runs of its own.
 */
public interface TextModel {
    /**
     * The first index of the run of the kind that holds the index.
     */
    int getSpanCount(int index, PropertyType kind);

    /**
     * The number of characters from the index to the end of its run of the kind.
     */
    int getRemaining(int index, PropertyType kind);

    /**
     * The properties of the run of the kind that holds the index.
     */
    Value getCellAt(int index, PropertyType kind);

    /**
     * Returns length characters starting at start; the range must lie within the text.
     */
    CharSequence getTextAt(int start, int length);
}
