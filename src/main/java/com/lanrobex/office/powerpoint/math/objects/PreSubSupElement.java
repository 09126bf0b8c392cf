/*
 * Only reorders its arguments: it takes sub, sup and base and passes them to Script as base, sub
 * and sup, so callers must follow this constructor's order.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;
import com.lanrobex.office.powerpoint.model.math.Script;

/**
 * A base with a subscript and a superscript before it (sPre).
 */
public class PreSubSupElement extends Script {

	public PreSubSupElement(ElementProperties properties, ElementSet sub, ElementSet sup, ElementSet base) {
		super(properties, base, sub, sup);
	}
}
