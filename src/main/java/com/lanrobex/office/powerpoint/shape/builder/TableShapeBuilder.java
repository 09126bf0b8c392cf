/*
 * Builds TableShape instances: createShape delegates to createTable, which constructs a
 * TableShape, and buildStyled is routed to buildTable, which runs the shared build and then puts
 * this builder's PropertyContainer2 on the table as its whole-table properties.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.PropertyContainer2;

public class TableShapeBuilder extends BaseShapeBuilder
{
    private PropertyContainer2 cellLayout;
    private String description;

    @Override
    public StyledShape buildStyled(final PPTContext pptContext) {
        return this.buildTable(pptContext);
    }

    @Override
    protected Shape createShape(final PPTContext pptContext, final CacheValue cacheValue, final String s) {
        // Overridable factory step; a subclass overriding createTable must still return a
        // TableShape for buildTable's cast.
        return this.createTable(pptContext, cacheValue, s);
    }

    public TableShapeBuilder(final CacheValue cacheValue, final String s) {
        super(cacheValue, s);
        // A fresh container per builder; tables built more than once from one builder share it.
        this.cellLayout = new PropertyContainer2();
    }

    public TableShapeBuilder setDescription(final String description) {
        this.description = description;
        return this;
    }

    public TableShapeBuilder setCellLayout(final PropertyContainer2 cellLayout) {
        this.cellLayout = cellLayout;
        return this;
    }

    public TableShape buildTable(final PPTContext pptContext) {
        // super.buildStyled avoids recursion, since buildStyled here calls buildTable.
        final TableShape table = (TableShape)super.buildStyled(pptContext);
        // Replaces the container the TableShape constructor created.
        table.cellLayout = this.cellLayout;
        return table;
    }

    protected TableShape createTable(final PPTContext pptContext, final CacheValue cacheValue, final String s) {
        return new TableShape(pptContext, cacheValue, s);
    }
}
