/*
 * Maps each kind key to one BaseConverter. putGenerator replaces any generator under an equal
 * kind, and the kind's own equals and hashCode decide what counts as equal.
 */
package com.lanrobex.office.powerpoint.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The id generators of a presentation, one for each id kind.
 */
public class CacheStore {
	private final Map<Object, BaseConverter> generators = new HashMap<Object, BaseConverter>();

	/**
	 * Null when the kind has no generator yet.
	 */
	public BaseConverter getGenerator(Object kind) {
		return generators.get(kind);
	}

	public void putGenerator(Object kind, BaseConverter generator) {
		generators.put(kind, generator);
	}
}
