/*
 * Stores one fill colour per supported slot, set through the setters, and answers getColor by
 * switching on the slot. A slot that was never set returns null, as does every slot outside these
 * fifteen, so callers must handle a missing colour. Setters just overwrite, so the last call for a
 * slot wins.
 */
package com.lanrobex.office.powerpoint.model;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.fill.FillColor;

/**
 * The twelve colours of a theme's colour scheme, and the background and text colours of a .ppt
 * colour scheme, which has them apart from the twelve. Any other slot has no colour here.
 */
public class ThemeData implements ColorResolver {
	/**
	 * All start null until their setter runs; nothing here derives one colour from another.
	 */
	private FillColor dark1;
	private FillColor light1;
	private FillColor dark2;
	private FillColor light2;
	private FillColor accent1;
	private FillColor accent2;
	private FillColor accent3;
	private FillColor accent4;
	private FillColor accent5;
	private FillColor accent6;
	private FillColor hyperlink;
	private FillColor hyperlinkFollowed;
	private FillColor background1;
	private FillColor text1;
	private FillColor text2;

	@Override
	public FillColor getColor(ColorSlot slot) {
		// Switching on a null slot throws NullPointerException, so the slot must not be null.
		switch (slot) {
			case Dark1:
				return dark1;
			case Light1:
				return light1;
			case Dark2:
				return dark2;
			case Light2:
				return light2;
			case Accent1:
				return accent1;
			case Accent2:
				return accent2;
			case Accent3:
				return accent3;
			case Accent4:
				return accent4;
			case Accent5:
				return accent5;
			case Accent6:
				return accent6;
			case Hyperlink:
				return hyperlink;
			case HyperlinkFollowed:
				return hyperlinkFollowed;
			// Background1, Text1 and Text2 have fields apart from Light1 and Dark1, so filling
			// only the twelve scheme colours leaves these three null.
			case Background1:
				return background1;
			case Text1:
				return text1;
			case Text2:
				return text2;
			// Any other slot gives null rather than an error.
			default:
				return null;
		}
	}

	public void setDark1(FillColor c) {
		this.dark1 = c;
	}

	public void setLight1(FillColor c) {
		this.light1 = c;
	}

	public void setDark2(FillColor c) {
		this.dark2 = c;
	}

	public void setLight2(FillColor c) {
		this.light2 = c;
	}

	public void setAccent1(FillColor c) {
		this.accent1 = c;
	}

	public void setAccent2(FillColor c) {
		this.accent2 = c;
	}

	public void setAccent3(FillColor c) {
		this.accent3 = c;
	}

	public void setAccent4(FillColor c) {
		this.accent4 = c;
	}

	public void setAccent5(FillColor c) {
		this.accent5 = c;
	}

	public void setAccent6(FillColor c) {
		this.accent6 = c;
	}

	public void setHyperlink(FillColor c) {
		this.hyperlink = c;
	}

	public void setHyperlinkFollowed(FillColor c) {
		this.hyperlinkFollowed = c;
	}

	public void setBackground1(FillColor c) {
		this.background1 = c;
	}

	public void setText1(FillColor c) {
		this.text1 = c;
	}

	public void setText2(FillColor c) {
		this.text2 = c;
	}
}
