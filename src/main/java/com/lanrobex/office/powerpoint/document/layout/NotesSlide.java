/*
 * Holds one notes page and answers theme, colour and style queries in one of two ways, chosen by
 * the constructor. A page built with a master reference delegates each query to the notes master,
 * found through the context on every call. A page built with its own theme answers from that theme
 * and from new empty style values. Each constructor sets only one of masterRef and theme, and each
 * getter branches on theme.
 */
package com.lanrobex.office.powerpoint.document.layout;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.model.ColorProvider;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;

import java.util.Iterator;

/**
 * A slide's notes page. Its theme, colours and text style come from its notes master, looked up on
 * each call; a notes page of a .ppt has its own theme and the default text style.
 */
public class NotesSlide extends DiagramContext {
	/**
	 * Set only by the master-based constructors, and resolved again on every getMaster call rather
	 * than cached.
	 */
	private final CacheValue masterRef;
	private final ChartDataTable theme;
	private boolean locked;
	private boolean hidden;
	private Shape shape;

	public NotesSlide(PPTContext owner, ShapeList shapes, CacheValue masterRef) {
		this(null, owner, shapes, masterRef);
	}

	public NotesSlide(String name, PPTContext owner, ShapeList shapes, CacheValue masterRef) {
		super(name, owner, shapes);
		this.masterRef = masterRef;
		this.theme = null;
	}

	public NotesSlide(PPTContext owner, ChartDataTable theme, ShapeList shapes) {
		super(owner, shapes);
		this.masterRef = null;
		this.theme = theme;
	}

	/**
	 * Null for a notes page that has its own theme.
	 */
	public NotesMaster getMaster() {
		return masterRef != null ? diagram().getNotesMaster(masterRef) : null;
	}

	@Override
	protected ColorProvider createColorSource() {
		// A page with its own theme uses that theme directly as its colour source.
		if (theme != null) {
			return theme;
		}
		// Defers the master lookup to each resolveColor call, so the master is not looked up when
		// the colour source is created.
		return new ColorProvider() {
			@Override
			public ColorResolver resolveColor() {
				return getMaster().resolveColor();
			}
		};
	}

	@Override
	public ChartDataTable getTheme() {
		return theme != null ? theme : getMaster().getTheme();
	}

	/**
	 * The notes text style of the notes master.
	 */
	public DefaultValues getTextStyle() {
		// A page with its own theme gets a new empty style on each call, so changes made to the
		// returned object are not kept.
		return theme != null ? new DefaultValues() : getMaster().getSettings();
	}

	public Iterator shapeIterator() {
		return getShapes().shapeIterator();
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	/**
	 * The shape of the drawing itself, which a .ppt notes page has besides its shapes: its
	 * background.
	 */
	public Shape getShape() {
		return shape;
	}

	public void setShape(Shape shape) {
		this.shape = shape;
	}

	@Override
	public Value getFillStyle() {
		// The same split as getTextStyle applies here and in the two methods below: a new empty
		// DefaultValues for a page with its own theme, and the master's style otherwise.
		return theme != null ? new DefaultValues() : getMaster().getFillStyle();
	}

	@Override
	public Value getLineStyle() {
		return theme != null ? new DefaultValues() : getMaster().getLineStyle();
	}

	@Override
	public Value getEffectStyle() {
		return theme != null ? new DefaultValues() : getMaster().getEffectStyle();
	}
}
