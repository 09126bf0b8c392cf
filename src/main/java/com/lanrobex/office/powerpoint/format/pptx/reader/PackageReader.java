/*
 * Parses the package's root relationships and looks up, by relationship type URI, where the
 * presentation, core properties, thumbnail and extended properties parts are. Callers first get
 * the Relationships from readPackageRelationships and then pass them to each getter. Every getter
 * returns an entry name that PartReader.read accepts, or null.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.d.b.relationships.Relationship;
import com.lanrobex.office.powerpoint.d.b.relationships.Relationships;

import java.io.IOException;
import java.util.zip.ZipFile;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Reads the package relationships ("_rels/.rels") and finds in them the entry names of the main
 * parts.
 */
public class PackageReader extends PartReader<Relationships> {

	public PackageReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected Relationships createRoot() {
		return new Relationships();
	}

	public Relationships readPackageRelationships() throws IOException, SAXException,
			ParserConfigurationException {
		// The package relationships sit at a fixed entry name; a package without that entry makes
		// open throw FileNotFoundException.
		return read("_rels/.rels");
	}

	public String getPresentationPath(Relationships rels) {
		return findTarget(rels, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument");
	}

	public String getCorePropertiesPath(Relationships rels) {
		return findTarget(rels, "http://schemas.openxmlformats.org/package/2006/relationships/metadata/core-properties");
	}

	/** Null when the package has no thumbnail. */
	public String getThumbnailPath(Relationships rels) {
		return findTarget(rels, "http://schemas.openxmlformats.org/package/2006/relationships/metadata/thumbnail");
	}

	/** Null when the package has no extended properties. */
	public String getExtendedPropertiesPath(Relationships rels) {
		return findTarget(rels, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/extended-properties");
	}

	/**
	 * The target of the first relationship of the type, as an entry name (targets in the package
	 * relationships are relative to the root, or absolute).
	 */
	private String findTarget(Relationships rels, String type) {
		for (Relationship relationship : rels.relationships) {
			if (type.equals(relationship.type)) {
				// Strips one leading slash, so "/ppt/presentation.xml" becomes
				// "ppt/presentation.xml", the form zip entry names take; relative targets pass
				// unchanged.
				return relationship.target.startsWith("/") ? relationship.target.substring(1)
						: relationship.target;
			}
		}
		// No relationship of that type, so getPresentationPath and getCorePropertiesPath can
		// return null as well.
		return null;
	}
}
