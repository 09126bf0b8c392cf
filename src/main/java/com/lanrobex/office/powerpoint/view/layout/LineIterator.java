/*
 * Iterates over text lines in order and tracks the text offset of each line it hands out.
 */
package com.lanrobex.office.powerpoint.view.layout;

import java.util.List;

/**
 * Walks a list of lines and keeps the text offset at which the line last returned starts.
 */
public class LineIterator {
	private final List<TextLine> lines;
	private int index;
	private int startOffset;
	private int nextOffset;

	LineIterator(List<TextLine> lines) {
		this.lines = lines;
	}

	public boolean hasNext() {
		return index < lines.size();
	}

	public TextLine nextLine() {
		TextLine line = lines.get(index++);
		startOffset = nextOffset;
		// Lines of lengths 5 and 7 start at offsets 0 and 5, and the next line would start at 12.
		nextOffset += line.getLength();
		return line;
	}

	public int getStartOffset() {
		return startOffset;
	}
}
