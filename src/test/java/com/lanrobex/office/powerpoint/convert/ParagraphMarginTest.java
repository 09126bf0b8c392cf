/*
 * Checks that paragraph properties with a zero left margin and a zero indent are still written
 * into the EscherPropertyBuffer, so that a paragraph's explicit zero can override its level's
 * value. Properties the XML does not mention stay absent.
 */
package com.lanrobex.office.powerpoint.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrobex.office.powerpoint.drawingml.effect.TextParagraphProperties;
import com.lanrobex.office.powerpoint.fill.EscherPropertyBuffer;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.format.xml.XmlParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParagraphMarginTest {

	@Test
	public void zeroMarginAndIndentAreWrittenSoTheyOverrideTheLevel() throws Exception {
		String xml = "<a:pPr xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" marL=\"0\" indent=\"0\"/>";
		EscherPropertyBuffer written = new EscherPropertyBuffer();
		// The a:pPr is parsed into TextParagraphProperties and then written by RunProperties into
		// the buffer passed as the second argument.
		new RunProperties().writeParagraphProperties(XmlParser.parse(
				new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), new TextParagraphProperties()), written);

		// A zero marL must be present as an IntProperty holding 0; a missing entry would make
		// getProperty return null and the cast would yield nothing to compare.
		assertEquals(0, ((IntProperty) written.getProperty(201)).getValue());
		assertEquals(0, ((IntProperty) written.getProperty(204)).getValue());
		// Property 202 is not set by anything in this a:pPr, so it stays unwritten.
		assertNull(written.getProperty(202));
	}
}
