/*
 * Collects every InkML channel child of an intermittentChannels element into channels, one
 * ChannelElement each, in document order; no attributes are read, and any other child throws a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class IntermittentChannelsElement extends ElementHandler {
	public List channels = new ArrayList();

	@Override
	public void readAttributes(Attributes attr) {
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		ElementHandler ret = null;
		if ("channel".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			// Each ChannelElement carries its own defaults, so entries here without type or
			// orientation still report "decimal" and "+ve".
			ret = new ChannelElement();
			channels.add(ret);
		} else
			throw new RuntimeException(
					"Element 'IntermittentChannelsType' sholdn't have child element '"
							+ name + "'!");
		return ret;
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
