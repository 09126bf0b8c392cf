package com.lanrobex.office.powerpoint.format.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.lanrobex.office.powerpoint.animation.CustomShow;
import com.lanrobex.office.powerpoint.animation.CustomShowList;
import com.lanrobex.office.powerpoint.animation.SlideRelationship;
import com.lanrobex.office.powerpoint.animation.SlideRelationshipList;
import com.lanrobex.office.powerpoint.docprops.CoreProperties;

public class XmlParserTest {

	private static ByteArrayInputStream bytes(String xml) {
		return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void buildsTheElementTreeWithNamespacedAttributes() throws Exception {
		String xml = "<p:custShowLst xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\""
				+ " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\">"
				+ "<p:custShow name=\"Short\" id=\"0\"><p:sldLst><p:sld r:id=\"rId3\"/><p:sld r:id=\"rId2\"/></p:sldLst></p:custShow>"
				+ "<p:custShow name=\"Long\" id=\"1\"><p:sldLst/></p:custShow>"
				+ "</p:custShowLst>";

		CustomShowList list = XmlParser.parse(bytes(xml), new CustomShowList());

		assertEquals(2, list.customShows.size());
		CustomShow first = (CustomShow) list.customShows.get(0);
		assertEquals("Short", first.name);
		assertEquals(2, first.slideList.slides.size());
		assertEquals("rId3", ((SlideRelationship) first.slideList.slides.get(0)).slideRelId);
		assertEquals("rId2", ((SlideRelationship) first.slideList.slides.get(1)).slideRelId);
		CustomShow second = (CustomShow) list.customShows.get(1);
		assertEquals(1, second.id);
		assertEquals(0, second.slideList.slides.size());
	}

	@Test
	public void handsCharacterDataToTextElements() throws Exception {
		String xml = "<cp:coreProperties xmlns:cp=\"http://schemas.openxmlformats.org/package/2006/metadata/core-properties\""
				+ " xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
				+ "<dc:title xml:lang=\"en\">Q3 &amp; Q4</dc:title><cp:revision>12</cp:revision><dc:creator/>"
				+ "</cp:coreProperties>";

		CoreProperties props = XmlParser.parse(bytes(xml), new CoreProperties());

		assertEquals("Q3 & Q4", props.title.value);
		assertEquals("en", props.title.language);
		assertEquals("12", props.revision.value);
		assertNull(props.creator.value);
	}

	@Test(expected = RuntimeException.class)
	public void rejectsAnUnexpectedChild() throws Exception {
		XmlParser.parse(bytes("<p:sldLst xmlns:p=\"urn:p\"><p:sp/></p:sldLst>"),
				new SlideRelationshipList());
	}
}
