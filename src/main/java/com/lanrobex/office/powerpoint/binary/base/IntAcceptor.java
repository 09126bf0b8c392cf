/*
 * Callback that receives a single int value.
 */
package com.lanrobex.office.powerpoint.binary.base;

public interface IntAcceptor 
{
	void accept(int value);
}
