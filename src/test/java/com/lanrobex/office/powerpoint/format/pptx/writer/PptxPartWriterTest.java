/*
 * Writes a full .pptx by hand, with two slides, a picture, a notes slide, a notes master and core
 * properties, then runs PptxPartWriter.save on it. The test checks that every part lands in the
 * PropertyContainer under its package path and holds the matching parsed object. Binary parts are
 * stored as files, and their bytes are read back.
 */
package com.lanrobex.office.powerpoint.format.pptx.writer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.NS;
import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.put;
import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.rels;
import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.tree;

import com.lanrobex.office.TempFileManager;
import com.lanrobex.office.powerpoint.animation.NotesMaster;
import com.lanrobex.office.powerpoint.animation.NotesSlide;
import com.lanrobex.office.powerpoint.animation.Picture;
import com.lanrobex.office.powerpoint.animation.Presentation;
import com.lanrobex.office.powerpoint.animation.Slide;
import com.lanrobex.office.powerpoint.animation.SlideLayout;
import com.lanrobex.office.powerpoint.animation.SlideMaster;
import com.lanrobex.office.powerpoint.d.b.relationships.Relationships;
import com.lanrobex.office.powerpoint.docprops.CoreProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.ThemeContent;
import com.lanrobex.office.powerpoint.format.pptx.ContentTypes;
import com.lanrobex.office.powerpoint.store.BinaryPart;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.store.PropertyContainer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PptxPartWriterTest {

	/**
	 * Bytes written as the image part and compared byte for byte after saving; they need not form
	 * a whole image.
	 */
	private static final byte[] PNG = { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 };

	/**
	 * JUnit creates a fresh folder for each test and deletes it afterwards; the temporary files of
	 * the save go there too.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void savesEachPartUnderItsName() throws Exception {
		// The package is built entry by entry rather than with PackageXml.deck, because it needs
		// two slides, a notes chain, a titled core part and an image.
		File pptx = folder.newFile("deck.pptx");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pptx));
		put(zip, "[Content_Types].xml", "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
				+ "<Default Extension=\"png\" ContentType=\"image/png\"/></Types>");
		put(zip, "_rels/.rels", rels("officeDocument", "ppt/presentation.xml",
				"http://schemas.openxmlformats.org/package/2006/relationships/metadata/core-properties", "/docProps/core.xml"));
		put(zip, "docProps/core.xml", "<cp:coreProperties xmlns:cp=\"http://schemas.openxmlformats.org/package/2006/metadata/core-properties\""
				+ " xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>Deck</dc:title></cp:coreProperties>");
		put(zip, "ppt/presentation.xml", "<p:presentation " + NS + "><p:sldMasterIdLst><p:sldMasterId id=\"2147483648\" r:id=\"rId1\"/>"
				+ "</p:sldMasterIdLst><p:sldIdLst><p:sldId id=\"256\" r:id=\"rId2\"/><p:sldId id=\"257\" r:id=\"rId3\"/></p:sldIdLst></p:presentation>");
		put(zip, "ppt/_rels/presentation.xml.rels", rels("slideMaster", "slideMasters/slideMaster1.xml",
				"slide", "slides/slide1.xml", "slide", "slides/slide2.xml", "theme", "theme/theme1.xml"));
		put(zip, "ppt/slideMasters/slideMaster1.xml", "<p:sldMaster " + NS + ">" + tree("") + "</p:sldMaster>");
		put(zip, "ppt/slideMasters/_rels/slideMaster1.xml.rels", rels("slideLayout", "../slideLayouts/slideLayout1.xml",
				"theme", "../theme/theme1.xml"));
		put(zip, "ppt/slideLayouts/slideLayout1.xml", "<p:sldLayout " + NS + " type=\"blank\">" + tree("") + "</p:sldLayout>");
		put(zip, "ppt/slideLayouts/_rels/slideLayout1.xml.rels", rels("slideMaster", "../slideMasters/slideMaster1.xml"));
		put(zip, "ppt/theme/theme1.xml", "<a:theme " + NS + " name=\"Office\"><a:themeElements><a:clrScheme name=\"Office\">"
				+ "<a:dk1><a:srgbClr val=\"000000\"/></a:dk1></a:clrScheme></a:themeElements></a:theme>");
		put(zip, "ppt/slides/slide1.xml", "<p:sld " + NS + ">" + tree("<p:pic><p:nvPicPr><p:cNvPr id=\"2\" name=\"Picture\"/>"
				+ "<p:cNvPicPr/><p:nvPr/></p:nvPicPr><p:blipFill><a:blip r:embed=\"rId2\"/></p:blipFill><p:spPr/></p:pic>") + "</p:sld>");
		// The image pair is rId2, which is what the picture's r:embed names; the notes slide is
		// rId3.
		put(zip, "ppt/slides/_rels/slide1.xml.rels", rels("slideLayout", "../slideLayouts/slideLayout1.xml",
				"image", "../media/image1.png", "notesSlide", "../notesSlides/notesSlide1.xml"));
		put(zip, "ppt/slides/slide2.xml", "<p:sld " + NS + ">" + tree("") + "</p:sld>");
		put(zip, "ppt/slides/_rels/slide2.xml.rels", rels("slideLayout", "../slideLayouts/slideLayout1.xml"));
		put(zip, "ppt/notesSlides/notesSlide1.xml", "<p:notes " + NS + ">" + tree("") + "</p:notes>");
		put(zip, "ppt/notesSlides/_rels/notesSlide1.xml.rels", rels("notesMaster", "../notesMasters/notesMaster1.xml",
				"slide", "../slides/slide1.xml"));
		put(zip, "ppt/notesMasters/notesMaster1.xml", "<p:notesMaster " + NS + ">" + tree("") + "</p:notesMaster>");
		put(zip, "ppt/notesMasters/_rels/notesMaster1.xml.rels", rels("theme", "../theme/theme1.xml"));
		// The image is written as raw bytes, not through put, which only takes XML text.
		zip.putNextEntry(new ZipEntry("ppt/media/image1.png"));
		zip.write(PNG);
		zip.close();

		PropertyContainer store = new PropertyContainer();
		// Saves with a callback that does nothing and a TempFileManager rooted in its own
		// subfolder.
		new PptxPartWriter().save(pptx, store, () -> { }, new TempFileManager(folder.newFolder("tmp")));

		// The ZIP holds 19 entries; the twentieth key is the theme's relationships part, which the
		// package lacks and which is checked below to be empty.
		assertEquals(20, store.getKeys().size());
		assertTrue(content(store, "/[Content_Types].xml") instanceof ContentTypes);
		assertEquals("Deck", ((CoreProperties) content(store, "/docProps/core.xml")).title.value);
		assertEquals(2, ((Presentation) content(store, "/ppt/presentation.xml")).sldIdList.slideIds.size());
		assertTrue(content(store, "/ppt/slideMasters/slideMaster1.xml") instanceof SlideMaster);
		assertEquals("blank", ((SlideLayout) content(store, "/ppt/slideLayouts/slideLayout1.xml")).type);
		assertEquals("Office", ((ThemeContent) content(store, "/ppt/theme/theme1.xml")).name);
		// The theme had no relationships entry, yet a part is stored for it with an empty list.
		assertTrue(((Relationships) content(store, "/ppt/theme/_rels/theme1.xml.rels")).relationships.isEmpty());
		Slide slide = (Slide) content(store, "/ppt/slides/slide1.xml");
		assertEquals("rId2", ((Picture) slide.commonSlideData.shapeTree.shapes.get(0)).blipFill.blip.embed);
		// slideLayout, image and notesSlide give three relationships.
		assertEquals(3, ((Relationships) content(store, "/ppt/slides/_rels/slide1.xml.rels")).relationships.size());
		assertTrue(content(store, "/ppt/slides/slide2.xml") instanceof Slide);
		assertTrue(content(store, "/ppt/notesSlides/notesSlide1.xml") instanceof NotesSlide);
		assertTrue(content(store, "/ppt/notesMasters/notesMaster1.xml") instanceof NotesMaster);
		// The image is looked up with a path that has no leading slash, unlike the XML parts read
		// through content.
		File picture = ((BinaryPart) store.get(new ColorKey("/", "ppt/media/image1.png"))).getFile();
		assertArrayEquals(PNG, Files.readAllBytes(picture.toPath()));
	}

	/**
	 * Every XML part is a ColorTable whose content is the object its XML was parsed into; the
	 * caller casts it to the type expected.
	 */
	private static Object content(PropertyContainer store, String path) {
		return ((ColorTable) store.get(new ColorKey("/", path))).getContent();
	}
}
