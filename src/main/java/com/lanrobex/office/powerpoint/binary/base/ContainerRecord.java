/*
 * Abstract base for records that hold parsed child records; subclasses fill the children array.
 */
package com.lanrobex.office.powerpoint.binary.base;

public abstract class ContainerRecord extends BaseRecord
{
	protected BaseRecord[] children;
	private Boolean expanded=Boolean.TRUE;
}
