/*
 * Group view whose extent is a fresh identity scale and whose bounds are never checked.
 */
package com.lanrobex.office.powerpoint.view;

import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.shape.builder.ShapeContainer;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

public class PlainView extends GroupView {

    public PlainView(Metrics metrics, DiagramContext parentContext,
                     ShapeContainer shape) {
        // createExtent is static because an argument to super() cannot call instance methods
        // before the object exists.
        super(metrics, parentContext, shape, createExtent());
    }

    @Override
    protected boolean isBoundsChecked() {
        return false; //no bounds checking
    }

    private static ScaledExtent createExtent() {
        IdentityScale extent = new IdentityScale();
        return extent;
    }

}
