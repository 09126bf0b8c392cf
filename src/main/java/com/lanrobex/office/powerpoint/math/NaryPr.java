/*
 * Handles the properties of an n-ary operator, storing each of six known math-namespace children
 * in its own field. Any other child, or one of these names in another namespace, throws.
 * Attributes are ignored, so every setting comes from child elements.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class NaryPr extends ElementHandler {

	public CharacterValue chr; 
	
	public LimitLocation limLoc;
	
	public OnOff grow;
	
	public OnOff subHide;
	
	public OnOff supHide;
	
	public ControlProps ctrlPr;
	@Override
	public ElementHandler createChild(String uri, String localName) {
		ElementHandler result = null;
		// Fields stay null for children that never appear, so readers must check before use; a
		// repeated child overwrites the earlier one.
		if ("chr".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)){
			result = chr = new CharacterValue();
		}else if("limLoc".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)){
			result = limLoc = new LimitLocation();
		}else if("grow".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)){
			// grow, subHide and supHide all use OnOff handlers, told apart only by the field each
			// is assigned to.
			result = grow = new OnOff();
		}else if("subHide".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)){
			result = subHide = new OnOff();
		}else if("supHide".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)){
			result = supHide = new OnOff();
		}else if("ctrlPr".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)){
			result = ctrlPr = new ControlProps();
		}else {
			throw new RuntimeException("Element 'CT_NaryPr' sholdn't have child element '"+localName+"'!");
		}
		
		return result;
	}

	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

	@Override
	public void readAttributes(Attributes xmlAttributes) {
		
	}

}
