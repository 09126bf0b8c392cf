/*
 * Maps each key to one part in a LinkedHashMap, so adding a part whose key is already present
 * replaces the old part but keeps the key's first position in iteration.
 */
package com.lanrobex.office.powerpoint.store;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The parts of an opened document by name: the parsed XML parts and the files copied out of a
 * .pptx, or the records, pictures and sounds of a .ppt. Keys come back in the order the parts were
 * added.
 */
public class PropertyContainer {

	private final Map<ColorKey, Part> parts = new LinkedHashMap<ColorKey, Part>();

	public void add(Part part) {
		parts.put(part.getKey(), part);
	}

	/**
	 * Matches on the key only, so a different part with an equal key counts as present.
	 */
	public boolean contains(Part part) {
		return parts.containsKey(part.getKey());
	}

	public boolean contains(ColorKey key) {
		return parts.containsKey(key);
	}

	public Part get(ColorKey key) {
		return parts.get(key);
	}

	/**
	 * Returns the map's live key view: parts added later show up in it, and adding while iterating
	 * it can throw.
	 */
	public Set<ColorKey> getKeys() {
		return parts.keySet();
	}
}
