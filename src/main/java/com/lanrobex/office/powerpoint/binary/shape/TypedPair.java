/*
 * Holds an IdRange together with the IntAtom that followed it, as grouped by ActionPairList.
 */
package com.lanrobex.office.powerpoint.binary.shape;

public class TypedPair {
	@SuppressWarnings("unused")
	private IdRange first;
	@SuppressWarnings("unused")
	private IntAtom second;

	public TypedPair(IdRange first, IntAtom second) {
		this.first = first;
		this.second = second;
	}
}
