/*
 * Lays out and paints a two-axis line chart inside a shape view: a legend, a plot rectangle, value
 * and category axes with tick marks, gridlines and labels, and one polyline per series. The
 * constructor and refresh run initTextRect, initListRect and updateMatrix in that order, so the
 * legend rectangle listRect exists before the plot rectangle shapeRect is derived from it.
 * computeValueAxis and then computeCategoryAxis fill a ChartFrames object per axis group with
 * screen coordinates. draw reads those frames, and the gridline paints it builds are stored back
 * into them. The viewport's text style is shared, so each measuring or drawing step applies its
 * own text properties first.
 */
package com.lanrobex.office.powerpoint.view.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.lanrobex.office.powerpoint.convert.AttributeValueParser;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.chart.axis.ChartStyleProvider;
import com.lanrobex.office.powerpoint.chart.axis.AxisRange;
import com.lanrobex.office.powerpoint.model.chart.data.CategoryAxis;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartStyle;
import com.lanrobex.office.powerpoint.chart.axis.Series;
import com.lanrobex.office.powerpoint.model.chart.data.ValueAxis;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.LayoutProperties;
import com.lanrobex.office.powerpoint.fill.types.LayoutMode;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;
import com.lanrobex.office.powerpoint.view.ScaledExtent;
import com.lanrobex.office.powerpoint.view.BulletTextView;
import com.lanrobex.office.powerpoint.view.fill.FillPainter;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * A shape in the drawing.
 */
public class ChartRenderer extends BulletTextView {
	/**
	 * Axis and point geometry for the primary group. It is created in the constructor only when
	 * that group exists, filled by computeValueAxis and computeCategoryAxis, and read by every
	 * draw helper.
	 */
	private ChartFrames firstSeriesFrames;
	/**
	 * The same geometry for the secondary group; its axes are drawn after the primary group's, so
	 * its gridlines and labels paint over them.
	 */
	private ChartFrames secondSeriesFrames;

	/**
	 * The order of the first three calls matters: updateMatrix reads listRect, which initListRect
	 * sets, and both axis computations return early while shapeRect is null. computeValueAxis must
	 * run before computeCategoryAxis, because it allocates the pointX and pointY arrays that the
	 * category pass fills. A frames object is made only for a group present at construction time.
	 */
	public ChartRenderer(Metrics metrics, DiagramContext shapeContext, LayoutModel shape, ScaledExtent extent) {
		super(metrics, shapeContext, shape, extent);

		initTextRect();
		initListRect();
		updateMatrix();

		ChartShape chart = (ChartShape) getShape();
		if (chart.getPrimaryGroup() != null) {
			this.firstSeriesFrames = new ChartFrames(this);
			computeValueAxis(chart.getPrimaryGroup(), firstSeriesFrames);
			computeCategoryAxis(chart.getPrimaryGroup(), firstSeriesFrames);
		}
		if (chart.getSecondaryGroup() != null) {
			this.secondSeriesFrames = new ChartFrames(this);
			computeValueAxis(chart.getSecondaryGroup(), secondSeriesFrames);
			computeCategoryAxis(chart.getSecondaryGroup(), secondSeriesFrames);
		}

	}

	/**
	 * Paint order sets stacking: background, fill, legend and text first; then, for each group,
	 * gridlines, tick marks with axis lines, and axis labels; and last the series lines of both
	 * groups, so no axis or gridline covers a plotted line.
	 */
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		ChartShape chart = (ChartShape) getShape();
		drawBounds(canvas);
		drawFill(canvas);
		drawBullets(canvas);
		drawText(canvas);

		if (chart.getPrimaryGroup() != null) {
			drawMajorGridlines(chart.getPrimaryGroup(), canvas, firstSeriesFrames);
			drawRowGridlines(chart.getPrimaryGroup(), canvas, firstSeriesFrames);
			drawMinorGridlines(chart.getPrimaryGroup(), canvas, firstSeriesFrames);
			drawColumnGridlines(chart.getPrimaryGroup(), canvas, firstSeriesFrames);
			drawHorizontalMarkers(chart.getPrimaryGroup(), canvas, firstSeriesFrames);
			drawVerticalMarkers(chart.getPrimaryGroup(), canvas, firstSeriesFrames);
			drawValueLabels(chart.getPrimaryGroup(), canvas, firstSeriesFrames);
			drawCategoryLabels(chart.getPrimaryGroup(), canvas, firstSeriesFrames);
		}

		if (chart.getSecondaryGroup() != null) {
			drawMajorGridlines(chart.getSecondaryGroup(), canvas, secondSeriesFrames);
			drawRowGridlines(chart.getSecondaryGroup(), canvas, secondSeriesFrames);
			drawMinorGridlines(chart.getSecondaryGroup(), canvas, secondSeriesFrames);
			drawColumnGridlines(chart.getSecondaryGroup(), canvas, secondSeriesFrames);
			drawHorizontalMarkers(chart.getSecondaryGroup(), canvas, secondSeriesFrames);
			drawVerticalMarkers(chart.getSecondaryGroup(), canvas, secondSeriesFrames);
			drawValueLabels(chart.getSecondaryGroup(), canvas, secondSeriesFrames);
			drawCategoryLabels(chart.getSecondaryGroup(), canvas, secondSeriesFrames);
		}

