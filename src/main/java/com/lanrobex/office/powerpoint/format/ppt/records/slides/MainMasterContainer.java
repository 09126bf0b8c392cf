/*
 * Sorts the child records of a container into typed fields and lists in one constructor pass, so
 * every getter only reads what was sorted then. The tests form a single if-else chain, so a child
 * lands in the first branch it matches and later branches never see it. Single-valued fields keep
 * the last matching child. Shape atoms, placeholder atoms and the assorted atoms in otherRecords
 * keep every match in order. The group getters search groupAtoms by kind, and getDocumentInfo
 * returns the last DocumentInfoRecord that came after the record tree.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.atom.RawContainer;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.IndexedContainerRecord;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.TypedAtom;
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
	/**
	 * Every PlaceholderAtom child in order, never null after construction; the group getters
	 * search it by kind.
	 */
	private PlaceholderAtom[] groupAtoms;
	private BaseRecord[] otherRecords;
	private SlideFlagsRecord optionsAtom;
	/**
	 * Last DocumentInfoRecord met once recordTree is set; stays null if none follows the record
	 * tree.
	 */
	private DocumentInfoRecord lastShape;
	/**
	 * Every DocumentInfoRecord child in order, whether it comes before or after the record tree.
	 */
	private DocumentInfoRecord[] shapeAtoms;
	private ShapeBinaryRecord clientAnchor;
	private SlideSettings textInfo;
	private DocumentContainer escherFlags;
	private EscherRecordTree recordTree;
	private TypedAtom typeTwoRecord;
	private TypedAtom typeThreeRecord;
	private RawContainer timingRecord;

	/**
	 * Parses the record and its child records
	 * @param data a given buffer to read from
	 * @param start the offset to start at
	 * @param len the maximum record size
	 */
	public MainMasterContainer(byte[] data, int start, int len) {
		readHeader(data, start);
		// Children start right after the 8-byte header, so the length passed on is len minus 8;
		// e.g. len 100 at start 40 parses 92 bytes from offset 48.
		children = BaseRecord.parseRecords(data, start + 8, len - 8);
		ArrayList shapeAtomList = new ArrayList();
		ArrayList groupAtomList = new ArrayList();
		ArrayList otherList = new ArrayList();

		for (int i = 0; i != children.length; i++) {
			// Order matters: a child whose class is tested earlier never reaches later branches,
			// and each single field here keeps the last child of its kind.
			if (children[i] instanceof SlideFlagsRecord)
				optionsAtom = (SlideFlagsRecord) children[i];
			else if (children[i] instanceof DocumentInfoRecord)
				shapeAtomList.add((DocumentInfoRecord) children[i]);
			else if (children[i] instanceof PlaceholderAtom)
				groupAtomList.add((PlaceholderAtom) children[i]);
			else if (children[i] instanceof ShapeBinaryRecord)
				clientAnchor = (ShapeBinaryRecord) children[i];
			else if (children[i] instanceof SlideSettings)
				textInfo = (SlideSettings) children[i];
			else if (children[i].getInstance() == 0
					&& 4057 == children[i].getType())
				escherFlags = (DocumentContainer) children[i];
			else if (children[i] instanceof EscherRecordTree)
				recordTree = (EscherRecordTree) children[i];
			else if (children[i] instanceof TypedAtom) {
				TypedAtom blip = (TypedAtom) children[i];
				// Only instances 2 and 3 are kept, each in its own field; typed atoms with any
				// other instance are dropped.
				switch (blip.getInstance()) {
					case 2:
						typeTwoRecord = blip;
						break;
					case 3:
						typeThreeRecord = blip;
						break;
				}
			}
			else if (children[i].getInstance() == 0
					&& 5000 == children[i].getType())
				timingRecord = (RawContainer) children[i];
			else if (children[i] instanceof SizeAtom)
				otherList.add((SizeAtom) children[i]);
			else if (children[i] instanceof ShapeRawRecord)
				otherList.add((ShapeRawRecord) children[i]);
			else if (children[i] instanceof BinaryAtom)
				otherList.add((BinaryAtom) children[i]);
			else if (children[i] instanceof PayloadAtom)
				otherList.add((PayloadAtom) children[i]);
			else if (children[i] instanceof ShapeBinaryRecord)
				otherList.add((ShapeBinaryRecord) children[i]);
			else if (children[i] instanceof IndexAtom)
				otherList.add((IndexAtom) children[i]);
			else if (children[i] instanceof ReservedAtom)
				otherList.add((ReservedAtom) children[i]);
			else if (children[i] instanceof CountAtom)
				otherList.add((CountAtom) children[i]);

			// Tested after the chain, so a DocumentInfoRecord counts only if the record tree
			// appeared at an earlier index; with children tree, info A, info B, lastShape ends as
			// B.
			if (recordTree != null && children[i] instanceof DocumentInfoRecord)
				lastShape = (DocumentInfoRecord) children[i];
		}
		// toArray on an empty list yields an empty array, so these fields are never null after
		// construction.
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
		// Returns the first atom of kind 0, or null when none has it; the other group getters do
		// the same with kinds 1, 4 and 2.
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
	 * @return the colour scheme: the last one found once the record tree was seen
	 */
	public DocumentInfoRecord getDocumentInfo() {
		return lastShape;
	}
}
