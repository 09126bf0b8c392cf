/*
 * Redirects each mapped slot to a target slot, then asks the wrapped resolver, either the theme or
 * a parent map, for the target's colour. A new map starts with the usual background and text
 * redirects, while over builds an empty one so unset slots fall through to the parent map
 * unchanged. The setters each change one slot's target and may be called in any order before
 * lookups.
 */
package com.lanrobex.office.powerpoint.color;

import com.lanrobex.office.powerpoint.fill.FillColor;

import java.util.EnumMap;

/**
 * A sheet's colour map (clrMap): each of its twelve slots names the theme slot it takes its colour
 * from. Until set, the backgrounds take the lights, the texts the darks, and the other slots
 * themselves.
 */
public class ThemeColorMap implements ColorResolver {
	private final ColorResolver theme;
	/**
	 * Keys are the slots this map redirects; a slot without a key is passed on under its own name.
	 */
	private final EnumMap<ColorSlot, ColorSlot> map = new EnumMap<ColorSlot, ColorSlot>(ColorSlot.class);

	public ThemeColorMap(ColorResolver theme) {
		this.theme = theme;
		map.put(ColorSlot.Background1, ColorSlot.Light1);
		map.put(ColorSlot.Text1, ColorSlot.Dark1);
		map.put(ColorSlot.Background2, ColorSlot.Light2);
		map.put(ColorSlot.Text2, ColorSlot.Dark2);
	}

	/**
	 * A map that leaves every slot to the parent's map until set, as a sheet's colour map override
	 * does (clrMapOvr).
	 */
	public static ThemeColorMap over(ColorResolver parent) {
		ThemeColorMap result = new ThemeColorMap(parent);
		// Drops the four default redirects the constructor added, so Background1 asks the parent
		// for Background1 and the parent's own map decides.
		result.map.clear();
		return result;
	}

	/**
	 * The resolver the slots are read from: the theme, or the parent's map.
	 */
	public ColorResolver getTheme() {
		return theme;
	}

	@Override
	public FillColor getColor(ColorSlot slot) {
		// Only one redirect is applied. With Text1 mapped to Dark1, the theme is asked for Dark1,
		// and a Dark1 entry in this same map is not consulted again.
		ColorSlot target = map.get(slot);
		return theme.getColor(target != null ? target : slot);
	}

	public void setBackground1(ColorSlot slot) {
		map.put(ColorSlot.Background1, slot);
	}

	public void setText1(ColorSlot slot) {
		map.put(ColorSlot.Text1, slot);
	}

	public void setBackground2(ColorSlot slot) {
		map.put(ColorSlot.Background2, slot);
	}

	public void setText2(ColorSlot slot) {
		map.put(ColorSlot.Text2, slot);
	}

	/**
	 * Accents and hyperlinks have no default redirect, so until set they ask the theme for
	 * themselves.
	 */
	public void setAccent1(ColorSlot slot) {
		map.put(ColorSlot.Accent1, slot);
	}

	public void setAccent2(ColorSlot slot) {
		map.put(ColorSlot.Accent2, slot);
	}

	public void setAccent3(ColorSlot slot) {
		map.put(ColorSlot.Accent3, slot);
	}

	public void setAccent4(ColorSlot slot) {
		map.put(ColorSlot.Accent4, slot);
	}

	public void setAccent5(ColorSlot slot) {
		map.put(ColorSlot.Accent5, slot);
	}

	public void setAccent6(ColorSlot slot) {
		map.put(ColorSlot.Accent6, slot);
	}

	public void setHyperlink(ColorSlot slot) {
		map.put(ColorSlot.Hyperlink, slot);
	}

	public void setFollowedHyperlink(ColorSlot slot) {
		map.put(ColorSlot.HyperlinkFollowed, slot);
	}
}
