/*
 * Carries no data; matches accepts any NoValue, subclasses such as EmptyEffect included.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A value that carries nothing; all of them match one another.
 */
public class NoValue implements Value {
    @Override
    public boolean matches(Value other) {
        return other instanceof NoValue;
    }
}
