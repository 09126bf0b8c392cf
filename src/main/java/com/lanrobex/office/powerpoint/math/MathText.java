/*
 * Immutable pair of a text and the run properties it is drawn with; both are stored as given, with
 * no null checks.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.fill.BulletStyle;

/**
 * One piece of equation text with its run properties.
 */
public class MathText {

	private final String text;

	private final BulletStyle runProperties;

	public MathText(String text, BulletStyle runProperties) {
		this.text = text;
		this.runProperties = runProperties;
	}

	public String getText() {
		return text;
	}

	public BulletStyle getRunProperties() {
		return runProperties;
	}
}
