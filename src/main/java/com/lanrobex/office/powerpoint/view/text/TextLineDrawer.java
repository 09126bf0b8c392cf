/*
 * Draws prepared text lines onto an Android Canvas. draw walks each TextLine, and drawLineRun
 * places it for indent, alignment, bullet and direction, then steps along the line. It draws text
 * segments and space or tab spans while moving an x cursor. Each piece's style comes from
 * RunLayout applied to the Metrics text style. ParagraphBuilder is seeked to the paragraph before
 * its values are read. Underlines are gathered across runs of one style, then drawn per color
 * segment with the shared stroke Paint, and highlights are filled using ascent and descent cached
 * per line.
 */
package com.lanrobex.office.powerpoint.view.text;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.shape.ShapeBounds;
import com.lanrobex.office.powerpoint.shape.builder.TextModel;
import com.lanrobex.office.powerpoint.properties.IndentCalculator;
import com.lanrobex.office.powerpoint.properties.ParagraphBuilder;
import com.lanrobex.office.powerpoint.properties.RunLayout;
import com.lanrobex.office.powerpoint.properties.TableStylePropertiesGetter;
import com.lanrobex.office.powerpoint.fill.types.ParagraphAlignment;
import com.lanrobex.office.powerpoint.fill.types.LineMode;
import com.lanrobex.office.powerpoint.fill.types.LineStyle;
import com.lanrobex.office.powerpoint.util.BulletFormatter;
import com.lanrobex.office.powerpoint.layout.LayoutFlag;
import com.lanrobex.office.powerpoint.view.layout.Bullet;
import com.lanrobex.office.powerpoint.view.layout.LineIterator;
import com.lanrobex.office.powerpoint.view.layout.TextLine;
import com.lanrobex.office.powerpoint.view.layout.TextLines;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.text2.TextRenderer;

/**
 * <b>TextLineDrawer</b> draws prepared lines of text.
 * 
 * Features bullets, tabs, highlights and underline styles (double, wave, dash etc).
 */
public class TextLineDrawer
{

	/**
	 * Dash on/off lengths in multiples of the stroke width; drawDashedLine scales them by the
	 * current stroke width before use.
	 */
	static private final float[] singleDots = new float[] {1, 1};
    static private final float[] dashPattern = new float[] {4, 3};
    static private final float[] dashDotPattern = new float[] {4, 3, 1, 3};
    static private final float[] dashDotDotPattern = new float[] {4, 3, 1, 3, 1, 3};
    static private final float[] longDashPattern = new float[] {8, 3};

	
	/**
	 * Writes a unit vector at right angles to the segment: for a horizontal segment from (0,5) to
	 * (10,5), dy=0 and dx=1, giving {0,1}, which is one pixel down in y; a zero-length segment
	 * gives {0,0}.
	 */
	static private void computeDirection(float x0, float y0, float x1, float y1, float values[]) {
		float dy = y0 - y1;
		float dx = x1 - x0;
		
		if (dy == 0)
			dx = Math.signum(dx);
		else if (dx == 0)
			dy = Math.signum(dy);
		else {
			float length = (float) Math.hypot(dy, dx);
			dy /= length;
			dx /= length;
		}
		
		values[0] = dy;
		values[1] = dx;
	}
	
	protected Metrics context;
	protected ShapeBounds bounds;
	protected TextLines lines;
	protected ColorResolver textStyle;
	protected TextModel textModel;
	protected Canvas canvas;
	private TextRenderer textWriter;
	private Paint paint;
	/**
	 * Per-line tab and space state: reset at each line start, filled by computeTabs, then consumed
	 * in order through getNextTabPosition and nextTab.
	 */
	private TabLayout metrics;
	private ParagraphBuilder layoutState;
	private RunLayout runIterator;
	
	/**
	 * Scratch arrays for underline colors and start x values; a line needing more than 256 entries
	 * gets a temporary larger array, and the field keeps its 256-entry array.
	 */
	private int[] intBuffer = new int[256];
	private float[] floatBuffer = new float[256];
	
	private float[] ensureFloatBuffer(int len) {
		return len > floatBuffer.length ? new float[len] : floatBuffer;
	}
	
	private int[] ensureIntBuffer(int len) {
		return len > intBuffer.length ? new int[len] : intBuffer;
	}

