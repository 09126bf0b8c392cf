/*
 * A single accessor, getKind, that implementations answer with 0 or 1.
 */
package com.lanrobex.office.powerpoint.format.ppt.binary.action;

/**
 * What an interaction acts on; its kind is 0 for a mouse click, 1 for a mouse over.
 */
public interface TargetInfo
{
	int getKind();
}
