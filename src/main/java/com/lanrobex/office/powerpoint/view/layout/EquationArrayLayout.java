/*
 * Lays out a matrix as a grid. The constructor expands the column specifications into one
 * justification per column, then adds each row's cells as children and also keeps them in rows for
 * indexing. measureChildren lays out every cell, records each column's widest cell and each row's
 * largest ascent and descent, and sums these with gaps into the node size. positionChildren then
 * walks the same rows and places each cell within its column and on its row's baseline.
 */
package com.lanrobex.office.powerpoint.view.layout;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.math.model.enums.MathHorizontalAlignment;
import com.lanrobex.office.powerpoint.math.objects.EquationArray;
import com.lanrobex.office.powerpoint.math.objects.Matrix2;
import com.lanrobex.office.powerpoint.math.objects.MatrixColumnSpec;
import com.lanrobex.office.powerpoint.math2.ElementSet;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

import java.util.ArrayList;
import java.util.List;

/**
 * A matrix: its cells in a grid, each column as wide as its widest cell and aligned as its column
 * specification says (centred by default), each row as high as its highest cell, the grid
 * centred on the math axis.
 */
public class EquationArrayLayout extends EquationNode {
    private EquationArray matrix;
    private List<List<EquationNode>> rows = new ArrayList<>();
    /**
     * One entry per column, in column order; columns past its end are centred.
     */
    private List<Object> justifications = new ArrayList<>();
    private float[] columnWidths;
    private float[] rowAscents;
    private float[] rowDescents;
    private float columnGap;
    private float rowGap;

    public EquationArrayLayout(EquationArray matrix, Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.matrix = matrix;

        for (MatrixColumnSpec column : (List<MatrixColumnSpec>) matrix.getRows()) {
            // A specification with a count of 2 adds its justification twice, so specifications of
            // (2, left) and (1, right) give left, left, right.
            for (int i = 0; i < column.getCount().getValue(); i++) {
                justifications.add(column.getColumnJustification().getValue());
            }
        }
        for (Matrix2 row : (List<Matrix2>) matrix.getAlignedRows()) {
            List<EquationNode> cells = new ArrayList<>();
            for (ElementSet cell : (List<ElementSet>) row.getRows()) {
                // The same node is both a child of this element and a cell in rows, so
                // positionChildren can move it.
                cells.add(addArgument(cell, level, style));
            }
            rows.add(cells);
        }
        layout();
    }

    @Override
    public void measureChildren() {
        applyProperties(matrix.getProperties(), mathStyle);
        int columns = 0;
        // Rows may differ in length; the longest row sets the number of columns.
        for (List<EquationNode> cells : rows) {
            columns = Math.max(columns, cells.size());
        }
        columnWidths = new float[columns];
        rowAscents = new float[rows.size()];
        rowDescents = new float[rows.size()];
        for (int r = 0; r < rows.size(); r++) {
            List<EquationNode> cells = rows.get(r);
            for (int c = 0; c < cells.size(); c++) {
                EquationNode cell = cells.get(c);
                // Each cell is laid out before its size is read.
                cell.layout();
                columnWidths[c] = Math.max(columnWidths[c], cell.getWidth());
                rowAscents[r] = Math.max(rowAscents[r], cell.getAscent());
                rowDescents[r] = Math.max(rowDescents[r], cell.getDescent());
            }
        }
        // The column gap is three quarters of the font size, and the row gap is half the font's
        // descent.
        columnGap = textPainter.getFontSize() * 0.75f;
        rowGap = textPainter.getDescent() / 2;

        // Three columns of widths 10, 20 and 30 with a gap of 9 give 10 + 20 + 30 + 2 × 9 = 78;
        // with no rows the width is 0.
        width = columns > 0 ? columnGap * (columns - 1) : 0;
        for (float w : columnWidths) {
            width += w;
        }
        height = rows.size() > 0 ? rowGap * (rows.size() - 1) : 0;
        for (int r = 0; r < rows.size(); r++) {
            height += rowAscents[r] + rowDescents[r];
        }
        // Half the height lies above the axis, so the grid is centred on it: a height of 40 with
        // an axis of 5 gives an ascent of 25 and a descent of 15.
        ascent = height / 2 + getAxis();
        descent = height - ascent;
    }

    @Override
    public void positionChildren() {
        float top = 0;
        for (int r = 0; r < rows.size(); r++) {
            List<EquationNode> cells = rows.get(r);
            float left = 0;
            for (int c = 0; c < cells.size(); c++) {
                EquationNode cell = cells.get(c);
                // Justification is looked up by column index and is the same for every row.
                Object jc = c < justifications.size() ? justifications.get(c) : MathHorizontalAlignment.center;
                float free = columnWidths[c] - cell.getWidth();
                // Left puts the cell at the column's start, right puts it at the column's end, and
                // anything else centres it: free space of 10 gives offsets of 0, 10 or 5.
                cell.setX(left + (jc == MathHorizontalAlignment.left ? 0 : jc == MathHorizontalAlignment.right ? free : free / 2));
                // Cells share the row's baseline, which lies the row's largest ascent below the
                // row's top.
                cell.setY(top + rowAscents[r] - cell.getAscent());
                left += columnWidths[c] + columnGap;
            }
            // The next row starts below this row's full height plus one row gap.
            top += rowAscents[r] + rowDescents[r] + rowGap;
        }
    }
}
