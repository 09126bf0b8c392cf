/*
 * Collects the children of a CT_DispUnits element. Each known child name creates a handler that is
 * stored in its field and returned to receive the child's content. A later repeat overwrites an
 * earlier one, and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class DispUnits extends ElementHandler {
	public DoubleValue customUnit;
	public BuiltInUnit builtInUnit;
	public DispUnitsLabel dispUnitsLabel;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String reName) {
		// The XML name is custUnit while the field is customUnit; matching uses the XML name only,
		// and DoubleValue needs its val attribute present.
		if ("custUnit".equals(reName)) {
			customUnit = new DoubleValue();
			return customUnit;
		} else if ("builtInUnit".equals(reName)) {
			builtInUnit = new BuiltInUnit();
			return builtInUnit;
		} else if ("dispUnitsLbl".equals(reName)) {
			dispUnitsLabel = new DispUnitsLabel();
			return dispUnitsLabel;
		} else if ("extLst".equals(reName)) {
			extensionList = new ExtensionList();
			return extensionList;
		} else {
			// Names other than the four above raise a RuntimeException.
			throw new RuntimeException("Element 'CT_DispUnits' sholdn't have child element '" + reName + "'!");
		}
	}
}
