/*
 * Reads one slide layout record from a property container and maps its flags, matching name and
 * type onto the paragraph-style fields returned by the getters. load copies the booleans and keeps
 * the name and parsed type when present. It also builds a PropertyHolder for the background,
 * either from explicit background properties or from a style reference bound through
 * StyleColorBinding, and then converts the shape tree. loadInto is a separate pass that applies
 * only the layout's color map override to a ThemeColorMap; both methods do nothing when the key is
 * absent.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.animation.CommonSlideData;
import com.lanrobex.office.powerpoint.animation.SlideLayout;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.color.ThemeColorMap;
import com.lanrobex.office.powerpoint.h.layout.SlideLayoutType;
import com.lanrobex.office.powerpoint.shape.builder.PropertyHolder;

import java.util.HashMap;

public class ParagraphProperties extends AbstractPropertyWriter {

	/**
	 * Filled from the layout's matching name; this is the value getFontName returns.
	 */
	private String typeface;
	/**
	 * Filled from the common slide data name in load.
	 */
	private String fontName;

	public boolean isBold() {
		return bold;
	}

	public boolean isItalic() {
		return italic;
	}

	private boolean bold;
	private boolean italic;

	private SlideLayoutType bullet;

	private boolean underline;
	private boolean strike;



	public ParagraphProperties(PPTContext context, Class element, String customerData,
							   ColorKey instanceId, ColorTable linkedSlide, HashMap attributeNames) {
		super(context, element, customerData, instanceId, linkedSlide, attributeNames);
	}

	/**
	 * The entry under the key must be a ColorTable whose content is a SlideLayout; any other type
	 * makes the casts throw ClassCastException.
	 */
	public void load(PropertyContainer propertyContainer, ColorKey elementId) {
		if (propertyContainer.contains(elementId)) {
			ColorTable slideDesc = (ColorTable) propertyContainer.get(elementId);
			SlideLayout slideLayoutAtom = (SlideLayout) slideDesc.getContent();
			// The four flags are overwritten on every load that finds the key, whereas typeface
			// and bullet keep their earlier values when the layout leaves them null.
			bold = slideLayoutAtom.showMasterSp;
			italic = slideLayoutAtom.showMasterPhAnim;
			if (slideLayoutAtom.matchingName != null)
				typeface = slideLayoutAtom.matchingName;
			if (slideLayoutAtom.type != null)
				bullet = AttributeValueParser.parseSlideLayoutType(slideLayoutAtom.type);
			underline = slideLayoutAtom.preserve;
			strike = slideLayoutAtom.userDrawn;

			// commonSlideData is dereferenced without a check, so a layout that lacks it fails
			// with a NullPointerException on the next line.
			CommonSlideData data = slideLayoutAtom.commonSlideData;
			if (data.name != null)
				fontName = data.name;

			// If background is null, renderTarget keeps its earlier value; if both backgroundProps
			// and backgroundRef are null, renderTarget is reset to null.
			if (data.background != null) {
				PropertyHolder renderTarget = null;
				if (data.background.backgroundProps != null) {
					// Explicit properties take precedence over a reference: the fill is converted
					// now and stored as a fixed value.
					Fill tFill = new FillConverter(colorScheme, basePart, attributes).convertFill(data.background.backgroundProps);
					renderTarget = new PropertyHolder(context, data.background.backgroundProps.shadeToTitle);
					renderTarget.setValue(tFill);
				} else if (data.background.backgroundRef != null) {
					// For a reference, the fill is not resolved yet; the binding looks it up by
					// index once a scheme table is supplied.
					renderTarget = new PropertyHolder(context, false);
					int index = (int) data.background.backgroundRef.index;
					renderTarget.setHolder(new StyleColorBinding(this, index, data.background.backgroundRef));
				}
				this.renderTarget = renderTarget;
			}

			this.shapeResult = convertShapeTree(data.shapeTree);
		}
	}

	/**
	 * Touches only the passed color map; the rest of the layout is read by load.
	 */
	public void loadInto(PropertyContainer propertyContainer, ColorKey elementId, ThemeColorMap context) {
		if (propertyContainer.contains(elementId)) {
			ColorTable slideDesc = (ColorTable) propertyContainer.get(elementId);
			SlideLayout slideLayoutAtom = (SlideLayout) slideDesc.getContent();
			if (slideLayoutAtom.colorMapOverride != null) {
				copyTextInsets(context, slideLayoutAtom.colorMapOverride);
			}
		}
	}

	public String getFontName() {
		return typeface;
	}

	public SlideLayoutType getBullet() {
		return bullet;
	}

	public boolean isUnderline() {
		return underline;
	}

	public boolean isStrike() {
		return strike;
	}
}
