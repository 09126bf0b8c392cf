/*
 * Checks that CellBorderGetter picks each cell's fill, borders and text flag from the table style
 * part chosen by the table's flags, and that a cell's own fill and line come before the style's.
 * The style is a ContentProperty holding ColorReference parts built by the helpers below. The
 * flags are set in a PropertyContainer2 used for both the table and the getter's ShapeProperties.
 */
package com.lanrobex.office.powerpoint.fill.properties;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ColorReference;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.ContentProperty;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.PropertyContainer2;
import com.lanrobex.office.powerpoint.fill.PropertyHolder;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.layout.TableLayoutBuilderTest;
import com.lanrobex.office.powerpoint.properties.ShapeEffectsGetter;
import com.lanrobex.office.powerpoint.properties.ShapeProperties;
import com.lanrobex.office.powerpoint.shape.builder.TableShape;

@RunWith(RobolectricTestRunner.class)
public class CellBorderGetterTest {

	/**
	 * Each fill is a fresh object, so assertSame can tell which style part a result came from.
	 */
	private static Fill fill(int rgb) {
		return new SolidFill(FillColor.fromRgb(rgb));
	}

	/**
	 * A style part whose fill sits under id 2513, wrapped the same way as its lines below.
	 */
	private static ColorReference part(Fill fill) {
		ColorReference part = new ColorReference();
		part.setProperty(2513, PropertyHolder.of(ColorSource.of(fill)));
		return part;
	}

	/**
	 * Stores one border line under the given id, wrapped in ColorValue4, ColorSource and
	 * PropertyHolder.
	 */
	private static void line(ColorReference part, int id, ColorValue3 line) {
		part.setProperty(id, PropertyHolder.of(ColorSource.of(ColorValue4.of(line))));
	}

	@Test
	public void theTableFlagsPickTheHeaderBandAndWholeTableParts() {
		Fill whole = fill(0xffcfd5ea);
		Fill band = fill(0xffe9ebf5);
		Fill header = fill(0xff4472c4);
		Fill own = fill(0xffff0000);
		// Four separate ColorValue3 objects, so each border result can be traced by identity to
		// the place it was set.
		ColorValue3 outerTop = new ColorValue3();
		ColorValue3 insideH = new ColorValue3();
		ColorValue3 headerBottom = new ColorValue3();
		ColorValue3 ownLeft = new ColorValue3();

		ColorReference wholePart = part(whole);
		line(wholePart, 2506, outerTop);
		line(wholePart, 2509, insideH);
		ColorReference headerPart = part(header);
		line(headerPart, 2508, headerBottom);
		// Only the header part sets 2501, which the getter reports through getBulletValue(0, 105).
		headerPart.setProperty(2501, BoolValue.TRUE);
		ContentProperty style = new ContentProperty();
		// The whole-table part goes under 2405, the first band under 2406 and the header under
		// 2415; no part is given for the second band.
		style.setProperty(2405, ColorValue4.of(wholePart));
		style.setProperty(2406, ColorValue4.of(part(band)));
		style.setProperty(2415, ColorValue4.of(headerPart));

		// a header row and banded rows, as a:tblPr firstRow="1" bandRow="1"
		PropertyContainer2 tblPr = new PropertyContainer2();
		tblPr.setProperty(1002, BoolValue.of(true));
		tblPr.setProperty(1006, BoolValue.of(true));
		TableShape table = TableLayoutBuilderTest.table(tblPr, own, ColorValue4.of(ownLeft));
		// The getter reads the flags through ShapeProperties(tblPr) and the style through
		// ShapeEffectsGetter; the second argument is null here.
		CellBorderGetter cells = new CellBorderGetter(new ShapeProperties(tblPr), new ShapeEffectsGetter(style, null));

		// the header's middle cell: the first row's fill and bottom line, the table's top line
		cells.load(table, 4);
		assertSame(header, cells.getCellFill());
		assertSame(headerBottom, cells.getBottomBorder().getValue());
		assertSame(outerTop, cells.getTopBorder().getValue());
		// its text is bold by the first row's text style; the band's text by the list styles
		assertSame(BoolValue.TRUE, cells.getBulletValue(0, 105));
		// the second row is the first band; its top is the table's inside line
		cells.load(table, 16);
		assertSame(band, cells.getCellFill());
		assertSame(insideH, cells.getTopBorder().getValue());
		// The band part has no 2501, so the value falls back to FALSE.
		assertSame(BoolValue.FALSE, cells.getBulletValue(0, 105));
		// the third row is the second band, which this style leaves to the whole table
		cells.load(table, 28);
		assertSame(whole, cells.getCellFill());
		assertNull(cells.getLeftBorder().getValue());
		// the last cell's own fill and left line come before the style's
		cells.load(table, 32);
		assertSame(own, cells.getCellFill());
		assertSame(ownLeft, cells.getLeftBorder().getValue());
	}
}
