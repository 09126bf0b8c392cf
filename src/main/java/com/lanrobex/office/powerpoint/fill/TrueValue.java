/*
 * Fill that reports itself as the default and matches only itself, compared by reference.
 */
package com.lanrobex.office.powerpoint.fill;

class TrueValue extends Fill {
    @Override
    public boolean isDefault() {
        return true;
    }

    @Override
    public boolean matches(Value value) {
        return value == this;
    }
}
