/*
 * Lays out and draws a text body inside its shape bounds. Body properties supply insets, wrapping,
 * spacing and anchoring, while the list style is chained to a default text style from the diagram
 * context, picked by placeholder type. Layout is lazy: construction, updateFrom and refresh only
 * set needsLayout, and the next draw rebuilds the line overlay before drawing it.
 */
package com.lanrobex.office.powerpoint.view;

import android.graphics.Canvas;

import com.base.util.check.Assert;
import com.lanrobex.office.powerpoint.properties.ChainedPropertiesGetter;
import com.lanrobex.office.powerpoint.properties.ParagraphBuilder;
import com.lanrobex.office.powerpoint.properties.TableStylePropertiesGetter;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.fill.types.AnchorEnum;
import com.lanrobex.office.powerpoint.fill.types.PlaceholderType;
import com.lanrobex.office.powerpoint.shape.ShapeBounds;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.shape.builder.TextModel;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.text.TextLayout;
import com.lanrobex.office.powerpoint.view.layout.TextLines;
import com.lanrobex.office.powerpoint.view.text.TextLineDrawer;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

public class PlaceholderView extends PathShapeView {

	private ChainedPropertiesGetter insets;
	private TableStylePropertiesGetter textBody;

	TextLines overlay = null;

	/**
	 * Set whenever properties may have changed and cleared by resetGeometry.
	 */
	private boolean needsLayout;

	public PlaceholderView(Metrics viewport, DiagramContext context,
			TextBody shape, ScaledExtent parent) {
		super(viewport, context, shape, parent);
		this.insets = new ChainedPropertiesGetter(shape.getBodyProperties());
		this.textBody = new TableStylePropertiesGetter(shape.getListStyle());
		// Title placeholders fall back to getFillStyle, Body ones to getLineStyle and all others
		// to getEffectStyle; a shape without content gets no fallback.
		if (shape.hasContent()) {
			if (shape.toTextBody().getBulletColor() == PlaceholderType.Title) {
				textBody.setParent(new TableStylePropertiesGetter((DefaultValues) context
						.getFillStyle()));
			} else if (shape.toTextBody().getBulletColor() == PlaceholderType.Body) {
				textBody.setParent(new TableStylePropertiesGetter((DefaultValues) context
						.getLineStyle()));
			} else {
				textBody.setParent(new TableStylePropertiesGetter((DefaultValues) context
						.getEffectStyle()));
			}
		}
		this.needsLayout = true;
	}

	@Override
	public void updateFrom(ShapeView source) {
		super.updateFrom(source);

		// The source must be a PlaceholderView, since its insets and text style become this view's
		// fallback chain.
		Assert.isTrue(PlaceholderView.class.isInstance(source));
		PlaceholderView view = (PlaceholderView) source;
		this.insets.clearParent();
		this.insets.setParent(view.insets);
		this.textBody.setParent(view.textBody);

		this.needsLayout = true;

		onUpdated();
	}

	@Override
	public void refresh() {
		super.refresh();
		this.needsLayout = true;
	}

	private void resetGeometry() {
		this.needsLayout = false;
		overlay = new TextLines();
		Metrics metrics = this.getViewport();

		TextLayout layout = new TextLayout(this.getViewport(),
				(TextModel) this.getShape());
		// With isAutoKern set, lines break at the bounds width less the left and right insets, so
		// 500 px with 10 px insets gives 480; otherwise lines never wrap.
		if (insets.isAutoKern()) {
			layout.setMaxWidth((int) (this.getBounds().getWidth()
					- metrics.toScaledPixelsDeprecated(insets.getInsetLeft()) - metrics
					.toScaledPixelsDeprecated(insets.getInsetRight())));
			layout.build(overlay, this.getShapeContext().getTheme(), this.textBody);
		} else {
			layout.setMaxWidth(Integer.MAX_VALUE);
			layout.build(overlay, this.getShapeContext().getTheme(), this.textBody);
		}
	}

	private void drawText(Canvas canvas) {
		int x = this.getBounds().getLeft() + (int) this.getViewport().toScaledPixelsDeprecated(
				this.insets.getInsetLeft());
		int y = this.getBounds().getTop();
		y = (int) this.getViewport().toScaledPixelsDeprecated(this.insets.getInsetTop()) + y;
		// When isAutoSpacing holds, the first paragraph's line spacing, converted with
		// toUnscaledPixels, is subtracted from y unless that paragraph has exactly one line.
		if (insets.isAutoSpacing()) {
			ParagraphBuilder builder = new ParagraphBuilder(this.textBody);
			builder.load((TextModel) this.getShape(), 0);
			int numLine1 = builder.getLineCount();
			int value1 = builder.getLineSpacing();
			if (numLine1 != 1)
				y -= this.getViewport().toUnscaledPixels(value1);
			builder.load((TextModel) this.getShape(), ((TextBody) this.getShape())
					.getParagraphCount() - 1);
			// the values of the last paragraph are read but not applied
			builder.getLastLineCount();
			builder.getLastLineSpacing();
		}
		// The lines are drawn in the bounds less the insets, at the top, middle or bottom of them.
		ShapeBounds bounds = this.getBounds();
		int right = bounds.getLeft() + bounds.getWidth()
				- (int) this.getViewport().toScaledPixelsDeprecated(this.insets.getInsetRight());
		int bottom = bounds.getTop() + bounds.getHeight()
				- (int) this.getViewport().toScaledPixelsDeprecated(this.insets.getInsetBottom());
		AnchorEnum anchor = this.insets.getAnchor();
		// Centered anchors split the free space, so y 20, bottom 220 and a 100 px overlay give y
		// 70; bottom anchors move y to bottom minus the overlay height, and other anchors keep the
		// top.
		if (anchor == AnchorEnum.CENTER || anchor == AnchorEnum.CENTER_LEFT) {
			y += (bottom - y - overlay.getHeight()) / 2;
		} else if (anchor == AnchorEnum.BOTTOM_CENTER || anchor == AnchorEnum.BOTTOM_LEFT) {
			y += bottom - y - overlay.getHeight();
		}
		// The drawer's bounds start at the inset left edge but keep the unpadded top.
		TextLineDrawer renderer = new TextLineDrawer(new ShapeBounds(x, bounds.getTop(), right, bottom),
				this.getViewport(), overlay, (TextModel) this.getShape(), this
						.getShapeContext().getTheme(), this.textBody);
		renderer.draw(x, y, 0, canvas);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// Layout runs at most once per change, just before the first draw that needs it.
		if (this.needsLayout) {
			this.resetGeometry();
		}
		this.drawText(canvas);
	}

}
