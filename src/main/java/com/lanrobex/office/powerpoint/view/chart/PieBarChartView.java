/*
 * Draws a chart made of a pie with a stacked bar to its right, plus a legend. The constructor and
 * refresh run the same steps: legend and title rectangles, then the plot rectangle (updateMatrix
 * reads textRect and listRect), then initShapes. initShapes first builds the legend marker paints,
 * then the slice paths, whose split step fills the slice and bar value and point-index arrays that
 * the later slice paints, bar paths and bar paints read. draw paints the base view, the legend,
 * the text, and finally the slices with the bar segments over them.
 */
package com.lanrobex.office.powerpoint.view.chart;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartStyle;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.view.ScaledExtent;
import com.lanrobex.office.powerpoint.view.BulletTextView;
import com.lanrobex.office.powerpoint.view.fill.FillPainter;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

import java.util.ArrayList;
import java.util.List;

public class PieBarChartView extends BulletTextView {

	private Paint[] slicePaints, barOutlinePaints, barFillPaints;
	private Path[] slicePaths, barPaths;
	/**
	 * Values for the pie slices and the bar segments; the last slice is always the sum of every
	 * value moved to the bar.
	 */
	private double[] sliceValues, barValues;
	/**
	 * Source data-point index for each slice or bar segment; -1 marks the combined slice, which
	 * has no single point.
	 */
	private int[] slicePoints, barPoints;

	public PieBarChartView(Metrics paragraphView, DiagramContext shapeContext, LayoutModel shape, ScaledExtent viewport) {
		super(paragraphView, shapeContext, shape, viewport);
		// Order matters: updateMatrix places the plot between textRect and listRect, and
		// initShapes sizes everything from the resulting shapeRect.
		initTextRect();
		initListRect();
		updateMatrix();
		initShapes();
	}

	@Override
	public void refresh() {
		super.refresh();
		initTextRect();
		initListRect();
		updateMatrix();
		initShapes();
	}

	/**
	 * createSlicePaths must run before the three calls after it, because its split step sets
	 * sliceValues, barValues, slicePoints and barPoints; createBarOutlinePaints also reads
	 * slicePaints.length.
	 */
	public void initShapes() {
		barFillPaints = createBarFillPaints();
		slicePaths = createSlicePaths();
		slicePaints = createSlicePaints();
		barPaths = createBarPaths();
		barOutlinePaints = createBarOutlinePaints();
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		drawBullets(canvas);
		drawText(canvas);
		drawFill(canvas);
	}

	@Override
	public void updateMatrix() {
		// A manual plot layout is handled by the superclass; otherwise the plot fills the frame
		// between the title and the legend, inside margins of 5% of the width and 5.4% of the
		// height.
		if (((LayoutModel) this.getShape()).getPlotLayout() != null)
			super.updateMatrix();
		else
			shapeRect = new RectF(getWidth() * 0.05f, textRect != null ? textRect.bottom : getHeight() * 0.054f,
					listRect != null ? listRect.left - getWidth() * 0.05f : getWidth() * 0.95f, getHeight() * 0.946f);
	}

	@Override
	public void initListRect() {
		// A manual legend layout is handled by the superclass; otherwise the legend is a column
		// at the right, vertically centred, sized as drawBullets steps its rows.
		if (((LayoutModel) this.getShape()).getLegend() != null && ((LayoutModel) this.getShape()).getLegend().getManualLayout() != null)
			super.initListRect();
		else if (((LayoutModel) this.getShape()).getLegend() != null) {
			String[] names = getSeries().getCategoryLabels();
			float text_width = 0, text_height = 0;
			for (int i = 0; i < names.length; i++) {
				applyTextProperties(((LayoutModel) this.getShape()).getLegend().getEntryTextStyle(i));
				text_width = Math.max(text_width, this.getViewport().getTextStyle().measureText(names[i]));
				text_height = Math.max(text_height, this.getViewport().getTextStyle().getFontSpacing());
			}
			// Width is the marker (half the tallest line spacing) plus three gaps of 2% of the
			// view width plus the widest name; e.g. width 1000, spacing 20, widest name 120 gives
			// 10 + 60 + 120 = 190. Height is 12% of the view per entry, so 3 entries at height 500
			// give 180, spanning 160 to 340.
			float legend_width = text_height * 0.5f + this.getWidth() * 0.02f * 3 + text_width;
			float legend_height = this.getHeight() * 0.12f * names.length;
			listRect = new RectF(this.getWidth() * 0.98f - legend_width, (this.getHeight() - legend_height) / 2,
					this.getWidth() * 0.98f, (this.getHeight() + legend_height) / 2);
		}
	}

