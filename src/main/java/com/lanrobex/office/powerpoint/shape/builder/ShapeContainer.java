/*
 * Group-like shape holding a list of children, a black-and-white mode, a fill and flip flags; it
 * always reports hasContent as false, and the final modifier keeps subclasses from changing that.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.chart.render.mode.BlackWhiteMode;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ShapeContainer extends Shape
{
    protected List children;
    protected BlackWhiteMode styleRef;
    protected Fill fill;
    boolean flipHorizontal;
    boolean flipVertical;

    protected ShapeContainer(final PPTContext pptContext, final CacheValue cacheValue, final String s) {
        super(pptContext, cacheValue, s);
        this.children = new ArrayList();
    }

    @Override
    public final boolean hasContent() {
        return false;
    }

    /**
     * Returns the list's own iterator, so add, remove and set through it change this container's
     * children.
     */
    public ListIterator listIterator() {
        return this.children.listIterator();
    }
}
