/*
 * Checks that a DrawingML a:ln element, parsed into LineProperties and passed through
 * LineConverter.convertLine, comes out as a ColorValue3 whose numbered properties hold the line's
 * width, compound type, dash pattern, fill, join and cap. A second case checks that attributes the
 * XML leaves out read back as null.
 */
package com.lanrobex.office.powerpoint.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrobex.office.powerpoint.drawingml.effect.LineProperties;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.NumericProperty;
import com.lanrobex.office.powerpoint.fill.PropertyGroup;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.types.BorderStyle;
import com.lanrobex.office.powerpoint.fill.types.ParagraphBulletStyle;
import com.lanrobex.office.powerpoint.fill.types.SpacingStyle;
import com.lanrobex.office.powerpoint.format.xml.XmlParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineConverterTest {

	/**
	 * The argument must begin with the a:ln attributes and must itself supply the '>' that closes
	 * the start tag, because only the closing tag is appended after it; the parsed LineProperties
	 * is then handed straight to the converter.
	 */
	private static ColorValue3 convert(String ln) throws Exception {
		String xml = "<a:ln xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" " + ln + "</a:ln>";
		return LineConverter.convertLine(XmlParser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
				new LineProperties()));
	}

	@Test
	public void convertsWidthCompoundDashFillJoinAndCap() throws Exception {
		// The attribute text ends in '>' so that the solid fill, preset dash and miter join that
		// follow become children of a:ln.
		ColorValue3 line = convert("w=\"12700\" cmpd=\"dbl\" cap=\"rnd\"><a:solidFill><a:srgbClr val=\"FF0000\"/></a:solidFill>"
				+ "<a:prstDash val=\"lgDashDot\"/><a:miter lim=\"800000\"/>");

		assertEquals(12700, ((IntProperty) line.getProperty(1801)).getValue());
		assertEquals(ParagraphBulletStyle.Double, ((ByteArrayAttr) line.getProperty(1802)).getValue());
		// The preset name lgDashDot is expected to become this four-entry pattern in property
		// 1803.
		assertArrayEquals(new int[] { 8, 3, 1, 3 }, ((PropertyGroup) line.getProperty(1803)).getDashPattern());
		assertTrue(line.getProperty(1804) instanceof SolidFill);
		assertEquals(BorderStyle.Miter, ((ByteArrayAttr) line.getProperty(1811)).getValue());
		// The miter's lim value is kept unscaled: 800000 goes in and 800000 comes out of 1812.
		assertEquals(800000, ((NumericProperty) line.getProperty(1812)).getValue());
		assertEquals(SpacingStyle.Round, ((ByteArrayAttr) line.getProperty(1813)).getValue());
	}

	@Test
	public void customDashInLineWidthsAndUnsetAttributesLeftToTheChain() throws Exception {
		// Passing just '>' gives an a:ln with no attributes at all, so only the custom dash is
		// set.
		ColorValue3 line = convert("><a:custDash><a:ds d=\"300000\" sp=\"100000\"/></a:custDash>");

		// Both lengths are expected divided by 100000: d 300000 becomes 3 and sp 100000 becomes 1.
		assertArrayEquals(new int[] { 3, 1 }, ((PropertyGroup) line.getProperty(1803)).getDashPattern());
		// Width and join were never given, so they read as null rather than as a default, letting
		// a later source in the chain supply them.
		assertNull(line.getProperty(1801));
		assertNull(line.getProperty(1811));
	}
}
