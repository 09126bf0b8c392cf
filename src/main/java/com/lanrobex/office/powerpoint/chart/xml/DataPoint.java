/*
 * Collects the children of a CT_DPt element. createChild builds the handler for each known child
 * name, keeps it in the matching field and returns it to receive that child's content. A repeated
 * child replaces the earlier one, absent children leave their field null, and attributes are
 * ignored.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import org.xml.sax.Attributes;

public class DataPoint extends ElementHandler {
	public UnsignedInt index;	
	public BooleanVal invertIfNegative;
	public Marker marker;
	public BooleanVal bubble3D;
	/**
	 * Filled from the explosion child; it shares the UnsignedInt type with index, and the two are
	 * told apart only by element name.
	 */
	public UnsignedInt explosion;
	public ShapeProperties shapeProperties;
	public PictureOptions pictureOptions;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String reName) {
		if ("idx".equals(reName)) {
			index = new UnsignedInt();
			return index;
		} else if ("invertIfNegative".equals(reName)) {
			invertIfNegative = new BooleanVal();
			return invertIfNegative;
		} else if ("marker".equals(reName)) {
			marker = new Marker();
			return marker;
		} else if ("bubble3D".equals(reName)) {
			bubble3D = new BooleanVal();
			return bubble3D;
		} else if ("explosion".equals(reName)) {
			explosion = new UnsignedInt();
			return explosion;
		} else if ("spPr".equals(reName)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		} else if ("pictureOptions".equals(reName)) {
			pictureOptions = new PictureOptions();
			return pictureOptions;
		} else if ("extLst".equals(reName)) {
			extensionList = new ExtensionList();
			return extensionList;
		} else {
			// Only the eight names above are accepted; anything else, including a name differing
			// only in case such as Idx, raises a RuntimeException.
			throw new RuntimeException("Element 'CT_DPt' sholdn't have child element '" + reName + "'!");
		}
	}
}
