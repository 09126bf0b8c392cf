/*
 * Renders a table shape onto an Android canvas. drawTable runs drawCells twice, first with
 * fillsOnly set and then with it cleared. drawCells walks the table row by row through a
 * CellIterator and loads each cell into a CellBorderGetter. It then calls drawCell and draw for
 * that cell at a running x and y offset. drawCell leaves the cell rectangle in the inherited
 * bounds field, which draw reads to find the text area, so the two must run in that order.
 * cellText cuts one cell's text out of the whole table model.
 */
package com.lanrobex.office.powerpoint.view.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.UnsetValue;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.types.AnchorEnum;
import com.lanrobex.office.powerpoint.fill.types.PropertyType;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.shape.ShapeBounds;
import com.lanrobex.office.powerpoint.util.IndexRange;
import com.lanrobex.office.powerpoint.fill.properties.CellBorderGetter;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;
import com.lanrobex.office.powerpoint.properties.ShapeEffectsGetter;
import com.lanrobex.office.powerpoint.properties.ShapeProperties;
import com.lanrobex.office.powerpoint.properties.TableStylePropertiesGetter;
import com.lanrobex.office.powerpoint.shape.builder.TextModel;
import com.lanrobex.office.powerpoint.text.TextLayout;
import com.lanrobex.office.powerpoint.shape.builder.TableShape;
import com.lanrobex.office.powerpoint.view.fill.FillPainter;
import com.lanrobex.office.powerpoint.view.paint.StrokePainter;
import com.lanrobex.office.powerpoint.view.layout.TextLines;
import com.lanrobex.office.powerpoint.view.table.CellIterator;
import com.lanrobex.office.powerpoint.view.table.TableCell;
import com.lanrobex.office.powerpoint.view.table.TableView;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * Draws a table: every cell's background fill, then cell by cell the border lines and text.
 */
public class TableDrawer extends TextLineDrawer {

    /**
     * Context passed to FillPainter with the inherited context when cell backgrounds are painted.
     */
    private PPTContext context2;
    /**
     * Same getter given to the parent as its style source; each pass re-parents it to that pass's
     * border getter.
     */
    private TableStylePropertiesGetter styles;
    /**
     * Cell whose margins and anchor draw uses; it is set just before each drawCell and draw pair.
     */
    private TableCell currentCell;
    /**
     * True in the first pass, when drawCell paints only backgrounds and draw does nothing; false
     * in the second, which paints borders and text.
     */
    private boolean fillsOnly;

    public TableDrawer(
            ShapeBounds bounds,
            Metrics parentMetrics,
            PPTContext context2,
            TextLines drawContext,
            TextModel model, ColorResolver colorResolve, TableStylePropertiesGetter metric) {
        super(bounds, parentMetrics, drawContext, model, colorResolve, metric);
        this.context2 = context2;
        this.styles = metric;
    }

    /**
     * Paints every cell's fill before any border, so that no cell's fill covers the half of a
     * neighbour's border that falls on it.
     */
    public void drawTable(TableView table, Canvas canvas,
                          ShapeProperties shapeProperties,
                          ShapeEffectsGetter effects) {
        fillsOnly = true;
        drawCells(table, canvas, shapeProperties, effects);
        fillsOnly = false;
        drawCells(table, canvas, shapeProperties, effects);
    }

