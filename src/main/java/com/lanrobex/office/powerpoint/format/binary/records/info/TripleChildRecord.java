package com.lanrobex.office.powerpoint.format.binary.records.info;

import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

/**
 * Container that keeps its last IntPairRecord, TextRecord and SecondChildRecord child; children of
 * other types are skipped.
 */
public class TripleChildRecord extends ContainerRecord
{
	private IntPairRecord firstChild;
	private TextRecord secondChild;
	private SecondChildRecord thirdChild;

	
	public TripleChildRecord(byte [] data, int offset, int length)
	{
		readHeader(data, offset);
		
		// Children start after the 8-byte header, so the remaining length is length-8.
		this.children = createChildren(data, offset+8, length-8);
		
		for (int i=0; i!=children.length; i++)
		{
			if (this.children[i] instanceof IntPairRecord)
				this.firstChild = (IntPairRecord)this.children[i];
			else
				if (this.children[i] instanceof TextRecord)
					this.secondChild = (TextRecord)this.children[i];
				else
					if (this.children[i] instanceof SecondChildRecord)
						this.thirdChild = (SecondChildRecord)this.children[i];
		}
	}
}
