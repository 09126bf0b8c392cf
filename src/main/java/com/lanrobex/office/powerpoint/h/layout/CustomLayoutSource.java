/*
 * Supplies colors for a CustomSlideLayout by asking that layout's master, looked up again on each
 * call, for its color resolver.
 */
package com.lanrobex.office.powerpoint.h.layout;

import com.lanrobex.office.powerpoint.model.ColorProvider;
import com.lanrobex.office.powerpoint.color.ColorResolver;

class CustomLayoutSource implements ColorProvider {
	final CustomSlideLayout	owner;

	CustomLayoutSource(final CustomSlideLayout owner) {
		this.owner = owner;
	}

	@Override
	public ColorResolver resolveColor() {
		return owner.getMasterLayout().resolveColor();
	}
}
