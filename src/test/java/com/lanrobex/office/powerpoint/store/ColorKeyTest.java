package com.lanrobex.office.powerpoint.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ColorKeyTest {

	@Test
	public void resolvesTargetAgainstFolderOfBase() {
		ColorKey layout = new ColorKey("/ppt/slides/slide1.xml", "../slideLayouts/slideLayout1.xml");
		assertEquals("/ppt/slideLayouts/", layout.getFolder());
		assertEquals("slideLayout1.xml", layout.getName());
		assertEquals(layout, new ColorKey("/ppt/slideLayouts/", "./slideLayout1.xml"));
		assertEquals(layout.hashCode(), new ColorKey("/ppt/slideLayouts/", "./slideLayout1.xml").hashCode());
		assertEquals("/ppt/_rels/presentation.xml.rels",
				new ColorKey("ppt/presentation.xml", "_rels/presentation.xml.rels").getPath());
		assertEquals("/ppt/media/image1.png",
				new ColorKey("/ppt/slides/slide1.xml", "/ppt/media/image1.png").getPath());
	}

	@Test
	public void recordKeysDifferByIndex() {
		assertEquals(new ColorKey("/", "SlideContainer", 3), new ColorKey("/", "SlideContainer", 3));
		assertNotEquals(new ColorKey("/", "SlideContainer", 3), new ColorKey("/", "SlideContainer", 4));
		assertNotEquals(new ColorKey("/", "SlideContainer", 3), new ColorKey("/", "SlideContainer"));
	}
}
