/*
 * Holds a check box form field's size, automatic sizing, default state and checked state, creating
 * a handler for each known child and ignoring attributes.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_FFCheckBox, a check box form field.
 */
public class FFCheckBox extends ElementHandler {
	public HpsMeasure size;
	public OnOff sizeAuto;
	public OnOff defaultState;
	public OnOff checked;
	
	public FFCheckBox()
	{
		super();
	}
	
	@Override
	public void readAttributes(Attributes atts) {
	}

	@Override
	public ElementHandler createChild(String fullname) {
		ElementHandler ret = null;
		// Each child name sets one field, with "default" going to defaultState; a repeated child
		// replaces the earlier handler, so only the last occurrence is kept.
		if ("size".equals(fullname)) {
			size =  new HpsMeasure();
			ret = size;
		}
		else if ("sizeAuto".equals(fullname))
		{
			sizeAuto = new OnOff();
			ret = sizeAuto;
		}
		else if ("default".equals(fullname))
		{
			defaultState = new OnOff();
			ret = defaultState;
		}
		else if ("checked".equals(fullname))
		{
			checked = new OnOff();
			ret = checked;
		}
		else {
			throw new RuntimeException("Element 'CT_FFCheckBox' sholdn't have child element '" + fullname + "'!");
		}
		return ret;
	}

}
