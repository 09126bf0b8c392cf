/*
 * Collects a package's content type mapping while an XML parse walks it. For each child element,
 * createChild makes a Default or PartOverride handler, appends it to the matching public list and
 * returns it so that its attributes are read into it. Any other child tag throws a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.format.pptx;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Handler for the content types part ([Content_Types].xml): the content type of each file
 * extension (Default) and of each single part (Override), in document order.
 */
public class ContentTypes extends ElementHandler {

	public List<Default> defaults = new ArrayList<Default>();

	public List<PartOverride> overrides = new ArrayList<PartOverride>();

	/**
	 * The root element's own attributes carry nothing used, so none are read.
	 */
	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String tag) {
		if ("Default".equals(tag)) {
			// The handler is listed as soon as it exists, so list order matches element order.
			Default child = new Default();
			defaults.add(child);
			return child;
		}
		if ("Override".equals(tag)) {
			PartOverride child = new PartOverride();
			overrides.add(child);
			return child;
		}
		throw new RuntimeException("Element 'CT_Types' sholdn't have child element '" + tag + "'!");
	}

	public static class Default extends ElementHandler {
		public String extension;
		public String contentType;

		@Override
		public void readAttributes(Attributes attributes) {
			// SAX returns null for a missing attribute, so either field may be null.
			extension = attributes.getValue("Extension");
			contentType = attributes.getValue("ContentType");
		}

		@Override
		public ElementHandler createChild(String tag) {
			throw new RuntimeException("Element 'CT_Default' sholdn't have child element '" + tag + "'!");
		}
	}

	public static class PartOverride extends ElementHandler {
		public String partName;
		public String contentType;

		@Override
		public void readAttributes(Attributes attributes) {
			partName = attributes.getValue("PartName");
			contentType = attributes.getValue("ContentType");
		}

		@Override
		public ElementHandler createChild(String tag) {
			throw new RuntimeException("Element 'CT_Override' sholdn't have child element '" + tag + "'!");
		}
	}
}
