/*
 * Keeps an equation base with a subscript and a superscript by passing all four arguments to the
 * SubSupData constructor; it adds no state or behaviour of its own.
 */
package com.lanrobex.office.powerpoint.model.math;

import com.lanrobex.office.powerpoint.math.objects.SubSupData;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

/**
 * A base with a subscript or a superscript to its right; the script it lacks is null.
 */
public class Script extends SubSupData {

	public Script(ElementProperties properties, ElementSet base, ElementSet sub, ElementSet sup) {
		super(properties, base, sub, sup);
	}
}
