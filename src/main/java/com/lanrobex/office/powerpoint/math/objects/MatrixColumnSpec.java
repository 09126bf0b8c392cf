/*
 * Keeps its own name-to-Value map, filled by putAttribute, and reads two entries from it: "count",
 * which defaults to GradientPosition.of(1), and "mcJc", which defaults to
 * ByteArrayAttr.of(MathHorizontalAlignment.center).
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math.model.enums.MathHorizontalAlignment;

import java.util.HashMap;
import java.util.Map;

public class MatrixColumnSpec extends AttributeHolder {
	
	private Map attributes = new HashMap<>();

	/**
	 * A repeated name replaces the earlier value, as HashMap.put does. Putting null makes the
	 * getters fall back to their defaults, because lookupAttribute treats a null value as absent.
	 */
	public void putAttribute(String name,Value value) {
		attributes.put(name, value);
	}

	public GradientPosition getCount() {
		Value v = lookupAttribute(attributes, "count");
		if (v != null) {
			return (GradientPosition) v;
		}
		else {
			return GradientPosition.of(1);
		}
	}

	public ByteArrayAttr getColumnJustification() {
		Value v = lookupAttribute(attributes, "mcJc");
		if (v != null) {
			return (ByteArrayAttr) v;
		}
		else {
			return ByteArrayAttr.of(MathHorizontalAlignment.center);
		}
	}
	
	
	
}