	public TextLineDrawer(ShapeBounds layout, Metrics context, TextLines lines, TextModel model, ColorResolver colorResolver, TableStylePropertiesGetter tableStyles) {
		this.context = context;
		this.bounds = layout;
		this.lines = lines;
		textStyle = colorResolver;
		textModel = model;
		
		textWriter = new TextRenderer(context.getTextStyle());
		
		paint = new Paint();
		
		metrics = new TabLayout();
		layoutState = new ParagraphBuilder(tableStyles);
		runIterator = new RunLayout(tableStyles);
	}
	
	/**
	 * Returns the width of one space or tab span at x; a kind other than 0 or 1 yields width 0 and
	 * draws nothing.
	 */
	private float drawSpan(RunPosition span, TextLine line, int p0, float x, float y, int currentOffset, LayoutFlag layoutFlag, float lineX) {
		boolean rtl = layoutState.isRtl();
		float absY = y + line.getBaseline();
		// True tells drawLineRun to advance x rightward after this span; only an RTL tab clears
		// it.
		layoutFlag.value = true;
		
		float width = 0;
		
		if (span.kind == 0) { // space
			CharSequence space = " ";
			// metrics.averageSpace is added on top of the measured space, so spaces widen whenever
			// TabLayout sets that value.
			width = context.getTextStyle().measureText(space) + metrics.averageSpace;
			fillHighlight(line, p0, x, absY, width);
			drawLineDecoration(x, absY, width);
			textWriter.drawText(space, 0, space.length(), x, absY);
		}
		else if (span.kind == 1) { // tab
			selectParagraph(p0);
			float toTab = computeOffset(p0);
			// The tab width depends on the distance already covered from the line start plus the
			// paragraph indent and the bullet's width.
			width = layoutState.alignedWidth(toTab + (indent + x - lineX), context);
			// In RTL the span lies left of x, so highlight and underline start at x minus width
			// and the caller moves its cursor left.
			if (rtl) {
				x -= width;
				layoutFlag.value = false;
			}
			fillHighlight(line, p0, x, absY, width);
			drawLineDecoration(x, absY, width);
		}
		
		return width;
	}

	private void drawLineDecoration(float x, float absY, float width) {
		if (context.getTextStyle().getUnderlineType() != LineMode.None)
			textWriter.drawDecorations(x, absY, width);
	}

	/**
	 * Returns the paragraph indent in whole pixels, plus the bullet run length when the offset is
	 * the paragraph's first character.
	 */
	private int computeOffset(int currentOffset) {
		selectParagraph(currentOffset);
		
		int paragraphStart = layoutState.getParagraphStart();
		int indent = layoutState.getIndent();
		
		// the first line of a paragraph also gets the bullet indent
		int toTab = paragraphStart == currentOffset ? indent + layoutState.getRunLength() : indent;

		// Adding 0.5 before truncating rounds a non-negative value: 12.4 pixels becomes 12, 12.6
		// becomes 13.
		int offset = (int) (0.5 + context.toScaledPixelsDeprecated(toTab));
		return offset;
	}

	private float drawTextSegment(TextLine line, int p0, float x, int y, int start,
			int extent) {
		float _y = line.getBaseline() + y;
		CharSequence text = getText(start, extent);
		// Applying the run style first makes the measured width and the drawn glyphs use this
		// run's font.
		runIterator.apply(context, textStyle);
		float width = context.getTextStyle().measureText(text);
		fillHighlight(line, p0, x, _y, width);
		textWriter.drawText(text, 0, text.length(), x, _y);
		return width;
	}
	
	/**
	 * Ascent and descent of the tallest-priority run in currentLine, cached by measureLine so
	 * every highlight on a line shares one height.
	 */
	private float ascent;
	private float descent;
	private TextLine currentLine;

	/**
	 * Bullet width in pixels, rounded, set by computeLineStart and added to tab distances in
	 * drawSpan.
	 */
	private int indent;

