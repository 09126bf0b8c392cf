/*
 * Parses fragments of DrawingML XML into their handler objects and checks the resulting fields.
 * One case covers shape properties: preset geometry with a guide, a scheme colour with transforms,
 * and an outline with a pattern fill. The other covers a custom geometry path whose drawing
 * commands must keep their order.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;
import com.lanrobex.office.powerpoint.format.xml.XmlParser;

public class DrawingMLParseTest {

	/**
	 * The namespace declaration for the a prefix, spliced into each root start tag so its children
	 * resolve.
	 */
	private static final String A = "xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"";

	/**
	 * The root handler passed in is filled by XmlParser and returned with its own type, so callers
	 * can read its fields without a cast.
	 */
	private static <T extends com.lanrobex.office.powerpoint.format.xml.ElementHandler> T parse(String xml, T root)
			throws Exception {
		return XmlParser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), root);
	}

	@Test
	public void shapePropertiesWithFillsAndTransforms() throws Exception {
		// One spPr with three children that each exercise a different handler: prstGeom with an
		// avLst guide, a solidFill holding a schemeClr, and an ln whose pattFill has both a
		// foreground and a background colour.
		ShapeProperties sp = parse("<a:spPr " + A + " bwMode=\"auto\">"
				+ "<a:prstGeom prst=\"roundRect\"><a:avLst><a:gd name=\"adj\" fmla=\"val 20000\"/></a:avLst></a:prstGeom>"
				+ "<a:solidFill><a:schemeClr val=\"accent1\"><a:lumMod val=\"75000\"/><a:lumOff val=\"25000\"/></a:schemeClr></a:solidFill>"
				+ "<a:ln w=\"12700\"><a:pattFill prst=\"dkDnDiag\">"
				+ "<a:fgClr><a:srgbClr val=\"FF0000\"><a:alpha val=\"50000\"/></a:srgbClr></a:fgClr>"
				+ "<a:bgClr><a:prstClr val=\"white\"/></a:bgClr></a:pattFill></a:ln>"
				+ "</a:spPr>", new ShapeProperties());

		assertEquals("auto", sp.blackWhiteMode);
		assertEquals("roundRect", sp.presetGeometry.presetName);
		GeomGuide gd = (GeomGuide) sp.presetGeometry.adjustValues.guides.get(0);
		assertEquals("adj", gd.name);
		assertEquals("val 20000", gd.formula);

		SchemeColor scheme = sp.solidFill.schemeColor;
		assertEquals("accent1", scheme.value);
		// Transforms are stored as a list in document order, so lumMod is index 0 and lumOff is
		// index 1.
		assertEquals(2, scheme.transforms.size());
		ColorComponentTransform lumMod = (ColorComponentTransform) scheme.transforms.get(0);
		ColorComponentTransform lumOff = (ColorComponentTransform) scheme.transforms.get(1);
		assertEquals(ColorTransformType.LuminanceModulation, lumMod.type);
		assertEquals(75000, lumMod.value);
		assertEquals(ColorTransformType.LuminanceOffset, lumOff.type);
		assertEquals(25000, lumOff.value);

		assertEquals(12700, sp.outline.width);
		PatternFill patt = sp.outline.pattFill;
		assertEquals("dkDnDiag", patt.preset);
		// The srgbClr value is held as an array, so it is turned into a String before it is
		// compared with the hex text.
		assertEquals("FF0000", new String(patt.foregroundColor.srgbColor.value));
		PositiveFixedPercentage alpha = (PositiveFixedPercentage) patt.foregroundColor.srgbColor.transforms.get(0);
		assertEquals(ColorTransformType.Alpha, alpha.type);
		assertEquals(50000, alpha.value);
		assertEquals("white", patt.backgroundColor.prstColor.value);
		// Only the colour kind that appears in the XML is filled; bgClr holds a prstClr, so its
		// srgbColor stays null.
		assertNull(patt.backgroundColor.srgbColor);
	}

	@Test
	public void customGeometryKeepsPathCommandsInOrder() throws Exception {
		CustomGeometry2D geo = parse("<a:custGeom " + A + "><a:pathLst>"
				+ "<a:path w=\"100\" h=\"50\" stroke=\"0\">"
				+ "<a:moveTo><a:pt x=\"0\" y=\"0\"/></a:moveTo>"
				+ "<a:cubicBezTo><a:pt x=\"10\" y=\"0\"/><a:pt x=\"20\" y=\"hd2\"/><a:pt x=\"100\" y=\"50\"/></a:cubicBezTo>"
				+ "<a:arcTo wR=\"wd2\" hR=\"hd2\" stAng=\"0\" swAng=\"5400000\"/>"
				+ "<a:close/></a:path></a:pathLst></a:custGeom>", new CustomGeometry2D());

		GeomPath path = (GeomPath) geo.pathList.paths.get(0);
		assertEquals(100, path.width);
		assertEquals(50, path.height);
		// stroke="0" is read as false.
		assertEquals(false, path.stroke);
		// extrusionOk is absent from the XML yet reads true, and fill, also absent, stays null.
		assertTrue(path.extrusionOk);
		assertNull(path.fill);
		// moveTo, cubicBezTo, arcTo and close give four commands, in the order they appear in the
		// XML.
		assertEquals(4, path.commands.size());
		assertEquals("0", ((PathMoveTo) path.commands.get(0)).point.xValue);
		PathCubicBezierTo cubic = (PathCubicBezierTo) path.commands.get(1);
		// Coordinates are kept as text so a guide name such as hd2 can sit beside plain numbers
		// such as 100.
		assertEquals("hd2", ((AdjPoint2D) cubic.points.get(1)).yValue);
		assertEquals("100", ((AdjPoint2D) cubic.points.get(2)).xValue);
		// The arcTo swing angle is also kept as text, unconverted.
		assertEquals("5400000", ((PathArcTo) path.commands.get(2)).swingAngle);
		assertTrue(path.commands.get(3) instanceof PathClose);
	}
}
