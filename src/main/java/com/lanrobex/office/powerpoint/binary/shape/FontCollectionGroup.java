/*
 * Groups parsed child records the same way as FontCollection: each FontEntityAtom, together with
 * the non-font children after it, becomes a FontFaceGroup stored in fontGroups.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import java.util.Vector;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

public class FontCollectionGroup extends ContainerRecord {

	public FontCollectionGroup(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);
		children = BaseRecord.parseRecords(data, offset + 8, recordLength - 8);
		Vector<FontFaceGroup> fontFaces = new Vector<FontFaceGroup>();
		for (int i = 0; i != children.length; ++i) {
			if (children[i] instanceof FontEntityAtom) {
				// collect all following children until the next font entity atom or until
				// exhausted
				int endLoop = i + 1;
				while (endLoop < children.length
						&& !(children[endLoop] instanceof FontEntityAtom)) {
					++endLoop;
				}
				// A FontEntityAtom that is followed directly by another one, or that is last in
				// the list, gives childLen 0 and an empty child array.
				int childLen = endLoop - i - 1; // -1: don't count the font entity
				// atom
				BaseRecord[] grpChildren = new BaseRecord[childLen];
				System.arraycopy(children, i + 1, grpChildren, 0, childLen);
				fontFaces.add(new FontFaceGroup((FontEntityAtom) children[i], grpChildren));
				// Jumps past the copied children so they are not scanned again.
				i += childLen;
			}
		}
		fontGroups = fontFaces.toArray(new FontFaceGroup[fontFaces.size()]);
	}

	// members
	private FontFaceGroup[] fontGroups;
}
