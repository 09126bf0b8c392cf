/*
 * Checks how a theme built with ThemeBuilder resolves style indices: fills are looked up from
 * index 1, index 0 gives UnsetValue, indices from 1001 reach the entries added after the two line
 * styles, and getFont reads line styles by the same 1-based index.
 */
package com.lanrobex.office.powerpoint.h.layout;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.UnsetValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartDataTableTest {
	@Test
	public void styleReferencesPickFillsLinesAndBackgroundFills() {
		SolidFill fill1 = new SolidFill(FillColor.fromRgb(0x111111));
		SolidFill fill2 = new SolidFill(FillColor.fromRgb(0x222222));
		ColorValue3 line1 = new ColorValue3();
		ColorValue3 line2 = new ColorValue3();
		SolidFill background1 = new SolidFill(FillColor.fromRgb(0x333333));
		SolidFill background2 = new SolidFill(FillColor.fromRgb(0x444444));
		// As the theme converter adds them: the background fills follow the lines in one list.
		ChartDataTable theme = new ThemeBuilder().addFillStyle(fill1).addFillStyle(fill2)
				.addLineStyle(line1).addLineStyle(line2)
				.addLineStyle(background1).addLineStyle(background2)
				.build(null);

		// Index 0 gives the shared UnsetValue instance, not null.
		assertSame(UnsetValue.getInstance(), theme.getFill(0));
		assertSame(fill2, theme.getFill(2));
		// 1001 and 1002 pick the first and second entries after the two line styles, not the first
		// fill styles.
		assertSame(background1, theme.getFill(1001));
		assertSame(background2, theme.getFill(1002));
		assertSame(line2, theme.getFont(2));
		// Index 3 does not reach background1, although it was the third entry added through
		// addLineStyle.
		assertNull(theme.getFont(3));
	}
}
