/*
 * Adds a bitmap fill to a drawn shape. PictureShapeBuilder.build sets it right after the base
 * build, so it is null only when the builder was given no fill.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.BitmapFill;

/**
 * A picture: a drawn shape filled with its picture.
 */
public class BodyShape extends AutoShape
{
    BitmapFill blipFill;

    protected BodyShape(final PPTContext context, final CacheValue cache, final String name) {
        super(context, cache, name);
    }

    public BitmapFill getFillProperty() {
        return this.blipFill;
    }
}
