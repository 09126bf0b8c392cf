/*
 * Collects the channelProperty children of a channelProperties element into a list, one
 * ChannelPropertyElement per child in document order; the element reads no attributes, and any
 * other child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class ChannelPropertiesElement extends ElementHandler {
	public List channelProperty = new ArrayList();

	/**
	 * Empty: any attributes on this element are ignored.
	 */
	@Override
	public void readAttributes(Attributes attr) {
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		ElementHandler ret = null;
		if ("channelProperty".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new ChannelPropertyElement();
			channelProperty.add(ret);
		} else
			throw new RuntimeException(
					"Element 'ChannelPropertiesType' sholdn't have child element '"
							+ name + "'!");
		return ret;
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
