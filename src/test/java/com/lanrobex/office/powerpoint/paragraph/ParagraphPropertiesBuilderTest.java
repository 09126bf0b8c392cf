/*
 * Checks that a paragraph style whose bullet colour is set to none leads
 * ParagraphPropertiesBuilder to store a FillColor under property 215 that resolves through the
 * text colour slot.
 */
package com.lanrobex.office.powerpoint.paragraph;

import static org.junit.Assert.assertEquals;

import com.lanrobex.office.powerpoint.binary.shape.PlaceholderHeader;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.fill.EscherPropertyBuffer;
import com.lanrobex.office.powerpoint.fill.FillColor;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParagraphPropertiesBuilderTest {

	@Test
	public void bulletColourOfMinusOneKeepsTheTextColour() {
		// mask: bullet flags, bullet character and bullet colour; the colour's index 0xFF, none
		byte[] style = { (byte) 0xA1, 0, 0, 0, 1, 0, 0x22, 0x20, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF };
		PlaceholderHeader paragraph = new PlaceholderHeader();
		paragraph.read(style, 0);

		EscherPropertyBuffer properties = new ParagraphPropertiesBuilder(new HashMap(), null)
				.buildParagraphProperties(0, 1, paragraph, null, null, null, null);

		// The cast fails if the builder stored anything other than a FillColor under 215.
		FillColor bullet = (FillColor) properties.getProperty(215);
		// The resolver answers only ColorSlot.TextColor and returns null for every other slot, so
		// getting 0xFF112233 (full alpha over the given 0x112233) shows the bullet colour was
		// taken from the text colour.
		assertEquals(0xFF112233, bullet.resolve(slot -> slot == ColorSlot.TextColor ? FillColor.fromRgb(0x112233) : null));
	}
}
