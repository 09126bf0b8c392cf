package com.lanrobex.office.powerpoint.view.text2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.google.common.base.Preconditions;
import com.lanrobex.office.powerpoint.fill.types.CapsType;
import com.lanrobex.office.powerpoint.fill.types.LineMode;
import com.lanrobex.office.powerpoint.layout.LayoutFlag;

/**
 * Draws text ranges through a shared TextStyle and adds underline decorations on a Canvas that
 * must be set before any draw call.
 */
public class TextRenderer {
	private final TextStyle style;
	private Paint paint;
	private Canvas canvas;

	/**
	 * Constructor
	 * 
	 * @param style
	 *            the initial drawing style.
	 */
	public TextRenderer(TextStyle style) {
		// A null style fails here rather than at the first draw.
		this.style = Preconditions.checkNotNull(style);
		// Separate paint for decorations, so stroke settings never leak into the style's text
		// paint.
		paint = new Paint();
	}

	/**
	 * Method to set the canvas to act upon.
	 */
	public void setCanvas(Canvas canvas) {
		this.canvas = canvas;
	}

	/**
	 * Draw the given range of the text at the given position.
	 */
	public void drawText(CharSequence text, int start, int end, float x, float y) {
		if (text == null)
			return;
		if (style.isCapsEnabled())
			drawCapsText(text, start, end, x, y);
		else {
			// Outside caps mode the baseline shift is scaled by font size. For example, a shift of
			// 0.3 at 20 pt moves the baseline 6 up.
			float effectiveY = (float) (y - style.getBaselineShift()
					* style.getFontSize());
			final TextPaint paint = style.getPaint();
			// Throws if setCanvas was never called with a canvas.
			canvas.drawText(text, start, end, x, effectiveY, paint);
			if (style.getUnderlineType() != LineMode.None) {
				float width = style.measureRangeWidth(text, start, end);
				drawDecoration(width, x, effectiveY);
			}
		}
	}

	private void drawDecoration(float width, float x, float effectiveY) {
		// Set color to text color
		paint.setColor(style.getColor());
		// Only Single and Double draw anything; any other line mode falls through silently.
		switch (style.getUnderlineType()) {
		case Single:
			drawUnderline(width, x, effectiveY);
			break;
		case Double:
			drawDoubleUnderline(width, x, effectiveY);
			break;
		}
	}

	/**
	 * Draw the underline for the given draw length.
	 */
	private void drawUnderline(float drawLength, float currentX, float currentY) {
		// Offset the under-line by half the cap height
		float yUnderline = currentY - style.getCapHeight() / 2.0f;

		// Sets the stroke width on the decoration paint, so it must come before drawLine.
		prepareStroke();

		// draw line
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawLine(currentX, yUnderline, currentX + drawLength,
				yUnderline, paint);

	}

	/**
	 * Draw a double underline for the given draw length.
	 */
	private void drawDoubleUnderline(float drawLength, float currentX,
			float currentY) {
		// Offset the under-lines by half the cap height
		float yUnderline = currentY - (style.getCapHeight() / 2.0f);

		float strokeWidth = prepareStroke();

		paint.setStyle(Paint.Style.STROKE);

		// The two lines sit one stroke width either side of the single underline position. For
		// example, a stroke of 2 places them at y-2 and y+2.
		yUnderline -= strokeWidth;

		canvas.drawLine(currentX, yUnderline, currentX + drawLength,
				yUnderline, paint);

		yUnderline += (strokeWidth * 2);

		// draw line
		canvas.drawLine(currentX, yUnderline, currentX + drawLength,
				yUnderline, paint);
	}

