/*
 * Models a limit attached to a base element set. getPosition reads "pos" from the properties map
 * and, when it is unset, supplies ByteArrayAttr.of(TopBottom.bot), so a limit with no explicit
 * position is treated as bot.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;
import com.lanrobex.office.powerpoint.math.model.enums.TopBottom;

public class Limit extends AttributeHolder {

	private ElementProperties properties;
	
	private ElementSet base;
	
	public Limit(){
		
	}
	
	public Limit(ElementProperties properties,ElementSet base) {
		this.properties = properties;
		this.base = base;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	/**
	 * Any non-null value under "pos" is returned as it is, provided it is a ByteArrayAttr; a value
	 * of another type makes the cast throw ClassCastException.
	 */
	public ByteArrayAttr getPosition() {
		Value v = lookupAttribute(properties.getProperties(), "pos");
		if (v != null) {
			return (ByteArrayAttr) v;
		}
		else {
			return ByteArrayAttr.of(TopBottom.bot);
		}
	}

	public ElementSet getBase() {
		return base;
	}

	
	
}
