/*
 * Reads one slide record from a property container into run-level flags, a typeface, a background
 * holder and a converted shape tree. load takes the italic, underline and bold flags from the
 * slide and keeps the slide name when present. It builds the background either as a fill converted
 * at once or as an IndexedColorBinding that resolves later against a scheme table. loadInto
 * applies only the slide's color map override. Both methods skip all work when the key is not in
 * the container.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.animation.CommonSlideData;
import com.lanrobex.office.powerpoint.animation.Slide;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.color.ThemeColorMap;
import com.lanrobex.office.powerpoint.shape.builder.PropertyHolder;

import java.util.HashMap;

public class RunProperties extends AbstractPropertyWriter {

	private String typeface;

	public String getTypeface() {
		return typeface;
	}

	public boolean isBold() {
		return bold;
	}

	public boolean isItalic() {
		return italic;
	}

	public boolean isUnderline() {
		return underline;
	}

	private boolean bold;
	private boolean italic;
	private boolean underline;

	private int colorIndex;
	private int level;

	/**
	 * colorIndex and level are stored as given; the remaining arguments go to the superclass
	 * together with the base properties.
	 */
	public RunProperties(int colorIndex, int level, PPTContext context, Class element, String customerData,
			ColorKey instanceId, ColorTable linkedSlide, HashMap attributeNames,
			PropertyContainer baseProperties) {
		super(context, element, customerData, instanceId, linkedSlide, attributeNames, baseProperties);
		this.colorIndex = colorIndex;
		this.level = level;
	}

	public RunProperties() {
	}

	/**
	 * The entry's content must be a Slide, not a layout; another type fails the cast with
	 * ClassCastException.
	 */
	public void load(PropertyContainer propertyContainer, ColorKey elementId) {
		if (propertyContainer.contains(elementId)) {
			ColorTable slideDesc = (ColorTable) propertyContainer.get(elementId);
			Slide slideLayoutAtom = (Slide) slideDesc.getContent();
			// All three flags are overwritten on each load that finds the key, while typeface
			// keeps its old value when the slide name is null.
			italic = slideLayoutAtom.showMasterPhAnim;
			underline = slideLayoutAtom.show;
			bold = slideLayoutAtom.showMasterSp;

			CommonSlideData data = slideLayoutAtom.commonSlideData;
			if (data.name != null) {
				typeface = data.name;

			}

			// With no background, renderTarget is left as it was; with neither properties nor a
			// reference, it becomes null.
			if (data.background != null) {
				PropertyHolder renderTarget = null;
				if (data.background.backgroundProps != null) {
					Fill tFill = new FillConverter(colorScheme, basePart, attributes).convertFill(data.background.backgroundProps);
					renderTarget = new PropertyHolder(context, data.background.backgroundProps.shadeToTitle);
					renderTarget.setValue(tFill);
				} else if (data.background.backgroundRef != null) {
					// Reference backgrounds get a holder with a false flag, and their fill is
					// fetched by index only when the binding is resolved.
					renderTarget = new PropertyHolder(context, false);
					int index = (int) data.background.backgroundRef.index;
					renderTarget.setHolder(new IndexedColorBinding(this, index, data.background.backgroundRef));
				}
				this.renderTarget = renderTarget;
			}

			// Runs whether or not a background was found, so the shape tree is converted on every
			// load that finds the key.
			this.shapeResult = convertShapeTree(data.shapeTree);
		}
	}

	/**
	 * Applies only the slide's color map override and leaves all fields set by load untouched.
	 */
	public void loadInto(PropertyContainer propertyContainer, ColorKey elementId, ThemeColorMap context) {
		if (propertyContainer.contains(elementId)) {
			ColorTable slideDesc = (ColorTable) propertyContainer.get(elementId);
			Slide slideLayoutAtom = (Slide) slideDesc.getContent();
			if (slideLayoutAtom.colorMapOverride != null) {
				copyTextInsets(context, slideLayoutAtom.colorMapOverride);
			}
		}
	}
}
