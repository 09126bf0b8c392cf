/*
 * Lays out and draws a chart shape: a legend box (listRect), a plot box (shapeRect) and a 3D bar
 * plot rendered offscreen by ChartGLRenderer into an int pixel array. Layout runs initTextRect,
 * initListRect and updateMatrix in that order, both in the constructor and in refresh, because the
 * plot box is placed against the legend box. Each draw checks whether shapeRect's size changed and
 * renders again if so. It then draws the pixels flipped vertically with red and blue swapped, and
 * paints axes, labels, legend bullets and text over them. Without an offscreen renderer, or with
 * an empty plot box, only the base view, bounds and fill appear.
 */
package com.lanrobex.office.powerpoint.view.chart;

import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import com.lanrobex.office.powerpoint.chart.axis.AxisRange;
import com.lanrobex.office.powerpoint.chart.axis.scale.BaseAxis;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartStyle;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.LayoutProperties;
import com.lanrobex.office.powerpoint.fill.types.BarDirection;
import com.lanrobex.office.powerpoint.fill.types.LayoutMode;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;
import com.lanrobex.office.powerpoint.view.BulletTextView;
import com.lanrobex.office.powerpoint.view.ScaledExtent;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.offscreen.OffscreenException;
import com.lanrobex.office.powerpoint.view.offscreen.OffscreenRenderer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ChartLabelRenderer extends BulletTextView {

	/**
	 * The shape cast to ChartSettings; series data, axes, bar direction and style index are read
	 * from it during layout and drawing.
	 */
	private ChartSettings model;

	/**
	 * One int color per rendered pixel, bitmapWidth per row; null until a render succeeds, and
	 * while null draw skips the plot, overlay and text.
	 */
	private int[] pixels;

	private Paint paint;

	/**
	 * Truncated shapeRect width of the last render request; checkSize compares it with the current
	 * width to decide whether to render again.
	 */
	private int bitmapWidth;

	private int bitmapHeight;

	/**
	 * Stays null when offscreen rendering is unavailable or its construction threw, and then no
	 * plot pixels are ever produced.
	 */
	private OffscreenRenderer offscreenRenderer;

	public ChartLabelRenderer(Metrics metrics, DiagramContext diagramContext, LayoutModel layoutModel,
			ScaledExtent scaledExtent) {
		super(metrics, diagramContext, layoutModel, scaledExtent);

		// The order matters here. Layout has to run before the bitmap size is read, because that
		// size comes from shapeRect, which updateMatrix sets.
		this.model = (ChartSettings) getShape();
		this.paint = new Paint();

		// Initialize the layout and figure out where things should be
		ChartContext chartContext = this.createContext();

		this.initTextRect();
		this.initListRect();
		this.updateMatrix();

		// Both sizes are shapeRect's width and height truncated to int, so a plot box under one
		// pixel wide gives 0 and renderBitmap later renders nothing.
		bitmapWidth = getBoundsWidth();
		bitmapHeight = getBoundsHeight();

		// Initialize GL stuff
		if (OffscreenRenderer.isAvailable()) {
			try {
				this.offscreenRenderer = new OffscreenRenderer(bitmapWidth,
						bitmapHeight);
				// The GL renderer gets the same model and the context built before layout, and
				// works out its bar geometry when the surface is sized.
				this.offscreenRenderer.setRenderer(new ChartGLRenderer(this.model, chartContext));
			} catch (OffscreenException e) {
				Log.w("Lanrobex", e);
			}
		}
		
		// Setup paint
		setupPaint();
	}

	/**
	 * The chart style is style 2 when the chart names none, as in the file format.
	 */
	private ChartContext createContext() {
		GradientPosition style = this.model.getGradientPosition();
		// Arguments fill ChartEnvironment's slots in order: the viewport metrics, the shape
		// context's theme as the data table, the view style as the color resolver, and the chart
		// style.
		return new ChartEnvironment(getViewport(), getShapeContext().getTheme(), getStyle(),
				new ChartStyle(style != null ? style.getValue() : 2));
	}

	private void setupPaint() {
		// Reset clears any earlier paint settings, so the color filter below is the only effect
		// the paint applies to the bitmap.
		paint.reset();
		// Swap the red and blue channels of the rendered pixels
		float c[] = {
				0, 0, 1f, 0, 0,
				0, 1f, 0, 0, 0,
				1f, 0, 0, 0, 0,
				0, 0, 0, 1f, 0 };
		ColorMatrix cm = new ColorMatrix(c);
		paint.setColorFilter(new ColorMatrixColorFilter(cm));
	}

	/** Returns the spacing between the labels and the chart: 6% of the height **/
	public float getSpacing(ChartSettings model) {
		// For example, a height of 500 gives a spacing of 30.
		return getHeight() * 0.06f;
	}

	/** Returns the width of the widest axis value label plus a margin **/
	public float getMaxLabelWidth(ChartSettings model) {

		// Calculate the labels to be shown
		AxisRange axis = model.getValueAxis().getAxisScale(model.getSeriesData());
		this.getSpacing(model);

		// Text to render out
		List marks = axis.getMajorValues();
		// Float.MIN_VALUE is the smallest positive float, so with no major values the result is
		// just above the 15 margin.
		float maxWidth = Float.MIN_VALUE;

		for (int i = 0; i < marks.size(); i++) {

			double value = ((Double) marks.get(i)).doubleValue();
			float width = 0.0f;

			// Whole values are measured without decimals, so 20.0 is measured as "20". Other
			// values are cut toward zero to three places, so 2.5 becomes "2.500" and -0.12345
			// becomes "-0.123". This matches the labels drawOverlay prints.
			if (value == (int) value) {

				width = getViewport().getTextStyle().measureStringWidth(
						String.valueOf((int) value));
			} else {
				BigDecimal bd = BigDecimal.valueOf(value);
				BigDecimal rounded = bd.setScale(3, RoundingMode.DOWN);

				width = getViewport().getTextStyle().measureStringWidth(
						rounded.toString());
			}

			if (maxWidth < width) {
				maxWidth = width;
			}
		}

		// A fixed 15-pixel margin separates the widest label from the plot.
		return maxWidth + 15;
	}

	@Override
	public void initListRect() {
		// Lays out the legend only when one exists: a manual layout goes to the base class,
		// otherwise the box is sized from the first labels; with no legend or no labels, listRect
		// keeps its earlier value.
		if (this.getShape() != null
				&& ((LayoutModel) this.getShape()).getLegend() != null) {

			if (((LayoutModel) this.getShape()).getLegend().getManualLayout() != null) {
				super.initListRect();

			} else if (((LayoutModel) this.getShape()).getSeriesData() != null
					&& ((LayoutModel) this.getShape()).getSeriesData().getFirstLabels() != null) {

				String[] labels = ((LayoutModel) this.getShape()).getSeriesData().getFirstLabels();

				float totalWidth = 0;
				float maxWidth = 0;
				float maxHeight = 0;

				// Each entry's own text style is applied before it is measured, so widths use that
				// entry's font; the last applied style stays on the viewport text style
				// afterwards.
				for (int i = 0; i < labels.length; i++) {

					if (((LayoutModel) this.getShape()).getLegend() != null
							&& ((LayoutModel) this.getShape()).getLegend().getEntryTextStyle(i) != null) {
						this.applyTextProperties(((LayoutModel) this.getShape()).getLegend().getEntryTextStyle(i));
					}

					totalWidth += this.getViewport().getTextStyle()
							.measureStringWidth(labels[i]);

					if (maxHeight < this.getViewport().getTextStyle()
							.getFontSpacing()) {
						maxHeight = this.getViewport().getTextStyle()
								.getFontSpacing();
					}

					if (maxWidth < this.getViewport().getTextStyle()
							.measureStringWidth(labels[i])) {
						maxWidth = this.getViewport().getTextStyle()
								.measureStringWidth(labels[i]);
					}
				}

				// Use the height of the characters as the size of the indicator
				float padding = maxHeight * 0.5f;

				switch (((LayoutModel) this.getShape()).getLegend().getPosition()) {
				// A horizontal strip 3.5% below the top edge, centred across the width. For
				// example, a width of 1000, two labels of total width 200 and a padding of 10 give
				// 200 + 38×3 + 20×2 + 20 = 374, so left is (1000 - 374) / 2 = 313.
				case Top:
					float top = this.getHeight() * 0.035f;
					top = top + padding + this.getHeight() * 0.03f * 2;
					float width = totalWidth + (this.getWidth() * 0.038f
							* (labels.length + 1) + this.getWidth() * 0.02f
							* labels.length);

					width += (labels.length * padding);
					float left = (this.getWidth() - width) / 2;
					listRect = new RectF(left, this.getHeight() * 0.035f,
							left + width, top);
					break;
				// A column held 2% in from the right edge, as wide as the widest label plus
				// padding and 4% of the width. It is 8% of the height plus padding tall per label
				// and is centred vertically.
				case Right:

					float right = this.getWidth() - this.getWidth() * 0.02f;
					right = right - this.getWidth() * 0.02f - padding
							- this.getWidth() * 0.02f
							- maxWidth;
					float baseline = this.getHeight() * 0.08f * labels.length;
					baseline += (labels.length * padding);
					float top2 = (this.getHeight() - baseline) / 2;

					listRect = new RectF(right, top2, this.getWidth()
							- this.getWidth() * 0.02f, top2
							+ baseline);
					break;
				// Mirror of the Right case, held 2% in from the left edge and centred vertically.
				case Left:

					float left2 = this.getWidth() * 0.02f;
					right = left2 + this.getWidth() * 0.02f
							+ padding
							+ this.getWidth() * 0.02f
							+ maxWidth;
					float top3 = this.getHeight() * 0.08f * labels.length;
					top3 += (labels.length * padding);
					float top4 = (this.getHeight() - top3) / 2;

					listRect = new RectF(left2, top4, right, top4
							+ top3);
					break;
				// Same column as Right, but its top sits 3.5% below the top edge instead of being
				// centred.
				case TopRight:

					float right2 = this.getWidth() - this.getWidth() * 0.02f;
					float left3 = right2 - this.getWidth() * 0.02f
							- padding
							- this.getWidth() * 0.02f
							- maxWidth;
					float top5 = this.getHeight() * 0.035f;
					float height = this.getHeight() * 0.08f * labels.length;
					height += (labels.length * padding);
					float bottom = top5 + height;
					listRect = new RectF(left3, top5, right2, bottom);

					break;
				// Same width and centring as Top, with the strip ending 3.5% above the bottom
				// edge.
				case Bottom:

					float top6 = this.getHeight() - this.getHeight() * 0.035f
							- padding
							- this.getHeight() * 0.03f * 2;

					float width2 = totalWidth + (this.getWidth() * 0.038f
							* (labels.length + 1) + this.getWidth() * 0.02f
							* labels.length);

					width2 += (labels.length * padding);

					float left4 = (this.getWidth() - width2) / 2;
					listRect = new RectF(left4, top6, left4 + width2,
							this.getHeight() - this.getHeight() * 0.035f);

					break;
				// Any other position leaves listRect unchanged.
				default:
					break;
				}
			}
		}
	}

	@Override
	public void updateMatrix() {

		// A plot layout stored with the shape goes to the base class; otherwise the plot box is
		// computed from the shared default layout properties and the legend position.
		if (((LayoutModel) this.getShape()).getPlotLayout() != null) {
			super.updateMatrix();
		} else {

			float offsetWidth = this.getWidth();
			float offsetHeight = this.getHeight();

			// Chart layout properties from the shared property table
			ByteArrayAttr xPos = (ByteArrayAttr) LayoutProperties.DEFAULT
					.getProperty(3001);
			ByteArrayAttr yPos = (ByteArrayAttr) LayoutProperties.DEFAULT
					.getProperty(3002);
			ByteArrayAttr extX = (ByteArrayAttr) LayoutProperties.DEFAULT
					.getProperty(3003);
			ByteArrayAttr sizeX = (ByteArrayAttr) LayoutProperties.DEFAULT
					.getProperty(3004);
			ByteArrayAttr sizeY = (ByteArrayAttr) LayoutProperties.DEFAULT
					.getProperty(3005);
			DoubleAttr factorX = (DoubleAttr) LayoutProperties.DEFAULT
					.getProperty(3008);
			DoubleAttr factorY = (DoubleAttr) LayoutProperties.DEFAULT
					.getProperty(3009);

			ChartSettings model = (ChartSettings) getShape();

			if (((LayoutModel) this.getShape()).getLegend() == null) {

				float left = this.getMaxLabelWidth(model);
				float top = this.getSpacing(model);
				// RectF takes left, top, right, bottom, so width and height here end up as the
				// right and bottom edges. For example, Factor mode with left 60, factor 0.8 and
				// width 1000 gives a right edge of 860.
				float width, height;

				// LayoutMode.Edge treats the factor as an absolute edge position, while Factor adds
				// it to the left or top offset. Any other mode gives 0.
				switch ((LayoutMode) sizeX.getValue()) {
				case Edge:
					width = (float) (factorX.getValue() * offsetWidth);
					break;
				case Factor:
					width = (float) (left + factorX.getValue() * offsetWidth);
					break;
				default:
					width = 0;
					break;
				}

				switch ((LayoutMode) sizeY.getValue()) {
				case Edge:
					height = (float) (factorY.getValue() * offsetHeight);
					break;

				case Factor:
					height = (float) (top + factorY.getValue() * offsetHeight);
					break;

				default:
					height = 0;
					break;
				}

				this.shapeRect = new RectF(left, top, width, height);
			} else {

				float left;
				float right;
				float top;
				float bottom;

				// With a legend, the plot box is placed against listRect, which initListRect must
				// already have computed.
				switch (((LayoutModel) this.getShape()).getLegend().getPosition()) {
				case Left:
					// The plot starts 1.5% of the width past the legend's right edge, plus room
					// for the value labels.
					left = this.listRect.right + this.getWidth() * 0.015f
							+ this.getMaxLabelWidth(model);
					top = this.getSpacing(model);
					
					switch ((LayoutMode) sizeX.getValue()) {
					case Edge:
						right = (float) (factorX.getValue() * offsetWidth);
						break;

					case Factor:
						right = (float) (left + factorX.getValue() * offsetWidth);
						break;

					default:
						right = 0;
						break;
					}
					
					switch ((LayoutMode) sizeY.getValue()) {
					case Edge:
						bottom = (float) (factorY.getValue() * offsetHeight);
						break;

					case Factor:
						bottom = (float) (top + factorY.getValue() * offsetHeight);
						break;

					default:
						bottom = 0;
						break;
					}

					this.shapeRect = new RectF(left, top, right, bottom);
					break;
				case Right:
					left = this.getMaxLabelWidth(model);
					// The plot ends 2.3% of the width before the legend, so initListRect must have
					// set listRect first.
					right = this.listRect.left - this.getWidth() * 0.023f;
					top = this.getSpacing(model);
					switch ((LayoutMode) sizeY.getValue()) {
					case Edge:
						bottom = (float) (factorY.getValue() * offsetHeight);
						break;

					case Factor:
						bottom = (float) (top + factorY.getValue() * offsetHeight);
						break;

					default:
						bottom = 0;
						break;
					}

					this.shapeRect = new RectF(left, top, right, bottom);

					break;

				case Top:
					left = this.getMaxLabelWidth(model);
					// The plot starts 5% of the height below the legend, is 70% of the height tall
					// and reaches the full width.
					top = this.listRect.bottom + this.getHeight() * 0.05f;
					bottom = top + this.getHeight() * 0.7f;
					right = offsetWidth;

					this.shapeRect = new RectF(left, top, right, bottom);
					break;
				case TopRight:

					left = this.getMaxLabelWidth(model);
					// The plot ends 2.3% of the width before the legend, starts 5% below it and is
					// 52.2% of the height tall.
					right = this.listRect.left - offsetWidth * 0.023f;
					top = this.listRect.bottom + offsetHeight * 0.05f;
					bottom = top + 0.522f * offsetHeight;

					this.shapeRect = new RectF(left, top, right, bottom);
					break;
				case Bottom:
					left = this.getMaxLabelWidth(model);
					// The plot spans 5% to 75% of the height; for a height of 500 that is 25 to
					// 375, above the legend strip at the bottom.
					top = this.getHeight() * 0.05f;
					bottom = top + this.getHeight() * 0.7f;
					right = offsetWidth;

					this.shapeRect = new RectF(left, top, right, bottom);

					break;
				default:
					// Unknown positions give an empty plot box, so the bitmap size is 0 and no
					// plot is rendered.
					this.shapeRect = new RectF(0, 0, 0, 0);
					break;
				}

			}
		}

	}

	@Override
	public void refresh() {
		super.refresh();

		// Refresh repeats the constructor's order. The legend layout produces the listRect that
		// updateMatrix reads.
		this.initTextRect();
		this.initListRect();
		this.updateMatrix();
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		drawBounds(canvas);
		drawFill(canvas);
		// Runs after the base drawing so a size change since the last draw is rendered before the
		// pixels are drawn.
		checkSize();
		
		if (pixels != null) {

			// Flip vertically, the rendered rows start at the bottom
			final int mx = 1, my = -1;

			// Save and restore in finally keep the translate and flip from reaching the overlay,
			// even if drawBitmap throws.
			canvas.save();
			try {
				canvas.translate(shapeRect.left, shapeRect.top);
				// A scale of -1 about half the bitmap height mirrors the rows in place, so the
				// image still covers shapeRect after the translate.
				canvas.scale(mx, my, 0, bitmapHeight / 2f);
				// The stride equals bitmapWidth, matching the row length renderBitmap asked for,
				// and the paint applies the red/blue swap.
				canvas.drawBitmap(pixels, 0, bitmapWidth, 0, 0, bitmapWidth,
						bitmapHeight, true, paint);
			} finally {
				canvas.restore();
			}
			
			drawOverlay(canvas);
			drawText(canvas);
		}
	}

	/**
	 * Draws what lies over the rendered plot: the axes and their labels, and the legend. The scene's
	 * front plane is drawn one unit to one pixel, so the axes lie on the edges of shapeRect: values
	 * run up the plot for columns and across it for bars, and each category takes an equal slot.
	 */
	private void drawOverlay(Canvas canvas) {
		SeriesData data = model.getSeriesData();
		AxisRange range = model.getValueAxis().getAxisScale(data);
		// A zero range makes the divisions below give infinite or NaN offsets, because double
		// division by zero does not throw.
		double total = range.getMax() - range.getMin();
		boolean column = model.getBarDirection() == BarDirection.Column;
		// Distance of the crossing value from the plot's bottom for columns or its left edge for
		// bars. For example, with a range of 0 to 100, a cross value of 0 and a height of 300,
		// this gives 0, so the category line lies on the bottom edge.
		float cross = (float) ((model.getValueAxis().getCrossValue(data) - range.getMin()) / total
				* (column ? shapeRect.height() : shapeRect.width()));

		// The value axis lies on the left edge for columns and on the bottom edge for bars; with
		// no paint no line is drawn.
		Paint valueLine = getAxisPaint(model.getValueAxis());
		if (valueLine != null) {
			if (column) {
				canvas.drawLine(shapeRect.left, shapeRect.top, shapeRect.left, shapeRect.bottom, valueLine);
			} else {
				canvas.drawLine(shapeRect.left, shapeRect.bottom, shapeRect.right, shapeRect.bottom, valueLine);
			}
		}
		Paint categoryLine = getAxisPaint(model.getCategoryAxis());
		if (categoryLine != null) {
			if (column) {
				canvas.drawLine(shapeRect.left, shapeRect.bottom - cross, shapeRect.right, shapeRect.bottom - cross, categoryLine);
			} else {
				canvas.drawLine(shapeRect.left + cross, shapeRect.top, shapeRect.left + cross, shapeRect.bottom, categoryLine);
			}
		}

		// Text properties are applied before measuring, so drawAxisLabel uses the value axis font.
		applyTextProperties(model.getValueAxis().getTextProperties());
		for (Double value : range.getMajorValues()) {
			float offset = (float) ((value - range.getMin()) / total);
			String text = value == value.intValue() ? String.valueOf(value.intValue())
					: new BigDecimal(String.valueOf(value)).setScale(3, RoundingMode.DOWN).toString();
			if (column) {
				// For example, with a range of 0 to 100, a value of 25, a height of 300 and a
				// bottom of 400, the label is centred at y = 325.
				drawAxisLabel(canvas, text, shapeRect.bottom - offset * shapeRect.height(), true);
			} else {
				drawAxisLabel(canvas, text, shapeRect.left + offset * shapeRect.width(), false);
			}
		}

		applyTextProperties(model.getCategoryAxis().getTextProperties());
		String[] categories = data.getLongestLabels();
		for (int i = 0; i < categories.length; i++) {
			// Each category is centred in an equal slot; with 4 categories the first sits at 0.125
			// of the axis length.
			float offset = (i + 0.5f) / categories.length;
			if (column) {
				drawAxisLabel(canvas, categories[i], shapeRect.left + offset * shapeRect.width(), false);
			} else {
				// For bars the categories run upward from the bottom edge.
				drawAxisLabel(canvas, categories[i], shapeRect.bottom - offset * shapeRect.height(), true);
			}
		}

		drawBullets(canvas);
	}

	/**
	 * The axis's own line, or the chart style's axis line when it has none.
	 */
	private Paint getAxisPaint(BaseAxis axis) {
		// Falls back to the chart style's fill style resolved against the theme, using style 2
		// when none is set; if that is also null no axis line is drawn.
		ParagraphStyleGetter line = axis.getAxisLine();
		GradientPosition position = model.getGradientPosition();
		if (line == null) {
			line = new ChartStyle(position != null ? position.getValue() : 2).getFillStyle().resolve(getShapeContext().getTheme());
		}
		if (line == null) {
			return null;
		}
		Paint axisPaint = new Paint();
		applyStroke(axisPaint, line);
		return axisPaint;
	}

	/**
	 * Draws a label left of the plot, centred on y, or below it, centred on x, 10 px from the axis.
	 */
	private void drawAxisLabel(Canvas canvas, String text, float position, boolean left) {
		// For example, a label 14 pixels wide on the left side starts 24 pixels left of the plot;
		// a quarter of the font spacing lowers the baseline towards the centre of y.
		float width = getViewport().getTextStyle().measureText(text);
		float height = getViewport().getTextStyle().getFontSpacing();
		if (left) {
			canvas.drawText(text, shapeRect.left - width - 10, position + height / 4,
					getViewport().getTextStyle().getPaint());
		} else {
			canvas.drawText(text, position - width / 2, shapeRect.bottom + height + 10,
					getViewport().getTextStyle().getPaint());
		}
	}

	/**
	 * Renders again when the truncated size changed or no pixels exist yet. A failed render leaves
	 * pixels null, so each later draw tries once more.
	 */
	private void checkSize() {
		int newWidth = getBoundsWidth();
		int newHeight = getBoundsHeight();
		if (bitmapWidth != newWidth || bitmapHeight != newHeight) {
			bitmapWidth = newWidth;
			bitmapHeight = newHeight;
			renderBitmap();
		} else if (pixels == null) {
			renderBitmap();
		}
	}

	private void renderBitmap() {
		// See if we can save memory before doing a large allocation
		pixels = null;
		System.gc();

		// Zero or negative sizes, or no renderer, skip rendering and leave pixels null.
		if (bitmapWidth > 0 && bitmapHeight > 0 && offscreenRenderer != null) {
			try {
				// The size is set before the pixels are read, so the array matches the bitmapWidth
				// stride that draw uses.
				offscreenRenderer.setSize(bitmapWidth, bitmapHeight);
				pixels = offscreenRenderer.getPixels();
			} catch (OffscreenException e) {
				Log.w("Lanrobex", e);
			}
		}
	}

	private int getBoundsWidth() {
		// The cast truncates toward zero, so a width of 99.9 gives 99.
		return (int) shapeRect.width();
	}

	private int getBoundsHeight() {
		return (int) shapeRect.height();
	}

}
