/*
 * Holds print settings. readAttributes lays five optional attributes over the constructor
 * defaults. createChild accepts only extLst, for which it creates an ExtensionList.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class PrintProperties extends ElementHandler {
	public String printWhat;
	public String colorMode;
	public boolean hiddenSlides;
	public boolean scaleToFitPaper;
	public boolean frameSlides;
	public ExtensionList extensions;

	/**
	 * These values remain for any attribute the element omits, since each one is overwritten only
	 * when present.
	 */
	public PrintProperties() {
		printWhat = "slides";
		colorMode = "clr";
		hiddenSlides = false;
		scaleToFitPaper = false;
		frameSlides = false;
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String tempStr = null;

		tempStr = attributes.getValue("prnWhat");
		if (tempStr != null) {
			// prnWhat and clrMode are copied verbatim, and no value is checked against an allowed
			// set.
			printWhat = new String(tempStr);
		}

		tempStr = attributes.getValue("clrMode");
		if (tempStr != null) {
			colorMode = new String(tempStr);
		}

		tempStr = attributes.getValue("hiddenSlides");
		if (tempStr != null) {
			// Each flag becomes true only for "true" in any case or for "1". Values such as "0",
			// "false" or an empty string leave it false.
			hiddenSlides = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}

		tempStr = attributes.getValue("scaleToFitPaper");
		if (tempStr != null) {
			scaleToFitPaper = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}

		tempStr = attributes.getValue("frameSlides");
		if (tempStr != null) {
			frameSlides = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}
	}

	@Override
	public ElementHandler createChild(String qName) {
		if("extLst".equals(qName)) {
			extensions = new ExtensionList();
			return extensions;
		} else {
			throw new RuntimeException("Element 'CT_PrintProperties' sholdn't have child element '" + qName + "'!");
		}
	}
}
