/*
 * Reads a notes master from a property container under a color key. It stores the master's name as
 * the title, its background fill, its converted shape tree and, when a notes style exists, default
 * text values built from that style. The background path matches the notes-slide loader, except
 * that a style-matrix reference is bound through IndexedOutlineRef. loadInto copies the master's
 * own color map into a target map. getTitle and getSettings return null until load has found those
 * parts.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.animation.NotesMaster;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.color.ThemeColorMap;
import com.lanrobex.office.powerpoint.shape.builder.PropertyHolder;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.fill.Fill;

import java.util.HashMap;

public class ShapeOutline extends AbstractPropertyWriter {

	private String title;
	/**
	 * This stays null when the master has no notes style.
	 */
	private DefaultValues settings;

	public ShapeOutline(PPTContext context, ColorKey colorKey,
			ColorTable colorTable, HashMap childTables,
			Class rootClass, String contentType) {
		super(context, rootClass, contentType, colorKey, colorTable, childTables);
	}

	@Override
	public void load(PropertyContainer propertyContainer,
			ColorKey colorKey) {
		// When the key is absent nothing is loaded. Non-NotesMaster content throws
		// ClassCastException at the cast.
		if (propertyContainer.contains(colorKey)) {
			NotesMaster notesMaster = (NotesMaster) ((ColorTable) propertyContainer
					.get(colorKey)).getContent();

			if (notesMaster.commonSlideData.name != null) {
				title = notesMaster.commonSlideData.name;
			}

			if (notesMaster.commonSlideData.background != null) {
				PropertyHolder fillProperty = null;

				// Explicit background properties win over a style reference. With neither present,
				// renderTarget becomes null.
				if (notesMaster.commonSlideData.background.backgroundProps != null) {
					FillConverter fillConverter = new FillConverter(
							colorScheme, basePart, attributes);
					Fill fill = fillConverter
							.convertFill(notesMaster.commonSlideData.background.backgroundProps);

					fillProperty = new PropertyHolder(context,
							notesMaster.commonSlideData.background.backgroundProps.shadeToTitle);
					fillProperty.setValue(fill);
				} else if (notesMaster.commonSlideData.background.backgroundRef != null) {
					fillProperty = new PropertyHolder(context, false);

					// The index is cast to int, and IndexedOutlineRef receives both the index and
					// the full reference.
					int fillRef = (int) notesMaster.commonSlideData.background.backgroundRef.index;
					StyleMatrixReference fillColor = notesMaster.commonSlideData.background.backgroundRef;
					fillProperty.setHolder(new IndexedOutlineRef(this, fillRef,
							fillColor));
				}

				renderTarget = fillProperty;
			}

			shapeResult = convertShapeTree(notesMaster.commonSlideData.shapeTree);

			// default text styles of the notes
			if (notesMaster.notesStyle != null) {
				// A fresh DefaultValues is created on each load, so an earlier load's settings are
				// replaced rather than merged. They survive only when the master has no notes
				// style.
				settings = new DefaultValues();

				loadBorder(settings, notesMaster.notesStyle);
			}
		}
	}

	@Override
	public void loadInto(PropertyContainer propertyContainer,
			ColorKey colorKey, ThemeColorMap shapeTarget) {
		if (propertyContainer.contains(colorKey)) {
			NotesMaster notesMaster = (NotesMaster) ((ColorTable) propertyContainer
					.get(colorKey)).getContent();

			// The master's base color map is copied here, not an override, and a null map leaves
			// the target unchanged.
			if (notesMaster.colorMap != null) {
				copyTextInsets(shapeTarget, notesMaster.colorMap);
			}
		}
	}

	public String getTitle() {
		return title;
	}

	public DefaultValues getSettings() {
		return settings;
	}
}
