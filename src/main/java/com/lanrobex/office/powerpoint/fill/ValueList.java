/*
 * List-backed value whose elements are handled as TabStop objects when compared or copied.
 */
package com.lanrobex.office.powerpoint.fill;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ValueList implements Value {
    protected List items;

    public ValueList(List items) {
        // A null list fails here with NullPointerException from checkNotNull.
        this.items = (List) Preconditions.checkNotNull(items);
    }

    @Override
    public boolean matches(Value value) {
        if (value instanceof ValueList) {
            ValueList other = (ValueList) value;

            // Different sizes return false at once; with equal sizes, the second iterator advances
            // in step and never runs out. Two empty lists match, because the loop returns true on
            // its first check.
            if (this.items.size() != other.size()) {
                return false;
            } else {
                Iterator iter1 = this.items.iterator();
                Iterator iter2 = other.items.iterator();

                TabStop item1;
                TabStop item2;
                do {
                    if (!iter1.hasNext()) {
                        return true;
                    }

                    // Elements must be TabStop instances for these casts, and pairs are compared
                    // with equals; the first unequal pair ends the loop and returns false.
                    item1 = (TabStop) iter1.next();
                    item2 = (TabStop) iter2.next();
                } while (item1.equals(item2));

                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns a new ArrayList holding the same element references, so changing it leaves items
     * untouched; the same TabStop cast applies.
     */
    public List toList() {
        ArrayList list = new ArrayList();
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            TabStop e = (TabStop) iterator.next();
            list.add(e);
        }

        return list;
    }

    public int size() {
        return this.items.size();
    }
}
