/*
 * Fixes each store entry's key at construction; PropertyContainer files parts under that key, and
 * the final field keeps it from changing once added.
 */
package com.lanrobex.office.powerpoint.store;

/**
 * One entry of the store, found under its key.
 */
public abstract class Part {

	private final ColorKey key;

	protected Part(ColorKey key) {
		this.key = key;
	}

	public ColorKey getKey() {
		return key;
	}
}
