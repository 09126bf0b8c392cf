package com.lanrobex.office.powerpoint.binary.shape;

public class ResolvedPair {
	private IdRange first;
	private TextCharsAtom second;

	public ResolvedPair(IdRange first, TextCharsAtom second) {
		this.first = first;
		this.second = second;
	}

	public IdRange getFirst() {
		return first;
	}

	public TextCharsAtom getSecond() {
		return second;
	}
	
}
