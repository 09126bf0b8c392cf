/*
 * Holds the layout of one table cell: its position, width and text start are fixed, while its
 * merge range, margins and anchor are set afterwards through setters.
 */
package com.lanrobex.office.powerpoint.view.table;

import com.lanrobex.office.powerpoint.fill.types.AnchorEnum;

/**
 * One laid-out cell of a table: where its text starts, its left edge and width in pixels, the
 * margins and anchor of its text, and, for a cell of a vertical merge, the indices of the merge's
 * first and last cells.
 */
public class TableCell {
	private final int index;
	private final int textStart;
	private final int left;
	private final int width;
	private int firstIndex;
	private int lastIndex;
	private int marginLeft;
	private int marginTop;
	private int marginRight;
	private int marginBottom;
	private AnchorEnum anchor = AnchorEnum.TOP_LEFT;

	public TableCell(int index, int textStart, int left, int width) {
		this.index = index;
		this.textStart = textStart;
		this.left = left;
		this.width = width;
		// A new cell is its own merge range, so it counts as unmerged until setMerge says
		// otherwise.
		this.firstIndex = index;
		this.lastIndex = index;
	}

	public int getIndex() {
		return index;
	}

	public int getTextStart() {
		return textStart;
	}

	public int getLeft() {
		return left;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * A cell is merged when it is the first of a vertical merge that reaches a later row, or a cell
	 * merged into one above.
	 */
	public boolean isMerged() {
		// In a merge over cells 5 to 9, cell 5 has a later last index and cell 9 an earlier first
		// index, so both are merged; a cell whose range is 7 to 7 is not.
		return firstIndex != index || lastIndex != index;
	}

	public int getFirstIndex() {
		return firstIndex;
	}

	public int getLastIndex() {
		return lastIndex;
	}

	public void setMerge(int firstIndex, int lastIndex) {
		this.firstIndex = firstIndex;
		// The range is stored as given; TableView runs lastIndex through getRowOf to find how far
		// a merge reaches.
		this.lastIndex = lastIndex;
	}

	public void setMargins(int left, int top, int right, int bottom) {
		this.marginLeft = left;
		this.marginTop = top;
		this.marginRight = right;
		this.marginBottom = bottom;
	}

	public int getMarginLeft() {
		return marginLeft;
	}

	public int getMarginTop() {
		return marginTop;
	}

	public int getMarginRight() {
		return marginRight;
	}

	public int getMarginBottom() {
		return marginBottom;
	}

	public AnchorEnum getAnchor() {
		return anchor;
	}

	public void setAnchor(AnchorEnum anchor) {
		this.anchor = anchor;
	}

	@Override
	public String toString() {
		return "TableCell [index=" + index + ", text=" + textStart + ", left=" + left + ", width=" + width
				+ ", merge=" + firstIndex + ".." + lastIndex + "]";
	}
}