		if (chart.getPrimaryGroup() != null) {
			drawSeriesLines(chart.getPrimaryGroup(), canvas, firstSeriesFrames);
		}
		if (chart.getSecondaryGroup() != null) {
			drawSeriesLines(chart.getSecondaryGroup(), canvas, secondSeriesFrames);
		}
	}

	/**
	 * Recomputes the rectangles and axis coordinates after a change, reusing the frames objects
	 * made by the constructor. Tick mark styles already stored in them are kept unless the axes
	 * now define new ones.
	 */
	@Override
	public void refresh() {
		super.refresh();

		initTextRect();
		initListRect();
		updateMatrix();

		ChartShape chart = (ChartShape) getShape();
		if (chart.getPrimaryGroup() != null) {
			computeValueAxis(chart.getPrimaryGroup(), firstSeriesFrames);
			computeCategoryAxis(chart.getPrimaryGroup(), firstSeriesFrames);
		}
		if (chart.getSecondaryGroup() != null) {
			computeValueAxis(chart.getSecondaryGroup(), secondSeriesFrames);
			computeCategoryAxis(chart.getSecondaryGroup(), secondSeriesFrames);
		}
	}

	@Override
	public void updateMatrix() {
		// An explicit plot layout is left to the superclass. Otherwise shapeRect, the plot area,
		// is derived here from the view size, the value-axis label width and the legend rectangle.
		if (((LayoutModel) getShape()).getPlotLayout() != null) {
			super.updateMatrix();
		} else {

			float width, height, x1 = 0, y1 = 0;
			width = getWidth();
			height = getHeight();
			// without a legend the plot keeps the full width on the right side
			float x2 = width, y2 = 0;

			// Default layout properties: pos4 and pos5 choose how the fractions in pos6 and pos7
			// turn into the plot's right and bottom edges.
			ByteArrayAttr pos1 = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3001);
			ByteArrayAttr pos2 = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3002);
			ByteArrayAttr pos3 = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3003);
			ByteArrayAttr pos4 = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3004);
			ByteArrayAttr pos5 = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3005);
			DoubleAttr pos6 = (DoubleAttr) LayoutProperties.DEFAULT.getProperty(3008);
			DoubleAttr pos7 = (DoubleAttr) LayoutProperties.DEFAULT.getProperty(3009);

			ChartShape chart = (ChartShape) getShape();

			// Without a legend, the left edge leaves room for the widest value label and the top
			// leaves the label offset. Edge mode takes pos6 as a fraction of the full width
			// measured from zero; Factor mode measures it from x1. With width 400, x1 40 and pos6
			// holding 0.8, Edge gives x2 = 320 and Factor gives 360. Any other mode gives 0, and
			// pos7 works the same way for y2.
			if (((LayoutModel) getShape()).getLegend() == null) {
				x1 = measureValueAxisWidth(chart.getPrimaryGroup());
				y1 = getLabelOffset(chart.getPrimaryGroup());

				switch ((LayoutMode) pos4.getValue()) {
				case Edge:
					x2 = (float) (pos6.getValue() * width);
					break;
				case Factor:
					x2 = (float) (x1 + pos6.getValue() * width);
					break;
				default:
					x2 = 0;
				}
				switch ((LayoutMode) pos5.getValue()) {
				case Edge:
					y2 = (float) (pos7.getValue() * height);
					break;
				case Factor:
					y2 = (float) (y1 + pos7.getValue() * height);
					break;
				default:
					y2 = 0;
				}
				shapeRect = new RectF(x1, y1, x2, y2);
			} else {
				// With a legend, its position decides which side of the plot gives up space. Top
				// and Bottom keep x2 at the full width set above.
				switch (((LayoutModel) getShape()).getLegend().getPosition()) {
				case Left:
					// The left edge is the legend's right edge plus a 1.5% gap plus the value
					// label width. For example, listRect.right 80, width 400 and label width 30
					// give 80 + 6 + 30 = 116.
					x1 = listRect.right + getWidth() * 0.015f + measureValueAxisWidth(chart.getPrimaryGroup());
					switch ((LayoutMode) pos4.getValue()) {
					case Edge:
						x2 = (float) (pos6.getValue() * width);
						break;
					case Factor:
						x2 = (float) (x1 + pos6.getValue() * width);
						break;
					default:
						x2 = 0;
					}
					y1 = getLabelOffset(chart.getPrimaryGroup());
					switch ((LayoutMode) pos5.getValue()) {
					case Edge:
						y2 = (float) (pos7.getValue() * height);
						break;
					case Factor:
						y2 = (float) (y1 + pos7.getValue() * height);
						break;
					default:
						y2 = 0;
					}
					break;
				case Right:
					x1 = measureValueAxisWidth(chart.getPrimaryGroup());
					// The plot stops 2.3% of the width short of the legend's left edge, and the
					// value-axis inset stays on the left.
					x2 = listRect.left - getWidth() * 0.023f;
					y1 = getLabelOffset(chart.getPrimaryGroup());
					switch ((LayoutMode) pos5.getValue()) {
					case Edge:
						y2 = (float) (pos7.getValue() * height);
						break;
					case Factor:
						y2 = (float) (y1 + pos7.getValue() * height);
						break;
					default:
						y2 = 0;
					}
					break;
				case Top:
					x1 = measureValueAxisWidth(chart.getPrimaryGroup());
					y1 = listRect.bottom + height * 0.05f;
					// The plot starts 5% of the height below the legend and takes a fixed 70% of
					// the height.
					y2 = (float) (y1 + 0.7f * height);
					break;
				case Bottom:
					x1 = measureValueAxisWidth(chart.getPrimaryGroup());
					// The bottom edge is 77% of the height, less one category label line and a
					// 4.5% gap. For example, height 400 and a 16 px label give 308 - 16 - 18 =
					// 274. measureLabelHeight applies the category text style as a side effect.
					y2 = 0.77f * getHeight() - measureLabelHeight(chart.getCategoryAxis().getTextProperties()) - getHeight() * 0.045f;
					y1 = height * 0.05f;
					break;
				case TopRight:
					x1 = measureValueAxisWidth(chart.getPrimaryGroup());
					x2 = listRect.left - width * 0.023f;
					y1 = listRect.bottom + height * 0.05f;
					y2 = (float) (y1 + 0.522f * height);
					break;
				// Any other legend position leaves x1, y1, x2 and y2 at zero, so shapeRect becomes
				// an empty rectangle at the origin.
				default:
					y1 = 0;
					x2 = 0;
					x1 = 0;
				}
				shapeRect = new RectF(x1, y1, x2, y2);
			}
		}
	}

	/**
	 * Builds listRect from the measured entry labels when the legend has no manual layout; with a
	 * manual layout the superclass computes it, and without a legend listRect is left untouched.
	 * Series are fetched by label index, so the series list must hold at least as many entries as
	 * getFirstLabels returns.
	 */
	@Override
	public void initListRect() {
		if (((LayoutModel) getShape()).getLegend() != null) {
			String[] text;
			float textHeight = 0;
			float textWidth = 0;
			float maxHeight = 0;
			float maxWidth = 0;
			float margin = 6;
			if (((LayoutModel) getShape()).getLegend().getManualLayout() == null) {
				text = ((LayoutModel) getShape()).getSeriesData().getFirstLabels();
				SeriesData ch = ((LayoutModel) getShape()).getSeriesData();
				int ptcount = ch.getMaxPointCount();
				List<Series> ss = ch.getSeries(); //list with series
				GradientPosition gp = ((LayoutModel) getShape()).getGradientPosition();
				ChartStyleProvider cs = null;
				if (gp != null) {
					cs = new ChartStyle(gp.getValue());
				}
				int y = 0;
				// For each entry, textHeight adds up the measured label widths for the horizontal
				// Top and Bottom layouts, maxHeight keeps the largest font spacing and maxWidth
				// the widest label. The entry text style is applied before measuring because the
				// viewport's text style is shared.
				for (int i = 0; i < text.length; i++) {
					Series s = ss.get(i);
					y = s.getIndex();
					applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
					textHeight += getViewport().getTextStyle().measureText(text[i]);
					if (maxHeight < getViewport().getTextStyle().getFontSpacing()) {
						maxHeight = getViewport().getTextStyle().getFontSpacing();
					}
					if (maxWidth < getViewport().getTextStyle().measureText(text[i])) {
						maxWidth = getViewport().getTextStyle().measureText(text[i]);
					}
					// textWidth is overwritten on each pass, so only the last series' stroke width
					// reaches the layout below. A series without an outline takes the default
					// stroke width.
					ParagraphStyleGetter outline = s.getOutline();
					if (outline == null) {
						if (cs != null) {
							cs.getSeriesLineStyle(y, ptcount).resolve(this.getShapeContext().getTheme());
						}
						textWidth = getViewport().toScaledPixelsDeprecated(28448);
					} else {
						textWidth = getViewport().toScaledPixelsDeprecated(outline.getAnchor());
					}
				}
				float x1, x2, y1, y2;
				switch (((LayoutModel) getShape()).getLegend().getPosition()) {
				// The box ends 2% of the width from the right edge and is as wide as the widest
				// label plus a 4% sample area and two margins. Each entry takes 12.5% of the
				// height and the box is centred vertically. For example, height 400, three entries
				// and a 2 px stroke give 152 px, so y1 = 124 and y2 = 276.
				case Right:
					x2 = getWidth() - getWidth() * 0.02f;
					x1 = x2 - maxWidth - getWidth() * 0.04f - margin * 2;
					y1 = (getHeight() - (textWidth + getHeight() * 0.125f * text.length)) / 2;
					y2 = y1 + (textWidth + getHeight() * 0.125f * text.length);
					listRect = new RectF(x1, y1, x2, y2);
					break;
				// Same size and vertical centring as Right, but anchored 2% of the width from the
				// left edge.
				case Left:
					x1 = getWidth() * 0.02f;
					x2 = getWidth() * 0.04f + margin * 2 + maxWidth + x1;
					y1 = (getHeight() - (textWidth + getHeight() * 0.125f * text.length)) / 2;
					y2 = y1 + (textWidth + getHeight() * 0.125f * text.length);
					listRect = new RectF(x1, y1, x2, y2);
					break;
				case TopRight:
					// Same size as Right, but placed 3.6% of the height from the top instead of
					// centred.
					y1 = getHeight() * 0.036f;
					y2 = textWidth + getHeight() * 0.125f * text.length + y1;
					x2 = getWidth() - getWidth() * 0.02f;
					x1 = x2 - maxWidth - getWidth() * 0.04f - margin * 2;
					listRect = new RectF(x1, y1, x2, y2);
					break;
				// A single horizontal row. Its height is two 3% gaps plus the tallest font
				// spacing. Its width sums n+1 gaps of 3% width, n line samples of 4.6% width, n
				// margins and all label widths, and the row is centred horizontally. For example,
				// width 1000 with two entries and labels totalling 100 px gives 90 + 92 + 12 + 100
				// = 294, so x1 = 353.
				case Bottom:
					y2 = getHeight() - getHeight() * 0.035f;
					y1 = y2 - (getHeight() * 0.03f * 2 + maxHeight);
					x1 = (getWidth() - (getWidth() * 0.03f * (text.length + 1) + getWidth() * 0.046f * text.length + text.length * margin + textHeight)) / 2f;
					x2 = x1 + (getWidth() * 0.03f * (text.length + 1) + getWidth() * 0.046f * text.length + text.length * margin + textHeight);
					listRect = new RectF(x1, y1, x2, y2);
					break;
				// Top uses the same width and horizontal centring as Bottom; its height is the
				// tallest font spacing plus 20% of it above and below.
				case Top:
					y1 = getHeight() * 0.035f;
					x1 = (getWidth() - (getWidth() * 0.03f * (text.length + 1) + getWidth() * 0.046f * text.length + text.length * margin + textHeight)) / 2f;
					x2 = x1 + (getWidth() * 0.03f * (text.length + 1) + getWidth() * 0.046f * text.length + text.length * margin + textHeight);
					y2 = y1 + maxHeight + maxHeight * 0.2f * 2;
					listRect = new RectF(x1, y1, x2, y2);
					break;
				}
			} else {
				super.initListRect();
			}
		}
	}

	/**
	 * Returns the widest value-axis label plus 15 px of padding; updateMatrix uses it as the
	 * plot's left inset. Whole numbers print without decimals, and other values are truncated, not
	 * rounded, to three places: 2.5 becomes 2.500 and 1.23456 becomes 1.234. This formatting must
	 * stay identical to drawValueLabels so the inset fits the drawn labels. The value-axis text
	 * style stays applied afterwards.
	 */
	public float measureValueAxisWidth(ChartShape group) {
		float maxTextWidth;
		AxisRange valueAxis = (AxisRange) group.getValueAxis().getAxisScale(group.getSeriesData());
		ValueAxis options = group.getValueAxis();
		applyTextProperties(options.getTextProperties());
		List<Double> positions = valueAxis.getMajorValues();

		// The starting maximum is the smallest positive float, so an empty list of major values
		// yields a result just above 15.
		maxTextWidth = Float.MIN_VALUE;
		for (int i = 0; i < positions.size(); i++) {
			double number = positions.get(i);
			int number_lowerAcc = (int) number;
			float width;
			// Values outside the int range never equal their cast, so they take the three-decimal
			// form.
			if (number == number_lowerAcc) {
				width = getViewport().getTextStyle().measureText(String.valueOf(number_lowerAcc));
			} else {
				BigDecimal decimal = BigDecimal.valueOf(number);
				width = getViewport().getTextStyle().measureText(decimal.setScale(3, RoundingMode.DOWN).toString());
			}
			if (maxTextWidth < width) {
				maxTextWidth = width;
			}
		}

		return maxTextWidth + 15;
	}

	/**
	 * The top inset ignores the group and is 6% of the view height, for example 24 px for a height
	 * of 400.
	 */
	public float getLabelOffset(ChartShape group) {
		return getHeight() * 0.06f;
	}

	/**
	 * Draws the legend into listRect: one short line sample per series in that series' colour and
	 * stroke width, then its label. Paints are resolved with the same code as drawSeriesLines, so
	 * samples match the plotted lines. shapeRect must already be set because the fill is sized to
	 * it.
	 */
	@Override
	public void drawBullets(Canvas canvas) {
		if (listRect != null) {
			GradientPosition gp = ((LayoutModel) getShape()).getGradientPosition();
			ChartStyleProvider cs = null;
			if (gp != null) {
				cs = new ChartStyle(gp.getValue());
			}

			SeriesData ch = ((LayoutModel) getShape()).getSeriesData();
			int ptcount = ch.getMaxPointCount();
			List<Series> ss = ch.getSeries(); //list with series

			String[] text = ((LayoutModel) getShape()).getSeriesData().getFirstLabels();
			Paint[] paint = new Paint[text.length];
			float textHeight = 0;
			float textWidth = 0;
			int y = 0;
			for (int i = 0; i < text.length; i++) {
				applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
				textHeight = textHeight < getViewport().getTextStyle().getFontSpacing() ? getViewport().getTextStyle().getFontSpacing() : textHeight;
				textWidth = textWidth < getViewport().getTextStyle().measureText(text[i]) ? getViewport().getTextStyle().measureText(text[i]) : textWidth;
				Series s = ss.get(i);
				y = s.getIndex();
				Fill fill = s.getFill();

				paint[i] = new Paint();
				paint[i].setAntiAlias(true);
				paint[i].setStyle(Paint.Style.STROKE);
				// A series' own fill wins. Without one, the chart style's series fill for that
				// series index is used; with neither, the paint keeps its default colour.
				if ((fill != null)) {
					FillPainter fp = new FillPainter();
					ColorResolver theme = this.getStyle();
					fp.applyFill(paint[i], fill, theme, shapeRect.width(), shapeRect.height(), getShapeContext().diagram(), getViewport());
				} else {
					if (cs != null) {
						FillPainter fp = new FillPainter();
						ColorResolver theme = this.getStyle();
						fp.applyFill(paint[i], cs.getSeriesFillStyle(y, ptcount), getShapeContext().getTheme(), theme, shapeRect.width(), shapeRect.height(), getShapeContext().diagram(), getViewport());
					}
				}
				// The stroke width is the outline's anchor value converted to scaled pixels, or a
				// fixed default converted the same way when the series has no outline.
				ParagraphStyleGetter outline = s.getOutline();
				if (outline == null) {
					if (cs != null) {
						cs.getSeriesLineStyle(y, ptcount).resolve(this.getShapeContext().getTheme());
					}
					paint[i].setStrokeWidth(getViewport().toScaledPixelsDeprecated(28448));
				} else {
					paint[i].setStrokeWidth(getViewport().toScaledPixelsDeprecated(outline.getAnchor()));

				}
			}

			switch (((LayoutModel) getShape()).getLegend().getPosition()) {
			// Vertical list. Row i lies 6.25% + 12.5%·i of the height below listRect.top, shifted
			// down by newWidth, the sum of the earlier stroke widths. The sample runs 4.6% of the
			// width from 3 px inside the left edge. The label starts 3 px past the sample's end,
			// with its baseline lowered by half the stroke and 5/3 of the font descent. For
			// example, with height 400, row 1 sits at top + 25 + 50 plus the first stroke.
			case Right:
				float marginMiddleWidth = 0.046f;
				float newWidth = 0;
				for (int i = 0; i < text.length; i++) {
				
					canvas.drawLine(3 + listRect.left, listRect.top + getHeight() * 0.0625f + (getHeight() * 0.125f) * i + newWidth, 3 + listRect.left + getWidth() * 0.046f, listRect.top + getHeight() * 0.0625f + (getHeight() * 0.125f) * i + newWidth, paint[i]);
					newWidth += paint[i].getStrokeWidth() ;
					applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
					canvas.drawText(text[i], listRect.left + 6 + getWidth() * 0.046f, listRect.top + getHeight() * 0.0625f + (getHeight() * 0.125f) * i + newWidth + paint[i].getStrokeWidth() / 2 + (getViewport().getTextStyle().getMetricsDescent() * 5 / 3), getViewport().getTextStyle().getPaint());
				}
				break;
			// Left and TopRight draw exactly as Right does; only listRect's placement differs.
			case Left:
				newWidth = 0;
				for (int i = 0; i < text.length; i++) {
					

					canvas.drawLine(3 + listRect.left, listRect.top + getHeight() * 0.0625f + (getHeight() * 0.125f) * i + newWidth, 3 + listRect.left + getWidth() * 0.046f, listRect.top + getHeight() * 0.0625f + (getHeight() * 0.125f) * i + newWidth, paint[i]);

					newWidth += paint[i].getStrokeWidth() ;
					applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
					canvas.drawText(text[i], listRect.left + 6 + getWidth() * 0.046f, listRect.top + getHeight() * 0.0625f + (getHeight() * 0.125f) * i + newWidth + paint[i].getStrokeWidth() / 2 + (getViewport().getTextStyle().getMetricsDescent() * 5 / 3), getViewport().getTextStyle().getPaint());
				}
				break;
			case TopRight:
				newWidth = 0;
				for (int i = 0; i < text.length; i++) {
	

					canvas.drawLine(3 + listRect.left, listRect.top + getHeight() * 0.0625f + (getHeight() * 0.125f) * i + newWidth, 3 + listRect.left + getWidth() * 0.046f, listRect.top + getHeight() * 0.0625f + (getHeight() * 0.125f) * i + newWidth, paint[i]);
					newWidth += paint[i].getStrokeWidth() ;
					applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
					canvas.drawText(text[i], listRect.left + 6 + getWidth() * 0.046f, listRect.top + getHeight() * 0.0625f + (getHeight() * 0.125f) * i + newWidth + paint[i].getStrokeWidth() / 2 + (getViewport().getTextStyle().getMetricsDescent() * 5 / 3), getViewport().getTextStyle().getPaint());
				}
				break;
			// Horizontal row along listRect's vertical centre. Entry i's sample starts after i+1
			// gaps of 3% width, i earlier samples of 4.6% width and newWidth, the summed widths of
			// the earlier labels. Its label follows 6 px after the sample. For example, width 1000
			// and a first label 50 px wide put entry 1's sample from left+156 to left+202 and its
			// label at left+208.
			case Bottom:
				marginMiddleWidth = 0.046f;
				
				newWidth = 0;
				
				for (int i = 0; i < text.length; i++) {
					applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
					
					canvas.drawLine(listRect.left + getWidth() * 0.03f * (i + 1) + (getWidth() * marginMiddleWidth) * i + newWidth, (listRect.top + listRect.bottom) / 2, listRect.left + getWidth() * 0.03f * (i + 1) + (getWidth() * marginMiddleWidth) * (i + 1) + newWidth, (listRect.top + listRect.bottom) / 2, paint[i]);
				
					canvas.drawText(text[i], listRect.left + getWidth() * 0.03f * (i + 1) + (getWidth() * marginMiddleWidth) * (i + 1) + newWidth + 6, (listRect.top + listRect.bottom) / 2 + (getViewport().getTextStyle().getMetricsDescent() * 5 / 3), getViewport().getTextStyle().getPaint());
					
					// The label is measured after its own text style is applied, so newWidth grows
					// by the width actually drawn.
					float len = getViewport().getTextStyle().measureText(text[i]);
					newWidth += len;
				}
				break;
			// Top draws its row exactly as Bottom does, inside the Top box.
			case Top:
				marginMiddleWidth = 0.046f;
				newWidth = 0;
				for (int i = 0; i < text.length; i++) {
					applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
			
					canvas.drawLine(listRect.left + getWidth() * 0.03f * (i + 1) + (getWidth() * marginMiddleWidth) * i + newWidth, (listRect.top + listRect.bottom) / 2, listRect.left + getWidth() * 0.03f * (i + 1) + (getWidth() * marginMiddleWidth) * (i + 1) + newWidth, (listRect.top + listRect.bottom) / 2, paint[i]);
					
					canvas.drawText(text[i], listRect.left + getWidth() * 0.03f * (i + 1) + (getWidth() * marginMiddleWidth) * (i + 1) + newWidth + 6, (listRect.top + listRect.bottom) / 2 + (getViewport().getTextStyle().getMetricsDescent() * 5 / 3), getViewport().getTextStyle().getPaint());
					
					float len = getViewport().getTextStyle().measureText(text[i]);
					newWidth += len;
				}
				break;
			}
		}
	}

	/**
	 * Draws the value axis from coordinates set by computeValueAxis: major ticks at values and
	 * percentages, minor ticks at angles and offsets, and the vertical axis line. The stroke comes
	 * from the axis line style, falling back to the chart style's fill style; if neither exists,
	 * nothing is drawn. At least one major value is required because values[0] is read without a
	 * check.
	 */
	public void drawHorizontalMarkers(ChartShape group, Canvas canvas, ChartFrames cs) {
		if ((shapeRect == null) || (group.getSeries().size() == 0)) {
			return;
		}
		ParagraphStyleGetter axisLine = group.getValueAxis().getAxisLine();
		if (axisLine == null) {
			GradientPosition gp = group.getGradientPosition();
			if (gp != null) {
				axisLine = new ChartStyle(gp.getValue()).getFillStyle().resolve(getShapeContext().getTheme());
			}
		}
		if (axisLine == null) {
			return;
		}
		Paint paint = new Paint();
		applyStroke(paint, axisLine);
		float minorLength;
		float majorLength;
		// Tick direction follows the category axis. When it runs MaxMin, the axis position is
		// measured from the plot's right edge, and the negative lengths swap the sides that In and
		// Out extend to.
		switch (group.getCategoryAxis().getScaleCalculator().getScaleType()) {
		case MinMax:
			minorLength = 6;
			majorLength = 8;
			break;
		case MaxMin:
			minorLength = -6;
			majorLength = -8;
			break;
		default:
			minorLength = 6;
			majorLength = 8;
			break;
		}
		// Major ticks: Cross spans majorLength on both sides, In extends toward +x and Out toward
		// -x, before any flip. A tick whose y lies outside the plot's vertical span is skipped.
		switch (cs.xLabelPosition) {
		case Cross:
			for (int i = 0; i < cs.values.length; i++) {
				if ((float) cs.percentages[i] <= shapeRect.bottom && (float) cs.percentages[i] >= shapeRect.top) {
					canvas.drawPath(createLinePath(cs.values[i] - majorLength, cs.percentages[i], cs.values[i] + majorLength, cs.percentages[i]), paint);
				}
			}
			break;
		case In:
			for (int i = 0; i < cs.values.length; i++) {
				if ((float) cs.percentages[i] <= shapeRect.bottom && (float) cs.percentages[i] >= shapeRect.top) {
					canvas.drawPath(createLinePath(cs.values[i], cs.percentages[i], cs.values[i] + majorLength, cs.percentages[i]), paint);
				}
			}
			break;
		case Out:
			for (int i = 0; i < cs.values.length; i++) {
				if ((float) cs.percentages[i] <= shapeRect.bottom && (float) cs.percentages[i] >= shapeRect.top) {
					canvas.drawPath(createLinePath(cs.values[i] - majorLength, cs.percentages[i], cs.values[i], cs.percentages[i]), paint);
				}
			}
			break;
		default:
			break;
		}
		// Minor ticks follow the same rules with the shorter minorLength, at the minor division
		// positions.
		switch (cs.yLabelPosition) {
		case Cross:
			for (int i = 0; i < cs.angles.length; i++) {
				if ((float) cs.offsets[i] <= shapeRect.bottom && (float) cs.offsets[i] >= shapeRect.top) {
					canvas.drawPath(createLinePath(cs.angles[i] - minorLength, cs.offsets[i], cs.angles[i] + minorLength, cs.offsets[i]), paint);
				}
			}
			break;
		case In:
			for (int i = 0; i < cs.angles.length; i++) {
				if ((float) cs.offsets[i] <= shapeRect.bottom && (float) cs.offsets[i] >= shapeRect.top) {
					canvas.drawPath(createLinePath(cs.angles[i], cs.offsets[i], cs.angles[i] + minorLength, cs.offsets[i]), paint);
				}
			}
			break;
		case Out:
			for (int i = 0; i < cs.angles.length; i++) {
				if ((float) cs.offsets[i] <= shapeRect.bottom && (float) cs.offsets[i] >= shapeRect.top) {
					canvas.drawPath(createLinePath(cs.angles[i] - minorLength, cs.offsets[i], cs.angles[i], cs.offsets[i]), paint);
				}
			}
			break;
		default:
			break;
		}
		// The axis line spans the full plot height at the x of the first major tick, which
		// computeValueAxis moved to the category crossing point.
		canvas.drawPath(createLinePath((float) cs.values[0], shapeRect.bottom, (float) cs.values[0], shapeRect.top), paint);
	}

	/**
	 * Draws the category axis from computeCategoryAxis coordinates: major ticks at the tickCount+1
	 * column boundaries, minor ticks at half-column positions, and a horizontal axis line. The
	 * stroke fallback and the early exit when no stroke resolves work as in drawHorizontalMarkers.
	 */
	public void drawVerticalMarkers(ChartShape group, Canvas canvas, ChartFrames cs) {
		if ((shapeRect == null) || (group.getCategories().size() == 0)) {
			return;
		}
		ParagraphStyleGetter axisLine = group.getCategoryAxis().getAxisLine();
		if (axisLine == null) {
			GradientPosition gp = group.getGradientPosition();
			if (gp != null) {
				axisLine = new ChartStyle(gp.getValue()).getFillStyle().resolve(getShapeContext().getTheme());
			}
		}
		if (axisLine == null) {
			return;
		}
		Paint paint = new Paint();
		applyStroke(paint, axisLine);
		float minorLength;
		float majorLength;
		// Screen y grows downward, so In (y minus the length) points up for a MinMax value axis. A
		// MaxMin value axis measures the axis height from the top, and its negative lengths flip
		// both In and Out.
		switch (group.getValueAxis().getScaleCalculator().getScaleType()) {
		case MinMax:
			minorLength = 6;
			majorLength = 8;
			break;
		case MaxMin:
			minorLength = -6;
			majorLength = -8;
			break;
		default:
			minorLength = 6;
			majorLength = 8;
			break;
		}
		switch (cs.zLabelPosition) {
		case Cross:
			for (int i = 0; i < cs.columnY.length; i++) {
				canvas.drawLine((float) cs.columnX[i], (float) cs.columnY[i] - majorLength, (float) cs.columnX[i], (float) (cs.columnY[i] + majorLength), paint);
			}
			break;
		case In:
			for (int i = 0; i < cs.columnY.length; i++) {
				canvas.drawLine((float) cs.columnX[i], (float) cs.columnY[i], (float) cs.columnX[i], (float) (cs.columnY[i] - majorLength), paint);
			}
			break;
		case Out:
			for (int i = 0; i < cs.columnY.length; i++) {
				canvas.drawLine((float) cs.columnX[i], (float) cs.columnY[i], (float) cs.columnX[i], (float) (cs.columnY[i] + majorLength), paint);
			}
			break;
		default:
			break;
		}
		switch (cs.dataLabelPosition) {
		case Cross:
			for (int i = 0; i < cs.halfY.length; i++) {
				canvas.drawLine((float) cs.halfX[i], (float) cs.halfY[i] - minorLength, (float) cs.halfX[i], (float) (cs.halfY[i] + minorLength), paint);
			}
			break;
		case In:
			for (int i = 0; i < cs.halfY.length; i++) {
				canvas.drawLine((float) cs.halfX[i], (float) cs.halfY[i], (float) cs.halfX[i], (float) (cs.halfY[i] - minorLength), paint);
			}
			break;
		case Out:
			for (int i = 0; i < cs.halfY.length; i++) {
				canvas.drawLine((float) cs.halfX[i], (float) cs.halfY[i], (float) cs.halfX[i], (float) (cs.halfY[i] + minorLength), paint);
			}
			break;
		default:
			break;
		}
		// The axis line spans the plot width at the height where the category axis crosses the
		// value axis; every columnY entry holds that same height.
		canvas.drawPath(createLinePath(shapeRect.left, (float) cs.columnY[0], shapeRect.right, (float) cs.columnY[0]), paint);
	}

	/**
	 * Draws the value axis's major gridlines as horizontal lines across the plot at each
	 * percentages entry. An explicit style is used only when the major gridline properties differ
	 * from the parser defaults; otherwise the chart style's alternate fill style is used, and with
	 * neither nothing is drawn. The paint is kept in the frames as valueMajorGridPaint.
	 */
	public void drawRowGridlines(ChartShape group, Canvas canvas, ChartFrames cs) {
		if ((shapeRect == null) || !group.getValueAxis().hasMajorGridlines()) {
			return;
		}
		ParagraphStyleGetter gridline = null;
		if (!group.getValueAxis().getMajorGridlines().equals(AttributeValueParser.defaultProps)) {
			gridline = group.getValueAxis().getMajorGridline();
		}
		if (gridline == null) {
			GradientPosition gp = group.getGradientPosition();
			if (gp != null) {
				gridline = new ChartStyle(gp.getValue()).getFillStyleAlt().resolve(getShapeContext().getTheme());
			}
		}
		if (gridline != null) {
			cs.valueMajorGridPaint = new Paint();
			applyStroke(cs.valueMajorGridPaint, gridline);
			for (int i = 0; i < cs.percentages.length; i++) {
				canvas.drawPath(createLinePath(shapeRect.left, (float) cs.percentages[i], shapeRect.right, (float) cs.percentages[i]), cs.valueMajorGridPaint);
			}
		}
	}

	/**
	 * Draws the value axis's minor gridlines at the offsets positions, gated on hasMinorGridlines.
	 * The style is chosen as in drawRowGridlines but falls back to the chart style's effect style.
	 * On a log axis every minor line is drawn.
	 */
	public void drawMajorGridlines(ChartShape group, Canvas canvas, ChartFrames cs) {
		if ((shapeRect == null) || !group.getValueAxis().hasMinorGridlines()) {
			return;
		}
		ParagraphStyleGetter gridline = null;
		if (!group.getValueAxis().getMinorGridlines().equals(AttributeValueParser.defaultProps)) {
			gridline = group.getValueAxis().getMinorGridline();
		}
		if (gridline == null) {
			GradientPosition gp = group.getGradientPosition();
			if (gp != null) {
				gridline = new ChartStyle(gp.getValue()).getEffectStyle().resolve(getShapeContext().getTheme());
			}
		}
		if (gridline != null) {
			cs.valueMinorGridPaint = new Paint();
			applyStroke(cs.valueMinorGridPaint, gridline);
			Double base = ((AxisRange) group.getValueAxis().getAxisScale(group.getSeriesData())).getLogBase();
			for (int i = 0; i < cs.offsets.length; i++) {
				// For example, ten minor positions on a linear axis skip indices 0 and 5 and draw
				// eight lines.
				if (base == null) {
					// on a linear axis every fifth minor line coincides with a major one
					if (i % 5 != 0) {
						canvas.drawPath(createLinePath(shapeRect.left, (float) cs.offsets[i], shapeRect.right, (float) cs.offsets[i]), cs.valueMinorGridPaint);
					}
				} else {
					canvas.drawPath(createLinePath(shapeRect.left, (float) cs.offsets[i], shapeRect.right, (float) cs.offsets[i]), cs.valueMinorGridPaint);
				}
			}
		}
	}

	/**
	 * Draws the category axis's major gridlines as vertical lines at all tickCount+1 column
	 * boundaries, including both plot edges, styled as in drawRowGridlines.
	 */
	public void drawColumnGridlines(ChartShape group, Canvas canvas, ChartFrames cs) {
		if ((shapeRect == null) || !group.getCategoryAxis().hasMajorGridlines()) {
			return;
		}
		ParagraphStyleGetter gridline = null;
		if (!group.getCategoryAxis().getMajorGridlines().equals(AttributeValueParser.defaultProps)) {
			gridline = group.getCategoryAxis().getMajorGridline();
		}
		if (gridline == null) {
			GradientPosition gp = group.getGradientPosition();
			if (gp != null) {
				gridline = new ChartStyle(gp.getValue()).getFillStyleAlt().resolve(getShapeContext().getTheme());
			}
		}
		if (gridline != null) {
			cs.categoryMajorGridPaint = new Paint();
			applyStroke(cs.categoryMajorGridPaint, gridline);
			for (int i = 0; i < cs.columnX.length; i++) {
				canvas.drawPath(createLinePath((float) cs.columnX[i], shapeRect.bottom, (float) cs.columnX[i], shapeRect.top), cs.categoryMajorGridPaint);
			}
		}
	}

	/**
	 * Draws the category axis's minor gridlines at halfX, in half-column steps from the left edge.
	 * Even indices fall on column boundaries and odd ones on column centres. halfX has 2·tickCount
	 * entries, so the right edge is not included. The fallback style is the chart style's effect
	 * style.
	 */
	public void drawMinorGridlines(ChartShape group, Canvas canvas, ChartFrames cs) {
		if ((shapeRect == null) || !group.getCategoryAxis().hasMinorGridlines()) {
			return;
		}
		ParagraphStyleGetter gridline = null;
		if (!group.getCategoryAxis().getMinorGridlines().equals(AttributeValueParser.defaultProps)) {
			gridline = group.getCategoryAxis().getMinorGridline();
		}
		if (gridline == null) {
			GradientPosition gp = group.getGradientPosition();
			if (gp != null) {
				gridline = new ChartStyle(gp.getValue()).getEffectStyle().resolve(getShapeContext().getTheme());
			}
		}
		if (gridline != null) {
			cs.categoryMinorGridPaint = new Paint();
			applyStroke(cs.categoryMinorGridPaint, gridline);
			for (int i = 0; i < cs.halfX.length; i++) {
				canvas.drawPath(createLinePath((float) cs.halfX[i], shapeRect.bottom, (float) cs.halfX[i], shapeRect.top), cs.categoryMinorGridPaint);
			}
		}
	}

	/**
	 * Draws each series as an open polyline through its computed points, after all axes so the
	 * lines stay on top. The paint array is sized by cs.seriesCount but filled from the series
	 * list, so the two counts must match.
	 */
	public void drawSeriesLines(ChartShape group, Canvas canvas, ChartFrames cs) {
		if (shapeRect == null) {
			return;
		}
		Paint[] paint = new Paint[cs.seriesCount];
		GradientPosition gp = group.getGradientPosition();
		ChartStyleProvider style = null;
		if (gp != null) {
			style = new ChartStyle(gp.getValue());
		}

		SeriesData ch = group.getSeriesData();
		int ptcount = ch.getMaxPointCount();
		List<Series> ss = ch.getSeries(); //list with series
		for (int i = 0; i < ss.size(); i++) {
			Series s = ss.get(i);
			int y = s.getIndex();
			Fill fill = s.getFill();

			paint[i] = new Paint();
			paint[i].setAntiAlias(true);
			paint[i].setStyle(Paint.Style.STROKE);
			if ((fill != null)) {
				FillPainter fp = new FillPainter();
				ColorResolver theme = this.getStyle();
				fp.applyFill(paint[i], fill, theme, shapeRect.width(), shapeRect.height(), getShapeContext().diagram(), getViewport());
			} else {
				if (style != null) {
					FillPainter fp = new FillPainter();
					ColorResolver theme = this.getStyle();
					fp.applyFill(paint[i], style.getSeriesFillStyle(y, ptcount), getShapeContext().getTheme(), theme, shapeRect.width(), shapeRect.height(), getShapeContext().diagram(), getViewport());
				}
			}
			ParagraphStyleGetter outline = s.getOutline();
			if (outline == null) {
				if (style != null) {
					style.getSeriesLineStyle(y, ptcount).resolve(this.getShapeContext().getTheme());
				}
				paint[i].setStrokeWidth(getViewport().toScaledPixelsDeprecated(28448));
			} else {
				paint[i].setStrokeWidth(getViewport().toScaledPixelsDeprecated(outline.getAnchor()));
			}
		}

		Path[] paths = new Path[cs.seriesCount];
		for (int i = 0; i < cs.seriesCount; i++) {
			paths[i] = new Path();
			// Points stop at the shorter of the category count and the series' own row, so values
			// past the label list are not drawn. An empty row yields an empty path.
			for (int j = 0; j < Math.min(cs.pointCount, cs.pointX[i].length); j++) {
				if (j == 0) {
					paths[i].moveTo((float) cs.pointX[i][j], (float) cs.pointY[i][j]);
				} else {
					paths[i].lineTo((float) cs.pointX[i][j], (float) cs.pointY[i][j]);
				}
			}
			canvas.drawPath(paths[i], paint[i]);
		}
	}

	/**
	 * Fills the value-axis geometry in cs: the y positions of major (percentages) and minor
	 * (offsets) divisions and their shared x (values, angles). It also allocates pointX and pointY
	 * sized to the value matrix for computeCategoryAxis to fill. Tick mark styles are overwritten
	 * only when the axis defines them. The method returns without touching cs when there is no
	 * plot rectangle or no series.
	 */
	public void computeValueAxis(ChartShape group, ChartFrames cs) {
		if ((shapeRect == null) || (group.getSeries().size() == 0)) {
			return;
		}

		ValueAxis axisOptions = group.getValueAxis();
		if (axisOptions.getMajorTickMark() != null){
			cs.xLabelPosition = axisOptions.getMajorTickMark();
		}
		if (axisOptions.getMinorTickMark() != null){
			cs.yLabelPosition = axisOptions.getMinorTickMark();
		}
		AxisRange axis = (AxisRange) axisOptions.getAxisScale(group.getSeriesData());
		double[][] pointCoords = group.getSeriesData().getValueMatrix();
		cs.seriesCount = pointCoords.length;
		cs.pointX = new double[cs.seriesCount][];
		cs.pointY = new double[cs.seriesCount][];
		// Each series gets arrays as long as its own value row, empty when it has no values.
		for (int i = 0; i < pointCoords.length; i++){
			cs.pointX[i] = new double[pointCoords[i].length];
			cs.pointY[i] = new double[pointCoords[i].length];
		}
		List<Double> majorDividersPos = axis.getMajorValues();
		List<Double> minorDividersPos = axis.getMinorValues();
		Double base = axis.getLogBase();
		CategoryAxis fellowAxisOptions = group.getCategoryAxis();

		// The category count comes from the longest label row. fellowAxisCross is the crossing
		// value the value axis reports for this data, used below to place the axis horizontally.
		int fellowAxisTickCount = group.getSeriesData().getLongestLabels().length;
		double fellowAxisCross = axisOptions.getCrossValue(group.getSeriesData());
		// MinMax lays divisions upward from shapeRect.bottom and MaxMin downward from
		// shapeRect.top. Other scale types do not assign the four division arrays in this call.
		switch (axisOptions.getScaleCalculator().getScaleType()) {
		case MinMax:
			if (base == null) {
				// Linear case: major and minor divisions are spread evenly over the plot height.
				// For example, height 200 and five major values give stepX = 50, so the majors sit
				// at bottom, bottom-50, and so on up to top.
				double stepY = (shapeRect.bottom - shapeRect.top) / (minorDividersPos.size() - 1);
				double stepX = (shapeRect.bottom - shapeRect.top) / (majorDividersPos.size() - 1);

				//dividers coords--------------------------------
				cs.angles = new double[minorDividersPos.size()];
				cs.offsets = new double[minorDividersPos.size()];
				
				for (int i = 0; i< minorDividersPos.size(); i++) {
					cs.angles[i] = shapeRect.left;
					cs.offsets[i] = shapeRect.bottom - i * stepY;
				}

				//gridlines and marks spacing-------------------------------------
				cs.values = new double[majorDividersPos.size()];
				cs.percentages = new double[majorDividersPos.size()];
				for (int i = 0; i< majorDividersPos.size(); i++) {
					cs.values[i] = shapeRect.left;
					cs.percentages[i] = shapeRect.bottom - i * stepX;
				}
			} else {
				// Log case: the majors stay evenly spaced, one step per major division, and each
				// minor value v sits log_base(v) steps above the bottom, which puts 1 at the
				// bottom. For example, base 10, majors 1, 10 and 100 and height 200 give stepX =
				// 100, so v = 20 lands about 130 px up.
				double stepX = (shapeRect.bottom - shapeRect.top) / (majorDividersPos.size() - 1);

				//dividers coords--------------------------------
				cs.angles = new double[minorDividersPos.size()];
				cs.offsets = new double[minorDividersPos.size()];
				for (int i = 0; i < minorDividersPos.size(); i++) {
					cs.angles[i] = shapeRect.left;
					double coeff = Math.log10(minorDividersPos.get(i)) / Math.log10(base);
					cs.offsets[i] = shapeRect.bottom - stepX * coeff;
				}

				cs.values = new double[majorDividersPos.size()];
				cs.percentages = new double[majorDividersPos.size()];
				for (int i = 0; i < majorDividersPos.size(); i++) {
					cs.values[i] = shapeRect.left;
					cs.percentages[i] = shapeRect.bottom - i * stepX;
				}
			}
			break;
		case MaxMin:
			if (base == null) {
				double stepY = (shapeRect.bottom - shapeRect.top) / (minorDividersPos.size() - 1);
				double stepX = (shapeRect.bottom - shapeRect.top) / (majorDividersPos.size() - 1);

				//dividers coords--------------------------------
				cs.angles = new double[minorDividersPos.size()];
				cs.offsets = new double[minorDividersPos.size()];
				for (int i = 0; i < minorDividersPos.size(); i++) {
					cs.angles[i] = shapeRect.left;
					// Mirrored: the first division is at the top and later ones move down by the
					// same steps.
					cs.offsets[i] = shapeRect.top + i * stepY;
				}
				
				cs.values = new double[majorDividersPos.size()];
				cs.percentages = new double[majorDividersPos.size()];
				for (int i = 0; i < majorDividersPos.size(); i++) {
					cs.values[i] = shapeRect.left;
					cs.percentages[i] = shapeRect.top + i * stepX;
				}
			} else {
				double stepX = (shapeRect.bottom - shapeRect.top) / (majorDividersPos.size() - 1);

				//dividers coords--------------------------------
				cs.angles = new double[minorDividersPos.size()];
				cs.offsets = new double[minorDividersPos.size()];
				for (int i = 0; i < minorDividersPos.size(); i++) {
					cs.angles[i] = shapeRect.left;
					double coeff = Math.log10(minorDividersPos.get(i)) / Math.log10(base);
					cs.offsets[i] = stepX * coeff + shapeRect.top;
				}

				cs.values = new double[majorDividersPos.size()];
				cs.percentages = new double[majorDividersPos.size()];
				for (int i = 0; i < majorDividersPos.size(); i++) {
					cs.values[i] = shapeRect.left;
					cs.percentages[i] = shapeRect.top + i * stepX;
				}
			}
			break;		
		}

		double stepX;
		// Horizontal placement follows the category axis direction. For MinMax, a crossing value
		// of 0 keeps the axis at the left edge; otherwise the value is capped at tickCount + 1 and
		// the axis moves (cross - 1) columns right. For example, width 300, three categories and
		// cross 2 give stepX = 100 and the axis at left + 100.
		switch (fellowAxisOptions.getScaleCalculator().getScaleType()) {
		case MinMax:
			if (fellowAxisCross == 0) {
				break;
			} else if (fellowAxisCross > (fellowAxisTickCount + 1)) {
				fellowAxisCross = (fellowAxisTickCount + 1);
			}
			stepX = (shapeRect.width()) / fellowAxisTickCount;

			//gridlines, marks and labels spacing calculating---------------------------
			for (int i = 0; i < cs.values.length; i++) {
				cs.values[i] = cs.values[i] + (fellowAxisCross - 1) * stepX;
			}
			for (int i = 0; i < cs.angles.length; i++) {
				cs.angles[i] = cs.angles[i] + (fellowAxisCross - 1) * stepX;
			}
			break;
		case MaxMin:
			// MaxMin measures from the right edge: cross 0 puts the axis at shapeRect.right and
			// cross c at right - (c - 1)·stepX, with the same cap.
			stepX = (shapeRect.width()) / fellowAxisTickCount;

			//gridlines, marks and labels spacing calculating---------------------------
			for (int i = 0; i < cs.values.length; i++) {
				if (fellowAxisCross == 0) {
					cs.values[i] = shapeRect.right;
				} else {
					if (fellowAxisCross > (fellowAxisTickCount + 1)) {
						fellowAxisCross = (fellowAxisTickCount + 1);
					}
					cs.values[i] = shapeRect.right - (fellowAxisCross - 1) * stepX;
				}
			}
			for (int i = 0; i < cs.angles.length; i++) {
				if (fellowAxisCross == 0) {
					cs.angles[i] = shapeRect.right;
				} else {
					if (fellowAxisCross > (fellowAxisTickCount + 1)) {
						fellowAxisCross = (fellowAxisTickCount + 1);
					}
					cs.angles[i] = shapeRect.right - (fellowAxisCross - 1) * stepX;
				}
			}
			break;
		}
	}

	/**
	 * Fills the category geometry and the series points: column boundaries (columnX, columnY),
	 * half-column positions (halfX, halfY), and pointX and pointY for every series value. It
	 * depends on computeValueAxis having allocated the point arrays in the same frames. The axis
	 * height comes from the category axis's crossing value projected onto the value scale.
	 */
	public void computeCategoryAxis(ChartShape group, ChartFrames cs) {
		if ((shapeRect == null) || (group.getCategories().size() == 0)) {
			return;
		}

		CategoryAxis axisOptions = group.getCategoryAxis(); 
		String[] labels = group.getSeriesData().getLongestLabels();
		cs.pointCount = labels.length;
		int tickCount = labels.length;
		int tickSkip = axisOptions.getTickSkip();
		if (axisOptions.getMajorTickMark() != null){
			cs.zLabelPosition = axisOptions.getMajorTickMark();
		}
		if (axisOptions.getMinorTickMark() != null){
			cs.dataLabelPosition = axisOptions.getMinorTickMark();
		}
		
		ValueAxis fellowAxisOptions = group.getValueAxis();
		double[][] pointCoords = group.getSeriesData().getValueMatrix();

		double fellowAxisCross = axisOptions.getCrossValue(group.getSeriesData());
		AxisRange fellowAxis = (AxisRange) fellowAxisOptions.getAxisScale(group.getSeriesData());
		Double fellowAxisBase = fellowAxis.getLogBase();

		// Columns are equal slices of the plot width. tickCount + 1 boundaries exist.
		double stepX = (shapeRect.width()) / tickCount;
		double spaceX = stepX / 2;
	
		//full columns coords
		cs.columnX = new double[tickCount + 1];
		cs.columnY = new double[tickCount + 1];
		for (int i = 0; i < tickCount + 1; i++) {
			cs.columnX[i] = shapeRect.left + stepX * i;
			cs.columnY[i] = shapeRect.bottom;
		}
		//col's halves coords
		cs.halfX = new double[tickCount * 2];
		cs.halfY = new double[tickCount * 2];
		for (int i=0; i < tickCount * 2; i++) {
			cs.halfX[i] = shapeRect.left + spaceX * i;
			cs.halfY[i] = shapeRect.bottom;
		}
		
		switch (fellowAxisOptions.getScaleCalculator().getScaleType()) {
		case MinMax:
			// Linear MinMax: a value v maps to bottom - (v - min)/(max - min)·height. For example,
			// min 0, max 100 and height 200 put v = 25 at 50 px above the bottom. The axis line
			// and ticks go to the crossing value's height.
			if (fellowAxisBase == null) {
				double fellowAxisMax = fellowAxisOptions.getAxisScale(group.getSeriesData()).getMax();
				double fellowAxisMin = fellowAxisOptions.getAxisScale(group.getSeriesData()).getMin();

				//full columns coords
				double column = (fellowAxisCross - fellowAxisMin) / (fellowAxisMax - fellowAxisMin) * shapeRect.height();
				for (int i = 0; i < cs.columnY.length; i++) {
					cs.columnY[i] = shapeRect.bottom - column;
				}

				//col's halves coords
				for (int i = 0; i < cs.halfY.length; i++) {
					cs.halfY[i] = shapeRect.bottom - column;
				}

				//points coords--------------------------------------------------
				for (int i = 0; i < cs.pointY.length; i++) {
					for (int j = 0; j < cs.pointY[i].length; j++) {
						column = (pointCoords[i][j] - fellowAxisMin) / (fellowAxisMax - fellowAxisMin) * shapeRect.height();
						cs.pointY[i][j] = shapeRect.bottom - column;
					}
				}
			} else {
				// Log case: one stepY per major division, and v sits log_base(v) steps above the
				// bottom, as in computeValueAxis. A crossing value of 0 is replaced by 1 because
				// log 0 is undefined, which puts the axis at the bottom.
				double stepY = shapeRect.height() / (fellowAxis.getMajorValues().size() - 1);
				double coeff = Math.log10(fellowAxisCross == 0 ? 1 : fellowAxisCross) / Math.log10(fellowAxisBase);

				//full columns coords
				for (int i = 0; i < cs.columnY.length; i++) {
					cs.columnY[i] = shapeRect.bottom - coeff * stepY;
				}

				//col's halves coords
				for (int i = 0; i < cs.halfY.length; i++) {
					cs.halfY[i] = shapeRect.bottom - coeff * stepY;
				}

				//points coords--------------------------------------------------
				for (int i = 0; i < cs.pointY.length; i++) {
					for (int j = 0; j < cs.pointY[i].length; j++) {
						coeff = Math.log10(pointCoords[i][j]) / Math.log10(fellowAxisBase);
						cs.pointY[i][j] = shapeRect.bottom - coeff * stepY;
					}
				}
			}
			break;
		case MaxMin:
			// MaxMin mirrors both projections from the top: min maps to shapeRect.top and larger
			// values move down.
			if (fellowAxisBase == null) {
				double fellowAxisMax = fellowAxisOptions.getAxisScale(group.getSeriesData()).getMax();
				double fellowAxisMin = fellowAxisOptions.getAxisScale(group.getSeriesData()).getMin();

				//full columns coords
				double column = (fellowAxisCross - fellowAxisMin) / (fellowAxisMax - fellowAxisMin) * shapeRect.height();
				for (int i = 0; i < cs.columnY.length; i++) {
					cs.columnY[i] = shapeRect.top + column;
				}

				//col's halves coords
				for (int i = 0; i < cs.halfY.length; i++) {
					cs.halfY[i] = shapeRect.top + column;
				}
				
				//points coords--------------------------------------------------
				for (int i=0; i<cs.pointY.length; i++) {
					for (int j = 0; j < cs.pointY[i].length; j++) {
						column = (pointCoords[i][j] - fellowAxisMin) / (fellowAxisMax - fellowAxisMin) * shapeRect.height();
						cs.pointY[i][j] = shapeRect.top + column;
					}
				}
			} else {
				double stepY = shapeRect.height() / (fellowAxis.getMajorValues().size() - 1);
				double coeff = Math.log10(fellowAxisCross == 0 ? 1 : fellowAxisCross) / Math.log10(fellowAxisBase);

				//full columns coords
				for(int i=0; i<cs.columnY.length; i++) {
					cs.columnY[i] = shapeRect.top + coeff * stepY;
				}

				//col's halves coords
				for (int i = 0; i < cs.halfY.length; i++) {
					cs.halfY[i] = shapeRect.top + coeff * stepY;
				}

				//points coords--------------------------------------------------
				for (int i=0; i<cs.pointY.length; i++) {
					for (int j = 0; j < cs.pointY[i].length; j++) {
						coeff = Math.log10(pointCoords[i][j]) / Math.log10(fellowAxisBase);
						cs.pointY[i][j] = shapeRect.top + coeff * stepY;
					}
				}
			}
			break;
		}
		// Each point sits in the middle of its column. With stepX 100, MinMax gives x = left+50,
		// left+150 and left+250, while MaxMin gives right-50, right-150 and so on, which reverses
		// the category order.
		double numberSpacing = stepX / 2;
		switch (axisOptions.getScaleCalculator().getScaleType()) {
		case MinMax:
			//points coords--------------------------------------------------
			for (int i = 0; i < cs.pointX.length; i++) {
				for (int j = 0; j < cs.pointX[i].length; j++) {
					cs.pointX[i][j] = shapeRect.left + numberSpacing + stepX * j;
				}
			}
			break;
		case MaxMin:
			//points coords--------------------------------------------------
			for (int i=0; i<cs.pointX.length; i++) {
				for (int j = 0; j < cs.pointX[i].length; j++) {
					cs.pointX[i][j] = shapeRect.right - numberSpacing - stepX * j;
				}
			}
			break;
		}
	}

	/**
	 * Writes each major value beside its major tick, formatted as measureValueAxisWidth measures
	 * it. The label index also indexes values and percentages, which computeValueAxis built from
	 * the same major value list. Each baseline sits a quarter of the font spacing below its tick.
	 */
	public void drawValueLabels(ChartShape group, Canvas canvas, ChartFrames cs) {
		if ((shapeRect == null) || (group.getValueAxis() == null)) {
			return;
		}
		
		applyTextProperties(group.getValueAxis().getTextProperties());	
		ValueAxis options = group.getValueAxis();
		int sign;
		switch (group.getCategoryAxis().getScaleCalculator().getScaleType()) {
		case MinMax:
			sign = 1;
			break;
		case MaxMin:
			sign = -1;
			break;
		default:
			sign = 1;
			break;
		}

		AxisRange overlap = (AxisRange) options.getAxisScale(group.getSeriesData());
		List<Double> labels = overlap.getMajorValues();
		// For a MinMax category axis the label ends 10 px left of the axis: x = values - width -
		// 10, so a 30 px label at x 100 starts at 60. For MaxMin, sign -1 gives x = values + width
		// + 10, which is 140 in the same case, to the right of the axis.
		float offset = sign*10;
		for (int i = 0; i < labels.size(); i++){
			double number = labels.get(i);
			int number_lowerAcc = (int) number;
			float width;
			if (number == number_lowerAcc) {
				width = getViewport().getTextStyle().measureText(String.valueOf(number_lowerAcc));
				float height = getViewport().getTextStyle().getFontSpacing();
				canvas.drawText(String.valueOf(number_lowerAcc), (float)(cs.values[i] - width*sign - offset), height/4 + (float)cs.percentages[i], getViewport().getTextStyle().getPaint());
			} else {
				BigDecimal decimal = BigDecimal.valueOf(number);
				width = getViewport().getTextStyle().measureText(decimal.setScale(3, RoundingMode.DOWN).toString());
				float height = getViewport().getTextStyle().getFontSpacing();
				canvas.drawText(decimal.setScale(3, RoundingMode.DOWN).toString(), (float)(cs.values[i] - width*sign - offset), height/4 + (float)cs.percentages[i], getViewport().getTextStyle().getPaint());
			}
		}
	}

	/**
	 * Centres each category label in its column at x = columnX + (columnWidth - labelWidth)/2, one
	 * font spacing below the axis line for a MinMax value axis or above it for MaxMin. For
	 * example, column width 100 and a 40 px label at columnX 20 start the text at 50.
	 */
	public void drawCategoryLabels(ChartShape group, Canvas canvas, ChartFrames cs) {

		if ((shapeRect == null) || (group.getCategoryAxis() == null)) {
			return;
		}
		
		applyTextProperties(group.getCategoryAxis().getTextProperties());	
		String[] labels = group.getSeriesData().getLongestLabels();
		
		double columnWidth = (shapeRect.right - shapeRect.left) / labels.length;
		int sign;
		switch (group.getValueAxis().getScaleCalculator().getScaleType()) {
		case MinMax:
			sign = 1;
			break;
		case MaxMin:
			sign = -1;
			break;
		default:
			sign = 1;
			break;
		}
		switch (group.getCategoryAxis().getScaleCalculator().getScaleType()) {
		case MinMax:
			for (int i = 0; i < labels.length; i++) {
				// Null category names are skipped.
				if(labels[i] != null){
					float width = getViewport().getTextStyle().measureText(labels[i]);
					float height = getViewport().getTextStyle().getFontSpacing();
					canvas.drawText(labels[i], (float)((columnWidth - width) / 2 + cs.columnX[i]), height*sign + (float)cs.columnY[i], getViewport().getTextStyle().getPaint());
				}
			}
			break;
		case MaxMin:
			// MaxMin categories run right to left: label i goes in column labels.length - 1 - i,
			// matching the reversed point positions from computeCategoryAxis.
			for (int i = 0; i < labels.length; i++) {
				if (labels[i] == null) {
					continue;
				}
				float width = getViewport().getTextStyle().measureText(labels[i]);
				float height = getViewport().getTextStyle().getFontSpacing();
				canvas.drawText(labels[i], (float)((columnWidth - width) / 2 + cs.columnX[labels.length - i - 1]), height*sign + (float)cs.columnY[i], getViewport().getTextStyle().getPaint());
			}
			break;
		}	
	}

	/**
	 * Returns the font spacing of the given text properties, or 0 when none are given. It applies
	 * those properties to the shared text style, so later measurements must apply their own first.
	 */
	private float measureLabelHeight(BulletStyle sp) {
		float length;
		if (sp != null) {
			applyTextProperties(sp);
			length = getViewport().getTextStyle().getFontSpacing();
		} else {
			length = 0; 
		}
		return length;
	}

}
