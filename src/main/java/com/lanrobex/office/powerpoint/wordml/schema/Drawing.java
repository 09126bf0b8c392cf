/*
 * Collects a drawing element's "anchor" and "inline" children into two lists in the order they
 * appear; the element's attributes are not read.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing.Anchor;
import com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing.Inline;

/**
 * Handler for CT_Drawing; collects anchored and inline drawing objects.
 */
public class Drawing extends ElementHandler {
	
	public List anchors;
	public List inlines;
	
	public Drawing()
	{
		super();
		// Both lists start empty, so a drawing without children leaves them empty rather than
		// null.
		anchors = new ArrayList<Anchor>();
		inlines = new ArrayList<Inline>();
	}
	
	@Override
	public void readAttributes(Attributes atts) {

	}

	@Override
	public ElementHandler createChild(String fullname) {
		// Child names are matched exactly, so any name other than "anchor" or "inline", including
		// a prefixed form such as "wp:anchor", reaches the exception branch.
		ElementHandler ret = null;
		if ("anchor".equals(fullname)) {
			ret = new Anchor();
			anchors.add(ret);
		}
		else if ("inline".equals(fullname))
		{
			ret = new Inline();
			inlines.add(ret);
		}
		else {
			throw new RuntimeException("Element 'CT_Drawing' sholdn't have child element '" + fullname + "'!");
		}
		return ret;
	}

}
