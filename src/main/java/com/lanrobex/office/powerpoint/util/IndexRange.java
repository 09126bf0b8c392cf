/*
 * Both fields are public, unchecked and 0 when new.
 */
package com.lanrobex.office.powerpoint.util;

/**
 * A range of indices, first and last included.
 */
public class IndexRange {
	public int start;
	public int end;
}
