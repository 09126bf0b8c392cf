/*
 * Wraps an id string and compares, hashes and prints as that string, so it can serve as a set or
 * map key.
 */
package com.lanrobex.office.powerpoint.cache;

/**
 * The id of a part, shape or picture. Two ids are equal when their text is.
 */
public final class CacheValue {
	private final String value;

	public CacheValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		// A null text makes equals and hashCode throw NullPointerException.
		return o instanceof CacheValue && value.equals(((CacheValue) o).value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value;
	}
}
