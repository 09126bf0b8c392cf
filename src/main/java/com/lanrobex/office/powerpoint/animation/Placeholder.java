/*
 * Holds a placeholder element's attributes, starting from defaults that stay in place when an
 * attribute is absent. The only child it accepts is an extension list.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Placeholder extends ElementHandler {

	public String type = "obj";
	public String orient = "horz";
	public String size = "full";
	public long index = 0L;
	public boolean hasCustomPrompt = false;
	public ExtensionListModify extensionList;

	@Override
	public void readAttributes(Attributes attrs) {
		String str = attrs.getValue("type");
		if (str != null) {
			type = new String(str);
		}
		str = attrs.getValue("orient");
		if (str != null) {
			orient = new String(str);
		}
		str = attrs.getValue("sz");
		if (str != null) {
			size = new String(str);
		}
		str = attrs.getValue("idx");
		if (str != null) {
			index = Long.parseLong(str);
		}
		str = attrs.getValue("hasCustomPrompt");
		if (str != null) {
			// Boolean.parseBoolean ignores letter case, so "true", "TRUE" and "1" give true, while
			// "0", "false" or "yes" give false.
			hasCustomPrompt = Boolean.parseBoolean(str) || "1".equals(str);
		}
	}

	@Override
	public ElementHandler createChild(String uri) {
		// A second extLst child replaces the first handler.
		if ("extLst".equals(uri)) {
			extensionList = new ExtensionListModify();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_Placeholder' sholdn't have child element '" + uri + "'!");
	}
}