    private void drawCells(TableView table, Canvas canvas,
                          ShapeProperties shapeProperties,
                          ShapeEffectsGetter effects) {
        // Kept in the field because drawCell paints on this.canvas rather than on a parameter.
        this.canvas = canvas;


        // Iteration starts at position 0 of the table model, and rowY adds up row heights so each
        // row sits below the previous one.
        CellIterator rowCells = table.cellIterator(0);
        int rowY = 0;

        IndexRange rows = new IndexRange();
        IndexRange cols = new IndexRange();


        // One border getter per pass, reloaded for every cell before any of its fill or border
        // values are read.
        CellBorderGetter borderGetter = new CellBorderGetter(shapeProperties, effects);
        styles.setParent(borderGetter);
        while (rowCells.hasNext()) {
            // Fills rows and cols for the current row; the inner loop ends once the iterator's
            // next index passes cols.end.
            table.computeRanges(rowCells, rows, cols);

            int x = 0;
            int rowIndex = rowCells.nextIndex();
            // rowIndex is a model position used to step through cells, while rowId selects the row
            // height.
            int rowId = table.getRowIndex(rowCells);
            while (rowIndex <= cols.end) {
                TableCell obj = (TableCell) rowCells.nextCell();

                // Loaded before the fill and border getters are read so that they describe this
                // cell.
                borderGetter.load((TableShape) textModel, rowCells.currentModel());
                this.currentCell = obj;

                if (obj.isMerged()) {
                    // a merged cell is drawn once, where it starts; its height spans all its rows
                    if (obj.getFirstIndex() == rowIndex) {
                        int width = 0;
                        // Sums the heights of all rows from the one holding the first index to the
                        // one holding the last, so rows 20 and 30 high give a 50-pixel cell; the
                        // local named width holds this height.
                        for (int i = table.getRowOf(obj.getFirstIndex()), last = table.getRowOf(obj.getLastIndex()); i <= last; i++) {
                            width += table.getRowHeight(i);
                        }
                        drawCell(x, rowY, obj.getWidth(), width,
                                borderGetter.getCellFill(), borderGetter.getLeftBorder(), borderGetter.getRightBorder(),
                                borderGetter.getTopBorder(), borderGetter.getBottomBorder(), borderGetter.getLeftToRightBorder(),
                                borderGetter.getRightToLeftBorder());

                        draw(x, rowY, rowCells.currentModel(), this.canvas);
                        x += obj.getWidth();
                    } else {
                        // Later slots of a merged cell draw nothing but still move x by the
                        // starting cell's width, so the cells after them keep their columns.
                        x += table.getCell(obj.getFirstIndex()).getWidth();
                    }
                } else {


                    drawCell(x, rowY, obj.getWidth(),
                            table.getRowHeight(rowId),
                            borderGetter.getCellFill(), borderGetter.getLeftBorder(), borderGetter.getRightBorder(),
                            borderGetter.getTopBorder(), borderGetter.getBottomBorder(), borderGetter.getLeftToRightBorder(),
                            borderGetter.getRightToLeftBorder());

                    draw(x, rowY, rowCells.currentModel(), this.canvas);

                    x += obj.getWidth();
                }

                rowIndex = rowCells.nextIndex();
            }

            // rowY grows by this row's height alone; a merged cell that started here was already
            // drawn at its full summed height.
            rowY += table.getRowHeight(rowId);
        }
    }

    /**
     * Lays the current cell's text out within the cell's margins and draws it at the top, middle
     * or bottom of the cell that drawCell last painted.
     */
    @Override
    public void draw(int x, int y, int p0, Canvas canvas) {
        // Text waits for the second pass so that no cell fill painted later covers it.
        if (fillsOnly) {
            return;
        }
        TextModel cellText = cellText(textModel, p0);
        // Here bounds is the cell rectangle left by drawCell, so a cell at x 100, 80 wide, with
        // left and right margins of 5 gives text from 105 to 175, a maximum width of 70.
        int left = x + currentCell.getMarginLeft();
        int top = y + currentCell.getMarginTop();
        int right = x + bounds.getWidth() - currentCell.getMarginRight();
        int bottom = y + bounds.getHeight() - currentCell.getMarginBottom();
        lines = new TextLines();
        TextLayout layout = new TextLayout(context, cellText);
        layout.setMaxWidth(right - left);
        layout.build(lines, textStyle, styles);
        AnchorEnum anchor = currentCell.getAnchor();
        // Centre anchors move the text down by half the spare height: top 10, bottom 110 and text
        // 40 high give top 40. Bottom anchors end the text at bottom, and other anchors keep the
        // top margin. Text taller than the area makes the offset negative.
        if (anchor == AnchorEnum.CENTER || anchor == AnchorEnum.CENTER_LEFT) {
            top += (bottom - top - lines.getHeight()) / 2;
        } else if (anchor == AnchorEnum.BOTTOM_CENTER || anchor == AnchorEnum.BOTTOM_LEFT) {
            top = bottom - lines.getHeight();
        }
        // Replaces the cell rectangle with the text area before the parent draws; drawCell sets
        // bounds again for the next cell.
        bounds = new ShapeBounds(left, top, right, bottom);
        super.draw(left, top, p0, canvas);
    }

    /**
     * The text of the cell that starts at the position, as a model of its own.
     */
    public static TextModel cellText(final TextModel table, final int start) {
        // length is how far the cell's TableCellProperties run from start. The methods below shift
        // indices by start, and getCellAt and getRemaining stop at length. With start 40 and
        // length 12, getCellAt(12) is null and getRemaining(5) is at most 7.
        final int length = table.getRemaining(start, PropertyType.TableCellProperties);
        return new TextModel() {
            @Override
            public int getSpanCount(int index, PropertyType kind) {
                // Span counts come back relative to the cell's start and are never below 0.
                return Math.max(table.getSpanCount(start + index, kind) - start, 0);
            }

            @Override
            public int getRemaining(int index, PropertyType kind) {
                return Math.min(table.getRemaining(start + index, kind), length - index);
            }

            @Override
            public Value getCellAt(int index, PropertyType kind) {
                return index < length ? table.getCellAt(start + index, kind) : null;
            }

            @Override
            public CharSequence getTextAt(int index, int count) {
                return table.getTextAt(start + index, count);
            }
        };
    }

