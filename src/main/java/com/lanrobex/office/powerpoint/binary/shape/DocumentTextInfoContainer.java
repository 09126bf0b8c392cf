/*
 * Parses child records and picks out a SlideFlagsAtom and two StringRecord children chosen by
 * record instance: 0 is the title text and 1 is the body text. A later duplicate overwrites an
 * earlier one, and any field whose child is absent stays null.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;
import com.lanrobex.office.powerpoint.binary.base.StringRecord;

public class DocumentTextInfoContainer extends ContainerRecord {

	public DocumentTextInfoContainer(final byte[] data, final int offset, final int recordLength) {
		// read header
		readHeader(data, offset);
		children = BaseRecord.parseRecords(data, offset + 8, recordLength - 8);
		for (int i = 0; i != children.length; ++i) {
			if (children[i] instanceof SlideFlagsAtom) {
				textFlags = (SlideFlagsAtom) children[i];
			} else if (children[i] instanceof StringRecord) {
				StringRecord text = (StringRecord) children[i];
				// A StringRecord with any instance other than 0 or 1 is ignored.
				switch (text.getInstance()) {
				case 0:
					titleText = text;
					break;
				case 1:
					bodyText = text;
					break;
				}
			}
		}
	}

	/**
	 * @return the textFlags
	 */
	public SlideFlagsAtom getTextFlags() {
		return textFlags;
	}

	/**
	 * @return the titleText
	 */
	public StringRecord getTitleText() {
		return titleText;
	}

	/**
	 * @return the bodyText
	 */
	public StringRecord getBodyText() {
		return bodyText;
	}

	// members
	private SlideFlagsAtom textFlags;
	private StringRecord titleText;
	private StringRecord bodyText;
}
