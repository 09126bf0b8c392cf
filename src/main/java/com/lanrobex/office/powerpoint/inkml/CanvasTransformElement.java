/*
 * Parses a canvasTransform element: its xml:id and invertible flag, plus every InkML mapping
 * child, each collected in document order in mappings. Other children throw a RuntimeException.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class CanvasTransformElement extends ElementHandler {
	public String xmlId;
	public List mappings = new ArrayList();
	public boolean invertible = false;

	@Override
	public void readAttributes(Attributes attr) {
		String tempVal = null;
		tempVal = attr.getValue("http://www.w3.org/XML/1998/namespace", "id");
		if (tempVal != null)
			xmlId = new String(tempVal);
		tempVal = attr.getValue("", "invertible");
		// Both "true" in any letter case and "1" give true; "0", "false" or any other text give
		// false, and an absent attribute keeps the default false.
		if (tempVal != null)
			invertible = (Boolean.parseBoolean(tempVal) || "1".equals(tempVal));
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		ElementHandler ret = null;
		if ("mapping".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new Mapping();
			mappings.add(ret);
		} else
			throw new RuntimeException(
					"Element 'CanvasTransformType' sholdn't have child element '"
							+ name + "'!");
		return ret;
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
