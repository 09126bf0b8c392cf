/*
 * Lets a record be given its position index after it has been parsed.
 */
package com.lanrobex.office.powerpoint.binary.base;

public interface IndexSetter {
	public void setIndex(int index);
}
