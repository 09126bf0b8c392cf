/*
 * Reads a hyperlink element into public fields. readAttributes copies the relationship id from the
 * relationships namespace and four plain text attributes, and turns three flags into booleans.
 * createChild builds the optional sound and extension-list children. Text fields stay null when
 * their attribute is absent, and any other child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Hyperlink extends ElementHandler {
	// Attributes
	public String relationshipId;
	public String invalidUrl;
	public String action;
	public String targetFrame;
	public String tooltip;
	public boolean history;
	public boolean highlightClick;
	public boolean endSound;
	// Child and Content
	public EmbeddedWavAudioFile sound;
	public ExtensionList extensionList;

	/**
	 * history starts true while the other two flags start false, so a start tag without history
	 * still yields true.
	 */
	public Hyperlink() {
		this.history = true;
		this.highlightClick = false;
		this.endSound = false;
	}

	@Override
	public void readAttributes(Attributes attrs) {
		String attrValue;
		// The id is looked up by namespace URI plus local name, so an id attribute outside that
		// namespace is not picked up.
		attrValue = attrs
				.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
		if (attrValue != null) {
			this.relationshipId = new String(attrValue);
		}
		attrValue = attrs.getValue("invalidUrl");
		if (attrValue != null) {
			this.invalidUrl = new String(attrValue);
		}
		attrValue = attrs.getValue("action");
		if (attrValue != null) {
			this.action = new String(attrValue);
		}
		attrValue = attrs.getValue("tgtFrame");
		if (attrValue != null) {
			this.targetFrame = new String(attrValue);
		}
		attrValue = attrs.getValue("tooltip");
		if (attrValue != null) {
			this.tooltip = new String(attrValue);
		}
		attrValue = attrs.getValue("history");
		if (attrValue != null) {
			// A flag is true for "true" in any letter case or for "1"; "0" and any other text give
			// false.
			this.history = Boolean.parseBoolean(attrValue) || "1".equals(attrValue);
		}
		attrValue = attrs.getValue("highlightClick");
		if (attrValue != null) {
			this.highlightClick = Boolean.parseBoolean(attrValue) || "1".equals(attrValue);
		}
		attrValue = attrs.getValue("endSnd");
		if (attrValue != null) {
			this.endSound = Boolean.parseBoolean(attrValue) || "1".equals(attrValue);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler child_handler = null;
		
		// A second snd or extLst element replaces the earlier object in its field.
		if ("snd".equals(localName)){
			this.sound = new EmbeddedWavAudioFile();
			child_handler = this.sound;
		}else if ("extLst".equals(localName)) {
			this.extensionList = new ExtensionList();
			child_handler = this.extensionList;
		} else {
			throw new RuntimeException("Element 'CT_Hyperlink' sholdn't have child element '"
					+ localName + "'!");
		}

		return child_handler;
	}

}
