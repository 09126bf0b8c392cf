/*
 * Lays out a 3 by 3 table with TableLayoutBuilder and checks each cell's place and size on the
 * grid, the row span of a merged cell, text offsets and margins. The table helper builds a
 * TableShape in which one text store holds all the cell texts, and the per-cell and per-row
 * property maps are keyed at the index of each cell's or row's last character. Layout runs at 100
 * pixels to the inch, so the EMU sizes become round pixel numbers.
 */
package com.lanrobex.office.powerpoint.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.ContentProperty;
import com.lanrobex.office.powerpoint.fill.DefaultProperties;
import com.lanrobex.office.powerpoint.fill.EscherPropertyBuffer;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.PropertyContainer2;
import com.lanrobex.office.powerpoint.fill.RowBuilder;
import com.lanrobex.office.powerpoint.properties.ShapeEffectsGetter;
import com.lanrobex.office.powerpoint.properties.ShapeProperties;
import com.lanrobex.office.powerpoint.properties.TableStylePropertiesGetter;
import com.lanrobex.office.powerpoint.properties.values.MergeType;
import com.lanrobex.office.powerpoint.shape.builder.TableShape;
import com.lanrobex.office.powerpoint.shape.builder.TableShapeBuilder;
import com.lanrobex.office.powerpoint.util.IndexRange;
import com.lanrobex.office.powerpoint.view.table.TableCell;
import com.lanrobex.office.powerpoint.view.table.TableView;
import com.lanrobex.office.powerpoint.view.text2.BaseMetrics;
import com.lanrobex.office.powerpoint.view.text2.PPTContextMetrics;

@RunWith(RobolectricTestRunner.class)
public class TableLayoutBuilderTest {

	/**
	 * A 3x3 table written the way the converter writes a:tbl: columns of 1, 2 and 1 inches, rows of
	 * half an inch, the first cell of the second row spanning two rows, and the last cell with its
	 * own fill and left border.
	 */
	public static TableShape table(PropertyContainer2 properties, Fill ownFill, ColorValue4 ownLeft) {
		// The property container given here is the one the layout later reads through
		// ShapeProperties.
		TableShapeBuilder builder = new TableShapeBuilder(null, "Table 1");
		builder.setCellLayout(properties);
		TableShape table = builder.buildTable(null);
		// At 914400 EMU per inch these are 1, 2 and 1 inch columns, 400 pixels in all at the test
		// scale, matching setWidth(400).
		int[] widths = { 914400, 1828800, 914400 };
		for (int r = 0; r < 3; r++) {
			RowBuilder row = new RowBuilder();
			// Every row carries 457200 EMU, half an inch, which becomes 50 pixels.
			row.setProperty(1101, IntProperty.of(2, 457200));
			for (int c = 0; c < 3; c++) {
				DefaultProperties cell = new DefaultProperties();
				// Each cell carries its column's width under key 501.
				cell.setProperty(501, IntProperty.of(2, widths[c]));
				// r1c0 starts the merge and r2c0 below it is sub-merged, so the first-column cell
				// spans rows 1 and 2.
				if (c == 0 && r == 1) {
					cell.setProperty(503, ByteArrayAttr.valueOf(MergeType.FIRSTMERGED));
				}
				if (c == 0 && r == 2) {
					cell.setProperty(503, ByteArrayAttr.valueOf(MergeType.SUBMERGED));
				}
				if (c == 2 && r == 2) {
					cell.setProperty(506, ownFill);
					cell.setProperty(512, ownLeft);
				}
				// Each cell text is four characters, "r0c0" to "r2c2", so cell n ends at character
				// 4n + 3.
				table.getTextStore().append("r" + r + "c" + c);
				int last = table.getTextStore().length() - 1;
				// The span, height and row map entries all go at the cell's last character, so
				// each cell's entries are found at the end of its own text.
				table.getSpanMap().setAt(new BulletStyle(), last);
				table.getHeightMap().setAt(new EscherPropertyBuffer(), last);
				table.getRowMap().setAt(cell, last);
			}
			// The row entry goes at the last character of the row's last cell, 11 for row 0.
			table.getColumnMap().setAt(row, table.getTextStore().length() - 1);
		}
		return table;
	}

	@Test
	public void cellsStandOnTheGridAndAMergeSpansItsRows() {
		BaseMetrics metrics = new PPTContextMetrics(new PPTContext(RuntimeEnvironment.getApplication()));
		// 100 pixels to the inch
		metrics.setScale(100f / metrics.getBaseDensity());
		PropertyContainer2 properties = new PropertyContainer2();
		TableLayoutBuilder builder = new TableLayoutBuilder(metrics, table(properties, null, null));
		builder.setWidth(400);
		TableView table = new TableView();
		// The colour lookup gives the same colour for every slot; only geometry is checked.
		builder.layout(table, slot -> FillColor.fromRgb(0), new TableStylePropertiesGetter(null), new ShapeProperties(properties),
				new ShapeEffectsGetter(ContentProperty.DEFAULT, null));

		// The sub-merged cell still counts, so there are 9 cells but only 8 distinct rectangles.
		assertEquals(9, table.getCellCount());
		// left, top, width, height of each cell; the cell merged into the one above spans with it
		int[][] expected = { { 0, 0, 100, 50 }, { 100, 0, 200, 50 }, { 300, 0, 100, 50 },
				{ 0, 50, 100, 100 }, { 100, 50, 200, 50 }, { 300, 50, 100, 50 },
				{ 0, 50, 100, 100 }, { 100, 100, 200, 50 }, { 300, 100, 100, 50 } };
		for (int i = 0; i < 9; i++) {
			assertArrayEquals("cell " + i, expected[i], rect(table, i));
		}
		// Cell 6, the sub-merged r2c0, points back to cell 3, where the merge begins.
		assertEquals(3, table.getCell(6).getFirstIndex());
		// the second cell's text starts after "r0c0"; the default margins are 0.1" and 0.05"
		TableCell cell = table.getCell(1);
		assertEquals(4, cell.getTextStart());
		// 0.1 inch at 100 pixels to the inch is 10, and 0.05 inch is 5.
		assertEquals(10, cell.getMarginLeft());
		assertEquals(5, cell.getMarginTop());

		IndexRange rows = new IndexRange();
		IndexRange cols = new IndexRange();
		// Starting from the merged cell 3, the row range ends at 2 because the merge reaches the
		// last row.
		table.computeRanges(table.cellIterator(3), rows, cols);
		assertEquals(3, cols.start);
		assertEquals(5, cols.end);
		assertEquals(2, rows.end);
	}

	/**
	 * Resolves a cell to the cell at its first index, so a sub-merged cell reports the rectangle
	 * of its merge. Top adds the heights of the rows above the first row, and height adds the rows
	 * from first to last inclusive; for cell 3, rows 1 to 2 give top 50 and height 100.
	 */
	private static int[] rect(TableView table, int index) {
		TableCell cell = table.getCell(table.getCell(index).getFirstIndex());
		int first = table.getRowOf(cell.getFirstIndex());
		int top = 0;
		for (int row = 0; row < first; row++) {
			top += table.getRowHeight(row);
		}
		int height = 0;
		for (int row = first; row <= table.getRowOf(cell.getLastIndex()); row++) {
			height += table.getRowHeight(row);
		}
		return new int[] { cell.getLeft(), top, cell.getWidth(), height };
	}
}
