package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.format.ppt.records.atoms.layout.SlideLayoutRecord;
import com.lanrobex.office.powerpoint.format.ppt.records.atoms.tags.ProgTagsRecord;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.IndexedContainerRecord;
import com.lanrobex.office.powerpoint.format.ppt.records.base.TypedAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.BinaryAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.CountAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.IndexAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.PayloadAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.ReservedAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.ShapeBinaryRecord;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.ShapeRawRecord;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.SizeAtom;
import com.lanrobex.office.powerpoint.format.ppt.records.settings.SlideSettings;
import com.lanrobex.office.powerpoint.binary.shape.PlaceholderAtom;

import java.util.ArrayList;

/**
 * Container record that sorts its child records by kind.
 */
public class MainMasterContainer extends IndexedContainerRecord {
	private PlaceholderAtom[] groupAtoms;
	private BaseRecord[] otherRecords;
	private SlideFlagsRecord optionsAtom;
	private DocumentInfoRecord lastShape;
	private DocumentInfoRecord[] shapeAtoms;
	private ShapeBinaryRecord clientAnchor;
	private SlideSettings textInfo;
	private SlideLayoutRecord escherFlags;
	private EscherRecordTree recordTree;
	private TypedAtom typeTwoRecord;
	private TypedAtom typeThreeRecord;
	private ProgTagsRecord timingRecord;

	/**
	 * Parses the record and its child records
	 * @param data a given buffer to read from
	 * @param start the offset to start at
	 * @param len the maximum record size
	 */
	public MainMasterContainer(byte[] data, int start, int len) {
		readHeader(data, start);
		records = BaseRecord.parseRecords(data, start + 8, len - 8);
		ArrayList shapeAtomList = new ArrayList();
		ArrayList groupAtomList = new ArrayList();
		ArrayList otherList = new ArrayList();

		for (int i = 0; i != records.length; i++) {
			if (records[i] instanceof SlideFlagsRecord)
				optionsAtom = (SlideFlagsRecord) records[i];
			else if (records[i] instanceof DocumentInfoRecord)
				shapeAtomList.add((DocumentInfoRecord) records[i]);
			else if (records[i] instanceof PlaceholderAtom)
				groupAtomList.add((PlaceholderAtom) records[i]);
			else if (records[i] instanceof ShapeBinaryRecord)
				clientAnchor = (ShapeBinaryRecord) records[i];
			else if (records[i] instanceof SlideSettings)
				textInfo = (SlideSettings) records[i];
			else if (records[i].getInstance() == 0
					&& 4057 == records[i].getType())
				escherFlags = (SlideLayoutRecord) records[i];
			else if (records[i] instanceof EscherRecordTree)
				recordTree = (EscherRecordTree) records[i];
			else if (records[i] instanceof TypedAtom) {
				TypedAtom blip = (TypedAtom) records[i];
				switch (blip.getInstance()) {
					case 2:
						typeTwoRecord = blip;
						break;
					case 3:
						typeThreeRecord = blip;
						break;
				}
			}
			else if (records[i].getInstance() == 0
					&& 5000 == records[i].getType())
				timingRecord = (ProgTagsRecord) records[i];
			else if (records[i] instanceof SizeAtom)
				otherList.add((SizeAtom) records[i]);
			else if (records[i] instanceof ShapeRawRecord)
				otherList.add((ShapeRawRecord) records[i]);
			else if (records[i] instanceof BinaryAtom)
				otherList.add((BinaryAtom) records[i]);
			else if (records[i] instanceof PayloadAtom)
				otherList.add((PayloadAtom) records[i]);
			else if (records[i] instanceof ShapeBinaryRecord)
				otherList.add((ShapeBinaryRecord) records[i]);
			else if (records[i] instanceof IndexAtom)
				otherList.add((IndexAtom) records[i]);
			else if (records[i] instanceof ReservedAtom)
				otherList.add((ReservedAtom) records[i]);
			else if (records[i] instanceof CountAtom)
				otherList.add((CountAtom) records[i]);

			if (recordTree != null && records[i] instanceof DocumentInfoRecord)
				lastShape = (DocumentInfoRecord) records[i];
		}
		shapeAtoms = (DocumentInfoRecord[]) shapeAtomList.toArray(new DocumentInfoRecord[shapeAtomList.size()]);
		groupAtoms = (PlaceholderAtom[]) groupAtomList.toArray(new PlaceholderAtom[groupAtomList.size()]);
		otherRecords = (BaseRecord[]) otherList.toArray(new BaseRecord[otherList.size()]);
	}

	/**
	 * Gets the children placeholder atoms
	 * @return the placeholder list
	 */
	public PlaceholderAtom[] getChildGroups() {
		return groupAtoms;
	}

	/**
	 * Gets the root group atom
	 * @return the matching atom
	 */
	public PlaceholderAtom getRootGroup() {
		for (int i = 0; i != groupAtoms.length; i++)
			if (groupAtoms[i].getKind() == 0)
				return groupAtoms[i];
		return null;
	}

	/**
	 * Gets the slide group atom
	 * @return the matching atom
	 */
	public PlaceholderAtom getSlideGroup() {
		for (int i = 0; i != groupAtoms.length; i++)
			if (1 == groupAtoms[i].getKind())
				return groupAtoms[i];
		return null;
	}

	/**
	 * Gets the notes group atom
	 * @return the matching atom
	 */
	public PlaceholderAtom getNotesGroup() {
		for (int i = 0; i != groupAtoms.length; i++)
			if (4 == groupAtoms[i].getKind())
				return groupAtoms[i];
		return null;
	}

	/**
	 * Gets the master group atom
	 * @return the matching atom
	 */
	public PlaceholderAtom getMasterGroup() {
		for (int i = 0; i != groupAtoms.length; i++)
			if (2 == groupAtoms[i].getKind())
				return groupAtoms[i];
		return null;
	}

	/**
	 * @return the record tree
	 */
	public EscherRecordTree getRecordTree() {
		return recordTree;
	}

	/**
	 * @return the last shape atom found once the record tree was seen
	 */
	public DocumentInfoRecord getLastShape() {
		return lastShape;
	}
}
