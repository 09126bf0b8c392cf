package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.view.chart.ChartContext;

/**
 * A renderable element in a three-dimensional chart.
 *
 */
public abstract class Chart3DDrawable extends Chart3DObject {

    /**
     * Drawables only forward the context to the base object.
     */
    public Chart3DDrawable(ChartContext context) {
        super(context);
    }


}
