package com.lanrobex.office.powerpoint.binary.base;

/**
 * Data-only record base that stores an index received through IndexSetter, for use by subclasses.
 */
public abstract class IndexedLeafRecord extends AtomRecord implements IndexSetter
{
	protected int index;
	
	@Override
	public void setIndex(int index)
	{
		this.index = index;
	}
}
