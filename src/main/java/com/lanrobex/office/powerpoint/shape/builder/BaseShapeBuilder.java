/*
 * Base builder for shapes derived from StyledShape; it adds a hidden flag that buildStyled writes
 * into the shape's flagged field after the common build has run.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;

public abstract class BaseShapeBuilder extends AbstractBuilder
{
    private boolean hidden;

    public BaseShapeBuilder(final CacheValue cacheValue, final String name) {
        super(cacheValue, name);
        this.hidden = false;
    }

    public BaseShapeBuilder setHidden(final boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public StyledShape buildStyled(final PPTContext pptContext) {
        // Uses super.build to avoid looping back through the overridden build; createShape must
        // return a StyledShape or the cast fails.
        final StyledShape styled = (StyledShape)super.build(pptContext);
        styled.flagged = this.hidden;
        return styled;
    }

    @Override
    public Shape build(final PPTContext pptContext) {
        // Routes the generic build through buildStyled so subclass overrides of buildStyled take
        // part.
        return this.buildStyled(pptContext);
    }
}
