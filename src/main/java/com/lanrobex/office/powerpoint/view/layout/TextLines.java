/*
 * Keeps the laid-out lines of a text body in a list and hands out their total height and iterators
 * over a tail of them.
 */
package com.lanrobex.office.powerpoint.view.layout;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of a laid-out text body, in order, each starting where the one before ends.
 */
public class TextLines {
	private final List<TextLine> lines = new ArrayList<TextLine>();

	public void add(TextLine line) {
		lines.add(line);
	}

	public int getLineCount() {
		return lines.size();
	}

	public TextLine getLine(int index) {
		return lines.get(index);
	}

	/**
	 * The sum of the line heights.
	 */
	public int getHeight() {
		int height = 0;
		for (TextLine line : lines) {
			height += line.getHeight();
		}
		return height;
	}

	/**
	 * Iterates from the given line; offsets count from that line's start.
	 */
	public LineIterator getIterator(int firstLine) {
		// subList gives a view, not a copy; a firstLine equal to the line count gives an empty
		// iterator, and a larger one throws.
		return new LineIterator(lines.subList(firstLine, lines.size()));
	}
}
