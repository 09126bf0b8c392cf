package com.lanrobex.office.powerpoint.view;

import android.graphics.Paint;

import com.lanrobex.office.powerpoint.fill.BitmapFill;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.shape.builder.BodyShape;
import com.lanrobex.office.powerpoint.view.fill.FillPainter;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * Path shape whose fill comes from the bitmap shape's fill property, read through a chained value
 * built when the view is initialized.
 */
public class ShapeView2 extends PathShapeView {
    private ChainedValue bodyLayout;

    public ShapeView2(Metrics metrics, DiagramContext parentContext,
            BodyShape shape, ScaledExtent scaledExtent) {
        super(metrics, parentContext, shape, scaledExtent);
    }

    @Override
    protected void initialize() {
        // Built before the base initialization so the fill read in configureFill reflects the
        // shape's current fill property.
        this.bodyLayout = new ChainedValue(((BodyShape) this.getShape()).getFillProperty());

        super.initialize();
    }

    @Override
    protected void configureFill(Paint paint) {
        super.configureFill(paint);

        // The cast assumes the chained value holds a BitmapFill; any other fill type throws
        // ClassCastException here.
        BitmapFill bitmapFill = (BitmapFill) bodyLayout.getValue();

        FillPainter bmp = new FillPainter();

        bmp.applyFill(paint, bitmapFill, getShapeContext().resolveColor(), getWidth(), getHeight(), getShapeContext().diagram(), getViewport());
    }


}