	/**
	 * Helper method to draw the specified text applying the small-caps effect
	 * as per the current style selected on {@link TextRenderer}
	 */
	private void drawCapsText(CharSequence text, int start, int end, float x,
			float y) {
		// Handle baseline shift
		double baseLineShift = style.getBaselineShift();
		float effectiveY = y;
		// Caps mode scales the shift by the ascent-top or descent-bottom gap instead of font size,
		// so it differs from the plain path.
		if (baseLineShift > 0) {
			double effectiveShift = baseLineShift
					* (style.getAscent() - style.getTop());
			effectiveY += effectiveShift;
		} else if (baseLineShift < 0) {
			double effectiveShift = baseLineShift
					* (style.getDescent() - style.getBottom());
			effectiveY += effectiveShift;
		}

		final TextPaint paint = style.getPaint();

		// Derive a string for use during rendering
		String origText = text.toString();
		// Every run is drawn from the upper-cased text, and only the size changes between runs.
		// This assumes upper-casing keeps the length, which is not true for every character.
		String upperText = origText.toUpperCase();

		// Cases mixed or lower...
		if (style.getCapsMode() != CapsType.All) {
			// Holds at most end-start widths, and each run fits within that.
			float[] widths = new float[end - start];
			LayoutFlag intoLowerCase = new LayoutFlag();
			float currentX = x;
			for (int pos = start; pos < end;) {
				pos = style.nextRunEnd(upperText, text, pos, end, intoLowerCase);
				// Runs that upper-casing leaves unchanged are drawn at full size. Runs that change
				// are drawn at 72% size to give the small-caps effect.
				if (intoLowerCase.value) {
					int count = pos - start;
					float width = 0f;
					paint.getTextWidths(upperText, start, start + count,
							widths);
					for (int i = 0; i < count; i++)
						width += widths[i];
					canvas.drawText(upperText, start, pos, currentX, effectiveY,
							paint);
					currentX += width;
					start = pos;
				} else {
					// Size is restored after each small run, so the next run starts from the full
					// size again.
					float oldSize = paint.getTextSize();
					paint.setTextSize(oldSize * 0.72f);

					int count = pos - start;
					float width = 0f;
					paint.getTextWidths(upperText, start, start + count,
							widths);
					for (int i = 0; i < count; i++)
						width += widths[i];
					canvas.drawText(upperText, start, pos, currentX, effectiveY,
							paint);
					paint.setTextSize(oldSize);
					currentX += width;
					start = pos;
				}
			}
			// The underline spans the advance actually consumed by all runs.
			float width = currentX - x;
			// Draw decorations, if any
			if (style.getUnderlineType() != LineMode.None) {
				drawDecoration(width, x, effectiveY);
			}
		} else {
			canvas.drawText(upperText, start, end, x, effectiveY, paint);
			// Draw decorations, if any
			if (style.getUnderlineType() != LineMode.None) {
				float width = style.measureRangeWidth(upperText, start, end);
				drawDecoration(width, x, effectiveY);
			}
		}

	}

	/**
	 * Method to compute the stroke width and modify the paint's style.
	 * 
	 * @return the stroke width applied to the paint
	 */
	private float prepareStroke() {
		// One sixth of the descent, with a floor of one pixel. For example, a descent of 9 gives a
		// stroke of 1.5.
		float strokeWidth = (style.getDescent() / 2.0f) / 3.0f;
		if (strokeWidth < 1f)
			strokeWidth = 1f;
		paint.setStrokeWidth(strokeWidth);
		return strokeWidth;
	}

	/**
	 * Draws only the underline, using the same caps-mode baseline shift as drawCapsText.
	 */
	public void drawDecorations(float x, float y, float decoWidth) {
		float effectiveY;
		// handle baseline shift
		double baseLineShift = style.getBaselineShift();
		effectiveY = y;
		if (baseLineShift > 0) {
			double effectiveShift = baseLineShift
					* (style.getAscent() - style.getTop());
			effectiveY += effectiveShift;
		} else if (baseLineShift < 0) {
			double effectiveShift = baseLineShift
					* (style.getDescent() - style.getBottom());
			effectiveY += effectiveShift;
		}
		// Draw decorations, if any
		if (style.getUnderlineType() != LineMode.None) {
			drawDecoration(decoWidth, x, effectiveY);
		}
	}

	/**
	 * Draw the whole text at the position specified by x and y.
	 * @param text - the text to draw to the canvas
	 * @param x   - the horizontal position at which to draw text
	 * @param y   - the vertical position at which to draw text
	 */
	public void drawTextAt(CharSequence text, float x, float y) {
		if (text != null)
			drawTextDeprecated(text, 0, text.length(), x, y);
	}

	@Deprecated
	public void drawTextDeprecated(CharSequence text, int start, int end,
			float x, float y) {
		drawText(text, start, end, x, y);
	}
}
