package com.lanrobex.office.powerpoint.binary.shape;

public class TypedPair {
	@SuppressWarnings("unused")
	private IdRange first;
	@SuppressWarnings("unused")
	private ValueAtom second;

	public TypedPair(IdRange first, ValueAtom second) {
		this.first = first;
		this.second = second;
	}
}
