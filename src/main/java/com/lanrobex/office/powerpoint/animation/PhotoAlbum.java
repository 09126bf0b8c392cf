/*
 * Parses photo album settings from four optional attributes laid over preset defaults. extLst is
 * the only child it accepts.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class PhotoAlbum extends ElementHandler {
	public boolean blackAndWhite;
	public boolean showCaptions;
	public String layout;
	public String frame;
	public ExtensionList extensions;

	/**
	 * Each default holds when its attribute is absent, because readAttributes overwrites a field
	 * only when getValue returns non-null.
	 */
	public PhotoAlbum() {
		blackAndWhite = false;
		showCaptions = false;
		layout = "fitToSlide";
		frame = "frameStyle1";
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String tempStr = null;

		tempStr = attributes.getValue("bw");
		if (tempStr != null) {
			// A flag is true for "true" in any letter case or for "1". Every other value,
			// including "0" or "yes", gives false.
			blackAndWhite = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}

		tempStr = attributes.getValue("showCaptions");
		if (tempStr != null) {
			showCaptions = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}

		tempStr = attributes.getValue("layout");
		if (tempStr != null) {
			// layout and frame are stored as given, with no check against a set of allowed values.
			layout = new String(tempStr);
		}

		tempStr = attributes.getValue("frame");
		if (tempStr != null) {
			frame = new String(tempStr);
		}
	}

	@Override
	public ElementHandler createChild(String qName) {
		if("extLst".equals(qName)) {
			extensions = new ExtensionList();
			return extensions;
		} else {
			throw new RuntimeException("Element 'CT_PhotoAlbum' sholdn't have child element '" + qName + "'!");
		}
	}
}
