/*
 * Records a table's cells in one flat list and its rows as start indices into that list, each with
 * a height, so rows are found by index ranges. addRow must be called before the cells of that row
 * are added.
 */
package com.lanrobex.office.powerpoint.view.table;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.util.IndexRange;

/**
 * A laid-out table: its cells in order, row after row, and the height of each row in pixels.
 */
public class TableView {
	private final List<TableCell> cells = new ArrayList<TableCell>();
	private final List<Integer> rowStarts = new ArrayList<Integer>();
	private final List<Integer> rowHeights = new ArrayList<Integer>();

	/**
	 * Starts a row; the cells added after it belong to it.
	 */
	public void addRow(int height) {
		rowStarts.add(cells.size());
		rowHeights.add(height);
	}

	public void addCell(TableCell cell) {
		cells.add(cell);
	}

	public int getCellCount() {
		return cells.size();
	}

	public int getRowCount() {
		return rowStarts.size();
	}

	public TableCell getCell(int index) {
		return cells.get(index);
	}

	public int getRowHeight(int row) {
		return rowHeights.get(row);
	}

	public void setRowHeight(int row, int height) {
		rowHeights.set(row, height);
	}

	/**
	 * The row that holds the cell of the index.
	 */
	public int getRowOf(int index) {
		int row = rowStarts.size() - 1;
		// Walks back from the last row to the first whose start is not past the index: with starts
		// 0, 3 and 6, index 4 stops at row 1. Row 0 is never tested, so an index below every start
		// maps to row 0.
		while (row > 0 && rowStarts.get(row) > index) {
			row--;
		}
		return row;
	}

	/**
	 * The row of the cell that the iterator gives next.
	 */
	public int getRowIndex(CellIterator it) {
		return getRowOf(it.nextIndex());
	}

	public CellIterator cellIterator(int index) {
		return new CellIterator(this, index);
	}

	/**
	 * For the row of the cell that the iterator gives next: the indices of its first and last
	 * cells in cols, and in rows that row and the last row that a merge starting in it reaches.
	 */
	public void computeRanges(CellIterator it, IndexRange rows, IndexRange cols) {
		int row = getRowIndex(it);
		cols.start = rowStarts.get(row);
		// The row's last cell is the one before the next row's start, or the very last cell for
		// the final row.
		cols.end = (row + 1 < rowStarts.size() ? rowStarts.get(row + 1) : cells.size()) - 1;
		rows.start = row;
		rows.end = row;
		for (int i = cols.start; i <= cols.end; i++) {
			rows.end = Math.max(rows.end, getRowOf(cells.get(i).getLastIndex()));
		}
	}

	@Override
	public String toString() {
		return "TableView [rows=" + rowHeights + ", cells=" + cells + "]";
	}
}
