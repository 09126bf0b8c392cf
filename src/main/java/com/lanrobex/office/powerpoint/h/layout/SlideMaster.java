/*
 * A slide-level element that refers to a custom layout through layoutRef and to a notes slide
 * through masterRef, both looked up through the diagram at call time. It takes its theme, colors
 * and fill, line and effect styles from the layout, and the styles come from that layout's master.
 * findBodyShape searches the referenced notes slide for a body placeholder text shape.
 */
package com.lanrobex.office.powerpoint.h.layout;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.document.layout.NotesSlide;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.types.PlaceholderType;
import com.lanrobex.office.powerpoint.model.ColorProvider;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;

import java.util.Iterator;

public class SlideMaster extends DiagramContext {

	private boolean followsMaster;

	private boolean showMasterShapes;
	private boolean showBackground;

	private CacheValue layoutRef;
	private CacheValue masterRef;

	public SlideMaster(String name, PPTContext owner, ShapeList shapes, CacheValue layoutRef, CacheValue masterRef) {
		super(owner, shapes);

		this.layoutRef = layoutRef;
		this.masterRef = masterRef;
	}

	public SlideMaster(PPTContext owner, ShapeList shapes, CacheValue layoutRef, CacheValue masterRef) {
		this(null, owner, shapes, layoutRef, masterRef);
	}

	@Override
	protected ColorProvider createColorSource() {
		// Delegates so the layout is resolved only when colors are requested. The chain runs from
		// SlideMaster to CustomSlideLayout to MasterLayout.
		return new MasterLayoutSource(this);
	}

	@Override
	public ChartDataTable getTheme() {
		return getLayout().getTheme();
	}

	// --------------------------------------------------------------------------
	// Theme
	// --------------------------------------------------------------------------

	/**
	 * Gets the layout this element refers to.
	 */
	public CustomSlideLayout getLayout() {
		// Returns whatever the diagram finds for layoutRef. getTheme, the color source and the
		// style getters all dereference this result, so they throw if it is null.
		return diagram().findCustomLayout(layoutRef);
	}

	/**
	 * Gets the referenced slide, or null if there is no reference.
	 */
	public NotesSlide getMasterTheme() {
		// Guards only against a null masterRef. A non-null reference returns whatever the
		// diagram's findSlide gives back.
		return (masterRef != null ? diagram().findSlide(masterRef) : null);
	}

	/**
	 * Finds the body shape if there is one.
	 */
	public TextBody findBodyShape() {
		// Returns the first shape that is a TextBody, reports content and whose getBulletColor
		// equals PlaceholderType.Body. Later matches are ignored, and both a missing slide and no
		// match give null.
		if (getMasterTheme() != null) {
			Iterator iterator = getMasterTheme().shapeIterator();
			while (iterator.hasNext()) {
				// The iterator is raw, so each element is cast to Shape, and an element that is
				// not a Shape throws ClassCastException.
				Shape source = (Shape) iterator.next();
				if (TextBody.class.isInstance(source)
						&& source.hasContent()
						&& source.toTextBody().getBulletColor() == PlaceholderType.Body) {
					return (TextBody) source;
				}
			}
			return null;
		}
		return null;
	}

	// --------------------------------------------------------------------------
	// Properties
	// --------------------------------------------------------------------------

	/**
	 * @return the followsMaster
	 */
	public boolean isFollowsMaster() {
		return followsMaster;
	}

	/**
	 * @param followsMaster the followsMaster to set
	 */
	public void setFollowsMaster(boolean followsMaster) {
		this.followsMaster = followsMaster;
	}


	/**
	 * @param showMasterShapes the showMasterShapes to set
	 */
	public void setShowMasterShapes(boolean showMasterShapes) {
		this.showMasterShapes = showMasterShapes;
	}

	/**
	 * @param showBackground the showBackground to set
	 */
	public void setShowBackground(boolean showBackground) {
		this.showBackground = showBackground;
	}

	// --------------------------------------------------------------------------
	// Theming
	// --------------------------------------------------------------------------

	@Override
	public Value getFillStyle() {
		// Takes two hops, through the layout and then its master, so the style always comes from a
		// MasterLayout even though this class stores no styles.
		return getLayout().getMasterLayout().getFillStyle();
	}

	@Override
	public Value getLineStyle() {
		return getLayout().getMasterLayout().getLineStyle();
	}

	@Override
	public Value getEffectStyle() {
		return getLayout().getMasterLayout().getEffectStyle();
	}
}
