/*
 * Lays out and paints a chart frame: it turns manual-layout fractions into pixel rectangles for
 * the plot area (shapeRect), the legend (listRect) and the title (textRect), then fills the whole
 * view and the plot area, writes the title and draws one colour swatch and label per legend entry.
 * The layout methods (updateMatrix, initListRect, initTextRect) set the rectangle fields, and the
 * draw methods read them and draw nothing while the ones they need are null, so layout must run
 * first. Text goes through the viewport's shared TextStyle, which applyTextProperties overwrites,
 * so every measurement or drawText must follow the matching applyTextProperties call.
 */
package com.lanrobex.office.powerpoint.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartContainer;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartStyle;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartTitle;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartStyleEntry;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.PropertyGroup;
import com.lanrobex.office.powerpoint.fill.LayoutProperties;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;
import com.lanrobex.office.powerpoint.fill.types.BorderStyle;
import com.lanrobex.office.powerpoint.fill.types.LayoutMode;
import com.lanrobex.office.powerpoint.fill.types.LegendPosition;
import com.lanrobex.office.powerpoint.fill.types.SpacingStyle;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;
import com.lanrobex.office.powerpoint.properties.SpanPropertiesGetter;
import com.lanrobex.office.powerpoint.properties.SpanPropertiesGetterBase;
import com.lanrobex.office.powerpoint.view.fill.FillPainter;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.text2.TextStyle;

import java.util.List;

public class BulletTextView extends ShapeView {

	/**
	 * Plot area in view pixels; stays null until updateMatrix finds plot layout properties, and is
	 * also used as the size reference for every fill and stroke.
	 */
	protected RectF shapeRect;
	/**
	 * Legend area in view pixels; null unless the legend has a manual layout.
	 */
	protected RectF listRect;
	/**
	 * Title area in view pixels; drawText places the title text relative to its top-left corner.
	 */
	protected RectF textRect;
	/**
	 * Whole view from (0,0), rebuilt on every updateMatrix call.
	 */
	protected RectF boundsRect;
	/**
	 * Grey anti-aliased stroke paint, recreated by each updateMatrix call.
	 */
	protected Paint linePaint;

	public BulletTextView(Metrics metrics, DiagramContext context,
			LayoutModel shape, ScaledExtent parentSize) {
		super(metrics, context, shape, parentSize);
	}

