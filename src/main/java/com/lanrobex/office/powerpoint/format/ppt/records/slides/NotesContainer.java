/*
 * Sorts the child records of a notes container into fields in one constructor pass: the flags
 * atom, the record tree, one info record, one typed atom, a timing container and a list of
 * assorted atoms. The tests form an if-else chain, so a child goes to the first branch it matches,
 * and each single field keeps the last match. The info record is picked by instance 1 and type
 * 2032 rather than by class.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.atom.RawContainer;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.IndexedContainerRecord;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.TypedAtom;
import com.lanrobex.office.powerpoint.format.ppt.records.content.AuxiliaryAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.BinaryAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.ShapeRawRecord;

import java.util.ArrayList;

/**
 * Container record that sorts its child records by kind.
 */
public class NotesContainer extends IndexedContainerRecord {
	private BaseRecord[] otherRecords;
	private ShapeFlagsRecord flags;
	private DocumentInfoRecord shapeAtom;
	private TypedAtom typedAtom;
	private EscherRecordTree tree;
	private RawContainer timingRecord;

	/**
	 * Parses the record and its child records
	 * @param data a given buffer to read from
	 * @param start the offset to start at
	 * @param len the maximum record size
	 */
	public NotesContainer(byte[] data, int start, int len) {
		readHeader(data, start);
		// Children are read from just past the 8-byte header over len minus 8 bytes.
		children = BaseRecord.parseRecords(data, start + 8, len - 8);
		ArrayList childList = new ArrayList();
		for (int i = 0; i != children.length; i++) {
			// A child matched by type 2032 and instance 1 is cast to DocumentInfoRecord, and the
			// cast throws ClassCastException if the parser built another class for it.
			if (children[i] instanceof ShapeFlagsRecord)
				flags = (ShapeFlagsRecord) children[i];
			else if (children[i] instanceof EscherRecordTree)
				tree = (EscherRecordTree) children[i];
			else if (1 == children[i].getInstance()
					&& 2032 == children[i].getType())
				shapeAtom = (DocumentInfoRecord) children[i];
			else if (children[i] instanceof TypedAtom)
				typedAtom = (TypedAtom) children[i];
			else if (children[i].getInstance() == 0
					&& 5000 == children[i].getType())
				timingRecord = (RawContainer) children[i];
			else if (children[i] instanceof ShapeRawRecord)
				childList.add((ShapeRawRecord) children[i]);
			else if (children[i] instanceof BinaryAtom)
				childList.add((BinaryAtom) children[i]);
			else if (children[i] instanceof AuxiliaryAtom)
				childList.add((AuxiliaryAtom) children[i]);
		}
		// Always an array, empty when no assorted atoms were found.
		otherRecords = (BaseRecord[]) childList.toArray(new BaseRecord[childList.size()]);
	}

	/**
	 * @return the shape flags atom
	 */
	public ShapeFlagsRecord getFlags() {
		return flags;
	}

	/**
	 * @return the record tree
	 */
	public EscherRecordTree getTree() {
		return tree;
	}

	/**
	 * @return the colour scheme
	 */
	public DocumentInfoRecord getDocumentInfo() {
		return shapeAtom;
	}
}
