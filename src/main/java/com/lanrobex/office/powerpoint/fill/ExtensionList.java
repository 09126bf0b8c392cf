/*
 * Wraps an ExtensionValue so a property can hold a value that is only worked out, through resolve,
 * against a given PPTContext.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.PPTContext;

/**
 * A property whose value comes from a presentation-bound source, resolved when read.
 */
public class ExtensionList implements Value {
    private final ExtensionValue source;

    private ExtensionList(ExtensionValue source) {
        this.source = source;
    }

    public static ExtensionList valueOf(ExtensionValue source) {
        return new ExtensionList(source);
    }

    public Value resolve(PPTContext context) {
        return source.resolve(context);
    }

    @Override
    public boolean matches(Value other) {
        // Matches by identity of the source, so two lists over distinct sources never match, even
        // if they would resolve alike.
        return other instanceof ExtensionList && ((ExtensionList) other).source == source;
    }
}
