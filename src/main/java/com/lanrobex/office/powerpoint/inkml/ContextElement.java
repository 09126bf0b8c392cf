/*
 * Parses an InkML context: eight optional attributes, each reference kept as the raw string it
 * holds, and at most one handler per kind of child for canvas, canvasTransform, traceFormat,
 * inkSource, brush and timestamp. A child is stored in its field when it is created, and the same
 * object is returned to the caller. References are not resolved here to the elements they name.
 * Any other child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.inkml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class ContextElement extends ElementHandler {
	public String xmlId;
	public String contextRef;
	public String canvasRef;
	public String canvasTransformRef;
	public String traceFormatRef;
	public String inkSourceRef;
	public String brushRef;
	public String timestampRef;
	public Canvas2 canvas;
	public CanvasTransformElement canvasTransform;
	public TraceFormat traceFormat;
	public InkSourceElement inkSource;
	public Brush brush;
	public Timestamp timestamp;

	@Override
	public void readAttributes(Attributes attr) {
		String tempVal = null;
		tempVal = attr.getValue("http://www.w3.org/XML/1998/namespace", "id");
		if (tempVal != null)
			xmlId = new String(tempVal);
		// The ref attributes are copied as text only; a context may both name a brush through
		// brushRef and contain a brush child, and the two fields are then set independently.
		tempVal = attr.getValue("", "contextRef");
		if (tempVal != null)
			contextRef = new String(tempVal);
		tempVal = attr.getValue("", "canvasRef");
		if (tempVal != null)
			canvasRef = new String(tempVal);
		tempVal = attr.getValue("", "canvasTransformRef");
		if (tempVal != null)
			canvasTransformRef = new String(tempVal);
		tempVal = attr.getValue("", "traceFormatRef");
		if (tempVal != null)
			traceFormatRef = new String(tempVal);
		tempVal = attr.getValue("", "inkSourceRef");
		if (tempVal != null)
			inkSourceRef = new String(tempVal);
		tempVal = attr.getValue("", "brushRef");
		if (tempVal != null)
			brushRef = new String(tempVal);
		tempVal = attr.getValue("", "timestampRef");
		if (tempVal != null)
			timestampRef = new String(tempVal);
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		ElementHandler ret = null;
		// Each branch overwrites its field, so when a kind of child appears twice only the last
		// one is kept; the earlier handler is still returned for its own content but is then
		// unreachable from this element.
		if ("canvas".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			canvas = new Canvas2();
			ret = canvas;
		} else if ("canvasTransform".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			canvasTransform = new CanvasTransformElement();
			ret = canvasTransform;
		} else if ("traceFormat".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			traceFormat = new TraceFormat();
			ret = traceFormat;
		} else if ("inkSource".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			inkSource = new InkSourceElement();
			ret = inkSource;
		} else if ("brush".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			brush = new Brush();
			ret = brush;
		} else if ("timestamp".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			timestamp = new Timestamp();
			ret = timestamp;
		} else
			throw new RuntimeException(
					"Element 'ContextType' sholdn't have child element '"
							+ name + "'!");
		return ret;
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
