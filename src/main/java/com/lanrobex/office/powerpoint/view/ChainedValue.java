/*
 * Wraps one value and, when that value is null, asks its parent wrapper instead, so lookups walk a
 * chain.
 */
package com.lanrobex.office.powerpoint.view;

public class ChainedValue {
	private Object value;
	private ChainedValue parent;

	public ChainedValue(Object value) {
		this.value = value;
	}

	public Object getValue() {
		if (value != null)
			return value;
		if (parent != null)
			return parent.getValue();
		return null;
	}

	public void setParent(ChainedValue parent) {
		this.parent = parent;
	}

}
