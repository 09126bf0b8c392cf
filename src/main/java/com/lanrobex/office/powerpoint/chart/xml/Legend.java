/*
 * Builds the in-memory form of a chart legend element: createChild maps each child's local name to
 * a new handler, stores it in the matching field and returns it so the child's own content can be
 * read into it. Single-valued children replace any earlier one with the same name, while
 * legendEntry children accumulate in legendEntries in document order. Any other name throws a
 * RuntimeException that names the legend schema type.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

public class Legend extends ElementHandler {
	
	public LegendPosition legendPosition;
	
	/**
	 * Raw list that only ever receives LegendEntry handlers, one per legendEntry child.
	 */
	public List legendEntries = new ArrayList();
	
	public Layout layout;
	
	public BooleanVal overlay;
	
	public ShapeProperties shapeProperties;
	
	public TextBody textProperties;
	
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
		
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler ret;
		if ("legendPos".equals(localName)) {
			legendPosition = new LegendPosition();
			ret = legendPosition;
		}
		// legendEntry
		else if ("legendEntry".equals(localName)) {
			ret = new LegendEntry();
			legendEntries.add(ret);
		}
		// layout
		else if ("layout".equals(localName)) {
			layout = new Layout();
			ret = layout;
		}
		// overlay
		else if ("overlay".equals(localName)) {
			overlay = new BooleanVal();
			ret = overlay;
		}
		// spPr
		else if ("spPr".equals(localName)) {
			shapeProperties = new ShapeProperties();
			ret = shapeProperties;
		}
		// txPr
		else if ("txPr".equals(localName)) {
			textProperties = new TextBody();
			ret = textProperties;
		}
		// extLst
		else if ("extLst".equals(localName)) {
			extensions = new ExtensionList();
			ret = extensions;
		}
		
		else {
			throw new RuntimeException("Element 'CT_Legend'" +
					" sholdn't have child element '" + localName + "'!");
		}
		return ret;
	}

}
