/*
 * Collects a picture's bitmap fill and two flags through chained setters. build creates the shape
 * through buildShape and then stores the fill on it.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.BitmapFill;

/**
 * Builder for a picture (p:pic).
 */
public class PictureShapeBuilder extends AbstractShapeBuilder
{
    private BitmapFill blipFill;
    private boolean noCrop;
    private boolean preferRelativeResize;

    public PictureShapeBuilder(final CacheValue cacheValue, final String name) {
        super(cacheValue, name);
    }

    /**
     * Returns this so calls can be chained; passing null leaves the built picture without a fill.
     */
    public PictureShapeBuilder setBlipFill(final BitmapFill blipFill) {
        this.blipFill = blipFill;
        return this;
    }

    public PictureShapeBuilder setNoCrop(final boolean noCrop) {
        this.noCrop = noCrop;
        return this;
    }

    public PictureShapeBuilder setPreferRelativeResize(final boolean preferRelativeResize) {
        this.preferRelativeResize = preferRelativeResize;
        return this;
    }

    @Override
    public BodyShape build(final PPTContext pptContext) {
        // The cast holds because createShape always returns a BodyShape. The fill is stored by
        // reference, so one BitmapFill set here is shared by every picture this builder builds.
        final BodyShape picture = (BodyShape) this.buildShape(pptContext);
        picture.blipFill = this.blipFill;
        return picture;
    }

    @Override
    protected Shape createShape(final PPTContext pptContext, final CacheValue cacheValue, final String name) {
        return new BodyShape(pptContext, cacheValue, name);
    }
}
