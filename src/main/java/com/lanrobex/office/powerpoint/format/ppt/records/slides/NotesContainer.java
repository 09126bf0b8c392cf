package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.format.ppt.records.atoms.tags.ProgTagsRecord;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.IndexedContainerRecord;
import com.lanrobex.office.powerpoint.format.ppt.records.base.TypedAtom;
import com.lanrobex.office.powerpoint.format.ppt.records.content.AuxiliaryAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.BinaryAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.ShapeRawRecord;

import java.util.ArrayList;

/**
 * Container record that sorts its child records by kind.
 */
public class NotesContainer extends IndexedContainerRecord {
	private BaseRecord[] children;
	private ShapeFlagsRecord flags;
	private DocumentInfoRecord shapeAtom;
	private TypedAtom typedAtom;
	private EscherRecordTree tree;
	private ProgTagsRecord timingRecord;

	/**
	 * Parses the record and its child records
	 * @param data a given buffer to read from
	 * @param start the offset to start at
	 * @param len the maximum record size
	 */
	public NotesContainer(byte[] data, int start, int len) {
		readHeader(data, start);
		records = BaseRecord.parseRecords(data, start + 8, len - 8);
		ArrayList childList = new ArrayList();
		for (int i = 0; i != records.length; i++) {
			if (records[i] instanceof ShapeFlagsRecord)
				flags = (ShapeFlagsRecord) records[i];
			else if (records[i] instanceof EscherRecordTree)
				tree = (EscherRecordTree) records[i];
			else if (1 == records[i].getInstance()
					&& 2032 == records[i].getType())
				shapeAtom = (DocumentInfoRecord) records[i];
			else if (records[i] instanceof TypedAtom)
				typedAtom = (TypedAtom) records[i];
			else if (records[i].getInstance() == 0
					&& 5000 == records[i].getType())
				timingRecord = (ProgTagsRecord) records[i];
			else if (records[i] instanceof ShapeRawRecord)
				childList.add((ShapeRawRecord) records[i]);
			else if (records[i] instanceof BinaryAtom)
				childList.add((BinaryAtom) records[i]);
			else if (records[i] instanceof AuxiliaryAtom)
				childList.add((AuxiliaryAtom) records[i]);
		}
		children = (BaseRecord[]) childList.toArray(new BaseRecord[childList.size()]);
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
	 * @return the shape atom
	 */
	public DocumentInfoRecord getShapeAtom() {
		return shapeAtom;
	}
}
