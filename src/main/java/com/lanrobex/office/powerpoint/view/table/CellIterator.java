/*
 * Steps through a TableView's cells by index from a starting cell, remembering the last cell it
 * gave so that cell's text start can be read.
 */
package com.lanrobex.office.powerpoint.view.table;

/**
 * Walks the cells of a laid-out table in order, row after row.
 */
public class CellIterator {
	private final TableView table;
	private int next;
	private TableCell current;

	CellIterator(TableView table, int first) {
		this.table = table;
		this.next = first;
	}

	public boolean hasNext() {
		return next < table.getCellCount();
	}

	/**
	 * The index of the cell that nextCell gives next; the cell count after the last.
	 */
	public int nextIndex() {
		return next;
	}

	public TableCell nextCell() {
		current = table.getCell(next++);
		return current;
	}

	/**
	 * The text offset where the cell last given starts.
	 */
	public int currentModel() {
		// Needs nextCell to have been called at least once.
		return current.getTextStart();
	}
}
