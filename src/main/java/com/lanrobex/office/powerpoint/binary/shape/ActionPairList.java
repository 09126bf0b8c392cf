/*
 * Groups a container record's children into TypedPair objects, each made from an IdRange directly
 * followed by an IntAtom. The header is read first so that getLength bounds the child parse. That
 * parse starts 8 bytes past offset, just after the header.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;
import java.util.Vector;

public class ActionPairList extends ContainerRecord {
	@SuppressWarnings("unused")
	private TypedPair[] pairs;

	public ActionPairList(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		children = BaseRecord.parseRecords(source, offset + 8, getLength());
		Vector<TypedPair> pairList = new Vector<TypedPair>();
		// each IdRange is paired with the record that follows it
		for (int i = 0; i != children.length; ++i) {
			if (children[i] instanceof IdRange && i + 1 < children.length
					&& children[i + 1] instanceof IntAtom) {
				TypedPair newPair = new TypedPair((IdRange) children[i],
						(IntAtom) children[i + 1]);
				pairList.add(newPair);
				// Together with the loop's ++i, this steps over the IntAtom just consumed so it
				// cannot start a pair. Any IdRange not followed by an IntAtom, and any other
				// record, is skipped without error.
				i += 1;
			}
		}
		this.pairs = pairList.toArray(new TypedPair[pairList.size()]);
	}

}
