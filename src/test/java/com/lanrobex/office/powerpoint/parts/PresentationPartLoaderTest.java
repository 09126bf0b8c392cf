/*
 * Builds a minimal .pptx package in a temporary folder, converts it into a PropertyContainer with
 * PptxPartWriter and loads that store into a PPTContext with PresentationPartLoader. The package
 * has two slides on one layout and one master, a theme shared by the master and the notes master,
 * and a notes slide for the first slide only. The checks cover slide count, size and first number,
 * shared layout and master instances, placeholder text at each level, colour mapping through the
 * master's map onto the theme, the theme's minor font, body insets and the notes link. The zip
 * must be closed before save, and save must finish before loadPresentation reads the store.
 */
package com.lanrobex.office.powerpoint.parts;

import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.COLORS;
import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.MAP;
import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.NS;
import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.put;
import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.rels;
import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.tree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lanrobex.office.TempFileManager;
import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.PresentationBuilder;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.types.PlaceholderType;
import com.lanrobex.office.powerpoint.format.pptx.writer.PptxPartWriter;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.h.layout.SlideMaster;
import com.lanrobex.office.powerpoint.model.text.ScriptType;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.store.PropertyContainer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PresentationPartLoaderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void loadsSlidesWithTheirLayoutMasterThemeAndNotes() throws Exception {
		File pptx = folder.newFile("deck.pptx");
		// Parts are written through the PackageXml helpers; the content types part has no entries.
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pptx));
		put(zip, "[Content_Types].xml", "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\"/>");
		put(zip, "_rels/.rels", rels("officeDocument", "ppt/presentation.xml",
				"http://schemas.openxmlformats.org/package/2006/relationships/metadata/core-properties", "docProps/core.xml"));
		put(zip, "docProps/core.xml", "<cp:coreProperties xmlns:cp=\"http://schemas.openxmlformats.org/package/2006/metadata/core-properties\"/>");
		// firstSlideNum 3 becomes the first slide number; the slide size of 9144000 by 6858000 EMU
		// is 10 by 7.5 inches.
		put(zip, "ppt/presentation.xml", "<p:presentation " + NS + " firstSlideNum=\"3\"><p:sldMasterIdLst>"
				+ "<p:sldMasterId id=\"2147483648\" r:id=\"rId1\"/></p:sldMasterIdLst><p:notesMasterIdLst><p:notesMasterId r:id=\"rId4\"/>"
				+ "</p:notesMasterIdLst><p:sldIdLst><p:sldId id=\"256\" r:id=\"rId2\"/><p:sldId id=\"257\" r:id=\"rId3\"/></p:sldIdLst>"
				+ "<p:sldSz cx=\"9144000\" cy=\"6858000\"/><p:notesSz cx=\"6858000\" cy=\"9144000\"/>"
				+ "<p:defaultTextStyle><a:lvl1pPr><a:defRPr sz=\"1800\"/></a:lvl1pPr></p:defaultTextStyle></p:presentation>");
		// Relationship types and targets are passed in pairs.
		put(zip, "ppt/_rels/presentation.xml.rels", rels("slideMaster", "slideMasters/slideMaster1.xml", "slide", "slides/slide1.xml",
				"slide", "slides/slide2.xml", "notesMaster", "notesMasters/notesMaster1.xml", "theme", "theme/theme1.xml"));
		// Every style in the format scheme uses phClr, so it takes the colour of the place where
		// it is used; the major and minor fonts set only a Latin typeface, with empty ea and cs.
		put(zip, "ppt/theme/theme1.xml", "<a:theme " + NS + " name=\"Office\"><a:themeElements><a:clrScheme name=\"Office\">" + COLORS
				+ "</a:clrScheme><a:fontScheme name=\"Office\"><a:majorFont><a:latin typeface=\"Cambria\"/><a:ea typeface=\"\"/>"
				+ "<a:cs typeface=\"\"/></a:majorFont><a:minorFont><a:latin typeface=\"Calibri\"/><a:ea typeface=\"\"/><a:cs typeface=\"\"/>"
				+ "</a:minorFont></a:fontScheme><a:fmtScheme name=\"Office\"><a:fillStyleLst><a:solidFill><a:schemeClr val=\"phClr\"/>"
				+ "</a:solidFill></a:fillStyleLst><a:lnStyleLst><a:ln w=\"9525\"><a:solidFill><a:schemeClr val=\"phClr\"/></a:solidFill>"
				+ "</a:ln></a:lnStyleLst><a:effectStyleLst><a:effectStyle><a:effectLst/></a:effectStyle></a:effectStyleLst>"
				+ "<a:bgFillStyleLst><a:solidFill><a:schemeClr val=\"phClr\"/></a:solidFill></a:bgFillStyleLst></a:fmtScheme>"
				+ "</a:themeElements></a:theme>");
		// The master has title and body placeholders, its colour map and one layout; its text
		// styles set level-one sizes in hundredths of a point, 4400 being 44 pt.
		put(zip, "ppt/slideMasters/slideMaster1.xml", "<p:sldMaster " + NS + ">" + tree(sp(2, "title", 0, "Master title")
				+ sp(3, "body", 1, "Master text")) + "<p:clrMap " + MAP + "/><p:sldLayoutIdLst><p:sldLayoutId id=\"2147483649\" r:id=\"rId1\"/>"
				+ "</p:sldLayoutIdLst><p:txStyles><p:titleStyle><a:lvl1pPr algn=\"ctr\"><a:defRPr sz=\"4400\"/></a:lvl1pPr></p:titleStyle>"
				+ "<p:bodyStyle><a:lvl1pPr marL=\"342900\"><a:defRPr sz=\"3200\"/></a:lvl1pPr></p:bodyStyle><p:otherStyle><a:defPPr/>"
				+ "</p:otherStyle></p:txStyles></p:sldMaster>");
		put(zip, "ppt/slideMasters/_rels/slideMaster1.xml.rels", rels("slideLayout", "../slideLayouts/slideLayout1.xml",
				"theme", "../theme/theme1.xml"));
		// The layout's second placeholder has no type, only idx 1, and is reported below as
		// Object; both layout placeholders hold empty text.
		put(zip, "ppt/slideLayouts/slideLayout1.xml", "<p:sldLayout " + NS + " type=\"obj\">" + tree(sp(2, "title", 0, "")
				+ sp(3, null, 1, "")) + "<p:clrMapOvr><a:masterClrMapping/></p:clrMapOvr></p:sldLayout>");
		put(zip, "ppt/slideLayouts/_rels/slideLayout1.xml.rels", rels("slideMaster", "../slideMasters/slideMaster1.xml"));
		// Slide 1 fills both layout placeholders and links to the notes slide; slide 2 has only a
		// title and no notes.
		put(zip, "ppt/slides/slide1.xml", "<p:sld " + NS + ">" + tree(sp(2, "title", 0, "Hello") + sp(3, null, 1, "First", "Second"))
				+ "</p:sld>");
		put(zip, "ppt/slides/_rels/slide1.xml.rels", rels("slideLayout", "../slideLayouts/slideLayout1.xml",
				"notesSlide", "../notesSlides/notesSlide1.xml"));
		put(zip, "ppt/slides/slide2.xml", "<p:sld " + NS + ">" + tree(sp(2, "title", 0, "Goodbye")) + "</p:sld>");
		put(zip, "ppt/slides/_rels/slide2.xml.rels", rels("slideLayout", "../slideLayouts/slideLayout1.xml"));
		// The notes slide links back to slide 1 and on to the notes master.
		put(zip, "ppt/notesSlides/notesSlide1.xml", "<p:notes " + NS + ">" + tree(sp(2, "sldImg", 0, "")
				+ sp(3, "body", 1, "Say hello first")) + "</p:notes>");
		put(zip, "ppt/notesSlides/_rels/notesSlide1.xml.rels", rels("notesMaster", "../notesMasters/notesMaster1.xml",
				"slide", "../slides/slide1.xml"));
		put(zip, "ppt/notesMasters/notesMaster1.xml", "<p:notesMaster " + NS + ">" + tree(sp(2, "body", 1, "Notes"))
				+ "<p:clrMap " + MAP + "/><p:notesStyle><a:lvl1pPr><a:defRPr sz=\"1200\"/></a:lvl1pPr></p:notesStyle></p:notesMaster>");
		put(zip, "ppt/notesMasters/_rels/notesMaster1.xml.rels", rels("theme", "../theme/theme1.xml"));
		// Closing finishes the zip file, so save reads a complete archive.
		zip.close();

		PropertyContainer store = new PropertyContainer();
		// save turns the package into the store; its callback does nothing.
		new PptxPartWriter().save(pptx, store, () -> { }, new TempFileManager(folder.newFolder("tmp")));
		PPTContext context = new PPTContext(RuntimeEnvironment.getApplication());
		new PresentationPartLoader().loadPresentation(new PresentationBuilder(context), store);

		assertEquals(2, context.getSlideCount());
		assertEquals(9144000, context.getSlideShowConfig().getWidth());
		assertEquals(6858000, context.getSlideShowConfig().getHeight());
		assertEquals(3, context.getSlideShowConfig().getFirstSlideNumber());

		SlideMaster first = context.getSlide(0);
		SlideMaster second = context.getSlide(1);
		// Both slides hold the same layout and master instances, so each of those parts is loaded
		// once and then reused.
		assertSame(first.getLayout(), second.getLayout());
		assertSame(first.getLayout().getMasterLayout(), second.getLayout().getMasterLayout());
		assertEquals("{Title=Master title, Body=Master text}", placeholders(first.getLayout().getMasterLayout()).toString());
		// The layout placeholder with no type is keyed as Object, and both texts are empty.
		assertEquals("{Title=, Object=}", placeholders(first.getLayout()).toString());
		// The two paragraphs come out joined with nothing between them.
		assertEquals("{Title=Hello, Object=FirstSecond}", placeholders(first).toString());
		assertEquals("{Title=Goodbye}", placeholders(second).toString());

		// The slide maps text 1 and accent 1 through the master's colour map onto the theme.
		assertEquals(0xFF000000, FillColor.fromSchemeColor(ColorSlot.Text1).resolve(first.resolveColor()));
		assertEquals(0xFF4F81BD, FillColor.fromSchemeColor(ColorSlot.Accent1).resolve(first.resolveColor()));
		// HyperlinkFollowed on the second slide also resolves through the shared master map and
		// theme.
		assertEquals(0xFF800080, FillColor.fromSchemeColor(ColorSlot.HyperlinkFollowed).resolve(second.resolveColor()));
		// For Latin script under Locale.US, the theme's minor font gives its typeface back as a
		// string property under key 1701.
		assertEquals("Calibri", ((StringProperty) first.getTheme().getMinorFont(Locale.US, ScriptType.LATIN).getProperty(1701)).getValue());

		// The bottom inset has a key of its own, past the right inset's.
		TextBody title = (TextBody) first.getShapes().shapeIterator().next();
		// The first shape is the title, and sp writes bIns 12700 on every shape.
		assertEquals(12700, ((IntProperty) title.getBodyProperties().getProperty(1910)).getValue());
		assertNull(title.getBodyProperties().getProperty(1909));

		// Only slide 1 has a notesSlide relationship, and only slide 1 has a master theme;
		// findBodyShape reaches the body text of its notes.
		assertNotNull(first.getMasterTheme());
		assertEquals("Say hello first", first.findBodyShape().getText().toString());
		assertEquals(null, second.getMasterTheme());
	}

	/**
	 * The text of each placeholder shape of a sheet by its kind.
	 */
	private static Map<PlaceholderType, String> placeholders(DiagramContext sheet) {
		Map<PlaceholderType, String> texts = new LinkedHashMap<PlaceholderType, String>();
		Iterator shapes = sheet.getShapes().shapeIterator();
		while (shapes.hasNext()) {
			Shape shape = (Shape) shapes.next();
			// Shapes without content are skipped; the map keeps shape order, and a later shape of
			// the same kind would replace the earlier one's text.
			if (shape.hasContent()) {
				// The text is trimmed, so an empty placeholder maps to "".
				texts.put(shape.toTextBody().getBulletColor(), ((TextBody) shape).getText().toString().trim());
			}
		}
		return texts;
	}

	/**
	 * Builds a p:sp placeholder shape: type is left out when null and idx when 0, each empty
	 * string becomes an empty paragraph, and text is inserted without escaping, so it must contain
	 * no XML markup characters. Every shape gets bIns 12700 and an empty list style; sp(3, null,
	 * 1, "First", "Second") gives an untyped idx 1 placeholder with two one-run paragraphs.
	 */
	private static String sp(int id, String type, int idx, String... paragraphs) {
		StringBuilder xml = new StringBuilder("<p:sp><p:nvSpPr><p:cNvPr id=\"").append(id).append("\" name=\"Shape ").append(id)
				.append("\"/><p:cNvSpPr/><p:nvPr><p:ph").append(type != null ? " type=\"" + type + "\"" : "")
				.append(idx != 0 ? " idx=\"" + idx + "\"" : "").append("/></p:nvPr></p:nvSpPr><p:spPr/><p:txBody><a:bodyPr bIns=\"12700\"/><a:lstStyle/>");
		for (String text : paragraphs) {
			xml.append(text.isEmpty() ? "<a:p/>" : "<a:p><a:r><a:rPr lang=\"en-US\"/><a:t>" + text + "</a:t></a:r></a:p>");
		}
		return xml.append("</p:txBody></p:sp>").toString();
	}
}
