/*
 * Parses one sound container and files its children by type and instance, so the name, extension,
 * id and data can be fetched without walking the children.
 */
package com.lanrobex.office.powerpoint.format.ppt.record.document.sound;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;
import com.lanrobex.office.powerpoint.binary.base.StringRecord;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.BlobAtom;

/**
 * One sound: its name (text instance 0), its file extension (1), its id (2) and its data.
 */
public class SoundDataEntry extends ContainerRecord
{
	private StringRecord nameAtom;
	private StringRecord extensionAtom;
	private StringRecord idAtom;
	private BlobAtom dataAtom;

	public SoundDataEntry(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);
		// Each field stays null when no matching child exists, and when there are several
		// BlobAtoms the last one is kept.
		for (int i = 0; i != children.length; i++)
		{
			if (children[i] instanceof StringRecord)
			{
				// String children with an instance other than 0, 1 or 2 are ignored, and a
				// repeated instance overwrites the earlier one.
				switch (children[i].getInstance())
				{
					case 0:
						nameAtom = (StringRecord) children[i];
						break;
					case 1:
						extensionAtom = (StringRecord) children[i];
						break;
					case 2:
						idAtom = (StringRecord) children[i];
						break;
				}
			}
			else if (children[i] instanceof BlobAtom)
				dataAtom = (BlobAtom) children[i];
		}
	}

	public StringRecord getNameAtom()
	{
		return nameAtom;
	}

	public StringRecord getExtensionAtom()
	{
		return extensionAtom;
	}

	public StringRecord getIdAtom()
	{
		return idAtom;
	}

	public BlobAtom getDataAtom()
	{
		return dataAtom;
	}
}
