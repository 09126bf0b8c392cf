/*
 * Container base that stores an index received through IndexSetter, plus a separately settable
 * level.
 */
package com.lanrobex.office.powerpoint.binary.base;

public abstract class IndexedContainerRecord extends ContainerRecord implements IndexSetter
{
	private int level;
	protected int index; 
	
	
	public void setLevel(int level)
	{
		this.level = level;
	}

	@Override
	public void setIndex(int index)
	{
		this.index = index;
	}
}
