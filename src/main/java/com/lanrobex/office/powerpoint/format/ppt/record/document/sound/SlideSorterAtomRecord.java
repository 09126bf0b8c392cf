/*
 * Parses a sound collection container and sorts its children by type. The header atom is kept
 * apart and the sound entries are gathered into an array in document order.
 */
package com.lanrobex.office.powerpoint.format.ppt.record.document.sound;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The sound collection: its header atom and one container per sound.
 */
public class SlideSorterAtomRecord extends ContainerRecord
{
	private SoundListHeader header;
	private SoundDataEntry[] sounds;

	public SlideSorterAtomRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);
		List<SoundDataEntry> list = new ArrayList<SoundDataEntry>();
		for (int i = 0; i != children.length; i++)
		{
			// A later header replaces an earlier one, header stays null when none is present, and
			// children of other types are skipped.
			if (children[i] instanceof SoundListHeader)
				header = (SoundListHeader) children[i];
			else if (children[i] instanceof SoundDataEntry)
				list.add((SoundDataEntry) children[i]);
		}
		sounds = list.toArray(new SoundDataEntry[list.size()]);
	}

	public SoundListHeader getHeader()
	{
		return header;
	}

	public SoundDataEntry[] getSounds()
	{
		return sounds;
	}
}
