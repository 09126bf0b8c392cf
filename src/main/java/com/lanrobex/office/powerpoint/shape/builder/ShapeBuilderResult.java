/*
 * Reuses the group builder unchanged and only swaps the shape it creates. The root of a sheet's
 * tree is therefore a ShapeList, with the same handling of children and fill.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;

/**
 * Builder for the shape tree of a sheet.
 */
public class ShapeBuilderResult extends ShapeBuilderContext
{
    public ShapeBuilderResult(final CacheValue cacheValue, final String name) {
        super(cacheValue, name);
    }

    @Override
    public ShapeList build(final PPTContext pptContext) {
        // The cast holds because createShape below returns a ShapeList, and the inherited build
        // returns that same object.
        return (ShapeList) super.build(pptContext);
    }

    @Override
    protected Shape createShape(final PPTContext pptContext, final CacheValue cacheValue, final String name) {
        return new ShapeList(pptContext, cacheValue, name);
    }
}
