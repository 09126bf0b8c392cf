/*
 * Builds a lookup table of actions from a container record. Children are parsed after the 8-byte
 * header, and each IdRange directly followed by a CStringAtom becomes a ResolvedPair. findAction
 * later searches those pairs, and unmatched records are ignored.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;
import java.util.Vector;

public class ActionTable extends ContainerRecord {

	private ResolvedPair[] pairs;

	public ActionTable(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		children = BaseRecord.parseRecords(source, offset + 8, getLength());
		Vector<ResolvedPair> resolvedList = new Vector<ResolvedPair>();
		// each IdRange is paired with the record that follows it
		for (int i = 0; i != children.length; ++i) {
			if (children[i] instanceof IdRange && i + 1 < children.length
					&& children[i + 1] instanceof CStringAtom) {
				ResolvedPair newPair = new ResolvedPair((IdRange) children[i],
						(CStringAtom) children[i + 1]);
				resolvedList.add(newPair);
				// Skips the consumed CStringAtom, so children [IdRange, CStringAtom, IdRange,
				// IntAtom] yield exactly one pair.
				i += 1;
			}
		}
		this.pairs = resolvedList.toArray(new ResolvedPair[resolvedList.size()]);
	}

	/**
	 * A linear search that returns the string of the first pair whose IdRange instance equals
	 * eventType and whose firstId equals actionType. It returns null when nothing matches or no
	 * pairs were found.
	 */
	public CStringAtom findAction(int eventType, int actionType) {
		if (pairs != null && pairs.length > 0) {
			for (int i = 0; i != pairs.length; ++i) {
				IdRange range = pairs[i].getFirst();
				if (eventType == range.getInstance() && actionType == range.getFirstId()) {
					return pairs[i].getSecond();
				}
			}
		}
		return null;
	}
}
