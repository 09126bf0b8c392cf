/*
 * Collects the parts of a manual layout element: a layout target, four LayoutMode handlers, four
 * DoubleValue handlers for position and size, and an extension list. createChild matches the
 * child's local name, creates the handler, keeps it in its field and returns it for reading. Each
 * field holds only the last child with that name, and an unrecognised name throws a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ManualLayout extends ElementHandler {
	
	public LayoutTarget layoutTarget;
	
	/**
	 * xMode, yMode, wMode and hMode correspond to the x, y, w and h values, but each handler is
	 * read on its own and no pairing between them is checked here.
	 */
	public LayoutMode xMode;
	
	public LayoutMode yMode;
	
	public LayoutMode wMode;
	
	public LayoutMode hMode;
	
	public DoubleValue xPosition;
	
	public DoubleValue yPosition;
	
	public DoubleValue width;
	
	public DoubleValue height;
	
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
		
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler ret;
		if ("layoutTarget".equals(localName)) {
			layoutTarget = new LayoutTarget();
			ret = layoutTarget;
		}
		// xMode
		else if ("xMode".equals(localName)) {
			xMode = new LayoutMode();
			ret = xMode;
		}
		// yMode
		else if ("yMode".equals(localName)) {
			yMode = new LayoutMode();
			ret = yMode;
		}
		// wMode
		else if ("wMode".equals(localName)) {
			wMode = new LayoutMode();
			ret = wMode;
		}
		// hMode
		else if ("hMode".equals(localName)) {
			hMode = new LayoutMode();
			ret = hMode;
		}
		// x
		else if ("x".equals(localName)) {
			xPosition = new DoubleValue();
			ret = xPosition;
		}
		// y
		else if ("y".equals(localName)) {
			yPosition = new DoubleValue();
			ret = yPosition;
		}
		// w
		else if ("w".equals(localName)) {
			width = new DoubleValue();
			ret = width;
		}
		// h
		else if ("h".equals(localName)) {
			height = new DoubleValue();
			ret = height;
		}
		// extLst
		else if ("extLst".equals(localName)) {
			extensions = new ExtensionList();
			ret = extensions;
		}
		
		else {
			throw new RuntimeException("Element 'CT_ManualLayout'" +
					" sholdn't have child element '" + localName + "'!");
		}
		return ret;
	}

}
