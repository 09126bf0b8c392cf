/*
 * Builds small .pptx packages in ZIP files for tests, from XML written as strings. deck writes a
 * whole one-slide package: content types, package and part relationships, core properties,
 * presentation, theme, master, layout and the slide. Its relationship ids must match the r:id
 * values in the parts that cite them. rels numbers relationships by position, tree wraps shapes in
 * a slide's shape tree, and put writes one entry. Callers add their own relationships and parts
 * through deck's array arguments.
 */
package com.lanrobex.office.powerpoint.format.pptx.writer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes the parts of a small .pptx from XML text, for tests.
 */
public final class PackageXml {

	/**
	 * Declares the a, r and p prefixes once, for every root element built here and by tests that
	 * import it.
	 */
	public static final String NS = "xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
			+ " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\""
			+ " xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\"";

	/**
	 * The Office colour scheme's slots, and the colour map that names them.
	 */
	public static final String COLORS = "<a:dk1><a:srgbClr val=\"000000\"/></a:dk1><a:lt1><a:srgbClr val=\"FFFFFF\"/></a:lt1>"
			+ "<a:dk2><a:srgbClr val=\"1F497D\"/></a:dk2><a:lt2><a:srgbClr val=\"EEECE1\"/></a:lt2>"
			+ "<a:accent1><a:srgbClr val=\"4F81BD\"/></a:accent1><a:accent2><a:srgbClr val=\"C0504D\"/></a:accent2>"
			+ "<a:accent3><a:srgbClr val=\"9BBB59\"/></a:accent3><a:accent4><a:srgbClr val=\"8064A2\"/></a:accent4>"
			+ "<a:accent5><a:srgbClr val=\"4BACC6\"/></a:accent5><a:accent6><a:srgbClr val=\"F79646\"/></a:accent6>"
			+ "<a:hlink><a:srgbClr val=\"0000FF\"/></a:hlink><a:folHlink><a:srgbClr val=\"800080\"/></a:folHlink>";

	/**
	 * Maps the backgrounds to the light slots and the texts to the dark slots.
	 */
	public static final String MAP = "bg1=\"lt1\" tx1=\"dk1\" bg2=\"lt2\" tx2=\"dk2\" accent1=\"accent1\" accent2=\"accent2\""
			+ " accent3=\"accent3\" accent4=\"accent4\" accent5=\"accent5\" accent6=\"accent6\" hlink=\"hlink\" folHlink=\"folHlink\"";

	/**
	 * Base for short relationship type names such as slide or theme.
	 */
	private static final String REL = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";

	private PackageXml() {
	}

	/**
	 * The spTree's own group properties must come before the shapes, so the caller's shapes are
	 * placed after them; an empty string gives an empty tree.
	 */
	public static String tree(String shapes) {
		return "<p:cSld><p:spTree><p:nvGrpSpPr><p:cNvPr id=\"1\" name=\"\"/><p:cNvGrpSpPr/><p:nvPr/></p:nvGrpSpPr>"
				+ "<p:grpSpPr/>" + shapes + "</p:spTree></p:cSld>";
	}

	/**
	 * Relationships rId1, rId2, ... of the given types (short names of the officeDocument ones, or
	 * full URIs) and targets.
	 */
	public static String rels(String... typesAndTargets) {
		// Arguments come in type, target pairs; an odd count makes typesAndTargets[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		StringBuilder xml = new StringBuilder("<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">");
		for (int i = 0; i < typesAndTargets.length; i += 2) {
			// Only a type starting with http: is taken as a full URI; anything else is appended to
			// REL.
			String type = typesAndTargets[i].startsWith("http:") ? typesAndTargets[i] : REL + typesAndTargets[i];
			// The id follows the pair's position: the pair at index 4 is the third, so it becomes
			// rId3.
			xml.append("<Relationship Id=\"rId").append(i / 2 + 1).append("\" Type=\"").append(type)
					.append("\" Target=\"").append(typesAndTargets[i + 1]).append("\"/>");
		}
		return xml.append("</Relationships>").toString();
	}

