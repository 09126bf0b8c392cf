/*
 * Holds the ink until build, which creates the shape through buildStyled and then attaches the
 * ink. Unlike the other builders in this package, it takes the buildStyled path, not buildShape.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.inkml.InkElement;

/**
 * Builder for the ink of a content part (p:contentPart).
 */
public class InkShapeBuilder extends BaseShapeBuilder
{
    private InkElement ink;

    public InkShapeBuilder(final CacheValue cacheValue, final String name) {
        super(cacheValue, name);
    }

    public InkShapeBuilder setInk(final InkElement ink) {
        this.ink = ink;
        return this;
    }

    @Override
    public FreeformShape build(final PPTContext pptContext) {
        // The cast relies on buildStyled returning the FreeformShape that createShape makes. The
        // ink reference is shared, so a later setInk does not reach shapes already built, but
        // changes inside the tree do.
        final FreeformShape shape = (FreeformShape) this.buildStyled(pptContext);
        shape.ink = this.ink;
        return shape;
    }

    @Override
    protected Shape createShape(final PPTContext pptContext, final CacheValue cacheValue, final String name) {
        return new FreeformShape(pptContext, cacheValue, name);
    }
}
