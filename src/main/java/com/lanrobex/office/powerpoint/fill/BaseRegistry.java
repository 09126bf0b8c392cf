package com.lanrobex.office.powerpoint.fill;

import android.util.SparseArray;

/**
 * A bag of values by property id. Subclasses may restrict the values an id accepts.
 */
public class BaseRegistry {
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
}
