/*
 * Builds a TextBody through the shared buildShape path; the builder itself adds only a
 * background-fill flag, set through a chained setter.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;

/**
 * Builder for a shape that holds text (p:sp).
 */
public class TextShapeBuilder extends AbstractShapeBuilder
{
    private boolean useBackgroundFill;

    public TextShapeBuilder(final CacheValue cacheValue, final String name) {
        super(cacheValue, name);
    }

    public TextShapeBuilder setUseBackgroundFill(final boolean useBackgroundFill) {
        this.useBackgroundFill = useBackgroundFill;
        return this;
    }

    @Override
    public TextBody build(final PPTContext pptContext) {
        // The cast holds because createShape below always returns a TextBody, whose text, runs and
        // paragraphs start out empty.
        return (TextBody) this.buildShape(pptContext);
    }

    @Override
    protected Shape createShape(final PPTContext pptContext, final CacheValue cacheValue, final String name) {
        return new TextBody(pptContext, cacheValue, name);
    }
}
