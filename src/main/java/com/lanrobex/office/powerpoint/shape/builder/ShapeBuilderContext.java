/*
 * Gathers a group's child shapes, fill and hidden flag, and build turns them into a
 * ShapeContainer. The base build makes the container through createShape. The children are then
 * appended in the order that add received them, and the fill is set.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.Fill;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for a group of shapes: the shapes added to it become the group's children, in order.
 */
public class ShapeBuilderContext extends AbstractBuilder
{
    private final List<Shape> children = new ArrayList<Shape>();
    private Fill fill;
    private boolean hidden;

    public ShapeBuilderContext(final CacheValue cacheValue, final String name) {
        super(cacheValue, name);
    }

    /**
     * Takes shapes that are already built. Nothing checks for duplicates, so adding the same shape
     * twice lists it twice.
     */
    public ShapeBuilderContext add(final Shape shape) {
        this.children.add(shape);
        return this;
    }

    public ShapeBuilderContext setHidden(final boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public ShapeBuilderContext setFill(final Fill fill) {
        this.fill = fill;
        return this;
    }

    @Override
    public ShapeContainer build(final PPTContext pptContext) {
        // The cast relies on createShape; subclasses override it to return a ShapeContainer
        // subtype, so this same build serves them.
        final ShapeContainer group = (ShapeContainer) super.build(pptContext);
        // Copies the references into the group's list, so shapes added to this builder after build
        // do not reach the group.
        group.children.addAll(this.children);
        group.fill = this.fill;
        return group;
    }

    @Override
    protected Shape createShape(final PPTContext pptContext, final CacheValue cacheValue, final String name) {
        return new ShapeContainer(pptContext, cacheValue, name);
    }
}
