/*
 * Parses an inkSource element: its required xml:id, optional descriptive attributes, and child
 * handlers for trace format, sample rate, latency, active area, channel properties and any number
 * of source properties. Single-valued children go into their own fields, with the last one winning
 * on a repeat, while sourceProperty children are appended to sourceProperties in document order.
 * Any other child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class InkSourceElement extends ElementHandler {
	public String xmlId;
	public String manufacturer;
	public String model;
	public String serialNo;
	public String specificationRef;
	public String description;
	public TraceFormat traceFormat;
	public SampleRate sampleRate;
	public LatencyElement latency;
	public ActiveAreaElement activeArea;
	public ChannelPropertiesElement channelProperties;
	public List sourceProperties = new ArrayList();

	@Override
	public void readAttributes(Attributes attr) {
		String tempVal = null;
		// Unlike the other xml:id readers in this package, this one has no null check, so an
		// inkSource without xml:id throws NullPointerException from new String(null).
		tempVal = attr.getValue("http://www.w3.org/XML/1998/namespace", "id");
		xmlId = new String(tempVal);
		tempVal = attr.getValue("", "manufacturer");
		if (tempVal != null)
			manufacturer = new String(tempVal);
		tempVal = attr.getValue("", "model");
		if (tempVal != null)
			model = new String(tempVal);
		tempVal = attr.getValue("", "serialNo");
		if (tempVal != null)
			serialNo = new String(tempVal);
		tempVal = attr.getValue("", "specificationRef");
		if (tempVal != null)
			specificationRef = new String(tempVal);
		tempVal = attr.getValue("", "description");
		if (tempVal != null)
			description = new String(tempVal);
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		ElementHandler ret = null;
		if ("traceFormat".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			traceFormat = new TraceFormat();
			ret = traceFormat;
		} else if ("sampleRate".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			sampleRate = new SampleRate();
			ret = sampleRate;
		} else if ("latency".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			latency = new LatencyElement();
			ret = latency;
		} else if ("activeArea".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			activeArea = new ActiveAreaElement();
			ret = activeArea;
		} else if ("sourceProperty".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			// Only sourceProperty may repeat and accumulate; this branch never touches the
			// single-valued fields.
			ret = new SourceProperty();
			sourceProperties.add(ret);
		} else if ("channelProperties".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			// channelProperties is checked last of the six names, but since the names are
			// distinct, the order of the branches does not change which handler is built.
			channelProperties = new ChannelPropertiesElement();
			ret = channelProperties;
		} else
			throw new RuntimeException(
					"Element 'InkSourceType' sholdn't have child element '"
							+ name + "'!");
		return ret;
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
