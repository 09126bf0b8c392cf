/*
 * Collects the two properties an mcPr element may carry. A count child becomes an Integer255Value
 * and an mcJc child becomes a HorizontalAlignment; each is kept in its own field and returned for
 * the parser to fill in.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class MathControlPr extends ElementHandler {
	
	public Integer255Value count;
	public HorizontalAlignment mcJc;

	@Override
	public void readAttributes(Attributes atts) {
		
	}

	@Override
	public ElementHandler createChild(String namespace, String localName) {
		ElementHandler handler = null;
		if ("count".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			count = new Integer255Value();
			handler = count;
		}else if ("mcJc".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			mcJc = new HorizontalAlignment();
			handler = mcJc;
		}else{
			throw new RuntimeException("Element 'CT_MCPr' sholdn't have child element '" + localName + "'!");
		}
		
		return handler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

}