	private void fillHighlight(TextLine line, int p0, float x, float y, float width) {
		int colorHighlight = runIterator.getHighlightColor();
		// A highlight color of -1 means the run has no highlight.
		if (colorHighlight != -1) {
			measureLine(line, p0);
			
			Rect r = new Rect();
			
			r.left = (int) x;
			r.top = (int) (y - ascent - 0.5f);
			r.right = (int) (x + width);
			r.bottom = (int) (descent + y + 0.5f);
			
			fillRect(r, colorHighlight);
		}
	}

	/**
	 * Uses its own Paint so the shared stroke paint used for underlines keeps its width, style and
	 * path effect.
	 */
	private void fillRect(Rect r, int colorHighlight) {
		Paint paint = new Paint();
		paint.setFlags(0);
		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(colorHighlight);
		
		canvas.drawRect(r, paint);
	}

	/**
	 * Runs only when the line differs from the cached one; it moves runIterator, so it saves and
	 * restores its position and style before returning.
	 */
	private void measureLine(TextLine line, int p0) {
		if (currentLine != line) {
			int currentOffset = runIterator.getPosition();
			int limit = p0 + line.getEndOffset();
		
			int up = -1;
			int searchPosition = p0;
			
			// find the run with the highest priority in the line
			int i = p0;
			// The do-while visits at least the run at p0 even if limit does not exceed p0;
			// getRunEnd is inclusive, hence the +1.
			do {
				runIterator.layoutAt(textModel, layoutState, i);
				int runLength = runIterator.getRunEnd() - i + 1;
				
				int p = runIterator.getPriority();
				
				// Strict comparison keeps the first run among equal priorities.
				if (p > up) {
					searchPosition = i;
					up = p;
				}

				i += runLength;
			} while (i < limit);
			
			runIterator.layoutAt(textModel, layoutState, searchPosition);
			runIterator.apply(context, textStyle);
			ascent = context.getTextStyle().getAscent();
			descent = context.getTextStyle().getDescent();
			
			// Puts runIterator and the text style back on the run being drawn, so the caller's
			// following measure and draw are unaffected.
			runIterator.layoutAt(textModel, layoutState, currentOffset);
			runIterator.apply(context, textStyle);
			
			currentLine = line;
		}
	}

	/**
	 * Sets the canvas used by all drawing helpers, then draws lines top to bottom, each at y plus
	 * the summed heights of the lines above.
	 */
	public void draw(int x, int y, int p0, Canvas canvas) {
		this.canvas = canvas;
		textWriter.setCanvas(canvas);
		
		LineIterator iterator = (LineIterator) lines.getIterator(0);
		int yy = 0;
		
		while (iterator.hasNext()) {
			TextLine line = (TextLine) iterator.nextLine();
			// Line offsets are relative to the line list, so p0 is added to turn them into model
			// offsets.
			drawLineRun(line, x, y + yy, iterator.getStartOffset() + p0);
			yy = line.getHeight() + yy;
		}
	}

