/*
 * Lays out and paints a pie chart for the first series of its shape's data: a legend box, a square
 * plot area placed beside it, and one filled wedge per category label. The constructor and refresh
 * run the same chain in order: initTextRect, then initListRect fills listRect with the legend box,
 * updateMatrix places the plot square in shapeRect against that box, and initSlices builds the
 * parallel slicePaints and slicePaths arrays from shapeRect. draw paints the base shape, the
 * legend, the text and finally the wedges. Legend swatches reuse the wedge paints, so each
 * category keeps one colour in both places.
 */
package com.lanrobex.office.powerpoint.view.chart;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartStyle;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.view.ScaledExtent;
import com.lanrobex.office.powerpoint.view.BulletTextView;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.fill.FillPainter;

import java.util.List;

/**
 * The Class Pie Chart Node created to Render the Pie Chart Model.
 * 
 */
public class PieLayoutView extends BulletTextView {

	/**
	 * Indexed by category, and entry i colours both wedge i and legend swatch i in drawBullets.
	 */
	private Paint[] slicePaints; // 绘制Pie Slice的Paint
	/**
	 * Same length and order as slicePaints; rebuilt whenever initSlices runs, after shapeRect is
	 * known.
	 */
	private Path[] slicePaths; // 绘制Pie Slice的Path

	public PieLayoutView(Metrics viewport, DiagramContext context,
			LayoutModel layout, ScaledExtent anchor) {
		super(viewport, context, layout, anchor);
		initTextRect();
		initListRect();
		// Must follow initListRect, since the plot square is placed against listRect, and precede
		// initSlices, which reads shapeRect.
		updateMatrix();
		initSlices();
	}

	@Override
	public void refresh() {
		super.refresh();
		// Recomputes in the same order as the constructor so the legend, plot square and wedges
		// all match the new size.
		initTextRect();
		initListRect();
		updateMatrix();
		initSlices();
	}

	public void initSlices() {
		slicePaints = createPaints();
		slicePaths = createPaths();
	}

	@Override
	public void updateMatrix() {
		// A plot layout from the model defers to the superclass; otherwise the plot is a square
		// whose side is the vertical space left after margins of 5.4% of the height.
		if (((LayoutModel) getShape()).getPlotLayout() != null) {
			super.updateMatrix();
		} else {
			float left=0, top=0, right=0, bottom=0;
			float shapeWidth = getWidth();
			float shapeHeight = getHeight();
			if (((LayoutModel) getShape()).getLegend() != null) {
				// Each case keeps the square clear of the legend: Top and Bottom shrink it
				// vertically to end before listRect, while Left and Right shift it sideways with a
				// gap of 8% of the width. A position not listed leaves all four edges at zero.
				switch (((LayoutModel) getShape()).getLegend().getPosition()) {
				case Top:
					top = listRect.bottom + getHeight() * 0.054f;
					bottom = getHeight() * 0.946f;
					left = (shapeWidth - (bottom - top)) / 2;
					right = left + (bottom - top);
					break;
				case TopRight:
				case Right:
					top = getHeight() * 0.054f;
					bottom = getHeight() * 0.946f;
					// TopRight shares the Right layout, so the square ends 8% of the width to the
					// left of the legend.
					right = listRect.left - getWidth() * 0.08f;
					left = right - (bottom - top);
					break;
				case Left:
					top = getHeight() * 0.054f;
					bottom = getHeight() * 0.946f;
					left = listRect.right + getWidth() * 0.08f;
					right = left + (bottom - top);
					break;
				case Bottom:
					bottom = listRect.top - getHeight() * 0.054f;
					top = getHeight() * 0.054f;
					left = (shapeWidth - (bottom - top)) / 2;
					right = left + (bottom - top);
					break;
				}
			} else {
				top = getHeight() * 0.054f;
				bottom = getHeight() * 0.946f;
				// With height 1000 and width 2000, top is 54, bottom 946 and the side 892, so left
				// is 554 and right 1446.
				left = (shapeWidth - (bottom - top)) / 2;
				right = left + (bottom - top);
			}
			shapeRect = new RectF(left, top, right, bottom);

		}
	}

