/*
 * Gathers each mc child of an mcs element into the mcs list, creating one new MathControl per
 * element in the order they appear. No other child is accepted.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class MathControls extends ElementHandler {
	
	/**
	 * Created empty in the constructor, so it is never null and stays empty when there are no mc
	 * children.
	 */
	public List mcs;
	
	public MathControls(){
		this.mcs = new ArrayList();
	}

	@Override
	public void readAttributes(Attributes atts) {
		
	}

	@Override
	public ElementHandler createChild(String namespace, String localName) {
		ElementHandler handler = null;
		if ("mc".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			MathControl mathControl = new MathControl();
			this.mcs.add(mathControl);
			handler = mathControl;
		}else{
			throw new RuntimeException("Element 'CT_MCS' sholdn't have child element '" + localName + "'!");
		}
		
		return handler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

}
