/*
 * Base of every built shape: it keeps the context, cache value and name from construction, plus
 * package-private fields that the builders in this package fill in afterwards. hasContent reports
 * whether a parent registry was assigned, and toTextBody wraps that parent in a
 * BulletPropertiesGetter; ShapeContainer overrides hasContent to report false.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.google.common.base.Preconditions;
import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.AttributeSet;
import com.lanrobex.office.powerpoint.fill.TypeCheckRegistry;
import com.lanrobex.office.powerpoint.properties.BulletPropertiesGetter;

public abstract class Shape
{
    /**
     * Package-private, like the other flag and property fields, so AbstractBuilder.build can set
     * them after construction.
     */
    boolean noAspectChange;
    boolean noMove;
    AttributeSet properties;
    TypeCheckRegistry parent;
    protected PPTContext context;
    private CacheValue cache;
    private String name;
    boolean noGrouping;
    boolean noSelection;
    boolean noRotation;
    boolean noResize;

    protected Shape(final PPTContext context, final CacheValue cache, final String name) {
        this.context = context;
        this.cache = cache;
        this.name = name;
        this.noGrouping = false;
        this.noSelection = false;
        this.noRotation = false;
        this.noResize = false;
    }

    /**
     * Callers check this before toTextBody, which throws NullPointerException through
     * Preconditions.checkNotNull when parent is null.
     */
    public boolean hasContent() {
        return this.parent != null;
    }

    public BulletPropertiesGetter toTextBody() {
        return new BulletPropertiesGetter(Preconditions.checkNotNull(this.parent));
    }

    public AttributeSet getProperties() {
        return this.properties;
    }

    @Override
    public String toString() {
        // The cache value appears through its own toString.
        return "Shape [ID=" + this.cache + ", name=" + this.name + "]";
    }
}
