/*
 * Gathers the definitions of an InkML document: every child of eleven recognised kinds gets a new
 * handler that is appended to the list for its kind. Unlike the context element, repeats are all
 * kept, in document order, and the lists start empty, so a caller can iterate them without null
 * checks. Definitions have no attributes, and any other child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class DefinitionsElement extends ElementHandler {
	/**
	 * The lists are raw, so readers must cast elements back: brushes holds Brush, canvases holds
	 * Canvas2, contexts holds ContextElement, and so on, with one handler type per list.
	 */
	public List brushes = new ArrayList();
	public List canvases = new ArrayList();
	public List canvasTransforms = new ArrayList();
	public List contexts = new ArrayList();
	public List inkSources = new ArrayList();
	public List mappings = new ArrayList();
	public List timestamps = new ArrayList();
	public List traces = new ArrayList();
	public List traceFormats = new ArrayList();
	public List traceGroups = new ArrayList();
	public List traceViews = new ArrayList();

	@Override
	public void readAttributes(Attributes attr) {
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		// Names are matched exactly, so "Brush" or "traces" fall through to the exception; the
		// namespace must also pass matchesNamespace for the InkML namespace.
		ElementHandler ret = null;
		if ("brush".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new Brush();
			brushes.add(ret);
		} else if ("canvas".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new Canvas2();
			canvases.add(ret);
		} else if ("canvasTransform".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new CanvasTransformElement();
			canvasTransforms.add(ret);
		} else if ("context".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			// A context here is the same ContextElement used directly under ink, so the same field
			// rules apply to it.
			ret = new ContextElement();
			contexts.add(ret);
		} else if ("inkSource".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new InkSourceElement();
			inkSources.add(ret);
		} else if ("mapping".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new Mapping();
			mappings.add(ret);
		} else if ("timestamp".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new Timestamp();
			timestamps.add(ret);
		} else if ("trace".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new Trace();
			traces.add(ret);
		} else if ("traceFormat".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new TraceFormat();
			traceFormats.add(ret);
		} else if ("traceGroup".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new TraceGroup();
			traceGroups.add(ret);
		} else if ("traceView".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			ret = new TraceView();
			traceViews.add(ret);
		} else
			throw new RuntimeException(
					"Element 'DefinitionsType' sholdn't have child element '"
							+ name + "'!");
		return ret;
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
