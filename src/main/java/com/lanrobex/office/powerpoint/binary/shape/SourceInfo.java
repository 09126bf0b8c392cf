/*
 * A single method through which implementers report their interaction kind.
 */
package com.lanrobex.office.powerpoint.binary.shape;

/**
 * What starts an interaction; its kind is 0 for a mouse click, 1 for a mouse over.
 */
public interface SourceInfo
{
	int getKind();
}