	@Override
	public void initListRect() {
		// With no legend, listRect is left as it was; with a manual layout, the superclass
		// computes it.
		if(((LayoutModel) getShape()).getLegend() != null){
			if (((LayoutModel) getShape()).getLegend().getManualLayout() == null) {
				// Each label is measured in its own entry style, because applyTextProperties
				// changes the shared viewport text style before every measurement.
				String[] paragraphs = ((LayoutModel) getShape()).getSeriesData().getLongestLabels();
				// 计算图例的显示宽度和显示高度
				float sumTextLength = (float) 0.0;
				float maxLegendWidth = (float) 0.0;
				float maxTextHeight = (float) 0.0;
				for (int i = 0; i < paragraphs.length; i++) {
					applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
					sumTextLength += getViewport().getTextStyle().measureText(
							paragraphs[i]);
					if (maxTextHeight < getViewport().getTextStyle().getFontSpacing()) {
						maxTextHeight = getViewport().getTextStyle().getFontSpacing();
					}
					if (maxLegendWidth < getViewport().getTextStyle()
							.measureText(paragraphs[i])) {
						maxLegendWidth = getViewport().getTextStyle().measureText(
								paragraphs[i]);
					}
				}
				// The colour swatch is a square half the tallest font spacing wide; drawBullets
				// uses the same rule.
				float miniWidth = maxTextHeight * (float) 0.5;
				float left = (float) 0.0;
				float top = (float) 0.0;
				float right = (float) 0.0;
				float bottom = (float) 0.0;
				float fullLegendWidth = (float) 0.0;
				float fullLegendHeith = (float) 0.0;
				switch (((LayoutModel) getShape()).getLegend().getPosition()) {
				// Top and Bottom lay entries in one row: all text, one swatch each, a
				// 3.8%-of-width gap before each entry and after the last, and a 2%-of-width gap
				// between each swatch and its text. With 3 entries, 300 px of text, swatch 10 and
				// width 1000 this gives 300 + 30 + 152 + 60 = 542.
				case Top:
					fullLegendWidth = sumTextLength + miniWidth
							* paragraphs.length + getWidth() * (float) 0.038
							* (paragraphs.length + 1) + getWidth()
							* (float) 0.02 * paragraphs.length;
					fullLegendHeith = miniWidth + getHeight()
							* (float) 0.03 * 2;
					// The row sits 3.5% of the height below the top edge and is centred
					// horizontally.
					top = getHeight() * (float) 0.035;
					left = (getWidth() - fullLegendWidth) / 2;
					right = left + fullLegendWidth;
					bottom = top + fullLegendHeith;
					listRect = new RectF(left, top, right, bottom);
					break;
				// The column cases stack the entries, each a swatch plus 8% of the height tall;
				// the width is the swatch, 2% of the width on either side, and the widest label.
				case TopRight:
					fullLegendHeith = miniWidth * paragraphs.length + getHeight()
							* (float) 0.08 * paragraphs.length;
					fullLegendWidth = miniWidth + getWidth() * (float) 0.02 * 2
							+ maxLegendWidth;
					top = getHeight() * (float) 0.035;
					bottom = top + fullLegendHeith;
					// TopRight keeps the column at the top and 2% of the width in from the right
					// edge, whereas Right centres it vertically.
					right = getWidth() - getWidth() * (float) 0.02;
					left = right - fullLegendWidth;
					listRect = new RectF(left, top, right, bottom);
					break;
				case Left:
					fullLegendHeith = miniWidth * paragraphs.length + getHeight()
							* (float) 0.08 * paragraphs.length;
					fullLegendWidth = miniWidth + getWidth() * (float) 0.02 * 2
							+ maxLegendWidth;
					left = getWidth() * (float) 0.02;
					right = left + fullLegendWidth;
					top = (getHeight() - fullLegendHeith) / 2;
					bottom = top + fullLegendHeith;
					listRect = new RectF(left, top, right, bottom);
					break;
				case Right:
					fullLegendHeith = miniWidth * paragraphs.length + getHeight()
							* (float) 0.08 * paragraphs.length;
					fullLegendWidth = miniWidth + getWidth() * (float) 0.02 * 2
							+ maxLegendWidth;
					right = getWidth() - getWidth() * (float) 0.02;
					left = right - fullLegendWidth;
					top = (getHeight() - fullLegendHeith) / 2;
					bottom = top + fullLegendHeith;
					listRect = new RectF(left, top, right, bottom);
					break;
				case Bottom:
					fullLegendWidth = sumTextLength + miniWidth
							* paragraphs.length + getWidth() * (float) 0.038
							* (paragraphs.length + 1) + getWidth()
							* (float) 0.02 * paragraphs.length;
					fullLegendHeith = miniWidth + getHeight()
							* (float) 0.03 * 2;
					// Mirrors Top, sitting 3.5% of the height above the bottom edge.
					bottom = getHeight() - getHeight() * (float) 0.035;
					top = bottom - fullLegendHeith;
					left = (getWidth() - fullLegendWidth) / 2;
					right = left + fullLegendWidth;
					listRect = new RectF(left, top, right, bottom);
					break;

				}
			} else {
				super.initListRect();
			}
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		drawBullets(canvas);
		drawText(canvas);
		// Wedges come last so they overlay the base shape and text.
		drawSlicePaths(canvas);
	}

	public void drawSlicePaths(Canvas canvas) {
		// slicePaths and slicePaints share a length, so one index pairs each path with its paint.
		if (shapeRect != null) {
			for (int i = 0; i < slicePaths.length; i++) {
				canvas.drawPath(slicePaths[i], slicePaints[i]);
			}
		}
	}

	@Override
	public void drawBullets(Canvas canvas) {
		if (listRect != null) {
			// Entries are measured again here, from the category labels, with the same
			// half-font-spacing swatch rule as initListRect, so positions line up inside the box
			// computed there.
			String[] paragraphs = getData().getCategoryLabels();
			float maxLegendWidth = (float) 0.0;
			float maxTextHeight = (float) 0.0;
			for (int i = 0; i < paragraphs.length; i++) {
				applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
				if (maxTextHeight < getViewport().getTextStyle().getFontSpacing()) {
					maxTextHeight = getViewport().getTextStyle().getFontSpacing();
				}
				if (maxLegendWidth < getViewport().getTextStyle().measureText(paragraphs[i])) {
					maxLegendWidth = getViewport().getTextStyle().measureText(paragraphs[i]);
				}
			}
			float rectWidth = maxTextHeight * 0.5f;
			RectF legendRect;
			switch (((LayoutModel) getShape()).getLegend().getPosition()) {
			case Top:
			case Bottom:
				float textTotalWidth = 0.0f;
				for (int i = 0; i < paragraphs.length; i++) {
					applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
					// Swatch i starts after i+1 entry gaps of 3.8% of the width, i swatch-to-text
					// gaps of 2%, the widths of the earlier labels and i swatches; for i = 1,
					// width 1000, a first label of 100 px and swatch 10 that is listRect.left + 76
					// + 20 + 100 + 10.
					legendRect = createRect(
							listRect.left + getWidth() * 0.038f * (i + 1)
									+ getWidth() * 0.02f * i + textTotalWidth
									+ i * rectWidth, listRect.top
									+ getHeight() * 0.03f, rectWidth);
					canvas.drawRect(legendRect, slicePaints[i]);

					// Text starts one swatch plus a 2%-of-width gap after its swatch; the baseline
					// is the middle of the swatch moved down by 5/3 of the descent.
					canvas.drawText(paragraphs[i], listRect.left
							+ getWidth() * 0.038f * (i + 1) + getWidth()
							* 0.02f * i + textTotalWidth + (i + 1) * rectWidth
							+ getWidth() * 0.02f, listRect.top
							+ getHeight() * 0.03f + rectWidth / 2
							+ getViewport().getTextStyle().getMetricsDescent() * 5 / 3,
							getViewport().getTextStyle().getPaint());
					// Added after drawing so the next entry starts past this label, which is
					// measured in this entry's style.
					textTotalWidth += getViewport().getTextStyle().measureText(
							paragraphs[i]);
				}
				break;
			case TopRight:
			case Left:
			case Right:
				for (int i = 0; i < paragraphs.length; i++) {
					// Column entries step down by 12% of the height each, starting 4% below the
					// top of listRect, with the swatch 2% of the width in from the left.
					legendRect = createRect(
							listRect.left + getWidth() * 0.02f, listRect.top
									+ getHeight() * 0.04f + getHeight() * 0.12f
									* i, rectWidth);
					canvas.drawRect(legendRect, slicePaints[i]);
					// Applied after the swatch, since only the label uses the entry's text style.
					applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));

					canvas.drawText(paragraphs[i], listRect.left + rectWidth
							+ getWidth() * 0.02f * 2, listRect.top
							+ getHeight() * 0.04f + getHeight() * 0.12f * i
							+ rectWidth / 2 + getViewport().getTextStyle().getMetricsDescent() * 5
							/ 3, getViewport().getTextStyle().getPaint());
				}
				break;

			}

		}
	}

	/**
	 * @return the data
	 */
	public PieBarSeries getData() {
		// Only the first series of the model is drawn, and it must be a PieBarSeries or the cast
		// throws.
		return (PieBarSeries) ((LayoutModel) getShape()).getSeriesData().getSeries().get(0);
	}

	private Paint[] createPaints() {
		List<?> datapoints = getData().getDataPoints();
		// One paint per category label, so paints, paths and legend entries all share one count.
		Paint[] paints = new Paint[getData().getCategoryLabels().length];
		// 是否需要计算系统提供的颜色风格
		final GradientPosition gradientPos = ((LayoutModel) getShape()).getGradientPosition();
		ChartStyle chartFormat = null;
		// Without a gradient position there is no fallback colour scheme.
		if (gradientPos != null) {
			chartFormat = new ChartStyle(gradientPos.getValue());
		}

		for (int i = 0; i < paints.length; i++) {
			Fill fill = null;
			paints[i] = new Paint(); // 填充Path的各个区域的Paint
			paints[i].setAntiAlias(true);
			// A data point's own fill wins; an index past the data-point list, or a point that
			// findPoint does not return, falls back to the chart style.
			if (datapoints != null && i < datapoints.size()) {
				PieSliceData data = getData().findPoint(i);
				if (data != null) {
					fill = data.getFill();
				}
			}
			FillPainter painter = new FillPainter();
			ColorResolver colorResolver = getStyle();
			if (fill != null) {
				// shapeRect must already be set here, because its size is passed to the fill.
				painter.applyFill(paints[i], fill, colorResolver,
						shapeRect.width(), shapeRect.height(),
						getShapeContext().diagram(), getViewport());
			} else if (chartFormat != null) {
				// Fallback picks the series style for index i out of the total count; when neither
				// source applies, the paint keeps its defaults apart from anti-aliasing.
				painter.applyFill(paints[i],
						chartFormat.getSeriesFillStyle(i, paints.length),
						this.getShapeContext().getTheme(), colorResolver,
						shapeRect.width(), shapeRect.height(),
						getShapeContext().diagram(), this
								.getViewport());
			}
		}
		return paints;
	}
	
	private Path[] createPaths() {
		PieBarSeries data = getData();
		// The start angle is added to 270, the top of the circle in canvas angles, where 0 points
		// right and angles grow clockwise.
		int startAngle = ((PieNodeView) getShape()).getStartAngle();
		int dist = data.getFormatIndex();
		float shapeCenterX = (shapeRect.left + shapeRect.right) / 2; // 矩形的中心点X坐标
		float shapeCenterY = (shapeRect.top + shapeRect.bottom) / 2; // 矩形的中心点Y坐标
		// getFormatIndex is taken as a percentage that shrinks the pie: an 892 by 892 square with
		// value 10 gives 446 × 0.9 = 401.4.
		float radius = (shapeRect.width() + shapeRect.height()) / 4
				* (1 - (float) dist / 100);
		// getValues must hold at least as many entries as there are category labels, because both
		// are read with the same index.
		Path[] paths = new Path[getData().getCategoryLabels().length];
		double[] doubleDatas = data.getValues();

		// 计算全部数值相加的结果
		double sumData = (double) 0.0;
		float[] nextPoint = new float[2];

		for (int i = 0; i < doubleDatas.length; i++) {
			sumData += doubleDatas[i];
		}
		float startArc = (float) 0.0;
		// 初始化Path的路径
		for (int i = 0; i < paths.length; i++) {
			paths[i] = new Path();

			// Each sweep is that slice's share of the total times 360, so values 1, 1 and 2 give
			// 90, 90 and 180.
			float sweepAngle = toSweepAngle(doubleDatas[i], sumData);
			if (i == 0) {
				paths[i].moveTo(shapeCenterX, shapeCenterY);
				// Slice 0 opens at (startAngle + 270) mod 360, so a startAngle of 30 gives 300.
				float[] pos = getArcPoint(shapeCenterX, shapeCenterY,
						radius, (startAngle + 270) % 360);
				startArc = (startAngle + 270) % 360;

				paths[i].lineTo(pos[0], pos[1]);
				// The arc follows shapeRect itself; transformSlice later scales the whole path
				// about the centre.
				paths[i].arcTo(shapeRect, startArc, sweepAngle);
				paths[i].lineTo(shapeCenterX, shapeCenterY);
			} else {
				paths[i].moveTo(shapeCenterX, shapeCenterY);
				// Later slices start at the end point of the previous slice, kept in nextPoint.
				paths[i].lineTo(nextPoint[0], nextPoint[1]);
				paths[i].arcTo(shapeRect, startArc, sweepAngle);
				paths[i].lineTo(shapeCenterX, shapeCenterY);
			}
			// 对散切进行处理
			transformSlice(data.findPoint(i), paths[i],
					radius, (sweepAngle / 2 + startArc) % 360, dist);
			// The running start angle wraps into 0 to 360, and its point on the circle becomes the
			// start of the next slice.
			startArc = (startArc + sweepAngle) % 360;
			nextPoint = getArcPoint(shapeCenterX, shapeCenterY, radius,
					startArc);
		}
		return paths;
	}

	private float[] getArcPoint(float shapeCenterX, float shapeCenterY,
			float radius, float angleArc) {
		float[] pos = new float[2];
		// Each quadrant is handled with a reference angle, which works out to centre + radius·(cos
		// a, sin a) with y growing downward; an angle outside 0 to 360 matches no branch and
		// returns (0, 0).
		if (0f <= angleArc && angleArc < 90f) {
			pos[0] = (float) (shapeCenterX + radius
					* Math.cos(Math.toRadians(angleArc)));
			pos[1] = (float) (shapeCenterY + radius
					* Math.sin(Math.toRadians(angleArc)));
		} else if (90f <= angleArc && angleArc < 180f) {
			pos[0] = (float) (shapeCenterX - radius
					* Math.cos(Math.toRadians(180f - angleArc)));
			pos[1] = (float) (shapeCenterY + radius
					* Math.sin(Math.toRadians(180f - angleArc)));
		} else if (180f <= angleArc && angleArc < 270f) {
			pos[0] = (float) (shapeCenterX - radius
					* Math.cos(Math.toRadians(angleArc - 180f)));
			pos[1] = (float) (shapeCenterY - radius
					* Math.sin(Math.toRadians(angleArc - 180f)));
		} else if (270f <= angleArc && angleArc <= 360f) {
			pos[0] = (float) (shapeCenterX + radius
					* Math.cos(Math.toRadians(360f - angleArc)));
			pos[1] = (float) (shapeCenterY - radius
					* Math.sin(Math.toRadians(360f - angleArc)));
		}
		return pos;
	}

	/**
	 * 把数值占总和的比例换算成扇形角度
	 * 
	 * @param inValue
	 * @param sumValue
	 * @return
	 */
	private float toSweepAngle(double inValue, double sumValue) {
		// 计算扇形的圆环角度
		return (float) ((inValue / sumValue) * 360);
	}

	/**
	 * 以矩形中心缩放扇形，并沿角度方向平移
	 * 
	 * @param angle
	 * @param radius
	 * @param scale
	 */
	private Matrix createSliceMatrix(float angle, float radius,
			float scale) {
		Matrix matrix = new Matrix();
		// The offset is applied after the scale, so the push along the angle is not shrunk.
		float[] point = getRadialOffset(angle, radius);
		float offectX = point[0];
		float offectY = point[1];
		// Scaling about the centre of shapeRect keeps every wedge on the same centre before the
		// offset.
		matrix.setScale(scale, scale, (shapeRect.left + shapeRect.right) / 2,
				(shapeRect.top + shapeRect.bottom) / 2);
		matrix.postTranslate(offectX, offectY);
		return matrix;
	}

	private float[] getRadialOffset(float angle, float radius) {
		float[] pos = new float[2];
		// Uses the same quadrant scheme as getArcPoint but around the origin, giving a
		// displacement of length radius along angle.
		if (0f <= angle && angle < 90f) {
			pos[0] = (float) (radius * Math.cos(Math.toRadians(angle)));
			pos[1] = (float) (radius * Math.sin(Math.toRadians(angle)));
		} else if (90f <= angle && angle < 180f) {
			pos[0] = -(float) (radius * Math.cos(Math.toRadians(180f - angle)));
			pos[1] = (float) (radius * Math.sin(Math.toRadians(180f - angle)));
		} else if (180f <= angle && angle < 270f) {
			pos[0] = -(float) (radius * Math.cos(Math.toRadians(angle - 180f)));
			pos[1] = -(float) (radius * Math.sin(Math.toRadians(angle - 180f)));
		} else if (270f <= angle && angle <= 360f) {
			pos[0] = (float) (radius * Math.cos(Math.toRadians(360f - angle)));
			pos[1] = -(float) (radius * Math.sin(Math.toRadians(360f - angle)));
		}
		return pos;
	}

	private void transformSlice(PieSliceData index, Path slice, float radius,
			float angle, int dist) {
		// 设置散切
		float distance = 0.0f;

		// A found data point uses its own explosion percentage, and otherwise dist is used; either
		// way it is a percentage of radius, so 20 with radius 401.4 moves the wedge 80.28 outward.
		if (index != null) {
			float explosion = index.getExplosion();
			distance = (float) explosion / 100 * radius;

		} else {
			distance = (float) dist / 100 * radius;
		}
		// Every wedge is scaled by 1 − dist/100 whatever its own explosion, matching the reduced
		// radius from createPaths.
		Matrix m = createSliceMatrix(angle, distance,
				1.0f - (float) dist / 100);
		slice.transform(m);
	}
}
