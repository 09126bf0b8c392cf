/*
 * Turns trace text into one list of integer values per point, reading the stream a byte at a time
 * in a single pass and holding pending digits in a buffer.
 */
package com.lanrobex.office.powerpoint.parser.path;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the text of an InkML trace: points separated by commas, each a list of integer channel
 * values. Values are separated by white space, by a sign, or by one of the difference-order
 * prefixes (! explicit, ' first difference, " second difference), which are dropped.
 */
public class PathParser {

	private final InputStream in;

	public PathParser(InputStream in) {
		this.in = in;
	}

	/**
	 * Returns the points in order, each a List of PathValue.
	 */
	public List parse() throws PathParseException {
		List points = new ArrayList();
		List point = new ArrayList();
		StringBuilder number = new StringBuilder();
		int offset = 0;
		try {
			// offset is the 0-based index of c and advances only in the update step, so messages
			// point at the character being read.
			for (int c = in.read(); ; c = in.read(), offset++) {
				if (c >= '0' && c <= '9') {
					number.append((char) c);
					continue;
				}
				// Every non-digit first ends the pending number; "10 20,'3-4" gives the points
				// [10, 20] and [3, -4], the minus closing 3 and starting -4.
				addValue(point, number, offset);
				if (c == -1) {
					break;
				}
				if (c == '-') {
					number.append('-');
				} else if (c == ',') {
					addPoint(points, point, offset);
					point = new ArrayList();
				} else if (c != '\'' && c != '"' && c != '!' && !Character.isWhitespace(c)) {
					throw new PathParseException("Unexpected '" + (char) c + "' at " + offset);
				}
			}
		} catch (IOException e) {
			throw new PathParseException(e.getMessage());
		}
		// A non-empty last point is kept; empty or blank input returns an empty list, and a
		// trailing comma after earlier points throws as an empty point.
		if (!point.isEmpty() || !points.isEmpty()) {
			addPoint(points, point, offset);
		}
		return points;
	}

	private static void addValue(List point, StringBuilder number, int offset)
			throws PathParseException {
		if (number.length() == 0) {
			return;
		}
		try {
			point.add(new PathValue(Integer.valueOf(number.toString())));
		} catch (NumberFormatException e) {
			// A lone or doubled minus sign, and values beyond the int range, end here.
			throw new PathParseException("Bad value '" + number + "' before " + offset);
		}
		number.setLength(0);
	}

	private static void addPoint(List points, List point, int offset) throws PathParseException {
		if (point.isEmpty()) {
			throw new PathParseException("Empty point before " + offset);
		}
		points.add(point);
	}
}
