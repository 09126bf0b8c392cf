/*
 * A plain holder linking an IdRange to the RangeAtom that followed it in an InteractionList's
 * children. Both references are stored as given.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.format.ppt.binary.record.RangeAtom;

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
