/*
 * Parses a slide list container and picks out its slide entries. Callers get the SlidePersistAtom
 * children in document order, while every child, placeholder texts included, stays in children.
 */
package com.lanrobex.office.powerpoint.format.binary.records.document.masters;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of slides with their text: instance 0 lists the slides, 1 the masters and 2 the notes
 * pages, each by a SlidePersistAtom followed by the texts of its placeholders.
 */
public class MasterContainer extends ContainerRecord
{
	private SlidePersistAtom[] slides;

	public MasterContainer(byte[] data, int offset, int length)
	{
		// readHeader must run first, and the children begin after the 8-byte header, hence offset
		// + 8 and length - 8.
		readHeader(data, offset);
		this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);
		List<SlidePersistAtom> list = new ArrayList<SlidePersistAtom>();
		for (int i = 0; i != children.length; i++)
			if (children[i] instanceof SlidePersistAtom)
				list.add((SlidePersistAtom) children[i]);
		slides = list.toArray(new SlidePersistAtom[list.size()]);
	}

	public SlidePersistAtom[] getSlides()
	{
		return slides;
	}
}
