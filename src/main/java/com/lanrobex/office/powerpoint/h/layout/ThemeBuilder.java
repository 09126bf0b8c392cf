/*
 * Gathers theme colors, font and color name mappings, and lists of effects, fill styles, line
 * styles and layouts, then hands them to a new ChartDataTable in build. Colors are written by slot
 * into one ThemeData. The add and put methods append or overwrite and return the builder for
 * chaining.
 */
package com.lanrobex.office.powerpoint.h.layout;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.ThemeStyle;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.model.ThemeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeBuilder {
	public ThemeBuilder() {
		themeSettings = new ThemeData();

		// Both maps are HashMaps, so repeating a key in putColorName or putFontName replaces the
		// earlier value.
		fontNames = new HashMap<String, String>();
		colorNames = new HashMap<String, String>();

		// The lists keep insertion order and allow duplicates, so the order of the add calls is
		// the order the built table sees.
		effects = new ArrayList<Value>();
		fillStyles = new ArrayList<Fill>();
		lineStyles = new ArrayList<Value>();
		layouts = new ArrayList<ThemeStyle>();
	}

	/**
	 * Slots that have no case here, such as StyleColor or TextColor, are ignored without any error.
	 */
	public ThemeBuilder setThemeColor(ColorSlot slot, FillColor c) {
		switch (slot) {
			case Dark1:
				themeSettings.setDark1(c);
				break;
			case Light1:
				themeSettings.setLight1(c);
				break;
			case Dark2:
				themeSettings.setDark2(c);
				break;
			case Light2:
				themeSettings.setLight2(c);
				break;
			case Accent1:
				themeSettings.setAccent1(c);
				break;
			case Accent2:
				themeSettings.setAccent2(c);
				break;
			case Accent3:
				themeSettings.setAccent3(c);
				break;
			case Accent4:
				themeSettings.setAccent4(c);
				break;
			case Accent5:
				themeSettings.setAccent5(c);
				break;
			case Accent6:
				themeSettings.setAccent6(c);
				break;
			case HyperlinkFollowed:
				themeSettings.setHyperlinkFollowed(c);
				break;
			case Hyperlink:
				themeSettings.setHyperlink(c);
				break;
			case Background1:
				themeSettings.setBackground1(c);
				break;
			case Text1:
				themeSettings.setText1(c);
				break;
			case Text2:
				themeSettings.setText2(c);
				break;
			default:
				break;
		}
		return this;
	}

	private Map fontNames;

	private Map colorNames;

	private List<Value> effects;

	private List<Fill> fillStyles;

	private List<Value> lineStyles;

	private List<ThemeStyle> layouts;

	private ThemeData themeSettings;

	/**
	 * build assigns its own ThemeData, maps and lists straight into the table's fields without
	 * copying. Any add or put after build, or a second build, therefore changes what every table
	 * already built sees.
	 */
	public ChartDataTable build(PPTContext context) {
		final ChartDataTable result;

		// Only the context goes through the constructor; every other part is written into the
		// table's fields afterwards.
		result = new ChartDataTable(context);

		result.themeSettings = themeSettings;
		result.fontNames = fontNames;
		result.colorNames = colorNames;
		result.effects = effects;
		result.fillStyles = fillStyles;
		result.lineStyles = lineStyles;
		result.layouts = layouts;
		return result;
	}

	public ThemeBuilder addLayout(ThemeStyle layout) {
		layouts.add(layout);
		return this;
	}

	public ThemeBuilder addLineStyle(Value lineStyle) {
		this.lineStyles.add(lineStyle);
		return this;
	}

	public ThemeBuilder addFillStyle(Fill fillStyle) {
		this.fillStyles.add(fillStyle);
		return this;
	}

	public ThemeBuilder addEffect(Value effect) {
		this.effects.add(effect);
		return this;
	}

	public ThemeBuilder putColorName(String key, String value) {
		colorNames.put(key, value);
		return this;
	}

	public ThemeBuilder putFontName(String key, String value) {
		fontNames.put(key, value);
		return this;
	}
}
