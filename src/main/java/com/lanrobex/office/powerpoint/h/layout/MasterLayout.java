/*
 * The root of the layout chain. It owns the theme and the fill, line and effect styles that
 * CustomSlideLayout and SlideMaster reach through delegation, and it serves the theme itself as
 * its color source. Construction also creates a random identity key and registers a generator for
 * it in the diagram's id registry.
 */
package com.lanrobex.office.powerpoint.h.layout;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.BaseConverter;
import com.lanrobex.office.powerpoint.cache.BaseDrawingWriter;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.model.ColorProvider;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;

import java.util.UUID;

public class MasterLayout extends DiagramContext {
	/**
	 * Current theme.
	 */
	private ChartDataTable theme;

	/** Unique key registered in the diagram cache. */
	private BaseDrawingWriter identity;

	private boolean customized;

	private Value fillStyle;

	private Value lineStyle;

	private Value effectStyle;

	public MasterLayout(PPTContext owner, ChartDataTable theme, ShapeList shapes) {
		this(null, owner, theme, shapes);
	}

	public MasterLayout(String name, PPTContext owner, ChartDataTable theme, ShapeList shapes) {
		super(name, owner, shapes);

		initialize(theme);
	}

	private void initialize(ChartDataTable theme) {
		this.theme = theme;
		// Each style starts as its own new DefaultValues instance and is replaced only through the
		// matching setter.
		this.fillStyle = new DefaultValues();
		this.lineStyle = new DefaultValues();
		this.effectStyle = new DefaultValues();

		// A random UUID gives each master its own key and therefore its own registered
		// BaseConverter. This runs inside construction, so diagram() must already work once the
		// superclass constructor returns.
		identity = BaseDrawingWriter.keyFor(MasterLayout.class, UUID.randomUUID().toString());
		diagram().getIdRegistry().putGenerator(identity, new BaseConverter(1L, identity.target));
	}

	@Override
	protected ColorProvider createColorSource() {
		// The theme object is the color provider itself; the other layout kinds delegate down to
		// this one.
		return theme;
	}

	/**
	 * @return the theme
	 */
	@Override
	public ChartDataTable getTheme() {
		return theme;
	}

	public BaseDrawingWriter getIdentity() {
		return identity;
	}

	public void setCustomized(boolean customized) {
		this.customized = customized;
	}

	public void setFillStyle(Value fillStyle) {
		this.fillStyle = fillStyle;
	}

	public void setLineStyle(Value lineStyle) {
		this.lineStyle = lineStyle;
	}

	public void setEffectStyle(Value effectStyle) {
		this.effectStyle = effectStyle;
	}

	@Override
	public Value getFillStyle() {
		return fillStyle;
	}

	@Override
	public Value getLineStyle() {
		return lineStyle;
	}

	@Override
	public Value getEffectStyle() {
		return effectStyle;
	}

}