	/**
	 * Lays out one line: computes the start x, draws the bullet, then walks the model range [p0,
	 * p0+length) piece by piece, collecting underline runs on the way.
	 */
	private void drawLineRun(TextLine line, int x, int y, int p0) {
		// default
		metrics.reset();

		// paragraph startup
		selectParagraph(p0);
		IndentCalculator indenter = new IndentCalculator(layoutState);
		
		boolean rtl = layoutState.isRtl();

		CellInfo bullet = new CellInfo(this);
		float lineX = computeLineStart(line, p0, metrics, bullet, indenter);
		
		float absX = x + lineX; 
		int extent = line.getLength(); 
		
		int p1 = p0 + extent;
		
		// первая позиция в строке (слово, символ, картинка...)
		int start = p0;
		
		// The bullet sits on the side the text starts from: left of the text start in LTR, right
		// of it in RTL.
		if (rtl) {
			drawBulletText(bullet.width + absX, y, line, p0);
		}
		else {
			drawBulletText(absX - bullet.width, y, line, p0);
		}
		
		metrics.computeTabs(start, p1 - start, textModel);

		LineStyle underlineStyle = LineStyle.NONE;
		
		// At most one color entry is added per piece, and each piece covers at least one
		// character, so the line length bounds the entries.
		int[] underlineColors = ensureIntBuffer(p1 - start);
		float[] underlineOffsets = ensureFloatBuffer(p1 - start);
		
		int colors = 0;
		int toNextPosition = 0;
		
		runIterator.layoutAt(textModel, layoutState, start);

		LayoutFlag layoutFlag = new LayoutFlag();
		
		// set while a run is cut at a tab, so its layout is reused
		boolean limitation = false;
		
		int tabPosition = metrics.getNextTabPosition();
		int underlinedLength = 0;
		float underlineThickness = 0;
		int underlineLimit = 0;
		
		int i = start;
		while (i < p1) {
			// When the previous piece was cut at a tab, the same run is still current, so its
			// layout and remaining length are reused.
			if (!limitation) {
				runIterator.layoutAt(textModel, layoutState, i);
				toNextPosition = runIterator.getRunEnd() - i + 1;
			}
			
			int length;
			float dx;
			boolean forward;
			
			if (tabPosition != i) {
				if (i + toNextPosition > p1)
					length = p1 - i;
				else
					length = toNextPosition;
				
				// A tab strictly inside the piece cuts it just before the tab so the tab is drawn
				// as its own span on the next pass.
				if (tabPosition < i + length && tabPosition > i) {
					length = tabPosition - i;
					limitation = true;
				}
				
				dx = drawTextSegment(line, p0, absX, y, i, length);
				forward = true;
			}
			else {
				// At a tab position the next span is drawn instead, covering exactly one
				// character.
				dx = drawSpan(metrics.nextTab(), line, p0, absX, y, i, layoutFlag, x + lineX);
				forward = layoutFlag.value;
				tabPosition = metrics.getNextTabPosition();
				length = 1;
			}
			
			LineStyle _underlineStyle = runIterator.getUnderlineStyle();
			int _offset = runIterator.getOffset();
			int _color = runIterator.getColor(textStyle);
			// The finished underline is flushed before absX advances, so it ends where this piece
			// begins; a run with a positive offset also ends it.
			if (underlineStyle != LineStyle.NONE && (underlineStyle != _underlineStyle || _offset > 0)) {
				// закругляем строчку
				drawDecorationRun(absX, underlineStyle, y + underlineLimit, underlineThickness / underlinedLength, underlineColors, underlineOffsets, colors);
				underlineStyle = LineStyle.NONE;
			}
			
			// A new style starts fresh totals; an unchanged style keeps accumulating across runs.
			if (_underlineStyle != underlineStyle) {
				underlineThickness = 0;
				underlinedLength = 0;
				underlineLimit = 0;
				colors = 0;
			}
			else {
				_underlineStyle = underlineStyle;
			}
			
			if (_underlineStyle != LineStyle.NONE) {
				// compute underline thickness
				float dy = context.getTextStyle().getDescent();
				
				// underline y-position: 1/2 descent below the baseline
				int baseline = (int) (line.getBaseline() + dy / 2f);
				// The lowest underline position among the runs is used, so one underline stays
				// straight across mixed font sizes.
				if (underlineLimit < baseline) {
					underlineLimit = baseline;
				}
				
				// Thickness is weighted by character count: 3 chars at descent 8 add 6, 2 chars at
				// descent 4 add 2, giving 8/5 = 1.6 when flushed.
				underlineThickness += (dy / 4f) * length;
				underlinedLength += length;
				
				// A new color segment starts only when the color changes, recording its start x.
				if (colors == 0 || underlineColors[colors - 1] != _color) {
					// color
					underlineColors[colors] = _color;
					underlineOffsets[colors] = absX;
					colors += 1;
				}
			}
			
			if (forward)
				absX += dx;
			else
				absX -= dx;
			
			i += length;
			toNextPosition -= length;
			// Once the current run is used up, the next pass lays out a fresh run.
			if (toNextPosition <= 0)
				limitation = false;
			
			underlineStyle = _underlineStyle;
		}
		
		// Draws an underline still open at the line end, up to the final cursor x.
		if (underlineStyle != LineStyle.NONE)
			drawDecorationRun(absX, underlineStyle, y + underlineLimit, underlineThickness / underlinedLength, underlineColors, underlineOffsets, colors);
	}

	/**
	 * Draws the bullet text on the baseline; applying the paragraph style changes the text style,
	 * which drawTextSegment re-applies per run afterward.
	 */
	private void drawBulletText(float x, float y, TextLine line, int offset) {
		Bullet bullet = line.getBullet();
		if (bullet != null) {
			String text = BulletFormatter.format(bullet, layoutState);
			float yy = line.getBaseline() + y;
			layoutState.apply(context, this.textStyle);
			textWriter.drawTextAt(text, x, yy);
		}
	}

