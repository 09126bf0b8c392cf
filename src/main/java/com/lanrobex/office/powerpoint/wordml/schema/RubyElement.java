/*
 * Holds one ruby construct: its properties, the ruby text and the base text, each filled from the
 * matching child.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class RubyElement extends ElementHandler {

	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String uri) {
		ElementHandler fn = null;

		// rt and rubyBase both build ParagraphContent, and a repeated child replaces the earlier
		// field.
		if ("rubyPr".equals(uri)) {
			rubyProperties = new RubyPr();
			fn = rubyProperties;
		} else if ("rt".equals(uri)) {
			rubyText = new ParagraphContent();
			fn = rubyText;
		} else if ("rubyBase".equals(uri)) {
			rubyBase = new ParagraphContent();
			fn = rubyBase;
		} else {
			throw new RuntimeException("Element 'CT_Ruby' sholdn't have child element '" + uri + "'!");
		}

		return fn;
	}

	public RubyPr rubyProperties;
	public ParagraphContent rubyText;
	public ParagraphContent rubyBase;
}
