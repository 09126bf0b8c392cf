/*
 * Extends the base builder with drawing settings for an auto shape: flip flags, fill and outline
 * switches, geometry, fill, three colour sources, a colour value, a black-and-white mode and a
 * hidden flag. build is routed to buildShape, which runs the base build (and so the subclass's
 * createShape), casts the result to AutoShape and copies these settings onto it. Defaults are
 * false flags, BlackWhiteMode.Automatic and a new ColorValue3, with geometry, fill and the colour
 * sources null until set.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.geometry.GeometryProvider;
import com.lanrobex.office.powerpoint.chart.render.mode.BlackWhiteMode;

public abstract class AbstractShapeBuilder extends AbstractBuilder
{
    private boolean flipHorizontal;
    private boolean flipVertical;
    private boolean filled;
    private boolean outlined;
    private boolean shadowed;
    private boolean textBox;
    private GeometryProvider geometry;
    /**
     * Copied to AutoShape.style; starts as Automatic so a built shape has a mode unless
     * setStyle(null) is called.
     */
    private BlackWhiteMode style;
    private Fill fill;
    private ColorSource primarySource;
    private ColorSource secondarySource;
    /**
     * A fresh ColorValue3 per builder, so shapes from different builders do not share one by
     * default, while shapes built twice from the same builder do.
     */
    private ColorValue3 colorValue;
    private ColorSource tertiarySource;
    private boolean hidden;
    private String description;

    public AbstractShapeBuilder(final CacheValue cacheValue, final String s) {
        super(cacheValue, s);
        this.flipHorizontal = false;
        this.flipVertical = false;
        this.filled = false;
        this.outlined = false;
        this.shadowed = false;
        this.style = BlackWhiteMode.Automatic;
        this.textBox = false;
        this.colorValue = new ColorValue3();
    }

    public AbstractShapeBuilder setFlipHorizontal(final boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        return this;
    }

    public AbstractShapeBuilder setFlipVertical(final boolean flipVertical) {
        this.flipVertical = flipVertical;
        return this;
    }

    public AbstractShapeBuilder setFilled(final boolean filled) {
        this.filled = filled;
        return this;
    }

    public AbstractShapeBuilder setOutlined(final boolean outlined) {
        this.outlined = outlined;
        return this;
    }

    public AbstractShapeBuilder setShadowed(final boolean shadowed) {
        this.shadowed = shadowed;
        return this;
    }

    public AbstractShapeBuilder setTextBox(final boolean textBox) {
        this.textBox = textBox;
        return this;
    }

    public AbstractShapeBuilder setGeometry(final GeometryProvider geometry) {
        this.geometry = geometry;
        return this;
    }

    public AbstractShapeBuilder setFill(final Fill fill) {
        this.fill = fill;
        return this;
    }

    public AbstractShapeBuilder setPrimarySource(final ColorSource primarySource) {
        this.primarySource = primarySource;
        return this;
    }

    public AbstractShapeBuilder setSecondarySource(final ColorSource secondarySource) {
        this.secondarySource = secondarySource;
        return this;
    }

    public AbstractShapeBuilder setTertiarySource(final ColorSource tertiarySource) {
        this.tertiarySource = tertiarySource;
        return this;
    }

    public AbstractShapeBuilder setColorValue(final ColorValue3 colorValue) {
        this.colorValue = colorValue;
        return this;
    }

    public AbstractShapeBuilder setHidden(final boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public AbstractShapeBuilder setDescription(final String description) {
        this.description = description;
        return this;
    }

    public AbstractShapeBuilder setStyle(final BlackWhiteMode style) {
        this.style = style;
        return this;
    }

    /**
     * Redirects to buildShape so callers holding an AbstractBuilder reference still get the
     * AutoShape fields filled in.
     */
    @Override
    public Shape build(final PPTContext pptContext) {
        return this.buildShape(pptContext);
    }

    /**
     * The cast needs createShape in the subclass to return an AutoShape, or ClassCastException is
     * thrown.
     */
    public AutoShape buildShape(final PPTContext pptContext) {
        // super.build is called explicitly rather than build, which here would call buildShape
        // again and recurse without end.
        final AutoShape shape = (AutoShape)super.build(pptContext);
        shape.flipHorizontal = this.flipHorizontal;
        shape.flipVertical = this.flipVertical;
        shape.filled = this.filled;
        shape.outlined = this.outlined;
        shape.shadowed = this.shadowed;
        // The fill, colour sources, colour value and geometry are assigned by reference, so later
        // changes to those objects show on every shape built from this builder.
        shape.fill = this.fill;
        shape.primarySource = this.primarySource;
        shape.colorValue = this.colorValue;
        shape.secondarySource = this.secondarySource;
        shape.tertiarySource = this.tertiarySource;
        shape.style = this.style;
        shape.geometry = this.geometry;
        shape.textBox = this.textBox;
        shape.hidden = this.hidden;
        shape.style = shape.style;
        return shape;
    }
}