	@Override
	public void drawBullets(Canvas canvas) {

		if (listRect != null) {
			String[] names = getSeries().getCategoryLabels();
			float max_text_width = 0, text_width = 0;
			float text_height = 0;

			// Measure every entry to find the tallest line and the widest text
			for (int i = 0; i < names.length; i++) {
				applyTextProperties(((LayoutModel) this.getShape()).getLegend().getEntryTextStyle(i));
				if (text_height < this.getViewport().getTextStyle().getFontSpacing())
					text_height = this.getViewport().getTextStyle().getFontSpacing();
				text_width = this.getViewport().getTextStyle().measureText(names[i]);
				if (max_text_width < text_width)
					max_text_width = text_width;
			}
			// Marker squares have a side of half the tallest line spacing, so they scale with the
			// legend font.
			float marker_size = text_height * 0.5f;

			// Draw the markers and text for each entry
			float offset = 0f;
			// TopRight, Left and Right stack entries in a column; Top and Bottom lay them out in a
			// row; any other position draws no entries.
			switch (((LayoutModel) this.getShape()).getLegend().getPosition()) {
			case TopRight:
			case Left:
			case Right:
				for (int i = 0; i < names.length; i++) {
					// Rows start 4% of the height below listRect.top and step 12% of the height,
					// the same step initListRect uses for legend_height. barFillPaints has one
					// paint per category label, so index i always exists.
					canvas.drawRect(
							createRect(listRect.left + this.getWidth() * 0.02f,
									listRect.top + this.getHeight() * 0.04f + this.getHeight() * 0.12f * i, marker_size), barFillPaints[i]);
							// The entry's text style is applied before drawText so each name uses
							// its own style.
							applyTextProperties(((LayoutModel) this.getShape()).getLegend().getEntryTextStyle(i));
							canvas.drawText(names[i], listRect.left + marker_size + this.getWidth() * 0.02f * 2, listRect.top + this.getHeight() * 0.04f
							+ this.getHeight() * 0.12f * i + marker_size / 2 + this.getViewport().getTextStyle().getMetricsDescent() * 5 / 3f,
							this.getViewport().getTextStyle().getPaint());
				}

				break;
	
			case Bottom:
			case Top: {
				
				for (int i = 0; i < names.length; i++) {
					applyTextProperties(((LayoutModel) this.getShape()).getLegend().getEntryTextStyle(i));
					// Each entry shifts right by 3.8% of the width per index plus one, 2% per
					// index, one marker per earlier entry and the summed widths of earlier names
					// in offset. E.g. width 1000, marker 10, first name 50: entry 1's marker
					// starts 76 + 20 + 50 + 10 = 156 past listRect.left and its text at 186.
					canvas.drawRect(
							createRect(
							listRect.left + this.getWidth() * 0.038f * (i + 1) + this.getWidth() * 0.02f * i + offset + i * marker_size,
							listRect.top + this.getHeight() * 0.03f, marker_size), barFillPaints[i]);
					
					canvas.drawText(names[i],
							listRect.left + this.getWidth() * 0.038f * (i + 1) + this.getWidth() * 0.02f * i + offset + (i + 1) * marker_size + this.getWidth() * 0.02f,
							listRect.top + this.getHeight() * 0.03f + marker_size / 2 + this.getViewport().getTextStyle().getMetricsDescent() * 5 / 3f,
							this.getViewport().getTextStyle().getPaint());
					// Adds this entry's measured width so the next entry starts after it.
					offset+=this.getViewport().getTextStyle().measureText(names[i]);
				}
			}
				break;
			
			default:
				break;
			}
		}
	}

	/**
	 * 绘制图片中的形状。
	 * {@inheritDoc}
	 */
	@Override
	public void drawFill(Canvas canvas) {
		// Slices go first so the bar segments are painted over them.
		drawSlices(canvas);
		drawBars(canvas);
	}