	/**
	 * A deck of one 4:3 slide holding the shapes, under a blank layout and an Office-coloured
	 * theme. The slide's relationships rId2, rId3, ... are the given types and targets; the
	 * further parts come as names and XML.
	 */
	public static File deck(File pptx, String shapes, String[] slideRels, String... parts) throws IOException {
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pptx));
		// A Types element with no entries.
		put(zip, "[Content_Types].xml", "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\"/>");
		put(zip, "_rels/.rels", rels("officeDocument", "ppt/presentation.xml",
				"http://schemas.openxmlformats.org/package/2006/relationships/metadata/core-properties", "docProps/core.xml"));
		put(zip, "docProps/core.xml", "<cp:coreProperties xmlns:cp=\"http://schemas.openxmlformats.org/package/2006/metadata/core-properties\"/>");
		// The master is cited as rId1 and the slide as rId2, matching the order of the pairs given
		// to rels just below. The slide is 9144000 × 6858000 EMU, which is 10 × 7.5 inches, the
		// 4:3 size.
		put(zip, "ppt/presentation.xml", "<p:presentation " + NS + "><p:sldMasterIdLst><p:sldMasterId id=\"2147483648\" r:id=\"rId1\"/>"
				+ "</p:sldMasterIdLst><p:sldIdLst><p:sldId id=\"256\" r:id=\"rId2\"/></p:sldIdLst>"
				+ "<p:sldSz cx=\"9144000\" cy=\"6858000\"/><p:notesSz cx=\"6858000\" cy=\"9144000\"/></p:presentation>");
		// The pair order here fixes the ids: slideMaster rId1, slide rId2, theme rId3.
		put(zip, "ppt/_rels/presentation.xml.rels", rels("slideMaster", "slideMasters/slideMaster1.xml", "slide", "slides/slide1.xml",
				"theme", "theme/theme1.xml"));
		// The theme carries the colour scheme and a minimal font and format scheme; the format
		// lists use phClr so the colour comes from whatever uses the style.
		put(zip, "ppt/theme/theme1.xml", "<a:theme " + NS + " name=\"Office\"><a:themeElements><a:clrScheme name=\"Office\">"
				+ COLORS + "</a:clrScheme>"
				+ "<a:fontScheme name=\"Office\"><a:majorFont><a:latin typeface=\"Calibri\"/><a:ea typeface=\"\"/><a:cs typeface=\"\"/>"
				+ "</a:majorFont><a:minorFont><a:latin typeface=\"Calibri\"/><a:ea typeface=\"\"/><a:cs typeface=\"\"/></a:minorFont>"
				+ "</a:fontScheme><a:fmtScheme name=\"Office\"><a:fillStyleLst><a:solidFill><a:schemeClr val=\"phClr\"/></a:solidFill>"
				+ "</a:fillStyleLst><a:lnStyleLst><a:ln w=\"9525\"><a:solidFill><a:schemeClr val=\"phClr\"/></a:solidFill></a:ln>"
				+ "</a:lnStyleLst><a:effectStyleLst><a:effectStyle><a:effectLst/></a:effectStyle></a:effectStyleLst><a:bgFillStyleLst>"
				+ "<a:solidFill><a:schemeClr val=\"phClr\"/></a:solidFill></a:bgFillStyleLst></a:fmtScheme></a:themeElements></a:theme>");
		// The master's clrMap uses MAP, and its single layout is rId1, the first pair in the rels
		// written next.
		put(zip, "ppt/slideMasters/slideMaster1.xml", "<p:sldMaster " + NS + ">" + tree("") + "<p:clrMap " + MAP + "/><p:sldLayoutIdLst>"
				+ "<p:sldLayoutId id=\"2147483649\" r:id=\"rId1\"/></p:sldLayoutIdLst></p:sldMaster>");
		put(zip, "ppt/slideMasters/_rels/slideMaster1.xml.rels", rels("slideLayout", "../slideLayouts/slideLayout1.xml",
				"theme", "../theme/theme1.xml"));
		put(zip, "ppt/slideLayouts/slideLayout1.xml", "<p:sldLayout " + NS + " type=\"blank\">" + tree("") + "</p:sldLayout>");
		put(zip, "ppt/slideLayouts/_rels/slideLayout1.xml.rels", rels("slideMaster", "../slideMasters/slideMaster1.xml"));
		put(zip, "ppt/slides/slide1.xml", "<p:sld " + NS + ">" + tree(shapes) + "</p:sld>");
		// The layout pair goes first so it becomes rId1 and the caller's pairs start at rId2; for
		// example {"image", "../media/image1.png"} becomes rId2.
		String[] all = new String[slideRels.length + 2];
		all[0] = "slideLayout";
		all[1] = "../slideLayouts/slideLayout1.xml";
		System.arraycopy(slideRels, 0, all, 2, slideRels.length);
		put(zip, "ppt/slides/_rels/slide1.xml.rels", rels(all));
		// Extra parts also come as name, XML pairs; an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < parts.length; i += 2) {
			put(zip, parts[i], parts[i + 1]);
		}
		// Closing the stream ends the last open entry and writes the ZIP directory, without which
		// the archive cannot be read.
		zip.close();
		return pptx;
	}

	/**
	 * The entry is left open; the next putNextEntry or close ends it.
	 */
	public static void put(ZipOutputStream zip, String name, String xml) throws IOException {
		zip.putNextEntry(new ZipEntry(name));
		zip.write(xml.getBytes(StandardCharsets.UTF_8));
	}
}
