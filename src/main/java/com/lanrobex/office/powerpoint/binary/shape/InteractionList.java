/*
 * Parses a container record into InteractionPair objects, each an IdRange immediately followed by
 * a RangeAtom among the child records. Child parsing starts past the 8-byte header and is bounded
 * by the header's length.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.format.ppt.binary.record.RangeAtom;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;
import java.util.Vector;

public class InteractionList extends ContainerRecord {
	@SuppressWarnings("unused")
	private InteractionPair[] pairs;

	public InteractionList(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		children = BaseRecord.parseRecords(source, offset + 8, getLength());
		Vector<InteractionPair> pairList = new Vector<InteractionPair>();
		// each IdRange is paired with the record that follows it
		for (int i = 0; i != children.length; ++i) {
			if (children[i] instanceof IdRange && i + 1 < children.length
					&& children[i + 1] instanceof RangeAtom) {
				InteractionPair newPair = new InteractionPair((IdRange) children[i],
						(RangeAtom) children[i + 1]);
				pairList.add(newPair);
				// Advances past the RangeAtom so it is not examined again. An IdRange followed by
				// any other record type forms no pair.
				i += 1;
			}
		}
		this.pairs = pairList.toArray(new InteractionPair[pairList.size()]);
	}

}
