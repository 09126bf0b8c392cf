/*
 * Pairs an IdRange with the CStringAtom that followed it. ActionTable builds these, and findAction
 * reads them back through getFirst and getSecond.
 */
package com.lanrobex.office.powerpoint.binary.shape;

public class ResolvedPair {
	private IdRange first;
	private CStringAtom second;

	public ResolvedPair(IdRange first, CStringAtom second) {
		this.first = first;
		this.second = second;
	}

	public IdRange getFirst() {
		return first;
	}

	public CStringAtom getSecond() {
		return second;
	}
	
}
