/*
 * Handles the root ink element: reads its documentID attribute and sorts each recognised InkML
 * child into its own list (definitions, contexts, traces, traceGroups, traceViews, annotations and
 * annotationXmls), appending in document order so that repeats are all kept. Children of different
 * kinds lose their relative order, since a trace and a context are stored in different lists. Any
 * other child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class InkElement extends ElementHandler {
	public String documentId;
	public List definitions = new ArrayList();
	public List contexts = new ArrayList();
	public List traceGroups = new ArrayList();
	public List traces = new ArrayList();
	public List traceViews = new ArrayList();
	public List annotations = new ArrayList();
	public List annotationXmls = new ArrayList();

	@Override
	public void readAttributes(Attributes attr) {
		String tempVal = null;
		// The attribute is spelled documentID with a capital ID, and the match is exact, so a
		// differently cased attribute leaves documentId null.
		tempVal = attr.getValue("", "documentID");
		if (tempVal != null)
			documentId = new String(tempVal);
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		ElementHandler ret = null;
		if ("definitions".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new DefinitionsElement();
			definitions.add(ret);
		} else if ("context".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new ContextElement();
			contexts.add(ret);
		} else if ("trace".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new Trace();
			traces.add(ret);
		} else if ("traceGroup".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new TraceGroup();
			traceGroups.add(ret);
		} else if ("traceView".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new TraceView();
			traceViews.add(ret);
		} else if ("annotation".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new AnnotationElement();
			annotations.add(ret);
		} else if ("annotationXML".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new AnnotationXmlElement();
			annotationXmls.add(ret);
		} else
			throw new RuntimeException(
					"Element 'InkType' sholdn't have child element '" + name
							+ "'!");
		return ret;
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
