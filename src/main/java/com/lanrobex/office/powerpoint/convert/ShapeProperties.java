/*
 * Reads a slide master record into a fill flag, a name, a background holder, a converted shape
 * tree and three sets of default values built from the master's title, body and other text styles.
 * load does all of this in one pass, using a SchemeColorBinding for reference backgrounds so the
 * fill can be fetched from a scheme table later. loadInto applies the master's color map, not an
 * override, to a ThemeColorMap. Neither method does anything when the key is absent.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.animation.CommonSlideData;
import com.lanrobex.office.powerpoint.animation.SlideMaster;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.color.ThemeColorMap;
import com.lanrobex.office.powerpoint.shape.builder.PropertyHolder;

import java.util.HashMap;

public class ShapeProperties extends AbstractPropertyWriter {

	/**
	 * Filled from the common slide data name when it is present.
	 */
	private String name;

	private boolean filled;

	public boolean isFilled() {
		return filled;
	}

	/**
	 * Each of the three is built only when its matching text style exists in the master, and is
	 * otherwise left as it was.
	 */
	private DefaultValues startBorder;
	private DefaultValues endBorder;
	private DefaultValues sideBorder;

	public DefaultValues getStartBorder() {
		return startBorder;
	}

	public DefaultValues getEndBorder() {
		return endBorder;
	}

	public DefaultValues getSideBorder() {
		return sideBorder;
	}

	public ShapeProperties(PPTContext context, ColorKey instanceId, ColorTable linkedSlide, HashMap attributeNames, Class element,
			String customerData) {
		super(context, element, customerData, instanceId, linkedSlide, attributeNames);
	}

	/**
	 * The entry's content must be a SlideMaster; any other type fails the cast.
	 */
	public void load(PropertyContainer propertyContainer, ColorKey itemId) {
		if (propertyContainer.contains(itemId)) {
			ColorTable slideDesc = (ColorTable) propertyContainer.get(itemId);
			SlideMaster slideLayoutAtom = (SlideMaster) slideDesc.getContent();
			// filled is overwritten on every load that finds the key, but name keeps its earlier
			// value when the master has none.
			filled = slideLayoutAtom.preserve;
			CommonSlideData data = slideLayoutAtom.commonSlideData;
			if (data.name != null) {
				name = data.name;
			}

			// The same rule as the other loaders applies: no background keeps renderTarget, and an
			// empty background sets it to null.
			if (data.background != null) {
				PropertyHolder renderTarget = null;
				if (data.background.backgroundProps != null) {
					Fill tFill = new FillConverter(colorScheme, basePart, attributes).convertFill(data.background.backgroundProps);
					renderTarget = new PropertyHolder(context, data.background.backgroundProps.shadeToTitle);
					renderTarget.setValue(tFill);
				} else if (data.background.backgroundRef != null) {
					// The fill for a reference is not resolved here; SchemeColorBinding looks it
					// up by index once a scheme table is available.
					renderTarget = new PropertyHolder(context, false);
					int index = (int) data.background.backgroundRef.index;
					renderTarget.setHolder(new SchemeColorBinding(this, index, data.background.backgroundRef));
				}
				this.renderTarget = renderTarget;
			}

			this.shapeResult = convertShapeTree(data.shapeTree);

			// Text styles are read after the shape tree, and a missing textStyles block leaves all
			// three defaults unchanged from earlier loads.
			if (slideLayoutAtom.textStyles != null) {
				if (slideLayoutAtom.textStyles.titleStyle != null) {
					// A fresh DefaultValues is made before loading, so the values of an earlier
					// load are replaced rather than merged.
					startBorder = new DefaultValues();
					loadBorder(startBorder, slideLayoutAtom.textStyles.titleStyle);
				}
				if (slideLayoutAtom.textStyles.bodyStyle != null) {
					endBorder = new DefaultValues();
					loadBorder(endBorder, slideLayoutAtom.textStyles.bodyStyle);
				}
				if (slideLayoutAtom.textStyles.otherStyle != null) {
					sideBorder = new DefaultValues();
					loadBorder(sideBorder, slideLayoutAtom.textStyles.otherStyle);
				}
			}
		}
	}

	/**
	 * Reads colorMap from the master itself, whereas the layout and slide loaders read
	 * colorMapOverride.
	 */
	public void loadInto(PropertyContainer propertyContainer, ColorKey elementId, ThemeColorMap context) {
		if (propertyContainer.contains(elementId)) {
			ColorTable slideDesc = (ColorTable) propertyContainer.get(elementId);
			SlideMaster slideLayoutAtom = (SlideMaster) slideDesc.getContent();
			if (slideLayoutAtom.colorMap != null) {
				copyTextInsets(context, slideLayoutAtom.colorMap);
			}
		}
	}
}
