/*
 * Supplies colors for a SlideMaster by asking the custom layout it references, found again on each
 * call, for its color resolver.
 */
package com.lanrobex.office.powerpoint.h.layout;

import com.lanrobex.office.powerpoint.model.ColorProvider;
import com.lanrobex.office.powerpoint.color.ColorResolver;

class MasterLayoutSource implements ColorProvider {
	final SlideMaster	owner;

	MasterLayoutSource(final SlideMaster owner) {
		this.owner = owner;
	}

	@Override
	public ColorResolver resolveColor() {
		return owner.getLayout().resolveColor();
	}
}
