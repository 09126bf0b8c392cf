/*
 * Parses a slide. readAttributes sets three visibility flags, all of which default to true.
 * createChild builds the handler for each recognised child (cSld, clrMapOvr, transition, timing,
 * extLst), stores it in a field, and returns it for the parser to fill. AlternateContent children
 * go into a list instead of a single field.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.AlternateContentChoice;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ColorMappingOverride;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class Slide extends ElementHandler {
	public CommonSlideData commonSlideData;
	public ColorMappingOverride colorMapOverride;
	public SlideTransition transition;
	public SlideTiming timing;
	public ExtensionListModify extensions;
	public boolean showMasterSp;
	public boolean showMasterPhAnim;
	public boolean show;
	/**
	 * Starts empty and gains one AlternateContentChoice per AlternateContent child, in document
	 * order.
	 */
	public List<AlternateContentChoice> alternateContents;

	public Slide() {
		alternateContents = new ArrayList<AlternateContentChoice>();
		showMasterSp = true;
		showMasterPhAnim = true;
		show = true;
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String tempStr = null;

		tempStr = attributes.getValue("showMasterSp");
		if (tempStr != null) {
			// A flag is cleared only by a present value that is neither "1" nor "true" in any
			// case. For example, show="0" makes show false, while a missing attribute keeps it
			// true.
			showMasterSp = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}

		tempStr = attributes.getValue("showMasterPhAnim");
		if (tempStr != null) {
			showMasterPhAnim = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}

		tempStr = attributes.getValue("show");
		if (tempStr != null) {
			show = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}
	}

	/**
	 * A repeated single-valued child replaces its field. Any other name throws a RuntimeException.
	 */
	@Override
	public ElementHandler createChild(String qName) {
		ElementHandler handler = null;
		
		if("cSld".equals(qName)) {
			commonSlideData = new CommonSlideData();
			handler = commonSlideData;
		} else if("clrMapOvr".equals(qName)) {
			colorMapOverride = new ColorMappingOverride();
			handler = colorMapOverride;
		} else if("transition".equals(qName)) {
			transition = new SlideTransition();
			handler = transition;
		} else if("timing".equals(qName)) {
			timing = new SlideTiming();
			handler = timing;
		} else if("extLst".equals(qName)) {
			extensions = new ExtensionListModify();
			handler = extensions;
		} else if("AlternateContent".equals(qName)) {
			AlternateContentChoice content = new AlternateContentChoice();
			alternateContents.add(content);
			handler = content;
		} else {
			throw new RuntimeException("Element 'CT_Slide' sholdn't have child element '" + qName + "'!");
		}
		
		return handler;
	}
}
