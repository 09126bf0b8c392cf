package com.lanrobex.office.powerpoint.format.binary.records.info;

import com.lanrobex.office.powerpoint.binary.base.StringRecord;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;

/**
 * Picks the records with instance 0 and instance 1 out of a flat record array; the owner is only
 * stored here.
 */
public class TextStyleHolder
{
	private StringRecord primaryChild;
	private StringRecord secondaryChild;
	private TextStyleOwner owner;

	public TextStyleHolder(TextStyleOwner owner, BaseRecord [] records)
	{
		this.owner = owner;
		
		// When two records share an instance, the later one wins; records that are not StringRecord
		// are ignored.
		for (int i=0; i!=records.length; i++)
		{
			if (records[i] instanceof StringRecord && records[i].getInstance()==0)
			{
				this.primaryChild = (StringRecord)records[i];
			}
			else if (records[i] instanceof StringRecord && 1 == records[i].getInstance())
			{
				this.secondaryChild = (StringRecord)records[i];
			}
		}
	}
}
