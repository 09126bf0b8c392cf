/*
 * Parses a container record's children and picks three of them out by type, for later use.
 */
package com.lanrobex.office.powerpoint.format.binary.records.info;

import com.lanrobex.office.powerpoint.binary.base.StringRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

/**
 * Container that keeps its last IntPairRecord, StringRecord and SecondChildRecord child; children of
 * other types are skipped.
 */
public class TripleChildRecord extends ContainerRecord
{
	private IntPairRecord firstChild;
	private StringRecord secondChild;
	private SecondChildRecord thirdChild;

	
	public TripleChildRecord(byte [] data, int offset, int length)
	{
		readHeader(data, offset);
		
		// The children span the body that follows the 8-byte header.
		this.children = parseRecords(data, offset+8, length-8);
		
		for (int i=0; i!=children.length; i++)
		{
			if (this.children[i] instanceof IntPairRecord)
				this.firstChild = (IntPairRecord)this.children[i];
			else
				if (this.children[i] instanceof StringRecord)
					this.secondChild = (StringRecord)this.children[i];
				else
					if (this.children[i] instanceof SecondChildRecord)
						this.thirdChild = (SecondChildRecord)this.children[i];
		}
	}
}
