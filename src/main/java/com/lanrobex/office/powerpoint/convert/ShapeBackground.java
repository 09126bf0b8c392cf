/*
 * Reads a notes slide from a property container under a color key. It copies the slide's
 * master-shape and placeholder-animation flags, name, background fill and converted shape tree
 * into local and inherited state. load fills that state, while loadInto separately copies the
 * slide's color map override into a target map. The getters only return what load stored, so until
 * load has run with the key present they give false or null.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.animation.NotesSlide;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.color.ThemeColorMap;
import com.lanrobex.office.powerpoint.shape.builder.PropertyHolder;
import com.lanrobex.office.powerpoint.fill.Fill;

import java.util.HashMap;

public class ShapeBackground extends AbstractPropertyWriter {

	private boolean locked;

	private boolean hidden;

	private String name;

	public ShapeBackground(PPTContext context, Class rootClass,
			String contentType, ColorKey colorKey, ColorTable colorTable,
			HashMap childTables,
			PropertyContainer propertyContainer) {
		super(context, rootClass, contentType, colorKey, colorTable,
				childTables, propertyContainer);
	}

	@Override
	public void load(PropertyContainer propertyContainer,
			ColorKey colorKey) {
		// When the key is absent nothing is loaded and every field keeps its earlier value. The
		// stored content is cast to NotesSlide, so any other content type throws
		// ClassCastException.
		if (propertyContainer.contains(colorKey)) {
			NotesSlide notesSlide = (NotesSlide) ((ColorTable) propertyContainer
					.get(colorKey)).getContent();

			locked = notesSlide.showMasterShapes;
			hidden = notesSlide.showMasterPhAnim;

			// A null name keeps the name from an earlier load instead of clearing it.
			if (notesSlide.commonSlideData.name != null) {
				name = notesSlide.commonSlideData.name;
			}

			if (notesSlide.commonSlideData.background != null) {
				PropertyHolder fillProperty = null;

				// Explicit background properties take precedence over a style-matrix reference. If
				// neither is set, renderTarget is assigned null.
				if (notesSlide.commonSlideData.background.backgroundProps != null) {
					FillConverter fillConverter = new FillConverter(
							colorScheme, basePart, attributes);
					Fill fill = fillConverter
							.convertFill(notesSlide.commonSlideData.background.backgroundProps);

					fillProperty = new PropertyHolder(context,
							notesSlide.commonSlideData.background.backgroundProps.shadeToTitle);
					fillProperty.setValue(fill);
				} else if (notesSlide.commonSlideData.background.backgroundRef != null) {
					// A referenced background gets a false flag, where explicit properties pass
					// their own shadeToTitle value.
					fillProperty = new PropertyHolder(context, false);

					// The reference index is narrowed to int, and the binding also keeps the whole
					// reference alongside it.
					int fillRef = (int) notesSlide.commonSlideData.background.backgroundRef.index;
					StyleMatrixReference fillColor = notesSlide.commonSlideData.background.backgroundRef;
					fillProperty.setHolder(new OwnerColorBinding(this, fillRef,
							fillColor));
				}

				renderTarget = fillProperty;
			}

			// The shape tree is converted on every load, even when the slide has no background.
			shapeResult = convertShapeTree(notesSlide.commonSlideData.shapeTree);
		}
	}

	@Override
	public void loadInto(PropertyContainer propertyContainer,
			ColorKey colorKey, ThemeColorMap shapeTarget) {
		if (propertyContainer.contains(colorKey)) {
			NotesSlide notesSlide = (NotesSlide) ((ColorTable) propertyContainer
					.get(colorKey)).getContent();

			// Without an override the target map is left untouched.
			if (notesSlide.colorMapOverride != null) {
				copyTextInsets(shapeTarget, notesSlide.colorMapOverride);
			}
		}
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isHidden() {
		return hidden;
	}

	public String getName() {
		return name;
	}

}
