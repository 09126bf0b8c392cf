/*
 * Resolves one table cell's fill, borders, and run bold and colour, trying the cell's own
 * properties before the table style's parts. The constructor packs the table's six style flags
 * into a bit set. load must come before any getter, since cell is null until then; it asks the
 * table which flagged parts and edges apply at the position and rebuilds the parallel parts and
 * regions lists in order of precedence. Each getter then returns the first non-null answer,
 * falling back to the superclass for other run properties.
 */
package com.lanrobex.office.powerpoint.fill.properties;

import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.DefaultProperties;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.types.PropertyType;
import com.lanrobex.office.powerpoint.properties.GeometryProperties;
import com.lanrobex.office.powerpoint.properties.ShapeEffectsGetter;
import com.lanrobex.office.powerpoint.properties.ShapeProperties;
import com.lanrobex.office.powerpoint.properties.TableStylePropertiesGetter;
import com.lanrobex.office.powerpoint.shape.builder.TableShape;

import java.util.ArrayList;
import java.util.List;

/**
 * The fill and borders of one table cell: the cell's own, else those of the table style's parts
 * that the table's flags give the cell, the first row, last row, first column or last column over
 * the column and row bands over the whole table. A part's outer borders stand on the edges of the
 * region it styles and its inside borders between the cells of that region. As the cell text's
 * styles, the parts' text bold and colour come before the list styles.
 */
public class CellBorderGetter extends TableStylePropertiesGetter {
    /**
     * These bits serve both as table flags and as the edge bits reported by getBorderFlags, and
     * are combined into masks, so each must stay a distinct power of two.
     */
    private static final int FIRST_ROW = 0x1;
    private static final int LAST_ROW = 0x2;
    private static final int FIRST_COLUMN = 0x4;
    private static final int LAST_COLUMN = 0x8;
    private static final int ROW_BAND = 0x10;
    private static final int COLUMN_BAND = 0x20;

    private final ShapeEffectsGetter style;
    private final int flags;
    private DefaultProperties cell;
    private final List<GeometryProperties> parts = new ArrayList<GeometryProperties>();
    // for each part, whether it styles a row (1), a column (2) or the whole table (3)
    private final List<Integer> regions = new ArrayList<Integer>();
    /**
     * The cell's edge bits: which of FIRST_ROW, LAST_ROW, FIRST_COLUMN and LAST_COLUMN
     * getBorderFlags reports for its position.
     */
    private int edges;

    public CellBorderGetter(ShapeProperties table, ShapeEffectsGetter style) {
        super(null);
        this.style = style;
        this.flags = (table.isFlag1002() ? FIRST_ROW : 0) | (table.isFlag1003() ? FIRST_COLUMN : 0)
                | (table.isFlag1004() ? LAST_ROW : 0) | (table.isFlag1005() ? LAST_COLUMN : 0)
                | (table.isFlag1006() ? ROW_BAND : 0) | (table.isFlag1007() ? COLUMN_BAND : 0);
    }

    /**
     * Reads the cell that holds the text position.
     */
    public void load(TableShape table, int position) {
        cell = (DefaultProperties) table.getCellAt(position, PropertyType.TableCellProperties);
        edges = table.getBorderFlags(position, FIRST_ROW | LAST_ROW) | table.getBorderFlags(position, FIRST_COLUMN | LAST_COLUMN);
        int chosen = table.getBorderFlags(position, flags);
        // Set when the cell falls in any first or last row or column part; the other band's part
        // is added only when this is false.
        boolean outer = (chosen & (FIRST_ROW | LAST_ROW | FIRST_COLUMN | LAST_COLUMN)) != 0;
        parts.clear();
        regions.clear();
        // The order of these adds is the precedence. For example, with first row and row banding
        // on, a first-row cell whose band bit is not chosen gets only the getBorderLeft part, then
        // getOuterShadow, because outer blocks the getGlow band.
        if ((chosen & FIRST_ROW) != 0) {
            add(style.getBorderLeft(), 1);
        }
        if ((chosen & LAST_ROW) != 0) {
            add(style.getBorderRight(), 1);
        }
        if ((chosen & FIRST_COLUMN) != 0) {
            add(style.getLineStart(), 2);
        }
        if ((chosen & LAST_COLUMN) != 0) {
            add(style.getLineStyle(), 2);
        }
        // If the cell's column band bit is chosen it gets getSoftEdge; otherwise, with column
        // banding on, a cell outside every outer part gets getReflection instead.
        if ((chosen & COLUMN_BAND) != 0) {
            add(style.getSoftEdge(), 2);
        } else if ((flags & COLUMN_BAND) != 0 && !outer) {
            add(style.getReflection(), 2);
        }
        if ((chosen & ROW_BAND) != 0) {
            add(style.getInnerShadow(), 1);
        } else if ((flags & ROW_BAND) != 0 && !outer) {
            add(style.getGlow(), 1);
        }
        // The whole-table part is always added last, so it has the lowest precedence and parts is
        // never empty after load.
        add(style.getOuterShadow(), 3);
    }

