/*
 * The base for a sheet that owns its shapes, its background and a colour map layered over a colour
 * source. The constructor builds the map over a resolver that calls colorSource() on each lookup.
 * So createColorSource runs only when a colour first reaches past the map. Subclasses supply the
 * source, the theme and the master's three text styles. The name may be null.
 */
package com.lanrobex.office.powerpoint.h.layout;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.color.ThemeColorMap;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.model.ColorProvider;
import com.lanrobex.office.powerpoint.shape.builder.PropertyHolder;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;

/**
 * A sheet: a slide, layout, master, notes slide or notes master. It holds its shapes, its
 * background and its colour map. The colour map leaves each slot to the sheet's colour source (the
 * sheet it follows, or the theme) until the part's colour map sets it.
 */
public abstract class DiagramContext {
	private final String name;
	private final PPTContext document;
	private final ShapeList shapes;
	private final ThemeColorMap colorMap;
	private ColorProvider colorSource;
	private PropertyHolder background;

	public DiagramContext(PPTContext document, ShapeList shapes) {
		// The name stays null for sheets built with this constructor.
		this(null, document, shapes);
	}

	public DiagramContext(String name, PPTContext document, ShapeList shapes) {
		this.name = name;
		this.document = document;
		this.shapes = shapes;
		// Deferring the call to lookup time keeps createColorSource from running inside this
		// constructor, before a subclass's fields are set.
		this.colorMap = ThemeColorMap.over(new ColorResolver() {
			@Override
			public FillColor getColor(ColorSlot slot) {
				return colorSource().resolveColor().getColor(slot);
			}
		});
	}

	/**
	 * Where the colours that the sheet's map does not set come from.
	 */
	protected abstract ColorProvider createColorSource();

	public abstract ChartDataTable getTheme();

	/**
	 * The title text style of the sheet's master.
	 */
	public abstract Value getFillStyle();

	/**
	 * The body text style of the sheet's master.
	 */
	public abstract Value getLineStyle();

	/**
	 * The other text style of the sheet's master.
	 */
	public abstract Value getEffectStyle();

	private ColorProvider colorSource() {
		// Created on first use and kept. A null result is not stored, so it would be requested
		// again on the next lookup.
		if (colorSource == null) {
			colorSource = createColorSource();
		}
		return colorSource;
	}

	public String getName() {
		return name;
	}

	public PPTContext diagram() {
		return document;
	}

	public ColorResolver resolveColor() {
		// resolveColor and getChildren hand out the same map, so slots set through getChildren are
		// seen by every resolver of this sheet.
		return colorMap;
	}

	/**
	 * The colour map that the part's clrMap or clrMapOvr is copied into.
	 */
	public ThemeColorMap getChildren() {
		return colorMap;
	}

	public ShapeList getShapes() {
		return shapes;
	}

	/**
	 * Null when the part has no background of its own.
	 */
	public PropertyHolder getBackground() {
		return background;
	}

	public void setBackground(PropertyHolder background) {
		this.background = background;
	}
}
