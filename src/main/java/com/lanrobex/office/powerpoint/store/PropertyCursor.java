/*
 * Wraps an iterator over a store's values; the package-private constructor means only code in this
 * package, such as PropertyStoreImpl.cursorAt, creates one.
 */
package com.lanrobex.office.powerpoint.store;

import java.util.Iterator;

/**
 * Walks the values of a property store from one run on.
 */
public class PropertyCursor {
    private final Iterator values;

    PropertyCursor(Iterator values) {
        this.values = values;
    }

    public boolean hasNext() {
        return values.hasNext();
    }

    public Object next() {
        return values.next();
    }
}
