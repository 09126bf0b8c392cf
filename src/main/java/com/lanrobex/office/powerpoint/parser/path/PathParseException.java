/*
 * Reports a malformed trace or a failed read; parse errors name the offending input and its
 * character offset.
 */
package com.lanrobex.office.powerpoint.parser.path;

/**
 * Thrown when trace text holds something other than integer channel values.
 */
public class PathParseException extends Exception {

	public PathParseException(String message) {
		super(message);
	}
}
