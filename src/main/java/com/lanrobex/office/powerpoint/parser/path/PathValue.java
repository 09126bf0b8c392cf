/*
 * Wraps one parsed channel value; PathParser creates it and it never changes afterwards.
 */
package com.lanrobex.office.powerpoint.parser.path;

/**
 * One channel value of a trace point, as written: the difference-order prefix is not part of it.
 */
public class PathValue {

	private final Integer value;

	public PathValue(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return value;
	}
}