	/**
	 * Always rebuilds boundsRect and linePaint, but replaces shapeRect only when the shape has
	 * plot layout properties; otherwise shapeRect keeps its previous value, which starts as null.
	 */
	public void updateMatrix() {
		final float width = getWidth();
		final float height = getHeight();
		
		boundsRect = new RectF(0, 0, width, height);
		
		linePaint = new Paint();

		linePaint.setAntiAlias(true);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setColor(Color.rgb(134, 134, 134));

		LayoutProperties ps = ((LayoutModel) getShape()).getPlotLayout();

		ByteArrayAttr smX;
		ByteArrayAttr smY;
		ByteArrayAttr smZ;
		ByteArrayAttr smW;
		ByteArrayAttr smH;
		DoubleAttr lv;
		DoubleAttr tv;
		DoubleAttr rv;
		DoubleAttr bv;

		// Entries 3001 to 3005 fall back to LayoutProperties.DEFAULT when absent, while 3006 to
		// 3009 have no fallback and are dereferenced directly below.
		if (ps != null) {
			smX = (ByteArrayAttr) ps.getProperty(3001);
			if (smX == null) {
				smX = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3001);
			}
			smY = (ByteArrayAttr) ps.getProperty(3002);
			if (smY == null) {
				smY = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3002);
			}
			smZ = (ByteArrayAttr) ps.getProperty(3003);
			if (smZ == null) {
				smZ = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3003);
			}
			// 3004 and 3005 decide how the right and bottom edges are derived
			smW = (ByteArrayAttr) ps.getProperty(3004);
			if (smW == null) {
				smW = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3004);
			}
			smH = (ByteArrayAttr) ps.getProperty(3005);
			if (smH == null) {
				smH = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3005);
			}
			lv = (DoubleAttr) ps.getProperty(3006);
			tv = (DoubleAttr) ps.getProperty(3007);
			rv = (DoubleAttr) ps.getProperty(3008);
			bv = (DoubleAttr) ps.getProperty(3009);

			// Worked example: width 800 and a left fraction of 0.1 give left 80; with a right
			// fraction of 0.9, Edge mode gives right 720, while Factor mode with 0.5 gives 80 +
			// 400 = 480.
			final float left = (float) (lv.getValue() * width);
			final float top = (float) (tv.getValue() * height);
			float right = 0;
			float bottom = 0;
			// Any mode other than Edge or Factor leaves right at 0, and the same applies to bottom
			// below.
			switch ((LayoutMode) smW.getValue()) {
			case Edge:
				right = (float) (rv.getValue() * width);
				break;
			case Factor:
				right = (float) (left + rv.getValue() * width);
				break;
			default:
				break;
			}
			switch ((LayoutMode) smH.getValue()) {
			case Edge:
				bottom = (float) (bv.getValue() * height);
				break;
			case Factor:
				bottom = (float) (bv.getValue() * height + top);
				break;
			default:
				break;
			}
			shapeRect = new RectF(left, top, right, bottom);

		}
	}

	/**
	 * Computes listRect, the legend area, with the same fraction and LayoutMode rules as
	 * updateMatrix, but from the chart container's properties.
	 */
	public void initListRect() {
		final float width = getWidth();
		final float height = getHeight();

		ChartContainer chart = ((LayoutModel) getShape()).getLegend();
		if (chart != null) {

			LegendPosition p = chart.getPosition();

			LayoutProperties ps = chart.getManualLayout();
			ByteArrayAttr smX;
			ByteArrayAttr smY;
			ByteArrayAttr smZ;
			ByteArrayAttr smW;
			ByteArrayAttr smH;
			DoubleAttr lv;
			DoubleAttr tv;
			DoubleAttr rv;
			DoubleAttr bv;

			// Without a manual layout listRect is left as it was, so drawBullets draws nothing for
			// a new view.
			if (ps != null) {
				smX = (ByteArrayAttr) ps.getProperty(3001);
				if (smX == null) {
					smX = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3001);
				}
				smY = (ByteArrayAttr) ps.getProperty(3002);
				if (smY == null) {
					smY = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3002);
				}
				smZ = (ByteArrayAttr) ps.getProperty(3003);
				if (smZ == null) {
					smZ = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3003);
				}
				smW = (ByteArrayAttr) ps.getProperty(3004);
				if (smW == null) {
					smW = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3004);
				}
				smH = (ByteArrayAttr) ps.getProperty(3005);
				if (smH == null) {
					smH = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3005);
				}
				lv = (DoubleAttr) ps.getProperty(3006);
				tv = (DoubleAttr) ps.getProperty(3007);
				rv = (DoubleAttr) ps.getProperty(3008);
				bv = (DoubleAttr) ps.getProperty(3009);

				final float left = (float) (lv.getValue() * width);
				final float top = (float) (tv.getValue() * height);
				float right = 0;
				float bottom = 0;
				switch ((LayoutMode) smW.getValue()) {
				case Edge:
					right = (float) (rv.getValue() * width);
					break;
				case Factor:
					right = (float) (left + rv.getValue() * width);
					break;
				default:
					break;
				}
				switch ((LayoutMode) smH.getValue()) {
				case Edge:
					bottom = (float) (bv.getValue() * height);
					break;
				case Factor:
					bottom = (float) (bv.getValue() * height + top);
					break;
				default:
					break;
				}
				listRect = new RectF(left, top, right, bottom);

			}
		}
	}


	/**
	 * Absent fractions count as 0 here, unlike the other layout methods. When no width or height
	 * mode can be found, the title's own text size decides that edge.
	 */
	protected void initTextRect() {
		if (getShape() != null) {
			if (((LayoutModel) getShape()).getTitle() != null) {
				final float width = getWidth();
				final float height = getHeight();
	
				ChartTitle text = ((LayoutModel) getShape()).getTitle();
				LayoutProperties ps = text.getProperties();
	
				ByteArrayAttr smX;
				ByteArrayAttr smY;
				ByteArrayAttr smZ;
				ByteArrayAttr smW;
				ByteArrayAttr smH;
				DoubleAttr lv;
				DoubleAttr tv;
				DoubleAttr rv;
				DoubleAttr bv;
	
				if (ps != null) {
					smX = (ByteArrayAttr) ps.getProperty(3001);
					if (smX == null) {
						smX = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3001);
					}
					smY = (ByteArrayAttr) ps.getProperty(3002);
					if (smY == null) {
						smY = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3002);
					}
					smZ = (ByteArrayAttr) ps.getProperty(3003);
					if (smZ == null) {
						smZ = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3003);
					}
					smW = (ByteArrayAttr) ps.getProperty(3004);
					if (smW == null) {
						smW = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3004);
					}
					smH = (ByteArrayAttr) ps.getProperty(3005);
					if (smH == null) {
						smH = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3005);
					}
					lv = (DoubleAttr) ps.getProperty(3006);
					tv = (DoubleAttr) ps.getProperty(3007);
					rv = (DoubleAttr) ps.getProperty(3008);
					bv = (DoubleAttr) ps.getProperty(3009);
					
					boolean occupyLeftAdBndX = lv != null;
					boolean occupyTopAdBndY = tv != null;
					
					final float left = occupyLeftAdBndX ? (float) (lv.getValue() * width) : 0;
					final float top = occupyTopAdBndY ? (float) (tv.getValue() * height) : 0;
					float right = 0;
					float bottom = 0;
					// smW and smH can only be null here when DEFAULT also lacks entries 3004 and
					// 3005.
					if(smW != null){
						switch ((LayoutMode) smW.getValue()) {
						case Edge:
							right = rv != null ? (float) (rv.getValue() * width) : 0;
							break;
						case Factor:
							right = rv != null ? (float) (left + rv.getValue() * width) : 0;
							break;
						default:
							break;
						}
					}else {
						applyTextProperties(text.getBulletStyle());
						// The title falls back to the first label of the series data when it has
						// no text of its own; 0.006 of the width is added as padding on each side,
						// counted from left.
						right = getViewport().getTextStyle().measureStringWidth(text.getText() != null ? text.getText() : ((LayoutModel) getShape()).getSeriesData().getFirstLabels()[0]) + (0.006f * width * 2 + left);
					}
					
					if(smH != null){
						switch ((LayoutMode) smH.getValue()) {
						case Edge:
							bottom = bv != null ? (float) (bv.getValue() * height) : 0;
							break;
						case Factor:
							bottom = bv != null ? (float) (top + bv.getValue()
									* height) : 0;
							break;
						default:
							break;
						}
					}else {
						applyTextProperties(text.getBulletStyle());
						float leading = getViewport().getTextStyle().getFontSpacing();
						// One line of text plus 0.02 of the height as padding above and below.
						bottom = top + leading + 0.02f * 2 * height;
					}
					
					textRect = new RectF(left, top, right, bottom);
	
				}else {
					applyTextProperties(text.getBulletStyle());
					float stringWidth = getViewport().getTextStyle().measureStringWidth(text.getText() != null ? text.getText() : ((LayoutModel) getShape()).getSeriesData().getFirstLabels()[0]);
					float leading = getViewport().getTextStyle().getFontSpacing();
					// Worked example: width 1000 and text 200 wide give left 400 and right 200 +
					// 12 + 400 = 612; height 600 gives top 18, and a font spacing of 20 gives
					// bottom 18 + 20 + 24 = 62.
					float left = (width - stringWidth) / 2;
					float right = stringWidth + (0.006f * width * 2 + left);
					float top = 0.03f *  height;
					float bottom = top + leading + 0.02f * 2 * height;
					textRect = new RectF(left, top, right, bottom);
				}
			}
		}
	}
	
	@Override
	public void refresh() {

		super.refresh();

	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}
	
	/**
	 * Paints all of boundsRect with the shape's fill, sized to the plot area. Without a fill it
	 * uses the line style of a ChartStyle built from the gradient position, and with neither it
	 * draws nothing.
	 */
	public void drawBounds(Canvas canvas){
		
		if(boundsRect != null && shapeRect != null){
			//draw border and background
			Paint p = new Paint();
			Fill fill = ((LayoutModel)getShape()).getFill();
			FillPainter fp = new FillPainter();
			if(fill == null){
				GradientPosition gradientPosition = ((LayoutModel)getShape()).getGradientPosition();
				ChartStyle gcf;
				if(gradientPosition != null){
					gcf = new ChartStyle(gradientPosition.getValue());
					fp.applyFill(p, gcf.getLineStyle(), getShapeContext().getTheme(), getStyle(), shapeRect.width(), shapeRect.height(), getShapeContext().diagram(), getViewport());
				}else {
					return;
				}
			}else {
				fp.applyFill(p, fill, getStyle(), shapeRect.width(), shapeRect.height(), getShapeContext().diagram(), getViewport());
			}
			canvas.drawRect(boundsRect, p);
		}
	}
	
	public void drawText(Canvas canvas) {
		
		if(textRect != null){
			ChartTitle text = ((LayoutModel)getShape()).getTitle();
			applyTextProperties(text.getBulletStyle());
			// The text is inset by the same padding fractions that initTextRect added, so it lines
			// up with the box computed there.
			canvas.drawText(text.getText() != null ? text.getText() : ((LayoutModel) getShape()).getSeriesData().getFirstLabels()[0], textRect.left + 0.006f * getWidth(), textRect.top + 0.02f * getHeight(), getViewport().getTextStyle().getPaint());
		}
		
	}

	/**
	 * Same fallback order as drawBounds, but it starts from the alternate fill and covers only
	 * shapeRect.
	 */
	public void drawFill(Canvas canvas){
		//draw the background
		
		if(shapeRect != null){
			Paint p = new Paint();
			FillPainter fp = new FillPainter();
			Fill fill = ((LayoutModel)getShape()).getAltFill();
			if(fill == null){
				GradientPosition gradientPosition = ((LayoutModel)getShape()).getGradientPosition();
				ChartStyle gcf;
				if(gradientPosition != null){
					gcf = new ChartStyle(gradientPosition.getValue());
					fp.applyFill(p, gcf.getLineStyle(), getShapeContext().getTheme(), getStyle(), shapeRect.width(), shapeRect.height(), getShapeContext().diagram(), getViewport());
				}else {
					return;
				}
			}else {
				fp.applyFill(p, fill, getStyle(), shapeRect.width(), shapeRect.height(), getShapeContext().diagram(), getViewport());
			}
			canvas.drawRect(shapeRect, p);
		
		}
	}

	/**
	 * Needs both listRect and shapeRect. Paints are indexed by position i in the series list, and
	 * a series with neither its own fill nor a chart style keeps a null slot, which is drawn with
	 * a new default Paint.
	 */
	public void drawBullets(Canvas canvas){
		if(listRect != null && shapeRect != null){
			if(getShape() != null && ((LayoutModel) getShape()).getSeriesData() != null &&((LayoutModel) getShape()).getSeriesData().getFirstLabels() != null){
				String[] bullets = ((LayoutModel) getShape()).getSeriesData().getFirstLabels();
				// One entry per series, named and painted by it.
				Paint[] p = new Paint[bullets.length];
				
				GradientPosition gp = ((LayoutModel)getShape()).getGradientPosition();
				ChartStyle gcf = null;
				if(gp != null){
					gcf = new ChartStyle(gp.getValue());
				}
				
				SeriesData sd = ((LayoutModel)getShape()).getSeriesData();
				int max = sd.getMaxPointCount();
				
				List<ChartStyleEntry> series = sd.getSeries();
				
				if(series != null && !series.isEmpty()){
					for(int i = 0; i < series.size(); i++){
						ChartStyleEntry entry = series.get(i);
						int seriesIndex = entry.getIndex();
						Fill fill = entry.getFill();
						if(fill != null){
							p[i] = new Paint();
							FillPainter fp = new FillPainter();
							ColorResolver resolver = this.getStyle();
							fp.applyFill(p[i], fill, resolver, shapeRect.width(), shapeRect.height(), getShapeContext().diagram(), getViewport());
						}else {
							if(gcf != null){
								p[i] = new Paint();
								FillPainter fp = new FillPainter();
								
								ColorResolver resolver = this.getStyle();
								// The series fill comes from the chart style by series index and
								// the largest point count.
								fp.applyFill(p[i], gcf.getSeriesFillStyle(seriesIndex, max), getShapeContext().getTheme(), resolver, shapeRect.width(), shapeRect.height(), getShapeContext().diagram(), getViewport());
							}
						}
						
					}
					
					// Each label's own entry style is applied before measuring, so maxLeading is
					// the largest font spacing among the entries.
					float maxLeading = 0f;
					float maxStringWidth = 0f;
					for(int i = 0; i < bullets.length; i++){
						applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
						if(maxLeading < getViewport().getTextStyle().getFontSpacing()){
							maxLeading = getViewport().getTextStyle().getFontSpacing();
						}
						if(maxStringWidth < getViewport().getTextStyle().measureStringWidth(bullets[i])){
							maxStringWidth = getViewport().getTextStyle().measureStringWidth(bullets[i]);
						}
					}
					// The swatch side is half of the largest font spacing; for example, a spacing
					// of 20 gives 10-pixel squares.
					float length = maxLeading * 0.5f;
					
					switch (((LayoutModel) getShape()).getLegend().getPosition()) {
					// Entries sit in one row. Each swatch x adds 0.038w per entry, 0.02w per
					// earlier entry, the widths of the earlier labels and one swatch side per
					// earlier entry; with w 1000, side 10 and a first label 50 wide, entry 0
					// starts at left + 38 and entry 1 at left + 76 + 20 + 50 + 10 = left + 156.
					case Top:
					case Bottom:
						float offset = 0f;
						for(int i = 0; i < bullets.length; i++){
							applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
							Paint paint = p[i] != null ? p[i] : new Paint();
							canvas.drawRect(createRect(listRect.left + 0.038f * getWidth() * (i + 1) + 0.02f * getWidth() * i + offset + i * length, listRect.top  + 0.03f * getHeight(), length), paint);
							// Text starts 0.02w to the right of its swatch; the baseline is half a
							// swatch below the swatch top plus five thirds of the font descent.
							canvas.drawText(bullets[i], listRect.left + 0.038f * getWidth() * (i + 1) + 0.02f * getWidth() * i + offset + (i + 1) * length + 0.02f * getWidth(), listRect.top  + 0.03f * getHeight() + length/2 + 5 * getViewport().getTextStyle().getMetricsDescent()/3, getViewport().getTextStyle().getPaint());
							// The offset is measured after this entry's style is applied, so each
							// label advances by its own styled width.
							offset += getViewport().getTextStyle().measureStringWidth(bullets[i]);
						}
						break;
					// Entries stack in one column, starting 0.04 of the height below listRect's
					// top and spaced 0.12 of the height apart; any other legend position draws
					// nothing.
					case Left:
					case TopRight:
					case Right:
						for(int i = 0; i < bullets.length; i++){
							
							// With height 600, entry 2's swatch top is listRect.top + 24 + 144.
							RectF rect = createRect(listRect.left + 0.02f * getWidth(), listRect.top  + 0.04f * getHeight() + 0.12f * getHeight() * i, length);
							Paint p1 = p[i];
							if(p1 == null){
								p1 = new Paint();
							}
							canvas.drawRect(rect, p1);
							applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));
							canvas.drawText(bullets[i], listRect.left + length + 0.02f * getWidth() * 2, listRect.top  + 0.04f * getHeight() + 0.12f * getHeight() * i + length/2 + 5 * getViewport().getTextStyle().getMetricsDescent()/3, getViewport().getTextStyle().getPaint());
						}
						
						break;
					default:
						break;
					}
				}
	        }
			
		}
		
	}
	
	
	/**
	 * The context's resolver: a chart frame maps no colours of its own.
	 */
	public ColorResolver getStyle() {
		return getShapeContext().resolveColor();
	}

	/**
	 * Square whose top-left corner is (l, t).
	 */
	public RectF createRect(float l, float t, float squareSize){
		return new RectF(l, t, l + squareSize, t + squareSize);
	}
	
	/**
	 * Single straight segment; the double coordinates are narrowed to float.
	 */
	public Path createLinePath(double start_x, double start_y, double end_x,
			double end_y) {
		Path path = new Path();
		path.moveTo((float) start_x, (float) start_y);
		path.lineTo((float) end_x, (float) end_y);
		return path;
	}
	
	/**
	 * Turns paint into an anti-aliased stroke. Cap and join change only when a style is set, the
	 * miter limit is level / 1000, and the stroke width is the anchor scaled to pixels.
	 */
	public void applyStroke(Paint paint, final ParagraphStyleGetter properties) {
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		SpacingStyle ss = properties.getSpacingStyle();
		if (ss != null) {
			paint.setStrokeCap(StrokeStyleMapper.toCap(ss));
		}
		BorderStyle bs = properties.getBorderStyle();
		if (bs != null) {
			paint.setStrokeJoin(StrokeStyleMapper.toJoin(bs));
		}
		paint.setStrokeMiter(properties.getLevel() / 1000.0f);
		paint.setStrokeWidth(getViewport().toScaledPixelsDeprecated(
				properties.getAnchor()));
		// Dashes apply only when the property group's class differs from both NONE's and SOLID's.
		// Each dash length is a multiple of the stroke width, so pattern {4, 3} with width 2
		// becomes {8, 6}, drawn with phase 2.
		if (properties.getPropertyGroup() != null && !PropertyGroup.NONE.getClass().isInstance(properties.getPropertyGroup()) && !PropertyGroup.SOLID.getClass().isInstance(properties.getPropertyGroup())) {
			int[] pattern = properties.getPropertyGroup().getDashPattern();
			float step = getViewport().toScaledPixelsDeprecated(
					properties.getAnchor());
			float[] pathEffectAry = new float[pattern.length];
			for (int i = 0; i != pattern.length; i++)
				pathEffectAry[i] = pattern[i] * step;
			paint.setPathEffect(new DashPathEffect(pathEffectAry, 2));
		}
		FillPainter fp = new FillPainter();
		// Without paragraph properties, the colour comes from the chart style's line style, and
		// without a gradient position the paint colour is left unchanged; both branches size the
		// fill by shapeRect, so shapeRect must already be set.
		if(properties.getParagraphProperties() == null){
		
			GradientPosition gp = ((LayoutModel)getShape()).getGradientPosition();
			ChartStyle gcf;
			if(gp != null){
				gcf = new ChartStyle(gp.getValue());
				fp.applyFill(paint, gcf.getLineStyle(), getShapeContext().getTheme(), getStyle(), shapeRect.width(), shapeRect.height(), getShapeContext().diagram(), getViewport());

			}
		}else {
			
			fp.applyFill(paint, properties.getParagraphProperties(), getStyle(), shapeRect.width(),
					shapeRect.height(), getShapeContext().diagram(),
					getViewport());
		}
	}
	
	/**
	 * First resets the shared TextStyle to SpanPropertiesGetter.DEFAULT and then overrides it from
	 * textStyle, so null yields plain defaults rather than the last style applied. The baseline
	 * value is divided by 1000 and then by 100.
	 */
	public void applyTextProperties(BulletStyle textStyle){
		TextStyle ts = getViewport().getTextStyle();
		ts.setBaselineShift(SpanPropertiesGetter.DEFAULT.getBaseline2() / 1000.0f / 100.0f);
		ts.setBold(SpanPropertiesGetter.DEFAULT.isBold2());
		ts.setCapsMode(SpanPropertiesGetter.DEFAULT.getCapsType2());
		ts.setItalic(SpanPropertiesGetter.DEFAULT.isItalic2());
		ts.setSpacing(SpanPropertiesGetter.DEFAULT.getUnderlineType2());
			
		ts.setColor(SpanPropertiesGetter.DEFAULT.getColor(getStyle()));
		ts.setFontSize(getViewport().toVerticalPixels(SpanPropertiesGetter.DEFAULT.getFontSize2()));
		ts.setUnderlineType(SpanPropertiesGetter.DEFAULT.getStrikeThroughType2());
		ts.setHighlight(SpanPropertiesGetter.DEFAULT.getUnderlineColor(getStyle()));
		
		if(textStyle != null){
			SpanPropertiesGetterBase props = new SpanPropertiesGetter(textStyle);
			ts.setBaselineShift(props.getBaseline2() / 1000.0f / 100.0f);
			ts.setBold(props.isBold2());
			ts.setCapsMode(props.getCapsType2());
			ts.setItalic(props.isItalic2());
			ts.setSpacing(props.getUnderlineType2());
			
			ts.setColor(props.getColor(getStyle()));
			ts.setFontSize(getViewport().toVerticalPixels(props.getFontSize2()));
			ts.setUnderlineType(props.getStrikeThroughType2());
			ts.setHighlight(props.getUnderlineColor(getStyle()));

		}
		
	}



}
