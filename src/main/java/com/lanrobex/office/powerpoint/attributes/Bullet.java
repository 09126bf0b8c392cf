/*
 * Single shared marker value for picture bullets; the private constructor leaves PICTURE as the
 * only instance.
 */
package com.lanrobex.office.powerpoint.attributes;

import com.lanrobex.office.powerpoint.fill.TabStops;
import com.lanrobex.office.powerpoint.fill.Value;

/**
 * A picture bullet (buBlip): only its kind is kept, not the picture.
 */
public final class Bullet extends TabStops {
	public static final Bullet PICTURE = new Bullet();

	private Bullet() {
	}

	@Override
	public boolean matches(Value other) {
		// Identity check: matches only PICTURE itself.
		return other == PICTURE;
	}
}
