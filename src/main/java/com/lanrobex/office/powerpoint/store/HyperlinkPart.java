/*
 * Keeps the key it is filed under in the store plus a target string, which stays null until
 * setTarget runs.
 */
package com.lanrobex.office.powerpoint.store;

/**
 * A hyperlink of a part, named by its relationship id; the target is the link as written.
 */
public class HyperlinkPart extends Part {

	private String target;

	public HyperlinkPart(ColorKey key) {
		super(key);
	}

	public void setTarget(String target) {
		this.target = target;
	}
}
