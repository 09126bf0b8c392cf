/*
 * Gathers a slide's timing data from three optional children: the time-node list, the build list
 * and a modify-style extension list. The element has no attributes of its own.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class SlideTiming extends ElementHandler {

	public TimeNodeList timeNodeList;
	public BuildList buildList;
	public ExtensionListModify extensionList;

	@Override
	public void readAttributes(Attributes Attributes) {

	}

	@Override
	public ElementHandler createChild(String elementName) {

		ElementHandler elementHandler;

		// Each child replaces any earlier one with the same name, and an element name outside
		// these three throws a RuntimeException.
		if ("tnLst".equals(elementName)) {

			this.timeNodeList = new TimeNodeList();
			elementHandler = this.timeNodeList;

		} else if ("bldLst".equals(elementName)) {

			this.buildList = new BuildList();
			elementHandler = this.buildList;

		} else if ("extLst".equals(elementName)) {

			this.extensionList = new ExtensionListModify();
			elementHandler = this.extensionList;

		} else {
			throw new RuntimeException(
					"Element 'CT_SlideTiming' sholdn't have child element '"
							+ elementName + "'!");
		}

		return elementHandler;
	}

}
