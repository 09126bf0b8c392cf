/*
 * Holds a range value and a bookmark id as given; the class has no getters to read them back.
 */
package com.lanrobex.office.powerpoint.binary.shape;

/**
 * One bookmark of a text: its range value and its bookmark id.
 */
public class BookmarkEntry
{
	private final int range;
	private final short bookmarkId;

	public BookmarkEntry(int range, short bookmarkId)
	{
		this.range = range;
		this.bookmarkId = bookmarkId;
	}
}
