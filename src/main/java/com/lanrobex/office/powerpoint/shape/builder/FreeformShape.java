/*
 * A styled shape that carries an InkML element tree. InkShapeBuilder.build stores the builder's
 * ink in the package-private field after building the shape, and getInk returns it, or null when
 * none was set.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.inkml.InkElement;

/**
 * Ink on a slide: the InkML tree of a content part, drawn into the shape's frame.
 */
public class FreeformShape extends StyledShape
{
    InkElement ink;

    protected FreeformShape(final PPTContext context, final CacheValue cache, final String name) {
        super(context, cache, name);
    }

    public InkElement getInk() {
        return this.ink;
    }
}
