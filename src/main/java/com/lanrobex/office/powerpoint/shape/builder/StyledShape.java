/*
 * Shape base type that adds one package-private flag, flagged, which BaseShapeBuilder sets from
 * its hidden setting.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;

public abstract class StyledShape extends Shape
{
    boolean flagged;

    public StyledShape(final PPTContext pptContext, final CacheValue cacheValue, final String s) {
        super(pptContext, cacheValue, s);
    }
}
