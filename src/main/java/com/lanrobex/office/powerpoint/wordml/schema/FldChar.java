/*
 * Reads a field character element: its required fldCharType and optional fldLock and dirty
 * attributes as strings, then up to one each of the fldData, ffData and numberingChange children,
 * where a later duplicate replaces the earlier handler. Any other child name throws a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class FldChar extends ElementHandler {

	public String fldCharType;
	public String fldLock;
	public String dirty;
	public Text fldData;
	public FFData ffData;
	public TrackChangeNumbering numberingChange;

	@Override
	public void readAttributes(Attributes attrs) {

		// phase 1: parse attributes
		String v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"fldCharType");
		// fldCharType has no null check, so an element without it fails here with
		// NullPointerException before fldLock or dirty are read.
		this.fldCharType = new String(v);
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"fldLock");
		if (v != null) {
			this.fldLock = new String(v);
		}
		v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"dirty");
		if (v != null) {
			this.dirty = new String(v);
		}
	}

	@Override
	public ElementHandler createChild(String name) {

		// phase 2: create child handlers
		if ("fldData".equals(name)) {
			this.fldData = new Text();
			return this.fldData;
		} else if ("ffData".equals(name)) {
			this.ffData = new FFData();
			return this.ffData;
		} else if ("numberingChange".equals(name)) {
			this.numberingChange = new TrackChangeNumbering();
			return this.numberingChange;
		} else {
			throw new RuntimeException(
					"Element 'CT_FldChar' sholdn't have child element '" + name
							+ "'!");
		}
	}

}