    private void drawCell(int x,
                          int y,
                          int width,
                          int height,
                          Fill cellStyle,
                          ColorValue4 left,
                          ColorValue4 right,
                          ColorValue4 top,
                          ColorValue4 bottom,
                          ColorValue4 left2Right,
                          ColorValue4 right2Left
                         ) {

        // Fill pass: paints only the background rectangle, sized so the fill scales to the cell,
        // and returns before any border is drawn or bounds is set.
        if (fillsOnly) {
            Paint paint = new Paint();

            // Background:
            Rect rect = new Rect(x, y, x + width, y + height);
            new FillPainter()
                    .applyFill(paint, cellStyle, this.textStyle, rect.width(), rect.height(), context2, this.context);

            canvas.drawRect(rect, paint);
            return;
        }

        //prepare border rect:

        ColorValue3 leftColor = (ColorValue3) left.getValue();
        ColorValue3 topColor = (ColorValue3) top.getValue();
        ColorValue3 rightColor = (ColorValue3) right.getValue();
        ColorValue3 bottomColor = (ColorValue3) bottom.getValue();
        ColorValue3 left2RightColor = (ColorValue3) left2Right.getValue();
        ColorValue3 right2LeftColor = (ColorValue3) right2Left.getValue();

        // One paint serves all six borders; applyBorderStyle reconfigures it before each line.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        // A border is drawn only when its value exists, property 1801 is present and property 1804
        // is not an UnsetValue; a null 1804 passes, since isInstance is false for null. Each
        // border repeats this test.
        if (leftColor != null ){
            IntProperty lineWidth = (IntProperty) leftColor.getProperty(1801);
            Fill fill = (Fill) leftColor.getProperty(1804);
            if (lineWidth != null && !UnsetValue.class.isInstance(fill)) {
                applyBorderStyle(paint, leftColor, width, height);
                canvas.drawLine(x, y, x, y + height, paint);
            }
        }

        if (topColor != null ){
            IntProperty lineWidth = (IntProperty) topColor.getProperty(1801);
            Fill fill = (Fill) topColor.getProperty(1804);
            if (lineWidth != null && !UnsetValue.class.isInstance(fill)) {
                applyBorderStyle(paint, topColor, width, height);
                canvas.drawLine(x, y, x + width, y, paint);
            }
        }

        if (rightColor != null ){
            IntProperty lineWidth = (IntProperty) rightColor.getProperty(1801);
            Fill fill = (Fill) rightColor.getProperty(1804);
            if (lineWidth != null && !UnsetValue.class.isInstance(fill)) {
                applyBorderStyle(paint, rightColor, width, height);
                canvas.drawLine(x + width, y, x + width, y + height, paint);
            }
        }

        if (bottomColor != null ){
            IntProperty lineWidth = (IntProperty) bottomColor.getProperty(1801);
            Fill fill = (Fill) bottomColor.getProperty(1804);
            if (lineWidth != null && !UnsetValue.class.isInstance(fill)) {
                applyBorderStyle(paint, bottomColor, width, height);
                canvas.drawLine(x, y + height, x + width, y + height, paint);
            }
        }

        // Left-to-right runs from the top-left to the bottom-right corner, and right-to-left from
        // the top-right to the bottom-left.
        if (left2RightColor != null ){
            IntProperty lineWidth = (IntProperty) left2RightColor.getProperty(1801);
            Fill fill = (Fill) left2RightColor.getProperty(1804);
            if (lineWidth != null && !UnsetValue.class.isInstance(fill)) {
                applyBorderStyle(paint, left2RightColor, width, height);
                canvas.drawLine(x, y, x + width, y + height, paint);
            }
        }

        if (right2LeftColor != null ){
            IntProperty lineWidth = (IntProperty) right2LeftColor.getProperty(1801);
            Fill fill = (Fill) right2LeftColor.getProperty(1804);
            if (lineWidth != null && !UnsetValue.class.isInstance(fill)) {
                applyBorderStyle(paint, right2LeftColor, width, height);
                canvas.drawLine(x + width, y, x, y + height, paint);
            }
        }

        // Leaves the cell rectangle in bounds for draw, which derives the text area from its width
        // and height.
        this.bounds = new ShapeBounds(x, y, x + width, y + height);

    }

    /**
     * Whichever border is passed arrives as leftColor. It is wrapped in a ParagraphStyleGetter,
     * and StrokePainter sets the paint's stroke from it using the cell's width and height.
     */
    private void applyBorderStyle(Paint paint, ColorValue3 leftColor,
                                  float contextWidth,
                                  float contextHeight) {
        ParagraphStyleGetter getter = new ParagraphStyleGetter(leftColor);
        new StrokePainter().apply(paint, getter, this.textStyle, contextWidth, contextHeight, this.context);
    }

}
