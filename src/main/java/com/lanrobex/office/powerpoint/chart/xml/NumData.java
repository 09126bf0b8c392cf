/*
 * Gathers a numeric data block: a format code, a point count, the points and extensions. Each pt
 * child becomes a NumVal appended to points in document order, while the other children keep only
 * their last occurrence; unknown names throw a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class NumData extends ElementHandler {
	
	public StringValue formatCode;
	
	/**
	 * Read from ptCount; it is not compared with points.size() here, so the declared count and the
	 * number of pt children are kept independently.
	 */
	public UnsignedInt pointCount;
	
	public List points = new ArrayList();
	
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
		
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler ret;
		if ("formatCode".equals(localName)) {
			formatCode = new StringValue();
			ret = formatCode;
		}
		// ptCount
		else if ("ptCount".equals(localName)) {
			pointCount = new UnsignedInt();
			ret = pointCount;
		}
		// numVal
		else if ("pt".equals(localName)) {
			ret = new NumVal();
			points.add(ret);
		}
		// extLst
		else if ("extLst".equals(localName)) {
			extensions = new ExtensionList();
			ret = extensions;
		}
		
		else {
			throw new RuntimeException("Element 'CT_NumData'" +
					" sholdn't have child element '" + localName + "'!");
		}
		return ret;
	}

}
