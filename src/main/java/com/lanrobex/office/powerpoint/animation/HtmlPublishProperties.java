/*
 * Reads HTML-publish settings. readAttributes fills the title, speaker-notes flag, browser string
 * and relationship id. createChild stores whichever slide-selection child appears (all slides, a
 * slide range or a custom show), plus an optional extension list.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class HtmlPublishProperties extends ElementHandler {

	public String title;

	public boolean showSpeakerNotes = true;

	public String relationshipId;

	/**
	 * This default string stays unless pubBrowser is present, in which case the attribute value is
	 * kept as given.
	 */
	public String publishBrowser = "v3v4";

	/**
	 * The three selection fields are independent, so callers test which one is non-null, and a
	 * document with more than one selection child fills each of them.
	 */
	public EmptyElement allSlides;
	public IndexRange slideRange;
	public CustomShowId customShow;

	public ExtensionList extensionList;

	@Override
	public void readAttributes(Attributes Attributes) {

		String showSpeakerNotesStr = Attributes.getValue("showSpeakerNotes");
		if (showSpeakerNotesStr != null) {
			this.showSpeakerNotes = Boolean.parseBoolean(showSpeakerNotesStr)
					|| "1".equals(showSpeakerNotesStr);
		}

		String publishBrowserStr = Attributes.getValue("pubBrowser");
		if (publishBrowserStr != null) {
			this.publishBrowser = new String(publishBrowserStr);
		}

		String titleStr = Attributes.getValue("title");
		if (titleStr != null) {
			this.title = new String(titleStr);
		}

		// The namespaced id is required. When it is absent, new String(null) throws
		// NullPointerException after the earlier fields have already been set.
		String relationshipIdStr = Attributes.getValue(
				"http://schemas.openxmlformats.org/officeDocument/2006/relationships",
				"id");
		this.relationshipId = new String(relationshipIdStr);
	}

	@Override
	public ElementHandler createChild(String elementName) {

		ElementHandler elementHandler;

		if ("sldAll".equals(elementName)) {

			this.allSlides = new EmptyElement();
			elementHandler = this.allSlides;

		} else if ("sldRg".equals(elementName)) {

			this.slideRange = new IndexRange();
			elementHandler = this.slideRange;

		} else if ("custShow".equals(elementName)) {

			this.customShow = new CustomShowId();
			elementHandler = this.customShow;

		} else if ("extLst".equals(elementName)) {

			this.extensionList = new ExtensionList();
			elementHandler = this.extensionList;
		} else {
			throw new RuntimeException(
					"Element 'CT_HtmlPublishProperties' sholdn't have child element '"
							+ elementName + "'!");
		}

		return elementHandler;
	}

}
