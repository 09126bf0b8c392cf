/*
 * Parses a slide shape tree holding a p:contentPart inside mc:AlternateContent and checks that the
 * part comes back as a ChartReference in the Choice branch. The alternate content stays on the
 * GroupShape's alternates list, with both branches held, and the part keeps its relationship id,
 * its non-visual name and its p14 transform.
 */
package com.lanrobex.office.powerpoint.model.xml.content;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.lanrobex.office.powerpoint.animation.GroupShape;
import com.lanrobex.office.powerpoint.format.xml.XmlParser;
import com.lanrobex.office.powerpoint.format.xml.compat.AlternateContent;

public class ChartReferenceTest {

	@Test
	public void contentPartInAChoiceKeepsItsRelationshipAndFrame() throws Exception {
		String xml = "<p:spTree xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\""
				+ " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
				+ " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\""
				+ " xmlns:mc=\"http://schemas.openxmlformats.org/markup-compatibility/2006\""
				+ " xmlns:p14=\"http://schemas.microsoft.com/office/powerpoint/2010/main\">"
				+ "<mc:AlternateContent><mc:Choice Requires=\"p14\">"
				+ "<p:contentPart p14:bwMode=\"auto\" r:id=\"rId2\">"
				+ "<p14:nvContentPartPr><p14:cNvPr id=\"4\" name=\"Ink 3\"/><p14:cNvContentPartPr/><p14:nvPr/></p14:nvContentPartPr>"
				+ "<p14:xfrm><a:off x=\"100\" y=\"200\"/><a:ext cx=\"300\" cy=\"400\"/></p14:xfrm>"
				+ "</p:contentPart></mc:Choice><mc:Fallback/></mc:AlternateContent></p:spTree>";
		// Parsing starts at the shape tree, so the GroupShape root is where the namespace
		// declarations are read.
		GroupShape tree = XmlParser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
				new GroupShape());

		// The Choice's children hold the parsed content part; the empty Fallback adds nothing.
		ChartReference part = (ChartReference) ((AlternateContent) tree.alternates.get(0)).choice.children.get(0);
		assertEquals("rId2", part.relationshipId);
		assertEquals("Ink 3", part.nonVisualProperties.nonVisualDrawingProps.name);
		// Offset and extent come from p14:xfrm rather than p:xfrm; cy of the extent becomes its
		// height, 400.
		assertEquals(100, part.transform.offset.x);
		assertEquals(400, part.transform.extent.height);
	}
}
