/*
 * Container that parses its children and keeps its last TripleIntRecord child.
 */
package com.lanrobex.office.powerpoint.records.atoms;

import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

public class ListContainer extends ContainerRecord
{
	private TripleIntRecord child;

	public ListContainer(byte [] data, int offset, int length)
	{
		readHeader(data, offset);
		// The span of the children comes from the length stored in the header, not from the length
		// argument.
		this.children = parseRecords(data, offset+8, getLength());

		for (int i=0; i!=this.children.length; i++)
		{
			if (this.children[i] instanceof TripleIntRecord)
				this.child = (TripleIntRecord)this.children[i];
		}
	}
}