	public void drawSlices(Canvas canvas){
		if(shapeRect!=null){
		// slicePaints is sized from slicePaths, so the same index is valid in both.
		for(int i=0;i<slicePaths.length;i++){
			canvas.drawPath(slicePaths[i], slicePaints[i]);
		}
		}
	}

	public void drawBars(Canvas canvas){
		if(shapeRect!=null){
		// barOutlinePaints is sized from barPaths, so the same index is valid in both.
		for(int i=0;i<barPaths.length;i++){
			canvas.drawPath(barPaths[i], barOutlinePaints[i]);
		}
		}
	}
	
	///////////////////////////// helper method ////////////////////////////
	public PieBarSeries getSeries() {
		// Only the first series is used; an empty series list makes get(0) throw
		// IndexOutOfBoundsException.
		return ((PieBarSeries) (((LayoutModel) this.getShape()).getSeriesData().getSeries().get(0)));
	}
	/**
	 * Builds one paint per category label for the legend markers. A data point's own fill wins;
	 * otherwise the chart style's series fill at index i of the label count is used; with neither,
	 * the paint stays a plain anti-aliased paint.
	 */
	private Paint[] createBarFillPaints(){
		List<PieSliceData> sliceDataList = getSeries().getDataPoints();
		final Paint[] bulletPaints = new Paint[getSeries().getCategoryLabels().length];
		final GradientPosition chartFormat = ((LayoutModel) this.getShape()).getGradientPosition();
		final ChartStyle fill = (chartFormat != null) ? new ChartStyle(chartFormat.getValue()) : null;
		for (int i = 0; i < bulletPaints.length; i++) {
			bulletPaints[i] = new Paint();
			bulletPaints[i].setAntiAlias(true);

			Fill data_point = null;
			if (sliceDataList != null && i < sliceDataList.size()) {
				// findPoint matches on each point's stored index, not list position; the size
				// check only bounds i by the list length.
				PieSliceData sliceData = getSeries().findPoint(i);
				if (sliceData != null) {
					data_point = sliceData.getFill();
				}
			}
			FillPainter painter = new FillPainter();
			ColorResolver parent = this.getStyle();
			if (data_point != null) {
				painter.applyFill(bulletPaints[i], data_point, parent, shapeRect.width(), shapeRect.height(), getShapeContext().diagram(),
						getViewport());
			} else if (fill != null) {
				painter.applyFill(bulletPaints[i], fill.getSeriesFillStyle(i, bulletPaints.length),
						getShapeContext().getTheme(), parent, shapeRect.width(),
						shapeRect.height(), getShapeContext().diagram(), getViewport());	
			}
			
		}
		return bulletPaints;
	}
	private Path[] createSlicePaths(){
		final PieBarSeries series = getSeries();
		// The series format value is used as a percentage: the shrink of every slice and the
		// outward shift of slices without point data.
		final int firstSliceAng = series.getFormatIndex();
		final ChartStyle2 style = (ChartStyle2) this.getShape();
		int gap = style.getGapWidth();
		int size = style.getHoleSize();
		
		// The plot width is split into the pie diameter (two radii), a gap of gap% of the radius
		// and a bar of twice size% of the radius. E.g. width 600, gap 100, size 100: 600 / (2 + 1
		// + 2) = 120.
		final float radius = (float)(this.shapeRect.width() / (2 + gap / 100f + size / 100f * 2));
		final float cy = (this.shapeRect.top + this.shapeRect.bottom) / 2;
		// The pie touches the plot's left edge and is centred vertically.
		final float cx = this.shapeRect.left + radius;
		RectF rectF = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

		double scaleFactor = style.getScale();
		double[] array = series.getValues();
		double rawAngle = 0;
		// The total of every value is the denominator for all slice angles, so the combined
		// slice's angle equals the bar values' share.
		for (int j = 0; j < array.length; j++) {
			rawAngle = rawAngle + array[j];
		}

		float[] adjustAngle = new float[2];
		// Each split mode fills sliceValues, barValues, slicePoints and barPoints in place.
		switch (style .getScaleMode()) {
		case Value:
			splitByThreshold(scaleFactor, array);
			break;
		case Percentage:
			splitByPercentage(array, scaleFactor);
			break;
		case Position:
		case Auto:
			splitByTopValues(array, scaleFactor);
			break;
		case Custom:
			splitByIndices(array, scaleFactor, style.getValues());
			break;
		}
		Path[] p = new Path[sliceValues.length];
		// Rotation that turns the whole pie so the combined slice's middle points at 0 degrees,
		// toward the bar.
		final float angleCorr = computeRotation(sliceValues, rawAngle, p.length);
		float startAngle = 0;
		for (int n = 0; n < p.length; n++) {
			p[n] = new Path();
			float angle = angleOf(sliceValues[n], rawAngle);
			// Android angles run clockwise from three o'clock with y pointing down, so 270 is the
			// top of the circle.
			if (n == 0) {
				startAngle = 270;
				p[n].moveTo(cx, cy);
				float[] endPoint = pointOnCircle(cx, cy, radius, 270);
				p[n].lineTo(endPoint[0], endPoint[1]);
				p[n].arcTo(rectF, startAngle, angle);
				p[n].lineTo(cx, cy);
			} else{
				p[n].moveTo(cx, cy);
				// Later slices begin at the previous slice's end point, held in adjustAngle.
				p[n].lineTo(adjustAngle[0], adjustAngle[1]);
				p[n].arcTo(rectF, startAngle, angle);
				p[n].lineTo(cx, cy);
			}
			
			// The slice's middle angle is the direction it is pushed out. For the combined slice
			// slicePoints is -1, so findPoint finds no point unless one is stored with index -1.
			applySliceTransform(series.findPoint(slicePoints[n]), p[n], radius, (angle / 2 + startAngle) % 360, firstSliceAng, angleCorr,
					cx, cy);
			// Wrapped to [0, 360) so pointOnCircle gets an angle inside its quadrant tests.
			startAngle = (startAngle + angle) % 360;
			adjustAngle = pointOnCircle(cx, cy, radius, startAngle);
		}
		return p;
	}

