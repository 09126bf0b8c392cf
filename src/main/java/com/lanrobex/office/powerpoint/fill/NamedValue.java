/*
 * Named value with an optional attribute map, which stays null when the one-argument constructor
 * is used.
 */
package com.lanrobex.office.powerpoint.fill;

import java.util.Map;

public class NamedValue implements Value {
    private String name;
    private Map attributes;

    public NamedValue(String name) {
        this.name = name;
    }

    public NamedValue(String name, Map attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    public Map getAttributes() {
        return this.attributes;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Only names are compared: values with the same name but different attributes match, and
     * isInstance also accepts subclass instances.
     */
    @Override
    public boolean matches(Value value) {
        boolean val = false;
        if (NamedValue.class.isInstance(value)) {
            NamedValue other = (NamedValue) value;
            val = this.name.equals(other.name);
        }
        return val;
    }
}
