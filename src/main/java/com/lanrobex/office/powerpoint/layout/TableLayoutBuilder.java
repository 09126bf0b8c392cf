/*
 * Builds a TableView from the table's model in three passes. The first walk totals the first row's
 * cell widths in EMUs to get the grid width. The second walk creates each cell: pixel edges scaled
 * so the grid fills the set width, row heights from the row properties, margins, anchor and
 * vertical-merge links. The last pass gives each unmerged cell its style, lays out its text in the
 * cell's inner width and grows its row to fit. setWidth and the scales must be set before layout,
 * since layout reads them.
 */
package com.lanrobex.office.powerpoint.layout;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.DefaultProperties;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.properties.CellBorderGetter;
import com.lanrobex.office.powerpoint.fill.types.AnchorEnum;
import com.lanrobex.office.powerpoint.fill.types.PropertyType;
import com.lanrobex.office.powerpoint.properties.RowProperties;
import com.lanrobex.office.powerpoint.properties.ShapeEffectsGetter;
import com.lanrobex.office.powerpoint.properties.ShapeProperties;
import com.lanrobex.office.powerpoint.properties.TableStylePropertiesGetter;
import com.lanrobex.office.powerpoint.properties.values.MergeType;
import com.lanrobex.office.powerpoint.shape.builder.TableDataSource;
import com.lanrobex.office.powerpoint.shape.builder.TableShape;
import com.lanrobex.office.powerpoint.shape.builder.TextModel;
import com.lanrobex.office.powerpoint.text.TextLayout;
import com.lanrobex.office.powerpoint.view.layout.TextLines;
import com.lanrobex.office.powerpoint.view.table.TableCell;
import com.lanrobex.office.powerpoint.view.table.TableView;
import com.lanrobex.office.powerpoint.view.text.TableDrawer;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Lays a table's cells out on its grid: the columns share the table's width in proportion to
 * their widths, each row takes its height or its text's, a cell spans the columns of its
 * gridSpan, and a cell merged into the one above joins that cell's merge.
 */
public class TableLayoutBuilder {
	private final Metrics metrics;
	private final TextModel model;
	private int width;
	private double scaleX = 1;
	private double scaleY = 1;