	/**
	 * One paint per slice. A slice's own point fill wins; otherwise slice i takes series fill i,
	 * and the last, combined slice takes index pointCount, one past every point's index. E.g. 4
	 * values and 3 slices: fills 0, 1 and 4.
	 */
	private Paint[] createSlicePaints(){
		List<PieSliceData> sliceDataList = getSeries().getDataPoints();
		final Paint[] bulletPaints = new Paint[slicePaths.length];
		final GradientPosition chartFormat = ((LayoutModel) this.getShape()).getGradientPosition();
		final int pointCount = getSeries().getValues().length;
		final ChartStyle fill = (chartFormat != null) ? new ChartStyle(chartFormat.getValue()) : null;
		for (int i = 0; i < bulletPaints.length; i++) {
			bulletPaints[i] = new Paint();
			bulletPaints[i].setAntiAlias(true);

			Fill data_point = null;
			// The >= 0 test skips the combined slice, whose point index is -1.
			if (sliceDataList != null && slicePoints[i] >= 0 && slicePoints[i] < sliceDataList.size()) {
				PieSliceData sliceData = getSeries().findPoint(slicePoints[i]);
				if (sliceData != null) {
					data_point = sliceData.getFill();
				}
			}
			FillPainter painter = new FillPainter();
			ColorResolver parent = this.getStyle();
			if (data_point != null) {
				painter.applyFill(bulletPaints[i], data_point, parent, shapeRect.width(), shapeRect.height(), getShapeContext().diagram(),
						getViewport());
			} else if (fill != null) {
				if(i == bulletPaints.length-1){	
					painter.applyFill(bulletPaints[i], fill.getSeriesFillStyle(pointCount, pointCount),
							getShapeContext().getTheme(), parent, shapeRect.width(),
							shapeRect.height(), getShapeContext().diagram(), getViewport());	

				}
				else{
					painter.applyFill(bulletPaints[i], fill.getSeriesFillStyle(i, getSeries().getValues().length),
							getShapeContext().getTheme(), parent, shapeRect.width(),
							shapeRect.height(), getShapeContext().diagram(), getViewport());	
				}
				
			}

		}
		return bulletPaints;
	}