	private void selectParagraph(int textOffset) {
		layoutState.seek(textModel, textOffset);
	}

	private float computeLineStart(TextLine line, int p0, TabLayout metrics,
			CellInfo info, IndentCalculator indenter) {
		
		boolean rtl = layoutState.isRtl();
		
		// Direction and alignment are read from the paragraph that drawLineRun selected at the
		// same p0.
		ParagraphAlignment keepRight = layoutState.getAlignment();
		selectParagraph(p0);

		int indent = layoutState.getIndent();
		boolean hasBullet = layoutState.hasBullet(p0);

		if (hasBullet) {
			indent += layoutState.getRunLength();

			Bullet bullet = line.getBullet();
			
			if (bullet != null)
				info.width = BulletFormatter.measure(bullet, context, layoutState);
		}
		
		// Available width is the box width minus the left offset and the scaled indentSize(); RTL
		// measures the offset from the right end.
		float offset = context.toScaledPixelsDeprecated(indent);
		float width = this.bounds.getWidth() - offset - context.toScaledPixelsDeprecated(layoutState.indentSize());
		
		if (rtl) {
			offset = width - offset;
		}
		
		float alignOffset = 0;
		
		// Example: offset 20, box 300, indentSize 10 gives width 270; a centered line of 200 with
		// bullet 10 gets alignOffset 30 and starts at 20+30+10 = 60.
		switch (keepRight) {
		case Right:
			alignOffset = width - line.getWidth() - info.width;
			break;
		
		case Justified:
		case JustifiedLow:
			// Justified lines stay left-aligned; the leftover width is handed to TabLayout to
			// spread over spaces.
			metrics.setCollectSpaces(true);
			metrics.setDefaultWidth((width - line.getWidth()) - info.width);
			break;
			
		case Center:
			alignOffset = (width - line.getWidth() - info.width) / 2;
			break;
			
		default:
			break;
		}
		
		if (info != null)
			this.indent = Math.round(info.width);

		// The bullet width is included so text starts after the bullet, which drawBulletText
		// places before this point.
		float shift = alignOffset + info.width;
		
		if (rtl) {
			return offset - shift;
		}
		else
			return offset + shift;
	}
	
	private void setPaintColor(int color) {
		paint.setColor(color);
	}
	
	private void setStrokeWidthValue(float value) {
		paint.setStrokeWidth(value);
	}
	
	private CharSequence getText(int start, int extent) {
		return textModel.getTextAt(start, extent);
	}

