/*
 * Parses a connector shape: it reads no attributes and creates handlers for the non-visual
 * properties, shape properties, style and extension list children, storing each in its field. Its
 * extension list uses ExtensionListModify rather than ExtensionList.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeStyle;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_Connector
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class Connector extends ElementHandler {
	/**
	 * Non-Visual Connector Properties.
	 * 
	 * (<code>nvCxnSpPr</code>)
	 */
	public ConnectorNonVisual nonVisualProps;
	/**
	 * Shape Properties.
	 * 
	 * (<code>spPr</code>)
	 */
	public ShapeProperties shapeProps;
	/**
	 * Style.
	 * 
	 * (<code>style</code>)
	 */
	public ShapeStyle style;
	/**
	 * Shape Extension List.
	 * 
	 * (<code>extLst</code>)
	 */
	public ExtensionListModify extensions;



	/**
	 * The element's attributes are ignored; all its data arrives through children.
	 */
	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("nvCxnSpPr".equals(name)) {
			nonVisualProps = new ConnectorNonVisual();
			handler = nonVisualProps;
		} else if ("spPr".equals(name)) {
			shapeProps = new ShapeProperties();
			handler = shapeProps;
		} else if ("style".equals(name)) {
			style = new ShapeStyle();
			handler = style;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionListModify();
			handler = extensions;
		} else {
			// Any child outside the four recognised names throws an unchecked exception naming it.
			throw new RuntimeException("Element 'CT_Connector' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}

}