	private Path[] createBarPaths(){
	
		Path[] p = new Path[barValues.length];
		float total_values = 0;
		for (int o = 0; o < barValues.length; o++) {
			total_values = (float) (total_values + barValues[o]);
		}
		final ChartStyle2 style = (ChartStyle2) this.getShape();
		int gapFactor = style.getGapWidth();
		int holeFactor = style.getHoleSize();
		// Uses the full view width, whereas the pie radius uses shapeRect.width().
		float basic_length = this.getWidth() / (2 + gapFactor / 100f + holeFactor / 100f * 2);
		// Only the Bar chart type builds paths; for other types the array holds nulls.
		switch (style.getChartType()){
		case Bar:
			// The bar's total height is holeSize% of basic_length and its width half that, flush
			// against the plot's right edge and centred vertically; e.g. basic_length 120 and
			// holeSize 100 give a 60-wide, 120-tall bar.
			float cum_bar_length = basic_length * (holeFactor / 100f);
			float left = this.shapeRect.right - cum_bar_length / 2;
			float right = this.shapeRect.right;
			float top = (this.shapeRect.height() - cum_bar_length) / 2 + this.shapeRect.top;
			for (int n = 0; n < p.length; n++) {
				// Each segment gets its share of the bar height, and segments are stacked top to
				// bottom in barValues order.
				float height = (float) (barValues[n] / total_values * cum_bar_length);
				p[n] = new Path();
				p[n].moveTo(left, top);
				p[n].lineTo(right, top);
				p[n].lineTo(right, top + height);
				p[n].lineTo(left, top + height);
				p[n].close();
				top += height;

			}
		}
		return p;
	}
	
	/**
	 * One paint per bar segment. A point's own fill wins; otherwise the series fill index
	 * continues from the slices: slicePaints.length + i - 1, so with 3 slices the segments use 2,
	 * 3 and so on.
	 */
	private Paint[] createBarOutlinePaints(){
		
		List<PieSliceData> sliceDataList = getSeries().getDataPoints();
		final Paint[] bulletPaints = new Paint[barPaths.length];
		final GradientPosition chartFormat = ((LayoutModel) this.getShape()).getGradientPosition();
		final int pointCount = getSeries().getValues().length;
		final ChartStyle fill = (chartFormat != null) ? new ChartStyle(chartFormat.getValue()) : null;
		for (int i = 0; i < bulletPaints.length; i++) {
			bulletPaints[i] = new Paint();
			bulletPaints[i].setAntiAlias(true);

			Fill data_point = null;
			// barPoints are always real point indices, never -1, so only the upper bound is
			// checked.
			if (sliceDataList != null && barPoints[i] < sliceDataList.size()) {
				PieSliceData sliceData = getSeries().findPoint(barPoints[i]);
				if (sliceData != null) {
					data_point = sliceData.getFill();
				}
			}
			
			
			FillPainter painter = new FillPainter();
			ColorResolver parent = this.getStyle();
			if (data_point != null) {
				painter.applyFill(bulletPaints[i], data_point, parent, shapeRect.width(), shapeRect.height(), getShapeContext().diagram(),
						getViewport());
			} else if (fill != null) {
				painter.applyFill(bulletPaints[i], fill.getSeriesFillStyle(slicePaints.length+i-1,pointCount),
					getShapeContext().getTheme(), parent, shapeRect.width(),
					shapeRect.height(), getShapeContext().diagram(), getViewport());	
			}

		}
		return bulletPaints;
	}
	private float angleOf(double value, double sum) {

		// The value's share of a full turn; e.g. 1 of a total of 4 gives 90 degrees.
		return (float) (value / sum * 360);

	}

