/*
 * Turns each child element of a compatibility branch into a model object chosen by local name
 * alone, ignoring the namespace. Recognised drawing elements and unknown ones alike go into
 * children in document order, so the list mixes parsed shapes with AlternateContentChoice
 * placeholders.
 */
package com.lanrobex.office.powerpoint.format.xml.compat;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.animation.Connector;
import com.lanrobex.office.powerpoint.animation.Control;
import com.lanrobex.office.powerpoint.animation.GraphicalObjectFrame;
import com.lanrobex.office.powerpoint.animation.GroupShape;
import com.lanrobex.office.powerpoint.animation.Picture;
import com.lanrobex.office.powerpoint.animation.Shape;
import com.lanrobex.office.powerpoint.chart.xml.Style;
import com.lanrobex.office.powerpoint.format.xml.AlternateContentChoice;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.model.xml.content.ChartReference;

/**
 * The content of an mc:Fallback or mc:Choice. Shapes and controls are parsed and kept in
 * document order; a chart style goes to its own field; any other element is accepted as
 * generic content, since a branch may hold markup of any namespace.
 */
public class Fallback extends ElementHandler {

	/**
	 * This is a raw list that holds Shape, GroupShape, GraphicalObjectFrame, Connector, Picture,
	 * Control, ChartReference and AlternateContentChoice instances.
	 */
	public List children = new ArrayList();
	public Style style;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler child;
		if ("sp".equals(name)) {
			child = new Shape();
		} else if ("grpSp".equals(name)) {
			child = new GroupShape();
		} else if ("graphicFrame".equals(name)) {
			child = new GraphicalObjectFrame();
		} else if ("cxnSp".equals(name)) {
			child = new Connector();
		} else if ("pic".equals(name)) {
			child = new Picture();
		} else if ("control".equals(name)) {
			child = new Control();
		} else if ("contentPart".equals(name)) {
			child = new ChartReference();
		} else if ("style".equals(name)) {
			style = new Style();
			// Returns early so the style is not added to children; a second style replaces the
			// first.
			return style;
		} else {
			// Unknown elements are kept as placeholders rather than rejected, unlike the children
			// of AlternateContent itself.
			child = new AlternateContentChoice();
		}
		children.add(child);
		return child;
	}
}
