/*
 * Collects the children of a CT_ErrBars element. Each known child name creates a handler that is
 * stored in the matching field and returned so its content is read into it. Child order is not
 * checked, repeats overwrite, absent children leave null, and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import org.xml.sax.Attributes;

public class ErrBars extends ElementHandler {
	public ErrDir errDir;
	public ErrBarType errBarType;
	public ErrValType errValType;
	public BooleanVal noEndCap;
	public NumDataSource plus;
	public NumDataSource minus;
	public DoubleValue val;
	public ShapeProperties shapeProperties;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String reName) {
		if ("errDir".equals(reName)) {
			errDir = new ErrDir();
			return errDir;
		} else if ("errBarType".equals(reName)) {
			errBarType = new ErrBarType();
			return errBarType;
		} else if ("errValType".equals(reName)) {
			errValType = new ErrValType();
			return errValType;
		} else if ("noEndCap".equals(reName)) {
			noEndCap = new BooleanVal();
			return noEndCap;
		} else if ("plus".equals(reName)) {
			// plus and minus both use NumDataSource and are told apart only by the child name.
			plus = new NumDataSource();
			return plus;
		} else if ("minus".equals(reName)) {
			minus = new NumDataSource();
			return minus;
		} else if ("val".equals(reName)) {
			// val is a single DoubleValue, so a val child without a val attribute fails inside
			// DoubleValue.readAttributes.
			val = new DoubleValue();
			return val;
		} else if ("spPr".equals(reName)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		} else if ("extLst".equals(reName)) {
			extensionList = new ExtensionList();
			return extensionList;
		} else {
			// Only the nine names above are accepted; anything else raises a RuntimeException.
			throw new RuntimeException("Element 'CT_ErrBars' sholdn't have child element '" + reName + "'!");
		}
	}
}
