/*
 * Stores a parsed part's root object and its PartType; both are set after construction and stay
 * null until then.
 */
package com.lanrobex.office.powerpoint.store;

import com.lanrobex.office.powerpoint.format.pptx.PartType;

/**
 * A parsed XML part: the root of its element tree and the kind of part it is.
 */
public class ColorTable extends Part {

	/**
	 * Typed as Object, so readers cast it to the tree type they expect.
	 */
	private Object content;

	private PartType type;

	public ColorTable(ColorKey key) {
		super(key);
	}

	public Object getContent() {
		return content;
	}

	public void setContent(Object content) {
		this.content = content;
	}

	public void setType(PartType type) {
		this.type = type;
	}
}