	/**
	 * Quadrant by quadrant this gives cx + r·cos(angle), cy + r·sin(angle) in y-down coordinates;
	 * an angle outside [0, 360] leaves the point at (0, 0).
	 */
	private float[] pointOnCircle(float cx, float cy, float radius, float angle) {

		float[] endPoint = new float[2];

		if (0 <= angle && angle < 90) {
			endPoint[0] = (float) (cx + radius * Math.cos(Math.toRadians(angle)));
			endPoint[1] = (float) (cy + radius * Math.sin(Math.toRadians(angle)));
		}

		else if (90 <= angle && angle < 180) {
			endPoint[0] = (float) (cx - radius * Math.cos(Math.toRadians(180 - angle)));
			endPoint[1] = (float) (cy + radius * Math.sin(Math.toRadians(180 - angle)));
		}

		else if (180 <= angle && angle < 270) {
			endPoint[0] = (float) (cx - radius * Math.cos(Math.toRadians(angle - 180)));
			endPoint[1] = (float) (cy - radius * Math.sin(Math.toRadians(angle - 180)));
		}

		else if (270 <= angle && angle <= 360) {
			endPoint[0] = (float) (cx + radius * Math.cos(Math.toRadians(360 - angle)));
			endPoint[1] = (float) (cy - radius * Math.sin(Math.toRadians(360 - angle)));
		}

		return endPoint;

	}

	private void applySliceTransform(PieSliceData data, Path p, float radius, float middleAngle, int firstSliceAng,
			float angleCorr, float cx, float cy) {

		// Points with data move out by their explosion percent of the radius, others by the format
		// percent; every slice shrinks by the format percent, e.g. format 10 scales by 0.9.
		p.transform(sliceMatrix(middleAngle, data != null ? data.getExplosion() / 100f * radius : firstSliceAng / 100f * radius, 1
				- firstSliceAng / 100f, angleCorr, cx, cy));

	}

	private Matrix sliceMatrix(float angle, float dist, float shrinkSize, float angleCorr, float cx, float cy) {
		Matrix sliceMatrix = new Matrix();
		final float[] pos = polarOffset(angle, dist);
		final float shiftX = pos[0];
		final float shiftY = pos[1];
		// Scale about the centre first, then shift out along the slice's middle angle, then rotate
		// everything about the centre; each post call applies after the previous step.
		sliceMatrix.setScale(shrinkSize, shrinkSize, cx, cy);
		sliceMatrix.postTranslate(shiftX, shiftY);
		sliceMatrix.postRotate(angleCorr, cx, cy);
		return sliceMatrix;
	}

	/**
	 * Same quadrant split as pointOnCircle, but relative to the origin: the x and y offset of a
	 * move of dist along angle.
	 */
	private float[] polarOffset(float angle, float dist) {

		float[] cor = new float[2];
		if (0 <= angle && angle < 90) {
			cor[0] = (float) (dist * Math.cos(Math.toRadians(angle)));
			cor[1] = (float) (dist * Math.sin(Math.toRadians(angle)));
		}

		else if (90 <= angle && angle < 180) {
			cor[0] = -(float) (dist * Math.cos(Math.toRadians(180 - angle)));
			cor[1] = (float) (dist * Math.sin(Math.toRadians(180 - angle)));
		}

		else if (180 <= angle && angle < 270) {
			cor[0] = -(float) (dist * Math.cos(Math.toRadians(angle - 180)));
			cor[1] = -(float) (dist * Math.sin(Math.toRadians(angle - 180)));
		}

		else if (270 <= angle && angle <= 360) {
			cor[0] = (float) (dist * Math.cos(Math.toRadians(360 - angle)));
			cor[1] = -(float) (dist * Math.sin(Math.toRadians(360 - angle)));
		}

		return cor;

	}

	/**
	 * Walks the slices as createSlicePaths does, from 270, and keeps the middle angle of the last
	 * slice. E.g. slices of 270 and 90 degrees: the last runs 180 to 270, middle 225, so 135 is
	 * returned; with no slices it returns 360.
	 */
	private float computeRotation(double[] array, double rawAngle, int num) {

		float startAngle = 270, angleSum = 0, bigSlice = 0;
		for (int i = 0; i < num; i++) {

			float angle = angleOf(array[i], rawAngle);
			bigSlice = (angle / 2 + startAngle) % 360;
			startAngle = (startAngle + angle) % 360;

		}

		angleSum = 360 - bigSlice;
		return angleSum;
	}



