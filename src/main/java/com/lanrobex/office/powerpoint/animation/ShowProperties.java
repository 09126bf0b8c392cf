/*
 * Parses slide show settings. readAttributes lays four boolean attributes over the constructor
 * defaults. createChild creates a handler for each recognised child, stores it in a field, and
 * returns it for the parser to fill. The show mode (present, browse, kiosk), the slide selection
 * (sldAll, sldRg, custShow), the pen colour and the extensions each have their own field.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.Color2;

import org.xml.sax.Attributes;

public class ShowProperties extends ElementHandler {
	/**
	 * Nothing here makes sure that only one mode or one slide selection is set. Each child found
	 * fills its own field, so several of these may be non-null at once.
	 */
	public EmptyElement present;
	public ShowInfoBrowse browse;
	public ShowInfoKiosk kiosk;
	public EmptyElement allSlides;
	public IndexRange slideRange;
	public CustomShowId customShow;
	public Color2 penColor;
	public ExtensionList extensions;
	public boolean loop;
	public boolean showNarration;
	public boolean showAnimation;
	public boolean useTimings;

	/**
	 * showAnimation and useTimings start true, while loop and showNarration start false. Each
	 * value stays when its attribute is missing, and otherwise only "1" or "true" in any case sets
	 * true.
	 */
	public ShowProperties() {
		loop = false;
		showNarration = false;
		showAnimation = true;
		useTimings = true;
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String tempStr = null;

		tempStr = attributes.getValue("loop");
		if (tempStr != null) {
			loop = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}

		tempStr = attributes.getValue("showNarration");
		if (tempStr != null) {
			showNarration = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}

		tempStr = attributes.getValue("showAnimation");
		if (tempStr != null) {
			showAnimation = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}

		tempStr = attributes.getValue("useTimings");
		if (tempStr != null) {
			useTimings = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}
	}

	/**
	 * A repeated child replaces its earlier handler, and unknown names throw a RuntimeException.
	 */
	@Override
	public ElementHandler createChild(String qName) {
		ElementHandler handler = null;
		
		if("present".equals(qName)) {
			present = new EmptyElement();
			handler = present;
		} else if("browse".equals(qName)) {
			browse = new ShowInfoBrowse();
			handler = browse;
		} else if("kiosk".equals(qName)) {
			kiosk = new ShowInfoKiosk();
			handler = kiosk;
		} else if("sldAll".equals(qName)) {
			allSlides = new EmptyElement();
			handler = allSlides;
		} else if("sldRg".equals(qName)) {
			slideRange = new IndexRange();
			handler = slideRange;
		} else if("custShow".equals(qName)) {
			customShow = new CustomShowId();
			handler = customShow;
		} else if("penClr".equals(qName)) {
			penColor = new Color2();
			handler = penColor;
		} else if("extLst".equals(qName)) {
			extensions = new ExtensionList();
			handler = extensions;
		} else {
			throw new RuntimeException("Element 'CT_ShowProperties' sholdn't have child element '" + qName + "'!");
		}
		
		return handler;
	}
}