	public TableLayoutBuilder(Metrics metrics, TextModel model) {
		this.metrics = metrics;
		this.model = model;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setScaleX(double scaleX) {
		this.scaleX = scaleX;
	}

	public void setScaleY(double scaleY) {
		this.scaleY = scaleY;
	}

	public void layout(TableView table, ColorResolver resolver, TableStylePropertiesGetter styles,
			ShapeProperties properties, ShapeEffectsGetter style) {
		int gridWidth = 0;
		// Only the first row is summed. The loop stops at the next cell where getSpanCount equals
		// pos, the row-start test used below; pos 0 is let through as the first row's own start.
		for (int pos = 0; model.getCellAt(pos, PropertyType.TableCellProperties) != null
				&& (pos == 0 || model.getSpanCount(pos, PropertyType.TableRowProperties) != pos);
				pos += model.getRemaining(pos, PropertyType.TableCellProperties)) {
			// Uses the same width property that later sets each cell's left edge, so the columns
			// add up to exactly the grid.
			gridWidth += cellValue(pos, 501);
		}

		RowProperties row = new RowProperties();
		// the grid column where each open vertical merge stands, with the index of its first cell
		Map<Integer, Integer> merges = new HashMap<Integer, Integer>();
		// rowTop is kept in EMUs and rowTopPixels holds its rounded pixel value. Each row's height
		// is the difference of rounded bottoms, so rounding errors do not pile up: rows of 1.4 px
		// each give bottoms 1 and 3, heights 1 and 2.
		int rowTop = 0;
		int rowTopPixels = 0;
		// left is the EMU offset inside the row, and column is the grid column of the current
		// cell.
		int left = 0;
		int column = 0;
		// Counts cells across all rows in the order they are added, so table.getCell(index) finds
		// the same cell later.
		int index = 0;
		for (int pos = 0; model.getCellAt(pos, PropertyType.TableCellProperties) != null;
				pos += model.getRemaining(pos, PropertyType.TableCellProperties), index++) {
			// A new row starts here: its height is loaded, and the horizontal position and grid
			// column go back to 0.
			if (model.getSpanCount(pos, PropertyType.TableRowProperties) == pos) {
				row.load((TableDataSource) model, pos);
				rowTop += row.getHeight();
				int bottom = (int) Math.round(metrics.toScaledPixelsDeprecated(rowTop) * scaleY);
				table.addRow(bottom - rowTopPixels);
				rowTopPixels = bottom;
				left = 0;
				column = 0;
			}
			int cellWidth = cellValue(pos, 501);
			// Both edges are scaled from EMU offsets and the width is their difference, so
			// neighbours share edges. For a width of 100 px and three 1000-EMU columns, the edges
			// are 0, 33, 67 and 100 and the widths are 33, 34 and 33.
			int x = toColumnPixels(left, gridWidth);
			TableCell cell = new TableCell(index, pos, x, toColumnPixels(left + cellWidth, gridWidth) - x);
			// The first and third margins are scaled with scaleX and the second and fourth with
			// scaleY.
			cell.setMargins((int) Math.round(metrics.toScaledPixelsDeprecated(cellValue(pos, 509)) * scaleX),
					(int) Math.round(metrics.toScaledPixelsDeprecated(cellValue(pos, 507)) * scaleY),
					(int) Math.round(metrics.toScaledPixelsDeprecated(cellValue(pos, 510)) * scaleX),
					(int) Math.round(metrics.toScaledPixelsDeprecated(cellValue(pos, 508)) * scaleY));
			DefaultProperties props = (DefaultProperties) model.getCellAt(pos, PropertyType.TableCellProperties);
			ByteArrayAttr anchor = (ByteArrayAttr) props.getProperty(518);
			// Without an anchor property, the cell keeps TableCell's own default anchor.
			if (anchor != null) {
				cell.setAnchor((AnchorEnum) anchor.getValue());
			}
			ByteArrayAttr merge = (ByteArrayAttr) props.getProperty(503);
			// A submerged cell joins the merge that is open in its grid column. The first cell and
			// this one both get the range up to this index, so the first cell's range grows with
			// each row the merge covers. A submerged cell with no open merge is laid out as an
			// ordinary one.
			if (merge != null && merge.getValue() == MergeType.SUBMERGED && merges.containsKey(column)) {
				TableCell first = table.getCell(merges.get(column));
				first.setMerge(first.getIndex(), index);
				cell.setMerge(first.getIndex(), index);
			} else if (merge != null && merge.getValue() == MergeType.FIRSTMERGED) {
				// A later first-merged cell in the same column replaces the open merge.
				merges.put(column, index);
			} else {
				// Only the starting column of a spanning cell is closed; merges in the other
				// columns it covers stay open.
				merges.remove(column);
			}
			table.addCell(cell);
			GradientPosition span = (GradientPosition) props.getProperty(504);
			// The grid column moves by the gridSpan, while left still moves by the cell's own
			// width property.
			column += span != null ? span.getValue() : 1;
			left += cellWidth;
		}

		// a row is as tall as its tallest cell's text and margins; a merge is left to its rows
		CellBorderGetter cellStyle = new CellBorderGetter(properties, style);
		// The per-cell getter is chained under the table styles once. load then refills that same
		// object for each cell before its text is built.
		styles.setParent(cellStyle);
		for (int i = 0; i < table.getCellCount(); i++) {
			TableCell cell = table.getCell(i);
			if (cell.isMerged()) {
				continue;
			}
			cellStyle.load((TableShape) model, cell.getTextStart());
			TextLines lines = new TextLines();
			TextLayout text = new TextLayout(metrics, TableDrawer.cellText(model, cell.getTextStart()));
			// Text wraps inside the cell's width minus its left and right margins.
			text.setMaxWidth(cell.getWidth() - cell.getMarginLeft() - cell.getMarginRight());
			text.build(lines, resolver, styles);
			int cellRow = table.getRowOf(i);
			// Rows only grow: a row keeps its height from the row properties when the text is
			// shorter.
			table.setRowHeight(cellRow, Math.max(table.getRowHeight(cellRow),
					lines.getHeight() + cell.getMarginTop() + cell.getMarginBottom()));
		}
	}

	/**
	 * A cell's length property in EMUs, or the cell default when it has none.
	 */
	private int cellValue(int pos, int id) {
		IntProperty value = (IntProperty) ((DefaultProperties) model.getCellAt(pos,
				PropertyType.TableCellProperties)).getProperty(id);
		if (value == null) {
			// The id must exist in the default set too; otherwise value stays null here.
			value = (IntProperty) DefaultProperties.INSTANCE.getProperty(id);
		}
		return value.getValue();
	}

	private int toColumnPixels(int emu, int gridWidth) {
		// A zero grid width puts every edge at 0 instead of dividing by zero. The product is taken
		// in double, so large offsets do not overflow int.
		return gridWidth == 0 ? 0 : (int) Math.round((double) emu * width / gridWidth);
	}
}
