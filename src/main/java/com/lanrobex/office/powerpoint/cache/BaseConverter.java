/*
 * Keeps one set of used ids that register and nextKey share. idFor only wraps a name; only
 * register and nextKey add to the set.
 */
package com.lanrobex.office.powerpoint.cache;

import java.util.HashSet;
import java.util.Set;

/**
 * Hands out the ids of one kind of object: the id a file gives an object, or else the next number
 * from the start that no registered id has taken.
 */
public class BaseConverter {
	private long next;
	private final String prefix;
	private final Set<CacheValue> used = new HashSet<CacheValue>();

	public BaseConverter(long start) {
		this(start, "");
	}

	/**
	 * The new ids are the prefix followed by the number, so generators with different prefixes
	 * never hand out the same id.
	 */
	public BaseConverter(long start, String prefix) {
		this.next = start;
		this.prefix = prefix;
	}

	/**
	 * The id for a name that the file gives; it is not registered until register is called.
	 */
	public CacheValue idFor(String name) {
		return new CacheValue(name);
	}

	/**
	 * Ids are compared by text, so registering the same id twice changes nothing.
	 */
	public void register(CacheValue value) {
		used.add(value);
	}

	/**
	 * A new id, registered at once.
	 */
	public CacheValue nextKey() {
		CacheValue value;
		// For example, with start 1, prefix "s", and "s1" and "s2" registered, the loop tries s1,
		// then s2, returns s3 and leaves next at 4. The counter only grows, so an id below it is
		// never offered again.
		do {
			value = new CacheValue(prefix + next++);
		} while (used.contains(value));
		used.add(value);
		return value;
	}
}
