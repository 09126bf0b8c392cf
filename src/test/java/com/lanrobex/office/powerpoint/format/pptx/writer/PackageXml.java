package com.lanrobex.office.powerpoint.format.pptx.writer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes the parts of a small .pptx from XML text, for tests.
 */
public final class PackageXml {

	public static final String NS = "xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
			+ " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\""
			+ " xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\"";

	private static final String REL = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";

	private PackageXml() {
	}

	public static String tree(String shapes) {
		return "<p:cSld><p:spTree><p:nvGrpSpPr><p:cNvPr id=\"1\" name=\"\"/><p:cNvGrpSpPr/><p:nvPr/></p:nvGrpSpPr>"
				+ "<p:grpSpPr/>" + shapes + "</p:spTree></p:cSld>";
	}

	/**
	 * Relationships rId1, rId2, ... of the given types (short names of the officeDocument ones, or
	 * full URIs) and targets.
	 */
	public static String rels(String... typesAndTargets) {
		StringBuilder xml = new StringBuilder("<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">");
		for (int i = 0; i < typesAndTargets.length; i += 2) {
			String type = typesAndTargets[i].startsWith("http:") ? typesAndTargets[i] : REL + typesAndTargets[i];
			xml.append("<Relationship Id=\"rId").append(i / 2 + 1).append("\" Type=\"").append(type)
					.append("\" Target=\"").append(typesAndTargets[i + 1]).append("\"/>");
		}
		return xml.append("</Relationships>").toString();
	}

	public static void put(ZipOutputStream zip, String name, String xml) throws IOException {
		zip.putNextEntry(new ZipEntry(name));
		zip.write(xml.getBytes(StandardCharsets.UTF_8));
	}
}
