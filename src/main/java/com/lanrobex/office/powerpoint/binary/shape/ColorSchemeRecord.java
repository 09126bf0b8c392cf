/*
 * Parses the child records of a container and keeps a typed reference to each kind it recognises,
 * then requires that a FontCollection was among them. Children are walked in order, so when a kind
 * occurs more than once the last one wins. Unrecognised children stay only in children. Getters
 * expose three of the kept references, and the field for any kind that is absent stays null.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.IndexedContainerRecord;

public class ColorSchemeRecord extends IndexedContainerRecord {

	public ColorSchemeRecord(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);
		// The 8-byte header is left out of both the start offset and the length passed on for
		// child parsing.
		children = BaseRecord.parseRecords(data, offset + 8, recordLength - 8);
		for (int i = 0; i < children.length; ++i) {
			if (children[i] instanceof DocumentTextInfoContainer) {
				documentTextInfo = (DocumentTextInfoContainer) children[i];
			} else if (children[i] instanceof FontCollection) {
				fontCollection = (FontCollection) children[i];
			} else if (children[i] instanceof ExternalLinkContainer) {
				environment = (ExternalLinkContainer) children[i];
			} else if (children[i] instanceof DrawingRecord) {
				pptDrawing = (DrawingRecord) children[i];
			} else if (children[i] instanceof NotesListContainer) {
				notesList = (NotesListContainer) children[i];
			} else if (children[i] instanceof SummaryRecord) {
				summary = (SummaryRecord) children[i];
			} else if (children[i] instanceof PlaceholderAtom) {
				endDocument = (PlaceholderAtom) children[i];
			}
		}

		// Construction throws IllegalStateException when no FontCollection child was found, so
		// every record that is built has a non-null getFontCollection.
		if (fontCollection == null) {
			throw new IllegalStateException(
					"DocumentTextInfoContainer didn't contain a FontCollection record!");
		}
	}

	/**
	 * @return the documentTextInfo
	 */
	public DocumentTextInfoContainer getDocumentTextInfo() {
		return documentTextInfo;
	}

	/**
	 * @return the fontCollection
	 */
	public FontCollection getFontCollection() {
		return fontCollection;
	}

	/**
	 * @return the endDocument
	 */
	public PlaceholderAtom getEndDocument() {
		return endDocument;
	}

	// members
	private DocumentTextInfoContainer documentTextInfo;
	private FontCollection fontCollection;
	private ExternalLinkContainer environment;
	private DrawingRecord pptDrawing;
	private NotesListContainer notesList;
	private SummaryRecord summary;
	private PlaceholderAtom endDocument;
}
