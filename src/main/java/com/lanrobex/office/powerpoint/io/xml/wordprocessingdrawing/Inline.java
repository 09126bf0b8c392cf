/*
 * Collects an inline drawing object. readAttributes takes the four optional distance attributes.
 * createChild builds a fresh handler for each recognised child (extent, effectExtent, docPr,
 * cNvGraphicFramePr or graphic), stores it in the matching field and returns it as the handler for
 * that child. Any other child name makes createChild throw.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.GraphicalObject;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualDrawingProps;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualGraphicFrameProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.PositiveSize2D;

import org.xml.sax.Attributes;

/**
 * Handler for the CT_Inline element, an object placed inline with the text.
 */
public class Inline extends ElementHandler {

	public long distTop;

	public long distBottom;

	public long distLeft;

	public long distRight;

	/** Spatial Extent */
	public PositiveSize2D extent;

	/** Effect Extents */
	public EffectExtent effectExtent;

	/** Non-Visual Drawing Properties */
	public NonVisualDrawingProps docProperties;

	/** Non-Visual Graphic Frame Properties. */
	public NonVisualGraphicFrameProperties graphicFrameLocks;

	/** Graphical Object */
	public GraphicalObject graphic;

	@Override
	public void readAttributes(Attributes attrs) {
		String tmpStr;

		tmpStr = attrs.getValue("", "distT");

		// An absent distance attribute leaves its field at 0. A present one must parse as a long,
		// so "114300" gives 114300 and "abc" throws NumberFormatException.
		if (tmpStr != null)
			distTop = Long.parseLong(tmpStr);

		tmpStr = attrs.getValue("", "distB");

		if (tmpStr != null)
			distBottom = Long.parseLong(tmpStr);

		tmpStr = attrs.getValue("", "distL");

		if (tmpStr != null)
			distLeft = Long.parseLong(tmpStr);

		tmpStr = attrs.getValue("", "distR");

		if (tmpStr != null)
			distRight = Long.parseLong(tmpStr);
	}

	@Override
	public ElementHandler createChild(String elementName) {
		// e stays null only on the throwing branch, so a returned handler is never null.
		ElementHandler e = null;
		// A repeated child of the same name replaces the earlier handler in its field, so only the
		// last one is kept.
		if ("extent".equals(elementName)) {
			this.extent = new PositiveSize2D();
			e = extent;
		} else if ("effectExtent".equals(elementName)) {
			this.effectExtent = new EffectExtent();
			e = effectExtent;
		} else if ("docPr".equals(elementName)) {
			this.docProperties = new NonVisualDrawingProps();
			e = docProperties;
		} else if ("cNvGraphicFramePr".equals(elementName)) {
			this.graphicFrameLocks = new NonVisualGraphicFrameProperties();
			e = graphicFrameLocks;
		} else if ("graphic".equals(elementName)) {
			this.graphic = new GraphicalObject();
			e = graphic;
		} else
			throw new RuntimeException(
					"Element 'CT_Inline' sholdn't have child element '"
							+ elementName + "'!");
		return e;
	}

}
