/*
 * Captures one legend entry: createChild creates an index, delete flag, text properties or
 * extension list handler for the matching child name, keeps it in its field and returns it. A
 * repeated name replaces the earlier handler, and an unknown name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

public class LegendEntry extends ElementHandler {
	
	public UnsignedInt idx;
	
	public BooleanVal delete;
	
	public TextBody textProperties;
	
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
		
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler ret;
		if ("idx".equals(localName)) {
			idx = new UnsignedInt();
			ret = idx;
		}
		// delete
		else if ("delete".equals(localName)) {
			delete = new BooleanVal();
			ret = delete;
		}
		// txPr
		else if ("txPr".equals(localName)) {
			textProperties = new TextBody();
			ret = textProperties;
		}
		// extLst
		else if ("extLst".equals(localName)) {
			extensions = new ExtensionList();
			ret = extensions;
		}
		
		else {
			throw new RuntimeException("Element 'CT_LegendEntry'" +
					" sholdn't have child element '" + localName + "'!");
		}
		return ret;
	}

}
