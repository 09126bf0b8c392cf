/*
 * Thin front for loaders: each method forwards to the package-private adders of the PPTContext it
 * wraps, which getDocument hands back.
 */
package com.lanrobex.office.powerpoint;

import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.ContentProperty;
import com.lanrobex.office.powerpoint.h.layout.SlideMaster;
import com.lanrobex.office.powerpoint.properties.SlideShowConfig;

/**
 * Fills a presentation as its parts are loaded.
 */
public class PresentationBuilder {
	private final PPTContext document;

	public PresentationBuilder(PPTContext document) {
		// The builder keeps no state of its own; every call writes straight into this context.
		this.document = document;
	}

	public PPTContext getDocument() {
		return document;
	}

	/**
	 * Files a master, layout, notes page, notes master or media file under its id.
	 */
	public void addPart(CacheValue key, Object part) {
		document.addPart(key, part);
	}

	/**
	 * Adds a slide after those added before.
	 */
	public void addSlide(SlideMaster slide) {
		document.addSlide(slide);
	}

	/**
	 * Adds a table style under its id.
	 */
	public void addContentProperty(ContentProperty tableStyle) {
		document.addTableStyle(tableStyle);
	}

	public void setPresentationProperties(SlideShowConfig config) {
		document.setSlideShowConfig(config);
	}
}