	/**
	 * Values at or above the threshold stay as slices in point order; smaller ones go to the bar,
	 * and their sum becomes the last slice. E.g. [5, 1, 3, 2] with threshold 3: slices [5, 3, 3]
	 * with points [0, 2, -1], bar [1, 2] with points [1, 3].
	 */
	private void splitByThreshold(double threshold, double[] array) {
		List<Integer> big = new ArrayList<Integer>();
		List<Integer> small = new ArrayList<Integer>();
		float sum = 0;
		for (int i = 0; i < array.length; i++) {
			if (array[i] >= threshold) {
				big.add(i);
			} else {
				small.add(i);
				sum = (float) (sum + array[i]);
			}
		}
		sliceValues = new double[big.size() + 1];
		barValues = new double[small.size()];
		slicePoints = new int[sliceValues.length];
		barPoints = new int[barValues.length];
		for (int i = 0; i < sliceValues.length; i++) {
			if (i < sliceValues.length - 1) {
				sliceValues[i] = array[big.get(i)];
				slicePoints[i] = big.get(i);
			} else {
				sliceValues[i] = sum;
				slicePoints[i] = -1;
			}
		}
		for (int j = 0; j < barValues.length; j++) {
			barValues[j] = array[small.get(j)];
			barPoints[j] = small.get(j);
		}

	}

	private void splitByTopValues(double[] array, double scaleFactor) {
		// The last (int) scaleFactor values go to the bar, in point order. This needs
		// scaleFactor to be between 0 and array.length, or the array sizes turn negative.
		sliceValues = new double[array.length - (int) scaleFactor + 1];
		barValues = new double[(int) scaleFactor];
		slicePoints = new int[sliceValues.length];
		barPoints = new int[barValues.length];
		for (int i = 0; i < sliceValues.length; i++) {
			if (i >= sliceValues.length - 1) {
				double k = 0;
				// Starting at i = array.length - scaleFactor, this sums exactly the values moved
				// to the bar; e.g. [5, 1, 3, 2] with 2 gives slices [5, 1, 5] and bar [3, 2].
				for (int j = i; j < array.length; j++) {
					k = k + array[j];
				}

				sliceValues[i] = k;
				slicePoints[i] = -1;
			} else {
				sliceValues[i] = array[i];
				slicePoints[i] = i;
			}

		}
		for (int h = 0; h < barValues.length; h++) {
			barValues[h] = array[array.length - barValues.length + h];
			barPoints[h] = array.length - barValues.length + h;
		}

	}

	private void splitByPercentage(double[] array, double scaleFactor) {

		double BiggerThan = 0;
		for (int m = 0; m < array.length; m++) {
			BiggerThan = BiggerThan + array[m];
		}

		// The threshold is scaleFactor percent of the total; e.g. 25 with a total of 10 moves
		// values below 2.5 to the bar.
		BiggerThan = scaleFactor / 100 * BiggerThan;
		splitByThreshold(BiggerThan, array);

	}

	/**
	 * Point indices listed in index go to the bar and all others stay as slices, both in point
	 * order; indices outside the array are ignored. E.g. [5, 1, 3, 2] with [1, 3]: slices [5, 3,
	 * 3], bar [1, 2].
	 */
	private void splitByIndices(double[] array, double RTlength, List<Integer> index){
		
		List<Double> big = new ArrayList<Double>();
		List<Double> small = new ArrayList<Double>();
		double sum = 0;
		for (int i = 0; i < array.length; i++) {
			if (!index.contains(i)) {
				big.add(array[i]);

			} else {
				small.add(array[i]);
				sum = sum + array[i];
			}
		}

		sliceValues = new double[big.size() + 1];
		barValues = new double[small.size()];
		for (int i = 0; i < sliceValues.length; i++) {
			if (i < sliceValues.length - 1) {
				sliceValues[i] = big.get(i);
			} else {
				sliceValues[i] = sum;
			}

		}

		for (int i = 0; i < barValues.length; i++) {
			barValues[i] = small.get(i);
		}

		slicePoints = new int[sliceValues.length];
		barPoints = new int[barValues.length];
		// The loop below fills only the first big.size() entries, so this -1 for the combined
		// slice stays in place.
		slicePoints[slicePoints.length - 1] = -1;
		for (int i = 0, b = 0, s = 0; i < array.length; i++) {
			if (!index.contains(i)) {
				slicePoints[b++] = i;
			} else {
				barPoints[s++] = i;
			}
		}
		
	}
}
