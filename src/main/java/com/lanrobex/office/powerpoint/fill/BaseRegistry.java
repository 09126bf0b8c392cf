/*
 * Stores values in an Android SparseArray keyed by property id. setProperty and register both put
 * into it, replacing any earlier value for the same id.
 */
package com.lanrobex.office.powerpoint.fill;

import android.util.SparseArray;

/**
 * A bag of values by property id. Subclasses may restrict the values an id accepts. Two bags of one
 * class match when they hold the same ids with matching values.
 */
public class BaseRegistry implements Value {
    private final SparseArray properties = new SparseArray();

    /**
     * Accepts any value; subclasses check the id's type.
     */
    public boolean matchesType(int id, Value value) {
        return true;
    }

    public void setProperty(int id, Value value) {
        this.properties.put(id, value);
    }

    public void register(int id, Value value) {
        setProperty(id, value);
    }

    /**
     * Null when the id is unset.
     */
    public Value getProperty(int id) {
        return (Value) this.properties.get(id);
    }

    @Override
    public boolean matches(Value other) {
        // Compares exact classes, so a subclass bag never matches a plain BaseRegistry or a
        // different subclass, even with equal contents.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        SparseArray others = ((BaseRegistry) other).properties;
        if (others.size() != properties.size()) {
            return false;
        }
        // SparseArray keeps keys in ascending order, so walking both arrays by index pairs equal
        // ids whatever order they were set in. For example, ids set as 9 then 5 still match ids
        // set as 5 then 9.
        for (int i = 0; i < properties.size(); i++) {
            if (others.keyAt(i) != properties.keyAt(i)) {
                return false;
            }
            Value a = (Value) properties.valueAt(i);
            Value b = (Value) others.valueAt(i);
            if (a == null ? b != null : b == null || !a.matches(b)) {
                return false;
            }
        }
        return true;
    }
}
