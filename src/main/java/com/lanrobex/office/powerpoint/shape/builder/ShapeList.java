/*
 * Adds iteration to a group so callers can walk its direct children in the order they were added.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;

import java.util.Iterator;

/**
 * The shape tree of a sheet: its top group.
 */
public class ShapeList extends ShapeContainer
{
    protected ShapeList(final PPTContext context, final CacheValue cache, final String name) {
        super(context, cache, name);
    }

    /**
     * Walks only the top level; a nested group's children need that group's own traversal.
     */
    public Iterator shapeIterator() {
        return this.children.iterator();
    }
}
