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

/**
 * Reads paragraph-level bold, italic, typeface, bullet, underline, strike, font, fill and shape
 * tree from a SlideLayout record.
 */
public class ParagraphProperties extends AbstractPropertyWriter {

	private String typeface;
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

	public void load(PropertyContainer propertyContainer, ColorKey elementId) {
		if (propertyContainer.contains(elementId)) {
			ColorTable slideDesc = (ColorTable) propertyContainer.get(elementId);
			SlideLayout slideLayoutAtom = (SlideLayout) slideDesc.getContent();
			bold = slideLayoutAtom.a;
			italic = slideLayoutAtom.b;
			// Optional string fields keep their prior value when absent, whereas the boolean flags
			// are always overwritten.
			if (slideLayoutAtom.c != null)
				typeface = slideLayoutAtom.c;
			if (slideLayoutAtom.d != null)
				bullet = AttributeValueParser.parseSlideLayoutType(slideLayoutAtom.d);
			underline = slideLayoutAtom.e;
			strike = slideLayoutAtom.f;

			CommonSlideData data = slideLayoutAtom.g;
			if (data.a != null)
				fontName = data.a;

			if (data.b != null) {
				PropertyHolder renderTarget = null;
				// An explicit fill takes precedence, and the style reference is the fallback.
				if (data.b.b != null) {
					Fill tFill = new FillConverter(colorScheme, basePart, attributes).convertFill(data.b.b);
					renderTarget = new PropertyHolder(context, data.b.b.a);
					renderTarget.setValue(tFill);
				} else if (data.b.c != null) {
					renderTarget = new PropertyHolder(context, false);
					int index = (int) data.b.c.a;
					renderTarget.setHolder(new StyleColorBinding(this, index, data.b.c));
				}
				// Becomes null when the fill block has neither a fill nor a reference.
				this.renderTarget = renderTarget;
			}

			this.shapeResult = convertShapeTree(data.c);
		}
	}

	public void loadInto(PropertyContainer propertyContainer, ColorKey elementId, ThemeColorMap context) {
		if (propertyContainer.contains(elementId)) {
			ColorTable slideDesc = (ColorTable) propertyContainer.get(elementId);
			SlideLayout slideLayoutAtom = (SlideLayout) slideDesc.getContent();
			if (slideLayoutAtom.h != null) {
				copyTextInsets(context, slideLayoutAtom.h);
			}
		}
	}

	/**
	 * Returns typeface, not the fontName field read from the common data.
	 */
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
