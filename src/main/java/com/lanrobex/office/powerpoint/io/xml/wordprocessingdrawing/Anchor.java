package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.GraphicalObject;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualDrawingProps;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualGraphicFrameProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.PositiveSize2D;
import com.lanrobex.office.powerpoint.drawingml.effect.Point2D;

import org.xml.sax.Attributes;

/**
 * Inserted Object Anchor
 *
 * <p/>
 *
 * This element defines the presence of an anchor in the document.
 */
public class Anchor extends ElementHandler {

	public long distTop;

	public long distBottom;

	public long distLeft;

	public long distRight;

	/** This floating object shall be simply positioned on the page. */
	public boolean simplePositioned;

	/** Specify a relative z-ordering of the object. */
	public long relativeHeight;

	/** Specifies that the object shall be rendered behind the document text. */
	public boolean behindDoc;

	/** Lock the anchor to the page. */
	public boolean locked;

	/** Specifies that the object shall be laid out in a table cell. */
	public boolean layoutInCell;

	/** This object should be hidden. */
	public boolean hidden;

	/** Specifies if object overlap shall be allowed. */
	public boolean allowOverlap;

	public Point2D simplePosition;

	/** Horizontal Positioning */
	public PositionH horizontalPosition;

	/** Vertical Positioning */
	public PositionV verticalPosition;

	/** Spatial Extent */
	public PositiveSize2D extent;

	/** Effect Extents */
	public EffectExtent effectExtent;

	/** No Text Wrap. */
	public WrapNone wrapNone;

	/** Square Text Wrapping */
	public WrapSquare wrapSquare;

	public WrapTight wrapTight;

	public WrapThrough wrapThrough;

	public WrapTopBottom wrapTopAndBottom;

	/** Non-Visual Drawing Properties */
	public NonVisualDrawingProps docProperties;

	/** Non-Visual Graphic Frame Properties. */
	public NonVisualGraphicFrameProperties graphicFrameLocks;

	/** Graphical Object */
	public GraphicalObject graphic;


	/**
	 * The dist attributes are optional and keep 0 when absent; boolean attributes accept "true" in
	 * any case or "1", and anything else reads as false.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
		String tmpStr;

		tmpStr = attrs.getValue("", "distT");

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

		// simplePos is only updated when present, so simplePositioned stays false otherwise.
		tmpStr = attrs.getValue("", "simplePos");

		if (tmpStr != null)
			simplePositioned = Boolean.parseBoolean(tmpStr)
					|| "1".equals(tmpStr);

		// relativeHeight is required; a missing or non-numeric value throws, after the dist
		// attributes and simplePos have already been set.
		relativeHeight = Long.parseLong(attrs.getValue("", "relativeHeight"));

		tmpStr = attrs.getValue("", "behindDoc");

		// behindDoc, locked, layoutInCell and allowOverlap are required here, but a missing value
		// is passed as null and gives false rather than an error.
		behindDoc = Boolean.parseBoolean(tmpStr) || "1".equals(tmpStr);

		tmpStr = attrs.getValue("", "locked");

		locked = Boolean.parseBoolean(tmpStr) || "1".equals(tmpStr);

		tmpStr = attrs.getValue("", "layoutInCell");

		layoutInCell = Boolean.parseBoolean(tmpStr) || "1".equals(tmpStr);

		tmpStr = attrs.getValue("", "hidden");

		// hidden is optional and is only assigned when present.
		if (tmpStr != null)
			hidden = Boolean.parseBoolean(tmpStr) || "1".equals(tmpStr);

		tmpStr = attrs.getValue("", "allowOverlap");

		allowOverlap = Boolean.parseBoolean(tmpStr) || "1".equals(tmpStr);

	}

	/**
	 * Each known child creates a fresh handler and stores it, replacing any earlier one of the
	 * same name. Several wrap fields may all be set, since the parser does not enforce a single
	 * wrap choice; unknown children throw.
	 */
	@Override
	public ElementHandler createChild(String elementName) {
		ElementHandler e = null;
		if ("simplePos".equals(elementName)) {
			this.simplePosition = new Point2D();
			e = simplePosition;
		} else if ("positionH".equals(elementName)) {
			this.horizontalPosition = new PositionH();
			e = horizontalPosition;
		} else if ("positionV".equals(elementName)) {
			this.verticalPosition = new PositionV();
			e = verticalPosition;
		} else if ("extent".equals(elementName)) {
			this.extent = new PositiveSize2D();
			e = extent;
		} else if ("effectExtent".equals(elementName)) {
			this.effectExtent = new EffectExtent();
			e = effectExtent;
		} else if ("wrapNone".equals(elementName)) {
			this.wrapNone = new WrapNone();
			e = wrapNone;
		} else if ("wrapSquare".equals(elementName)) {
			this.wrapSquare = new WrapSquare();
			e = wrapSquare;
		} else if ("wrapTight".equals(elementName)) {
			this.wrapTight = new WrapTight();
			e = wrapTight;
		} else if ("wrapThrough".equals(elementName)) {
			this.wrapThrough = new WrapThrough();
			e = wrapThrough;
		} else if ("wrapTopAndBottom".equals(elementName)) {
			this.wrapTopAndBottom = new WrapTopBottom();
			e = wrapTopAndBottom;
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
					"Element 'CT_Anchor' sholdn't have child element '"
							+ elementName + "'!");
		return e;
	
	}
}
