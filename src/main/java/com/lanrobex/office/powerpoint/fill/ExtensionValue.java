/*
 * An abstract, serializable source whose resolve yields a Value for a given PPTContext; of adapts
 * a fixed Value into such a source.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.PPTContext;

import java.io.Serializable;

/**
 * A source of a value looked up in the presentation when read, such as a table's style by its id.
 */
public abstract class ExtensionValue implements Serializable {
    public abstract Value resolve(PPTContext context);

    /**
     * A source that gives the same value in every presentation.
     */
    public static ExtensionValue of(final Value value) {
        return new ExtensionValue() {
            @Override
            public Value resolve(PPTContext context) {
                // The context is ignored and the captured value is returned as is.
                return value;
            }
        };
    }
}
