/*
 * Holds a ColorSource and looks up Fill values through it, returning UnsetValue.getInstance() in
 * place of a null result. The source starts as ColorSource.of(null) and is replaced either by
 * wrapping a Fill with setValue or directly with setHolder.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.UnsetValue;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

import java.io.Serializable;

public class PropertyHolder implements Serializable
{
    private PPTContext context;
    private boolean visible;
    private ColorSource holder;

    public PropertyHolder(final PPTContext context, final boolean visible) {
        this.context = context;
        this.holder = ColorSource.of(null);
        this.visible = visible;
    }

    public Fill lookupProperty(final ChartDataTable key) {
        // Throws ClassCastException if the source resolves the key to something other than a Fill.
        final Fill value = (Fill)this.holder.resolve(key);
        return (value == null) ? UnsetValue.getInstance() : value;
    }

    public FillColor getHolderValue() {
        return this.holder.toColor();
    }

    public void setValue(final Fill value) {
        this.holder = ColorSource.of(value);
    }

    public void setHolder(final ColorSource holder) {
        this.holder = holder;
    }
}
