/*
 * Hands a theme's colours, fonts and style lists to the rest of the renderer. It is its own colour
 * resolver: a slot takes the theme data's own colour first, else one from a colour map built over
 * the same data on first use. Style indices map onto the fill list or onto the shared line list.
 * In that shared list, line styles and background fills are told apart only by whether an entry is
 * a Fill. Typefaces are looked up by locale script, then by slot name, then Latin.
 */
package com.lanrobex.office.powerpoint.h.layout;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.color.ThemeColorMap;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.ThemeStyle;
import com.lanrobex.office.powerpoint.fill.UnsetValue;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.model.ColorProvider;
import com.lanrobex.office.powerpoint.model.ThemeData;
import com.lanrobex.office.powerpoint.model.text.ScriptType;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A theme: its colour scheme, its major and minor fonts by script, and its fill, line, effect and
 * background fill styles. The line list holds the line styles followed by the background fills.
 * The theme is the end of every colour chain; there the backgrounds take the lights and the texts
 * the darks, unless the scheme gives them colours of their own.
 */
public class ChartDataTable implements ColorProvider, ColorResolver {
	/**
	 * Must be set before getColor runs, which reads it without a null check.
	 */
	ThemeData themeSettings;
	/**
	 * Major typefaces, keyed by script code or by the slot names "ea", "cs" and "latin".
	 */
	Map fontNames;
	/**
	 * Minor typefaces, with the same keys as fontNames.
	 */
	Map colorNames;
	List<Value> effects;
	List<Fill> fillStyles;
	List<Value> lineStyles;
	List<ThemeStyle> layouts;

	private final PPTContext context;
	/**
	 * Built on the first slot the theme data leaves unset, then reused for every later lookup.
	 */
	private ThemeColorMap colors;

	public ChartDataTable(PPTContext context) {
		this.context = context;
	}

	@Override
	public ColorResolver resolveColor() {
		// Returns itself, so the theme's getColor ends every colour chain that reaches it.
		return this;
	}

	@Override
	public FillColor getColor(ColorSlot slot) {
		FillColor own = themeSettings.getColor(slot);
		// Only a null from the theme data falls through to the map.
		if (own != null) {
			return own;
		}
		if (colors == null) {
			colors = new ThemeColorMap(themeSettings);
		}
		return colors.getColor(slot);
	}

	/**
	 * The fill style of a style reference's index: none at 0, the fill styles from 1, the
	 * background fills from 1001. Null past the end of a list.
	 */
	public Fill getFill(int index) {
		if (index == 0) {
			// Gives the unset value rather than null, so a caller can tell an explicit "no fill"
			// from an index past a list's end.
			return UnsetValue.getInstance();
		}
		if (index < 1001) {
			// Counts from 1. With three fill styles, index 3 gives the third and index 4 gives
			// null.
			return index <= fillStyles.size() ? fillStyles.get(index - 1) : null;
		}
		int n = index - 1001;
		for (Value style : lineStyles) {
			// Thanks to short-circuiting, n drops only on Fill entries, so line styles in the list
			// are skipped. With n = 1 (index 1002), the first fill takes n to 0 and the second
			// fill is returned.
			if (style instanceof Fill && n-- == 0) {
				return (Fill) style;
			}
		}
		return null;
	}

	/**
	 * The line style of a line reference's index, counted from 1; null at 0 and past the end.
	 */
	public Value getFont(int index) {
		// An index that lands on a background fill in the shared list also gives null, since that
		// entry is not a line style.
		if (index < 1 || index > lineStyles.size() || lineStyles.get(index - 1) instanceof Fill) {
			return null;
		}
		return lineStyles.get(index - 1);
	}

	public PropertyContainer getMajorFont(Locale locale, ScriptType script) {
		return findFont(fontNames, locale, script);
	}

	public PropertyContainer getMinorFont(Locale locale, ScriptType script) {
		return findFont(colorNames, locale, script);
	}

	/**
	 * The typeface the collection gives the locale's script, else the one of the script's slot,
	 * else the Latin one.
	 */
	private static PropertyContainer findFont(Map names, Locale locale, ScriptType script) {
		String code = scriptCode(locale, script);
		// The code is null unless the script is East Asian or complex and the language is one of
		// those handled below; then the slot name decides.
		String name = code != null ? (String) names.get(code) : null;
		// An empty name counts as missing and falls through to the next key.
		if (name == null || name.isEmpty()) {
			name = (String) names.get(script == ScriptType.EAST_ASIAN ? "ea" : script == ScriptType.COMPLEX ? "cs" : "latin");
		}
		if (name == null || name.isEmpty()) {
			name = (String) names.get("latin");
		}
		PropertyContainer font = new PropertyContainer();
		// When no key gives a name, the container comes back empty rather than null.
		if (name != null && !name.isEmpty()) {
			font.setProperty(1701, new StringProperty(name));
		}
		return font;
	}

	private static String scriptCode(Locale locale, ScriptType script) {
		String language = locale.getLanguage();
		if (script == ScriptType.EAST_ASIAN) {
			if ("ja".equals(language)) {
				return "Jpan";
			}
			if ("ko".equals(language)) {
				return "Hang";
			}
			if ("zh".equals(language)) {
				String country = locale.getCountry();
				// Chinese takes the traditional script for an explicit Hant script or a Taiwan,
				// Hong Kong or Macau region, and the simplified one otherwise.
				return "Hant".equals(locale.getScript()) || "TW".equals(country) || "HK".equals(country)
						|| "MO".equals(country) ? "Hant" : "Hans";
			}
		} else if (script == ScriptType.COMPLEX) {
			if ("ar".equals(language) || "fa".equals(language) || "ur".equals(language)) {
				return "Arab";
			}
			// Both codes are checked because java.util.Locale may report Hebrew as the older "iw".
			if ("he".equals(language) || "iw".equals(language)) {
				return "Hebr";
			}
			if ("th".equals(language)) {
				return "Thai";
			}
		}
		// Any other language gets no code, leaving the lookup to the slot names.
		return null;
	}
}
