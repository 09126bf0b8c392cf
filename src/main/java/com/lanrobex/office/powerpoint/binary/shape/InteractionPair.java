package com.lanrobex.office.powerpoint.binary.shape;

public class InteractionPair {
	@SuppressWarnings("unused")
	private IdRange first;
	@SuppressWarnings("unused")
	private RangeAtom second;

	public InteractionPair(IdRange first, RangeAtom second) {
		this.first = first;
		this.second = second;
	}
}
