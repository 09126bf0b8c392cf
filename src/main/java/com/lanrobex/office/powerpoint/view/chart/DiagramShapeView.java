package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;
import com.lanrobex.office.powerpoint.view.ScaledExtent;
import com.lanrobex.office.powerpoint.view.BulletTextView;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * A BulletTextView bound to a DiagramContext, with no behaviour beyond its superclass.
 */
public class DiagramShapeView extends BulletTextView {

    public DiagramShapeView(Metrics viewport,
            DiagramContext context, LayoutModel layout, ScaledExtent anchor) {
        // Viewport, context, layout and anchor pass through unchanged to BulletTextView.
        super(viewport, context, layout, anchor);
    }
}
