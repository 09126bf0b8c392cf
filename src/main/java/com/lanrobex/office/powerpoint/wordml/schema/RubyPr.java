/*
 * Holds ruby properties (alignment, three half-point sizes, language and a dirty flag), each in
 * its own field, filled when the matching child is created; attributes are ignored.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_RubyPr; each known child element is kept in its own field.
 */
public class RubyPr extends ElementHandler {
	/**
	 * There is no explicit constructor, so each field starts null and stays null when its child is
	 * absent.
	 */
	public RubyAlign rubyAlign;
	public HpsMeasure hps;
	public HpsMeasure hpsRaise;
	public HpsMeasure hpsBaseText;
	public Lang lid;
	public OnOff dirty;
	
	@Override
	public void readAttributes(Attributes atts) {
	}

	@Override
	public ElementHandler createChild(String fullname) {
		ElementHandler ret = null;
		// A repeated child overwrites its field, so only the last "hps" survives; "hps",
		// "hpsRaise" and "hpsBaseText" all use HpsMeasure.
		if ("rubyAlign".equals(fullname)) {
			rubyAlign =  new RubyAlign();
			ret = rubyAlign;
		}
		else if ("hps".equals(fullname))
		{
			hps = new HpsMeasure();
			ret = hps;
		}
		else if ("hpsRaise".equals(fullname))
		{
			hpsRaise = new HpsMeasure();
			ret = hpsRaise;
		}
		else if ("hpsBaseText".equals(fullname))
		{
			hpsBaseText = new HpsMeasure();
			ret = hpsBaseText;
		}
		else if ("lid".equals(fullname))
		{
			lid = new Lang();
			ret = lid;
		}
		else if ("dirty".equals(fullname))
		{
			dirty = new OnOff();
			ret = dirty;
		}
		else {
			throw new RuntimeException("Element 'CT_RubyPr' sholdn't have child element '" + fullname + "'!");
		}
		return ret;
	}

}
