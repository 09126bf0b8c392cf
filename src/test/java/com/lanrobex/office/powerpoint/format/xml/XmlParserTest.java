/*
 * Checks XmlParser on whole documents: a slide whose shape tree holds a text box, a picture and a
 * nested group, and core properties whose elements carry text. Each root handler is filled with
 * typed fields and child lists. A child that the root element does not allow makes parsing fail
 * rather than be skipped.
 */
package com.lanrobex.office.powerpoint.format.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

import com.lanrobex.office.powerpoint.animation.GroupShape;
import com.lanrobex.office.powerpoint.animation.Picture;
import com.lanrobex.office.powerpoint.animation.Shape;
import com.lanrobex.office.powerpoint.animation.Slide;
import com.lanrobex.office.powerpoint.animation.SlideRelationshipList;
import com.lanrobex.office.powerpoint.docprops.CoreProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.RegularTextRun;
import com.lanrobex.office.powerpoint.drawingml.effect.TextParagraph;

public class XmlParserTest {

	/**
	 * The XML is encoded as UTF-8 to match the bytes the parser reads.
	 */
	private static ByteArrayInputStream bytes(String xml) {
		return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void parsesASlidesShapeTree() throws Exception {
		// A slide with show="0" whose shape tree has a text box with two runs, a picture that
		// cites rId2, and a group that holds one more shape.
		String xml = "<p:sld xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
				+ " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\""
				+ " xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\" show=\"0\">"
				+ "<p:cSld name=\"Intro\"><p:spTree>"
				+ "<p:nvGrpSpPr><p:cNvPr id=\"1\" name=\"\"/><p:cNvGrpSpPr/><p:nvPr/></p:nvGrpSpPr><p:grpSpPr/>"
				+ "<p:sp><p:nvSpPr><p:cNvPr id=\"2\" name=\"TextBox 1\"/><p:cNvSpPr txBox=\"1\"/><p:nvPr/></p:nvSpPr>"
				+ "<p:spPr/><p:txBody><a:bodyPr/><a:lstStyle/><a:p><a:r><a:rPr lang=\"en-US\"/><a:t>Hello</a:t></a:r>"
				+ "<a:r><a:t> world</a:t></a:r></a:p></p:txBody></p:sp>"
				+ "<p:pic><p:nvPicPr><p:cNvPr id=\"3\" name=\"Picture 2\"/><p:cNvPicPr/><p:nvPr/></p:nvPicPr>"
				+ "<p:blipFill><a:blip r:embed=\"rId2\"/><a:stretch><a:fillRect/></a:stretch></p:blipFill><p:spPr/></p:pic>"
				+ "<p:grpSp><p:nvGrpSpPr><p:cNvPr id=\"4\" name=\"Group 3\"/><p:cNvGrpSpPr/><p:nvPr/></p:nvGrpSpPr><p:grpSpPr/>"
				+ "<p:sp><p:nvSpPr><p:cNvPr id=\"5\" name=\"Inner\"/><p:cNvSpPr/><p:nvPr/></p:nvSpPr><p:spPr/></p:sp></p:grpSp>"
				+ "</p:spTree></p:cSld></p:sld>";

		Slide slide = XmlParser.parse(bytes(xml), new Slide());

		// show="0" is read as false.
		assertFalse(slide.show);
		assertEquals("Intro", slide.commonSlideData.name);
		List<?> shapes = slide.commonSlideData.shapeTree.shapes;
		// The tree's own nvGrpSpPr and grpSpPr are not counted, and the shape inside the group
		// goes into the group's list, leaving three top-level shapes.
		assertEquals(3, shapes.size());
		Shape textBox = (Shape) shapes.get(0);
		assertEquals("TextBox 1", textBox.nonVisualProperties.drawingProps.name);
		TextParagraph paragraph = (TextParagraph) textBox.textBody.paragraphs.get(0);
		assertEquals("Hello", ((RegularTextRun) paragraph.runs.get(0)).text.value);
		// Each a:r becomes its own run, and the leading space of " world" is kept.
		assertEquals(" world", ((RegularTextRun) paragraph.runs.get(1)).text.value);
		Picture picture = (Picture) shapes.get(1);
		// The cNvPr id attribute is read as a number.
		assertEquals(3, picture.nonVisualProperties.drawingProps.id);
		assertEquals("rId2", picture.blipFill.blip.embed);
		GroupShape group = (GroupShape) shapes.get(2);
		assertEquals("Group 3", group.nvGroupProps.nonVisualDrawingProps.name);
		assertEquals("Inner", ((Shape) group.shapes.get(0)).nonVisualProperties.drawingProps.name);
	}

	@Test
	public void handsCharacterDataToTextElements() throws Exception {
		// The title contains an escaped ampersand and an xml:lang attribute, and dc:creator is an
		// empty element.
		String xml = "<cp:coreProperties xmlns:cp=\"http://schemas.openxmlformats.org/package/2006/metadata/core-properties\""
				+ " xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
				+ "<dc:title xml:lang=\"en\">Q3 &amp; Q4</dc:title><cp:revision>12</cp:revision><dc:creator/>"
				+ "</cp:coreProperties>";

		CoreProperties props = XmlParser.parse(bytes(xml), new CoreProperties());

		// The parser hands over decoded character data, so &amp; arrives as a single '&'.
		assertEquals("Q3 & Q4", props.title.value);
		assertEquals("en", props.title.language);
		assertEquals("12", props.revision.value);
		// An element with no character data still gets its object, but the object's value stays
		// null.
		assertNull(props.creator.value);
	}

	/**
	 * A p:sp is not an allowed child of this list root, so parsing stops with a RuntimeException.
	 */
	@Test(expected = RuntimeException.class)
	public void rejectsAnUnexpectedChild() throws Exception {
		XmlParser.parse(bytes("<p:sldLst xmlns:p=\"urn:p\"><p:sp/></p:sldLst>"),
				new SlideRelationshipList());
	}
}
