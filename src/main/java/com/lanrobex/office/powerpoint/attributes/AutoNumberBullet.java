/*
 * Immutable numbering bullet built only through the of factories; two bullets match when both
 * scheme and start number agree.
 */
package com.lanrobex.office.powerpoint.attributes;

import com.lanrobex.office.powerpoint.fill.TabStops;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.types.AutoNumberType;

/**
 * A bullet that numbers the paragraphs of a level (buAutoNum): its scheme and the number of the
 * first paragraph.
 */
public class AutoNumberBullet extends TabStops {
	private final AutoNumberType scheme;
	/**
	 * Taken as given, with no range check.
	 */
	private final int startAt;

	private AutoNumberBullet(AutoNumberType scheme, int startAt) {
		this.scheme = scheme;
		this.startAt = startAt;
	}

	public static AutoNumberBullet of(AutoNumberType scheme) {
		// Without a start number, numbering begins at 1.
		return new AutoNumberBullet(scheme, 1);
	}

	public static AutoNumberBullet of(AutoNumberType scheme, int startAt) {
		return new AutoNumberBullet(scheme, startAt);
	}

	public AutoNumberType getScheme() {
		return scheme;
	}

	public int getStartAt() {
		return startAt;
	}

	@Override
	public boolean matches(Value other) {
		// Schemes are compared by reference with ==, and a value of any other class never matches.
		return other instanceof AutoNumberBullet && ((AutoNumberBullet) other).scheme == scheme
				&& ((AutoNumberBullet) other).startAt == startAt;
	}
}
