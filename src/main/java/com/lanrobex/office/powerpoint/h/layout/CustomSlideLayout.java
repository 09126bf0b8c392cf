/*
 * A slide layout that keeps display flags and a cache reference to its master. It takes its theme,
 * colors and fill, line and effect styles from that master instead of holding its own. Each
 * theming call resolves the master again through the diagram with layoutRef, so whatever the
 * diagram returns for that reference at call time is what answers.
 */
package com.lanrobex.office.powerpoint.h.layout;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.model.ColorProvider;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;

public class CustomSlideLayout extends DiagramContext {
	private boolean visible;
	private boolean showBackground;
	private String layoutName;
	private SlideLayoutType layoutType;
	private boolean showHeader;
	private boolean showFooter;

	private CacheValue layoutRef;

	public CustomSlideLayout(PPTContext owner, ShapeList shapes, CacheValue layoutRef) {
		this(null, owner, shapes, layoutRef);
	}

	public CustomSlideLayout(String name, PPTContext owner, ShapeList shapes, CacheValue layoutRef) {
		super(name, owner, shapes);

		initialize(layoutRef);
	}

	/**
	 * Every layout starts visible with its background shown, an empty name, type Custom, and
	 * header and footer hidden. The setters can change these later.
	 */
	private void initialize(CacheValue layoutRef) {
		this.layoutRef = layoutRef;
		this.visible = true;
		this.showBackground = true;
		this.layoutName = "";
		this.layoutType = SlideLayoutType.Custom;
		this.showHeader = false;
		this.showFooter = false;
	}


	@Override
	protected ColorProvider createColorSource() {
		// Returns a delegate rather than the master's provider, so the master is looked up when
		// colors are requested, not when this source is created.
		return new CustomLayoutSource(this);
	}

	@Override
	public ChartDataTable getTheme() {
		return getMasterLayout().getTheme();
	}

	/**
	 * Gets the master layout this layout refers to.
	 */
	public MasterLayout getMasterLayout() {
		// Looks up the master by layoutRef in the owning diagram on every call. If that lookup
		// gives null, getTheme, the color source and the three style getters throw
		// NullPointerException.
		return diagram().getSlideMaster(layoutRef);
	}

	/**
	 * @return the visible
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * @param visible the visible to set
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * @param showBackground the showBackground to set
	 */
	public void setShowBackground(boolean showBackground) {
		this.showBackground = showBackground;
	}

	/**
	 * @param layoutName the layoutName to set
	 */
	public void setLayoutName(String layoutName) {
		this.layoutName = layoutName;
	}

	/**
	 * @param layoutType the layoutType to set
	 */
	public void setLayoutType(SlideLayoutType layoutType) {
		this.layoutType = layoutType;
	}

	/**
	 * @param showHeader the showHeader to set
	 */
	public void setShowHeader(boolean showHeader) {
		this.showHeader = showHeader;
	}

	/**
	 * @param showFooter the showFooter to set
	 */
	public void setShowFooter(boolean showFooter) {
		this.showFooter = showFooter;
	}

	// --------------------------------------------------------------------------
	// Theming
	// --------------------------------------------------------------------------

	@Override
	public Value getFillStyle() {
		// All three style getters follow one rule: they always return the master's current value
		// and never a local override.
		return getMasterLayout().getFillStyle();
	}

	@Override
	public Value getLineStyle() {
		return getMasterLayout().getLineStyle();
	}

	@Override
	public Value getEffectStyle() {
		return getMasterLayout().getEffectStyle();
	}
}
