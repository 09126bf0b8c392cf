package com.lanrobex.office.powerpoint.store;

/**
 * The values of the runs of a text, each filed under the index of the run's last character. A run
 * holds the characters after the previous run's last up to its own last.
 */
public interface PropertyStore {
    /**
     * Files the value of the run that ends at index.
     */
    void setAt(Object value, int index);

    /**
     * The last index of the run before the one that holds index, or -1 when that run is the first.
     */
    int getSpanEnd(int index);

    /**
     * The last index of the run that holds index, or -1 when no run reaches it.
     */
    int getNextIndex(int index);

    /**
     * The value of the run that holds index, or null.
     */
    Object getValueAt(int index);

    /**
     * Walks the values from the run that holds index on.
     */
    PropertyCursor cursorAt(int index);
}
