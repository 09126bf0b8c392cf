/*
 * Reads the presentation part named by a key into a SlideShowConfig. The default text style is
 * converted through loadBorder, the slide size and first slide number are copied, and the result
 * is kept for getProperties. Only load builds the settings, so getProperties returns null until a
 * load has found its part.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.animation.Presentation;
import com.lanrobex.office.powerpoint.color.ThemeColorMap;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.properties.SlideShowConfig;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.store.PropertyContainer;

/**
 * Reads the presentation-wide settings: the slide size, the number of the first slide and the
 * default text style of presentation.xml. The presentation and view properties parts hold the
 * show and editor settings, which the settings object does not carry.
 */
public class TableStyleLoader extends AbstractPropertyWriter {

	private SlideShowConfig properties;

	public void load(PropertyContainer container, ColorKey presentationKey, ColorKey presPropsKey,
			ColorKey viewPropsKey) {
		load(container, presentationKey);
	}

	@Override
	public void load(PropertyContainer container, ColorKey key) {
		// A missing part leaves the settings from any earlier load in place, or null if there were
		// none.
		if (container.contains(key)) {
			// The stored part is cast to a ColorTable holding a Presentation; another kind of part
			// throws ClassCastException.
			Presentation presentation = (Presentation) ((ColorTable) container.get(key)).getContent();
			// Stays empty when the presentation has no default text style, so the settings always
			// carry a non-null style.
			DefaultValues textStyle = new DefaultValues();
			if (presentation.defaultTextStyle != null) {
				loadBorder(textStyle, presentation.defaultTextStyle);
			}
			// A presentation without a slide size gives 0 by 0.
			int width = 0;
			int height = 0;
			if (presentation.sldSize != null) {
				width = presentation.sldSize.width;
				height = presentation.sldSize.height;
			}
			// Replaces any settings from an earlier load.
			properties = new SlideShowConfig(width, height, presentation.firstSlideNum, textStyle);
		}
	}

	/**
	 * The presentation part has no colour map of its own.
	 */
	@Override
	public void loadInto(PropertyContainer container, ColorKey key, ThemeColorMap colorMap) {
	}

	public SlideShowConfig getProperties() {
		return properties;
	}
}
