/*
 * Path shape view that does the base drawing and then lays out the shape's text list and draws it
 * inside the body insets. The insets are read through a chained properties getter over the body
 * properties. updateFrom re-parents that chain onto another TextRunView's getter, then calls
 * onUpdated.
 */
package com.lanrobex.office.powerpoint.view;

import android.graphics.Canvas;

import com.google.common.base.Preconditions;
import com.lanrobex.office.powerpoint.math2.ElementList;
import com.lanrobex.office.powerpoint.fill.types.AutoFitType;
import com.lanrobex.office.powerpoint.shape.ShapeBounds;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.properties.ChainedPropertiesGetter;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.view.layout.TextLayout;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

public class TextRunView extends PathShapeView {

    /**
     * Text list captured once at construction; drawText lays it out again on every draw.
     */
    private ElementList model;
    private ChainedPropertiesGetter insets;

    public TextRunView(Metrics metrics, DiagramContext parentContext,
                       TextBody shape, ScaledExtent scaledExtent) {
        super(metrics, parentContext, shape, scaledExtent);
        this.model = shape.getTextList();

        this.insets = new ChainedPropertiesGetter(shape.getBodyProperties());

    }

    @Override
    public void updateFrom(ShapeView other) {
        super.updateFrom(other);

        // This runs after super.updateFrom, so the base update has already happened when Guava
        // rejects a view of another type with IllegalArgumentException.
        Preconditions.checkArgument(TextRunView.class.isInstance(other));
        TextRunView source = (TextRunView) other;

        // Clearing before setting means each update swaps in the source's getter as the only
        // parent.
        insets.clearParent();
        insets.setParent(source.insets);

        this.onUpdated();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        this.drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        // A new layout is built on each draw from the current model, viewport and resolved colour,
        // so no layout is kept between draws.
        TextLayout layout = new TextLayout(model, this.getViewport(), getShapeContext().resolveColor(), 0, AutoFitType.NormalScaleFix);
        // With bounds 200 pixels high and top and bottom insets of 10 pixels each after scaling,
        // the text gets at most 180 pixels.
        ShapeBounds bounds = getBounds();
        // Maximum height is the bounds height minus the top and bottom insets, each converted to
        // pixels.
        layout.setMaxHeight(bounds.getHeight() - this.getViewport().toScaledPixels(insets.getInsetTop()) - this.getViewport().toScaledPixels(insets.getInsetBottom()));
        // Text origin is the bounds' top-left shifted by the left inset horizontally and by the
        // top inset vertically.
        layout.drawAt(bounds.getLeft() + this.getViewport().toScaledPixels(insets.getInsetLeft()),
                bounds.getTop() + this.getViewport().toScaledPixels(insets.getInsetTop()), canvas);
    }

}