	private void drawStraightLine(float x0, float y0, float x1, float y1) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawLine(x0, y0, x1, y1, paint);
	}

	/**
	 * Scales the stroke by 1.5 rounded up (3 becomes 5) and restores the width afterward.
	 */
	private void drawThickLine(float x0, float y0, float x1, float y1) {
		float thickness = 1.5f;
		float width = paint.getStrokeWidth();
		
		paint.setStrokeWidth((float) Math.ceil(width * thickness));
		drawStraightLine(x0, y0, x1, y1);
		paint.setStrokeWidth(width);
	}

	private void drawDoubleLine(float x0, float y0, float x1, float y1) {
		float width = paint.getStrokeWidth();
		float thickness = width * (2.0f / 3.0f);
		thickness = thickness < 1 ? 1 : thickness;
		
		float[] values = new float[6];
		computeDirection(x0, y0, x1, y1, values);
		values[0] *= thickness;
		values[1] *= thickness;
		
		paint.setStrokeWidth(thickness);
		drawStraightLine(x0 + values[0], y0 + values[1], x1 + values[0], y1 + values[1]);
		drawStraightLine(x0 - values[0], y0 - values[1], x1 - values[0], y1 - values[1]);
		paint.setStrokeWidth(width);
	}

	/**
	 * Builds a wave of whole periods along the segment, or returns null for zero length; one cubic
	 * per period uses controls (h, a), (h, -a) and ends at (2h, 0).
	 */
	private Path buildWavePath(float startX, float startY, float stopX, float stopY, float thickness) {
		float dX = stopX - startX;
		float dY = stopY - startY;
		float length = 0;
		
		if (dX == 0) {
			if (dY == 0)
				return null;
			else
				length = Math.abs(dY);
		}
		else if (dY != 0)
			length = (float) Math.hypot(dX, dY);
		else
			length = Math.abs(dX);
		float amplitude = thickness * 1.8f;
		
		// Each period spans about three amplitudes: thickness 1 gives amplitude 1.8, so a length
		// of 54 yields 10 periods of 5.4, halfLength 2.7; at least one period is kept.
		int periodCount = Math.round(length / (1.5f * amplitude * 2));
		periodCount = periodCount == 0 ? 1 : periodCount;
        
        float halfLength = length / (periodCount * 2.0f);
        
        float[] values = new float[] { halfLength, amplitude, halfLength, -amplitude, halfLength + halfLength, 0};
        
        // Diagonal segments rotate the control points by the segment angle; horizontal ones use
        // them as is.
        if (dX != 0) {
        	if (dY != 0) {
        		Matrix transform = new Matrix();
        		transform.setSinCos(dY / length, dX / length);
        		transform.mapPoints(values);
        	}
        }
        else {
        	// vertical line: swap x and y of every point
        	int index = 0;
        	float tmp = values[index + 1];
        	values[index + 1] = values[index];
        	values[index] = tmp;
        	
        	index = 2;
        	tmp = values[index + 1];
        	values[index + 1] = values[index];
        	values[index] = tmp;
        	
        	index = 4;
        	tmp = values[index + 1];
        	values[index + 1] = values[index];
        	values[index] = tmp;
        }
        
        Path test = new Path();
        test.cubicTo(values[0], values[1], values[2], values[3], values[4], values[5]);
        
        Path wave = new Path();
        // Each copy starts where the previous cubic ended, offset by its end point.
        do {
        	wave.addPath(test, startX, startY);
        	startX += values[4];
        	startY += values[5];
        } while (--periodCount > 0);
        
        return wave;
	}
	
	/**
	 * The wave amplitude follows the stroke width, with a floor of 1.
	 */
	private void drawWave(float startX, float startY, float stopX, float stopY) {
		float thickness = paint.getStrokeWidth();
		thickness = thickness < 1 ? 1 : thickness;
        
		Path wave = buildWavePath(startX, startY, stopX, stopY, thickness);
		
		if (wave != null) {
			paint.setStyle(Paint.Style.STROKE);        
			canvas.drawPath(wave, paint);
		}
	}
	
	/**
	 * Draws the wave twice with half the stroke width, shifted by that width to each side; offset
	 * moves the path in place, so the second shift is doubled.
	 */
	private void drawDoubleWave(float startX, float startY, float stopX, float stopY) {
		float width = paint.getStrokeWidth();
		float thickness = width / 2f;
		thickness = thickness < 1 ? 1 : thickness;
		
		Path wave = buildWavePath(startX, startY, stopX, stopY, thickness);
		
		if (wave != null) {
			float array[] = new float[6];
			computeDirection(startX, startY, stopX, stopY, array);
			array[0] *= thickness;
			array[1] *= thickness;
			
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(thickness);
			//draw positive wave
			wave.offset(array[0], array[1]);
			canvas.drawPath(wave, paint);
			//draw negative wave
			wave.offset(array[0] * -2, array[1] * -2);
			canvas.drawPath(wave, paint);
			
			paint.setStrokeWidth(width);
		}
	}

	/**
	 * Amplitude is half the width (1 below width 2), while the stroke is 1.5 times the width, then
	 * restored.
	 */
	private void drawThickWave(float startX, float startY, float stopX, float stopY) {
		float width = paint.getStrokeWidth();
		float thickness = width >= 2 ? width / 2f : 1;
		
		Path wave = buildWavePath(startX, startY, stopX, stopY, thickness);
		
		if (wave != null) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(width * 1.5f);
	        canvas.drawPath(wave, paint);
	        paint.setStrokeWidth(width);
		}
	}
	
	/**
	 * Picks a fresh array whose size matches the pattern (2, 4 or 6) and fills it with the scaled
	 * lengths.
	 */
	private void drawDashedLine(float startX, float startY, float stopX, float stopY, float[] dash) {
		float[][] dashsSet = new float[7][];
		
		dashsSet[2] = new float[2];
		dashsSet[4] = new float[4];
		dashsSet[6] = new float[6];
		
		float[] useful = dashsSet[dash.length];
		
		float thickness = paint.getStrokeWidth();
		
		// scale the dash pattern by the stroke width
		int i = useful.length;
		do {
			i -= 1;
			// Each length is multiplied by the stroke width and rounded up: {4, 3} at stroke 2
			// becomes {8, 6}.
			useful[i] = (float) Math.ceil(dash[i] * thickness);
		} while (i > 0);
		
		// The previous path effect is put back so later solid lines are not dashed.
		PathEffect oldPathEffect = paint.getPathEffect();

		paint.setPathEffect(new DashPathEffect(useful, 0));
		
		drawStraightLine(startX, startY, stopX, stopY);
		
		paint.setPathEffect(oldPathEffect);
	}

	/**
	 * The dashes scale with the widened stroke too, since drawDashedLine reads the current stroke
	 * width.
	 */
	private void drawThickDashedLine(float startX, float startY, float stopX, float stopY, float[] dash) {
		float thickness = 1.5f;
		float width = paint.getStrokeWidth();
		
		paint.setStrokeWidth((float) Math.ceil(width * thickness));
		drawDashedLine(startX, startY, stopX, stopY, dash);
		paint.setStrokeWidth(width);
	}
	
	/**
	 * Draws one underline in several colors: each segment runs from its recorded start to the next
	 * start, the last one to limitation.
	 */
	private void drawDecorationRun(float limitation, LineStyle style, int y, float thickness, int[] colors, float[] coords, int length) {
		setStrokeWidthValue(thickness);
		
		for (int I = 0; I < length; I += 1) {
			int color = colors[I];
			
			setPaintColor(color);
			
			float startX = coords[I];
			// Example: starts at x=10 and 40 with end 70 give segments 10–40 and 40–70.
			float stopX = I < length - 1 ? coords[I+1] : limitation;
			
			drawDecoration(startX, y, stopX, y, style);
		}
	}

	private void drawDecoration(float startX, float startY, float stopX, float stopY, LineStyle style) {
		switch (style) {
		case NONE:
			break;
			
		case DOUBLE:
			drawDoubleLine(startX, startY, stopX, stopY);
			break;
			
		case WAVE:
			drawWave(startX, startY, stopX, stopY);
			break;
			
		case WAVE_DOUBLE:
			drawDoubleWave(startX, startY, stopX, stopY);
			break;
			
		case WAVE_THICK:
			drawThickWave(startX, startY, stopX, stopY);
			break;
			
		case THICK:
			drawThickLine(startX, startY, stopX, stopY);
			break;
			
		case DOTTED:
			drawDashedLine(startX, startY, stopX, stopY, singleDots);
			break;
			
		case DOTTED_THICK:
			drawThickDashedLine(startX, startY, stopX, stopY, singleDots);
			break;
			
		case DASHED:
			drawDashedLine(startX, startY, stopX, stopY, dashPattern);
			break;
			
		case DASHED_THICK:
			drawThickDashedLine(startX, startY, stopX, stopY, dashPattern);
			break;
			
		case DASHED_LONG:
			drawDashedLine(startX, startY, stopX, stopY, longDashPattern);
			break;
			
		case DASHED_LONG_THICK:
			drawThickDashedLine(startX, startY, stopX, stopY, longDashPattern);
			break;
			
		case DOT_DASH:
			drawDashedLine(startX, startY, stopX, stopY, dashDotPattern);
			break;
			
		case DOT_DASH_THICK:
			drawThickDashedLine(startX, startY, stopX, stopY, dashDotPattern);
			break;
			
		case DOT_DOT_DASH:
			drawDashedLine(startX, startY, stopX, stopY, dashDotDotPattern);
			break;
			
		case DOT_DOT_DASH_THICK:
			drawThickDashedLine(startX, startY, stopX, stopY, dashDotDotPattern);
			break;
			
		// Styles without their own case, such as a single underline, draw a plain straight line.
		default:
			drawStraightLine(startX, startY, stopX, stopY);
		}
	}
}
