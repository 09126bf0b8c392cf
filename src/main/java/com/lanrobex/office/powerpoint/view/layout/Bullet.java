/*
 * An immutable value pairing a paragraph bullet's kind with its number.
 */
package com.lanrobex.office.powerpoint.view.layout;

import com.lanrobex.office.powerpoint.fill.TabStops;

/**
 * The bullet drawn before a paragraph's first line: the paragraph's bullet (a character or an
 * automatic number) and, for a number, its value.
 */
public class Bullet {
	private final TabStops kind;
	private final int number;

	public Bullet(TabStops kind, int number) {
		this.kind = kind;
		// The number is kept as given; the class does not check it against the kind.
		this.number = number;
	}

	public TabStops getKind() {
		return kind;
	}

	public int getNumber() {
		return number;
	}
}
