/*
 * Records a CT_PivotSource element's name and format id as single handlers, and keeps every extLst
 * child, in order, in a list.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class PivotSource extends ElementHandler {
	public StringValue name;
	public UnsignedInt fmtId;
	public List extLsts = new ArrayList();

	@Override
	public ElementHandler createChild(String name) {
		// The parameter name shadows the field, so the field is reached through this.name.
		if ("name".equals(name)) {
			this.name = new StringValue();
			return this.name;
		} else if ("fmtId".equals(name)) {
			fmtId = new UnsignedInt();
			return fmtId;
		} else if ("extLst".equals(name)) {
			ElementHandler element = new ExtensionList();
			extLsts.add(element);
			return element;
		} else {
			throw new RuntimeException("Element 'CT_PivotSource' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
