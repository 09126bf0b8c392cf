/*
 * Collects a shape's name, cache entry, property set, parent registry and lock-style flags through
 * chained setters, then turns them into a Shape in build. Each setter stores one value and returns
 * this so calls can be chained. build asks the subclass for a bare shape through createShape and
 * then copies the stored values onto that shape's package-private fields, so a subclass does not
 * copy them itself. Subclasses extend the chain by overriding build or a hook it calls, calling
 * super first and casting the result to their own shape type.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.AttributeSet;
import com.lanrobex.office.powerpoint.fill.TypeCheckRegistry;

public abstract class AbstractBuilder
{
    /**
     * Left null unless setParent is called; a shape built with a null parent reports hasContent as
     * false and fails in toTextBody.
     */
    private TypeCheckRegistry parent;
    private CacheValue cache;
    private String name;
    private boolean noGrouping;
    private boolean noSelection;
    private boolean noRotation;
    private boolean noAspectChange;
    private boolean noMove;
    private boolean noResize;
    private boolean noEditPoints;
    private boolean noAdjustHandles;
    private boolean noChangeArrowheads;
    private boolean noChangeShapeType;
    private boolean noTextEdit;
    private boolean locked;
    private boolean noDrilldown;
    /**
     * Starts as an empty set so build hands every shape a non-null set unless setProperties(null)
     * is called.
     */
    private AttributeSet properties;

    /**
     * The cache value and name given here are the ones later passed to createShape; the flags
     * start false.
     */
    public AbstractBuilder(final CacheValue cacheValue, final String s) {
        this.cache = cacheValue;
        this.name = s;
        this.noGrouping = false;
        this.noSelection = false;
        this.noRotation = false;
        this.noAspectChange = false;
        this.noMove = false;
        this.noResize = false;
        this.properties = new AttributeSet();
    }

    /**
     * The set is kept by reference and handed to every shape built afterwards, so those shapes
     * share one instance.
     */
    public AbstractBuilder setProperties(final AttributeSet properties) {
        this.properties = properties;
        return this;
    }

    public AbstractBuilder setParent(final TypeCheckRegistry parent) {
        this.parent = parent;
        return this;
    }

    public AbstractBuilder setNoGrouping(final boolean noGrouping) {
        this.noGrouping = noGrouping;
        return this;
    }

    public AbstractBuilder setNoSelection(final boolean noSelection) {
        this.noSelection = noSelection;
        return this;
    }

    public AbstractBuilder setNoRotation(final boolean noRotation) {
        this.noRotation = noRotation;
        return this;
    }

    public AbstractBuilder setNoAspectChange(final boolean noAspectChange) {
        this.noAspectChange = noAspectChange;
        return this;
    }

    public AbstractBuilder setNoMove(final boolean noMove) {
        this.noMove = noMove;
        return this;
    }

    public AbstractBuilder setNoResize(final boolean noResize) {
        this.noResize = noResize;
        return this;
    }

    public AbstractBuilder setNoEditPoints(final boolean noEditPoints) {
        this.noEditPoints = noEditPoints;
        return this;
    }

    public AbstractBuilder setNoAdjustHandles(final boolean noAdjustHandles) {
        this.noAdjustHandles = noAdjustHandles;
        return this;
    }

    public AbstractBuilder setNoChangeArrowheads(final boolean noChangeArrowheads) {
        this.noChangeArrowheads = noChangeArrowheads;
        return this;
    }

    public AbstractBuilder setNoChangeShapeType(final boolean noChangeShapeType) {
        this.noChangeShapeType = noChangeShapeType;
        return this;
    }

    public AbstractBuilder setNoTextEdit(final boolean noTextEdit) {
        this.noTextEdit = noTextEdit;
        return this;
    }

    public AbstractBuilder setLocked(final boolean locked) {
        this.locked = locked;
        return this;
    }

    public AbstractBuilder setNoDrilldown(final boolean noDrilldown) {
        this.noDrilldown = noDrilldown;
        return this;
    }

    public AbstractBuilder setName(final String name) {
        return this;
    }

    /**
     * Calls createShape first so the subclass decides the concrete type, then overwrites the
     * shape's properties, parent and six lock flags with this builder's current values; calling
     * build again yields a new shape with the same values.
     */
    public Shape build(final PPTContext pptContext) {
        final Shape shape = this.createShape(pptContext, this.cache, this.name);
        shape.properties = this.properties;
        shape.parent = this.parent;
        shape.noGrouping = this.noGrouping;
        shape.noSelection = this.noSelection;
        shape.noRotation = this.noRotation;
        shape.noAspectChange = this.noAspectChange;
        shape.noMove = this.noMove;
        shape.noResize = this.noResize;
        return shape;
    }

    /**
     * Factory hook that must return a fresh shape of whatever type the subclass's build chain
     * casts to; it receives the cache value and name given to the constructor.
     */
    protected abstract Shape createShape(final PPTContext p0, final CacheValue p1, final String p2);
}
