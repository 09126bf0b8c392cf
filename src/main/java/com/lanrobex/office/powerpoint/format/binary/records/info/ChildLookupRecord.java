/*
 * Container that parses its children and keeps references to its FirstChildRecord and
 * SecondChildRecord children.
 */
package com.lanrobex.office.powerpoint.format.binary.records.info;

import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

public class ChildLookupRecord extends ContainerRecord
{
	private FirstChildRecord firstChild;
	private SecondChildRecord secondChild;


	public ChildLookupRecord(byte [] data, int offset, int length)
	{
		readHeader(data, offset);
		
		// The children are parsed from the body that follows the 8-byte header, so a length of 40
		// gives 32 bytes of children.
		this.children = parseRecords(data, offset+8, length-8);
		findChildren();
	}
	
	
	public void findChildren()
	{
		// When a type occurs more than once, the later child wins. Children of any other type stay
		// only in children.
		for (int i=0; i!=children.length; i++)
		{
			if (children[i] instanceof FirstChildRecord)
				this.firstChild = (FirstChildRecord)children[i];
			else
				if (children[i] instanceof SecondChildRecord)
					this.secondChild = (SecondChildRecord)children[i];
		}
	}
}