    private void add(GeometryProperties part, int region) {
        parts.add(part);
        regions.add(region);
    }

    public Fill getCellFill() {
        // The cell's own fill wins; otherwise the first part with a non-null getLineStyle, else
        // null.
        Fill fill = (Fill) cell.getProperty(506);
        for (int i = 0; fill == null && i < parts.size(); i++) {
            fill = parts.get(i).getLineStyle();
        }
        return fill;
    }

    /**
     * A run's bold (105) or colour (107): the first part's that sets it (2501, 2504).
     */
    @Override
    public Value getBulletValue(int indentLevel, int propertyId) {
        // Only bold and colour are looked up in the parts; any other id skips the loop and goes
        // straight to the superclass.
        for (int i = 0; (propertyId == 105 || propertyId == 107) && i < parts.size(); i++) {
            Value value = parts.get(i).getProperty(propertyId == 105 ? 2501 : 2504);
            if (value != null) {
                // A part's colour is a FillColor, wrapped in a SolidFill so it is returned as a
                // fill.
                return propertyId == 105 ? value : new SolidFill((FillColor) value);
            }
        }
        return super.getBulletValue(indentLevel, propertyId);
    }

    public ColorValue4 getLeftBorder() {
        return border(512, 2505, FIRST_COLUMN, 1);
    }

    public ColorValue4 getTopBorder() {
        return border(511, 2506, FIRST_ROW, 2);
    }

    public ColorValue4 getRightBorder() {
        return border(514, 2507, LAST_COLUMN, 1);
    }

    public ColorValue4 getBottomBorder() {
        return border(513, 2508, LAST_ROW, 2);
    }

    public ColorValue4 getLeftToRightBorder() {
        return border(515, 2511, 0, 0);
    }

    public ColorValue4 getRightToLeftBorder() {
        return border(516, 2512, 0, 0);
    }

    /**
     * The cell's own line, else the first part's outer line where the cell stands on the part's
     * edge, or its inside line between its cells. A row part spans the table's width, so its
     * sides are the table's (inner region 1); a column part spans its height (inner region 2).
     */
    private ColorValue4 border(int cellId, int outerId, int edge, int innerRegion) {
        ColorValue4 own = (ColorValue4) cell.getProperty(cellId);
        if (own != null) {
            return own;
        }
        for (int i = 0; i < parts.size(); i++) {
            // Diagonals pass edge 0 and always take the outer line. A part whose region bits lack
            // innerRegion also always takes its outer line; one that has them takes it only where
            // edges holds this edge, and the inside line otherwise. Example: for a first-row cell
            // in the second column, the row part (region 1) gives no FIRST_COLUMN edge for the
            // left border, so 2510 is read, while the top border, with inner region 2, reads 2506.
            boolean onEdge = edge == 0 || (regions.get(i) & innerRegion) == 0 || (edges & edge) != 0;
            ColorValue3 line = line(parts.get(i), onEdge ? outerId : innerRegion == 1 ? 2510 : 2509);
            if (line != null) {
                return ColorValue4.of(line);
            }
        }
        return ColorValue4.of(null);
    }

    private static ColorValue3 line(GeometryProperties part, int id) {
        // Maps a line id to the part's matching getter; any id other than 2505 to 2511 falls to
        // getColor2512.
        switch (id) {
        case 2505:
            return part.getColor2505();
        case 2506:
            return part.getColor2506();
        case 2507:
            return part.getColor2507();
        case 2508:
            return part.getColor2508();
        case 2509:
            return part.getColor2509();
        case 2510:
            return part.getColor2510();
        case 2511:
            return part.getColor2511();
        default:
            return part.getColor2512();
        }
    }
}
