/*
 * Base of the part readers: each subclass supplies a fresh root handler, and read opens the named
 * zip entry, streams it through XmlParser into that root and returns the filled root.
 * readRelationships derives the name of the companion .rels entry and parses it the same way. All
 * readers share only the ZipFile, which no method here closes.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.d.b.relationships.Relationships;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.XmlParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Parses the XML parts of one kind out of a package into their element trees; entry names carry
 * no leading "/".
 */
public abstract class PartReader<T extends ElementHandler> {

	private final ZipFile zipFile;

	protected PartReader(ZipFile zipFile) {
		this.zipFile = zipFile;
	}

	/** The root handler of a part of this kind. */
	protected abstract T createRoot();

	public T read(String entryName) throws IOException, SAXException,
			ParserConfigurationException {
		// createRoot runs once per read, so two reads never share a tree.
		return parse(entryName, createRoot());
	}

	/**
	 * Parses the relationships that sit beside the part ("ppt/_rels/presentation.xml.rels" for
	 * "ppt/presentation.xml"), or an empty list when the part has none.
	 */
	public Relationships readRelationships(String partEntryName) throws IOException,
			SAXException, ParserConfigurationException {
		// This is the index just past the last slash, or 0 when there is none; "presentation.xml"
		// alone therefore maps to "_rels/presentation.xml.rels".
		int slash = partEntryName.lastIndexOf('/') + 1;
		String rels = partEntryName.substring(0, slash) + "_rels/"
				+ partEntryName.substring(slash) + ".rels";
		// The entry is checked first because open would otherwise throw FileNotFoundException for
		// a part that has no relationships.
		return zipFile.getEntry(rels) == null ? new Relationships() : parse(rels, new Relationships());
	}

	protected InputStream open(String entryName) throws IOException {
		ZipEntry entry = zipFile.getEntry(entryName);
		if (entry == null) {
			throw new FileNotFoundException(entryName);
		}
		return zipFile.getInputStream(entry);
	}

	protected <R extends ElementHandler> R parse(String entryName, R root) throws IOException,
			SAXException, ParserConfigurationException {
		InputStream in = open(entryName);
		try {
			return XmlParser.parse(in, root);
		} finally {
			// Closes the entry stream even when parsing throws.
			in.close();
		}
	}
}
