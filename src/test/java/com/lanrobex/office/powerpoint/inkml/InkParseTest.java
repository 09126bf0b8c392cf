/*
 * Parses an InkML document with XmlParser into InkElement and checks that traces, brush
 * definitions and timestamps land in their lists with their attributes and text. Trace points are
 * kept as raw text, while the timestamp's timeString is stored already parsed as a date.
 */
package com.lanrobex.office.powerpoint.inkml;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.junit.Test;

import com.lanrobex.office.powerpoint.format.xml.XmlParser;

public class InkParseTest {

	@Test
	public void traceWithBrushAndTimestamp() throws Exception {
		String xml = "<inkml:ink xmlns:inkml=\"http://www.w3.org/2003/InkML\">"
				+ "<inkml:definitions>"
				+ "<inkml:brush xml:id=\"br0\"><inkml:brushProperty name=\"color\" value=\"#E71224\"/></inkml:brush>"
				+ "<inkml:timestamp xml:id=\"ts0\" timeString=\"2020-05-06T07:08:09.250\"/>"
				+ "</inkml:definitions>"
				+ "<inkml:trace contextRef=\"#ctx0\" brushRef=\"#br0\">1000 2000, 5 -3, 2 2</inkml:trace>"
				+ "</inkml:ink>";
		InkElement ink = XmlParser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
				new InkElement());

		Trace trace = (Trace) ink.traces.get(0);
		// The reference keeps its leading '#', while the brush's own id below has none, so
		// matching the two must allow for the '#'.
		assertEquals("#br0", trace.brushRef);
		// No type attribute is written, so this is the default trace type.
		assertEquals("penDown", trace.type);
		assertEquals("1000 2000, 5 -3, 2 2", trace.text);

		DefinitionsElement definitions = (DefinitionsElement) ink.definitions.get(0);
		Brush brush = (Brush) definitions.brushes.get(0);
		assertEquals("br0", brush.id);
		BrushPropertyElement color = (BrushPropertyElement) brush.brushProperties.get(0);
		assertEquals("#E71224", color.value);

		Calendar time = Calendar.getInstance();
		// setTime takes a Date, so timeString is held parsed; the fractional part of the seconds
		// ends up in the millisecond field.
		time.setTime(((Timestamp) definitions.timestamps.get(0)).timeString);
		assertEquals(2020, time.get(Calendar.YEAR));
		assertEquals(Calendar.MAY, time.get(Calendar.MONTH));
		assertEquals(9, time.get(Calendar.SECOND));
		assertEquals(250, time.get(Calendar.MILLISECOND));
	}
}
