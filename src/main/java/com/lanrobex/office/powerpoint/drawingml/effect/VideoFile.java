/*
 * Reads a video reference: the link attribute comes from the relationships namespace, and an
 * optional extLst child is built as an ExtensionList. Any other child throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class VideoFile extends ElementHandler {
	// Attributes
	public String link;
	// Child and Content
	public ExtensionList extensionList;

	public VideoFile() {
	}

	@Override
	public void readAttributes(Attributes attrs) {
		String attrValue;
		attrValue = attrs.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "link");
		// new String(null) throws NullPointerException, so a start tag without this namespaced
		// link fails here.
		this.link = new String(attrValue);
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler child_handler = null;
		if ("extLst".equals(localName)){
			this.extensionList = new ExtensionList();
			child_handler = this.extensionList;
		}else{
			throw new RuntimeException(
					"Element 'CT_VideoFile' sholdn't have child element '" + localName + "'!");
		}

		return child_handler;
	}

}
