/*
 * Parses a record whose body is a list of child records, and reports its header's instance value
 * as its interaction kind.
 */
package com.lanrobex.office.powerpoint.binary.ppt.record.interaction;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;
import com.lanrobex.office.powerpoint.format.ppt.binary.action.TargetInfo;

/**
 * The interactive information of a text or shape: instance 0 for a mouse click, 1 for a mouse
 * over, holding the action's atom and its hyperlink.
 */
public class InteractionAtom extends ContainerRecord implements TargetInfo
{
	/**
	 * The length counts the 8-byte header read by readHeader. For a 40-byte record, the children
	 * are parsed from the 32 bytes after the header.
	 */
	public InteractionAtom(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);
	}

	@Override
	public int getKind()
	{
		return getInstance();
	}
}
