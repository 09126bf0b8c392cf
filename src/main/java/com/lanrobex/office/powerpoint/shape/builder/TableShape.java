/*
 * Table shape that keeps its text in a TextContent and per-position runs of paragraph, cell, row
 * and span properties in four PropertyStore instances, plus one PropertyContainer2 for whole-table
 * properties. The TableDataSource methods take a text position and a PropertyType; selectMap picks
 * the store, and TableProperties is answered directly because selectMap rejects it. getSpanCount,
 * getRemaining and getCellAt report a run's first position, how many positions it covers and which
 * value it holds. getBorderFlags combines these to find a cell's column and row numbers and then
 * chooses table style part bits for it.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.DefaultProperties;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.PropertyContainer2;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.RowBuilder;
import com.lanrobex.office.powerpoint.fill.types.PropertyType;
import com.lanrobex.office.powerpoint.shape.text.TextContent;
import com.lanrobex.office.powerpoint.store.PropertyCursor;
import com.lanrobex.office.powerpoint.store.PropertyStore;
import com.lanrobex.office.powerpoint.store.PropertyStoreImpl;

public class TableShape extends StyledShape implements TableDataSource
{
    /**
     * Package-private so TableShapeBuilder can replace the instance created in the constructor
     * with its own.
     */
    PropertyContainer2 cellLayout;
    private TextContent textStore;
    /**
     * Holds cell properties: selectMap maps TableCellProperties here, and getBorderFlags walks it
     * cell by cell.
     */
    private PropertyStore rowMap;
    /**
     * Holds row properties: selectMap maps TableRowProperties here, and getBorderFlags counts rows
     * over it.
     */
    private PropertyStore columnMap;
    /**
     * Holds paragraph properties, the store selectMap picks for ParagraphProperties.
     */
    private PropertyStore heightMap;
    /**
     * Holds span properties, the store selectMap picks for SpanProperties.
     */
    private PropertyStore spanMap;

    // Picks the store holding the runs of the given property kind
    private PropertyStore selectMap(final PropertyType o) {
        PropertyStore map = null;
        // A type with no case here, TableProperties included, throws IllegalArgumentException, so
        // the public methods test for TableProperties first; a null type throws
        // NullPointerException from the switch itself.
        switch (o) {
            case ParagraphProperties: {
                map = this.heightMap;
                break;
            }
            case TableCellProperties: {
                map = this.rowMap;
                break;
            }
            case TableRowProperties: {
                map = this.columnMap;
                break;
            }
            case SpanProperties: {
                map = this.spanMap;
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
        return map;
    }

    protected TableShape(final PPTContext pptContext, final CacheValue cacheValue, final String s) {
        super(pptContext, cacheValue, s);
        this.cellLayout = new PropertyContainer2();
        this.textStore = new TextContent();
        this.rowMap = new PropertyStoreImpl();
        this.columnMap = new PropertyStoreImpl();
        this.heightMap = new PropertyStoreImpl();
        this.spanMap = new PropertyStoreImpl();
    }

    public PropertyContainer2 getWidthMap() {
        return this.cellLayout;
    }

    public PropertyStore getHeightMap() {
        return this.heightMap;
    }

    public PropertyStore getSpanMap() {
        return this.spanMap;
    }

    public TextContent getTextStore() {
        return this.textStore;
    }

    public PropertyStore getRowMap() {
        return this.rowMap;
    }

    public PropertyStore getColumnMap() {
        return this.columnMap;
    }

    /**
     * The count is the text store's length, which getRemaining also returns as the extent of the
     * whole-table property.
     */
    public int rowCount() {
        return this.textStore.length();
    }

    @Override
    public int getSpanCount(final int n, final PropertyType o) {
        // Whole-table properties start at position 0.
        if (o == PropertyType.TableProperties) {
            return 0;
        }
        // Returns one past the store's span end for n; getBorderFlags uses this as the first
        // position of the run containing n.
        return this.selectMap(o).getSpanEnd(n) + 1;
    }

    @Override
    public int getRemaining(final int val, final PropertyType o) {
        // The whole-table property covers the entire text.
        if (o == PropertyType.TableProperties) {
            return this.rowCount();
        }
        final int nextIndex = this.selectMap(o).getNextIndex(val);
        // No later boundary, so the run reaches the end of the text: length 30 and val 10 gives
        // 20.
        if (nextIndex < 0) {
            return this.textStore.length() - val;
        }
        // The boundary index is inclusive: val 10 and next index 14 gives 5 positions, 10 through
        // 14.
        return nextIndex + 1 - val;
    }

    @Override
    public Value getCellAt(final int n, final PropertyType o) {
        if (o == PropertyType.TableProperties) {
            // The PropertyContainer2 serves as the Value for the whole table.
            return this.cellLayout;
        }
        // Throws ClassCastException if the stored object is not a Value.
        return (Value)this.selectMap(o).getValueAt(n);
    }

    @Override
    public CharSequence getTextAt(final int n, final int n2) {
        return this.textStore.getText(n, n2);
    }

    // Works out which table style parts (first/last row, first/last column, bands) apply to the cell at the position
    @Override
    public int getBorderFlags(final int position, final int flags) {
        // rowEnd is rowStart plus the run length, the first position after the row containing
        // position.
        final int rowStart = this.getSpanCount(position, PropertyType.TableRowProperties);
        final int rowEnd = this.getRemaining(rowStart, PropertyType.TableRowProperties) + rowStart;
        // Cells are compared by identity below, so this must be the same object the cell cursor
        // yields.
        final DefaultProperties cell = (DefaultProperties)this.getCellAt(position, PropertyType.TableCellProperties);
        final PropertyCursor cellCursor = this.rowMap.cursorAt(rowStart);
        final PropertyCursor endCursor = this.rowMap.cursorAt(rowEnd);
        DefaultProperties endCell;
        // The first value the cursor at rowEnd yields marks where counting stops; with none, as
        // for the last row, the loop runs to the end of the store.
        if (endCursor.hasNext()) {
            endCell = (DefaultProperties)endCursor.next();
        }
        else {
            endCell = null;
        }
        int columnCount = 0;
        int columnIndex = 1;
        int cellFound = 0;
        while (cellCursor.hasNext()) {
            final DefaultProperties current = (DefaultProperties)cellCursor.next();
            if (cell == current) {
                cellFound = 1;
            }
            // A cell whose property 504 is set spans that many columns; otherwise one.
            int span = 1;
            final GradientPosition gradientPosition = (GradientPosition)current.getProperty(504);
            if (gradientPosition != null) {
                span = gradientPosition.getValue();
            }
            // columnIndex is 1 plus the spans of the cells before the target: spans 1, 2, 1 with
            // the target third gives 1+1+2 = 4, and columnCount comes to 4, so the cell is in the
            // last column.
            if (cellFound == 0) {
                columnIndex += span;
            }
            // The break comes before the span is added, so the next row's first cell is not
            // counted in columnCount.
            if (endCell != null && current == endCell) {
                break;
            }
            columnCount += span;
        }
        final RowBuilder row = (RowBuilder)this.getCellAt(position, PropertyType.TableRowProperties);
        // Rows are counted over the whole row store from position 0, giving a 1-based rowIndex for
        // this row and the total rowCount.
        final PropertyCursor rowCursor = this.columnMap.cursorAt(0);
        int rowIndex = 1;
        int rowCount = 0;
        int rowFound = 0;
        while (rowCursor.hasNext()) {
            // Row values are compared by identity, like cells.
            if (row == (RowBuilder)rowCursor.next()) {
                rowFound = 1;
            }
            if (rowFound == 0) {
                ++rowIndex;
            }
            ++rowCount;
        }
        // Bit meanings shared by the flags argument and the result: 0x1 first row, 0x2 last row,
        // 0x4 first column, 0x8 last column, 0x10 banded rows, 0x20 banded columns.
        final boolean firstRow = (flags & 0x1) == 0x1;
        final boolean lastRow = (flags & 0x2) == 0x2;
        final boolean firstColumn = (flags & 0x4) == 0x4;
        final boolean lastColumn = (flags & 0x8) == 0x8;
        final boolean bandedRows = (flags & 0x10) == 0x10;
        final boolean bandedColumns = (flags & 0x20) == 0x20;
        // Precedence: an enabled first or last row part alone decides the whole row, then an
        // enabled first or last column part, and only otherwise the enabled band bits; in a
        // one-row table only the first row test is reached, and in a one-column table only the
        // first column test.
        int result = 0;
        if (rowIndex == 1) {
            if (firstRow) {
                result |= 0x1;
            }
            else if (columnIndex == 1) {
                // With the first row part off, a cell in row 1 is styled by its column just like a
                // middle row.
                if (firstColumn) {
                    result |= 0x4;
                }
                else {
                    if (bandedColumns) {
                        result |= 0x20;
                    }
                    if (bandedRows) {
                        result |= 0x10;
                    }
                }
            }
            else if (columnIndex == columnCount) {
                if (lastColumn) {
                    result |= 0x8;
                }
                else {
                    if (bandedColumns) {
                        result |= 0x20;
                    }
                    if (bandedRows) {
                        result |= 0x10;
                    }
                }
            }
            else {
                if (bandedColumns) {
                    result |= 0x20;
                }
                if (bandedRows) {
                    result |= 0x10;
                }
            }
        }
        else if (rowIndex == rowCount) {
            if (lastRow) {
                result |= 0x2;
            }
            else if (columnIndex == 1) {
                if (firstColumn) {
                    result |= 0x4;
                }
                else {
                    if (bandedColumns) {
                        result |= 0x20;
                    }
                    if (bandedRows) {
                        result |= 0x10;
                    }
                }
            }
            else if (columnIndex == columnCount) {
                if (lastColumn) {
                    result |= 0x8;
                }
                else {
                    if (bandedColumns) {
                        result |= 0x20;
                    }
                    if (bandedRows) {
                        result |= 0x10;
                    }
                }
            }
            else {
                if (bandedColumns) {
                    result |= 0x20;
                }
                if (bandedRows) {
                    result |= 0x10;
                }
            }
        }
        else if (columnIndex == 1) {
            if (firstColumn) {
                result |= 0x4;
            }
            else {
                if (bandedColumns) {
                    result |= 0x20;
                }
                if (bandedRows) {
                    result |= 0x10;
                }
            }
        }
        else if (columnIndex == columnCount) {
            if (lastColumn) {
                result |= 0x8;
            }
            else {
                if (bandedColumns) {
                    result |= 0x20;
                }
                if (bandedRows) {
                    result |= 0x10;
                }
            }
        }
        else {
            if (bandedColumns) {
                result |= 0x20;
            }
            if (bandedRows) {
                result |= 0x10;
            }
        }
        // Row bands apply to every other row, counted after the first row when it is styled separately
        if ((result & 0x10) == 0x10) {
            if (firstRow) {
                if (rowIndex % 2 == 1) {
                    result &= 0x2f;
                }
            }
            else if (rowIndex % 2 == 0) {
                result &= 0x2f;
            }
        }
        // Column bands likewise, relative to the first column
        if ((result & 0x20) == 0x20) {
            if (firstColumn) {
                if (columnIndex % 2 == 1) {
                    result &= 0x1f;
                }
            }
            else if (columnIndex % 2 == 0) {
                result &= 0x1f;
            }
        }
        return result;
    }

    /**
     * Delegates to getCellAt with n and o.
     */
    public Value getCellValue(final int n, final int n2, final PropertyType o) {
        return this.getCellAt(n, o);
    }
}
