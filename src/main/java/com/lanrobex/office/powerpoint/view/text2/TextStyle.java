package com.lanrobex.office.powerpoint.view.text2;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.lanrobex.office.powerpoint.fill.types.CapsType;
import com.lanrobex.office.powerpoint.fill.types.LineMode;
import com.lanrobex.office.powerpoint.fill.types.LineStyle;
import com.lanrobex.office.powerpoint.layout.LayoutFlag;

/**
 * A class that maintains the text properties needed for the Text Drawing and
 * measures text with them.
 * 
 */
public class TextStyle {
	/**
	 * Negative means stale; reset whenever typeface, style or applied size changes.
	 */
	private float cachedCapHeight;
	/**
	 * Reused buffers avoid allocation for up to 256 chars; longer requests get a fresh array each
	 * time.
	 */
	private final float[] scratchWidths;
	private CapsType capsMode;
	private LineMode underlineType;
	private int highlight;
	private final float[] widthCache;
	private LineStyle spacing;
	private float appliedSize;
	private int color;
	private float fontSize;
	private boolean bold;
	private boolean italic;
	private String typefaceName;
	private double baselineShift;
	private Metrics host;
	private TextPaint paint;
	/**
	 * Dirty tracking for font appearance
	 */
	private byte dirtyFlags;
	private static final char[] sampleChars = new char[] { 'a' };

	/**
	 * Set the typeface name.
	 */
	public void setTypefaceName(String typefaceName) {

		if (typefaceName == null) {
			typefaceName = "Times New Roman";
		}

		// Never null here: the constructor sets a default and null input is replaced above.
		if (this.typefaceName.compareTo(typefaceName) != 0) {
			// Mark typeface dirty
			dirtyFlags |= DIRTY_FLAG_TYPEFACE;
			this.typefaceName = typefaceName;
		}
	}

	/**
	 * Return the coded color of the text.
	 */
	public int getColor() {
		return color;
	}

	/**
	 * Set the coded color.
	 * 
	 * @param color
	 *            coded color
	 */
	public void setColor(int color) {
		if (this.color != color) {
			// Mark color dirty
			dirtyFlags |= DIRTY_FLAG_COLOR;
			this.color = color;
		}
	}

	/**
	 * Set the font size in points.
	 */
	public void setFontSize(float fontSize) {
		if (this.fontSize != fontSize) {
			// Mark font size dirty
			dirtyFlags |= DIRTY_FLAG_SIZE;
			this.fontSize = fontSize;
		}
	}

	/**
	 * Return the font size in points.
	 */
	public float getFontSize() {
		return fontSize;
	}

	/**
	 * Sets the boldness.
	 * 
	 * @param bold
	 *            if text should be boldface
	 */
	public void setBold(boolean bold) {
		if (this.bold != bold) {
			// Mark style dirty
			dirtyFlags |= DIRTY_FLAG_STYLE;
			this.bold = bold;
		}
	}

	/**
	 * Returns the boldness.
	 * 
	 * @return true if text is boldface
	 */
	public boolean isBold() {
		return bold;
	}

	/**
	 * Sets the italic state.
	 * 
	 * @param italic
	 *            if text should be italic
	 */
	public void setItalic(boolean italic) {
		if (this.italic != italic) {
			// Mark style dirty
			dirtyFlags |= DIRTY_FLAG_STYLE;
			this.italic = italic;
		}
	}

	/**
	 * Returns the italic state.
	 * 
	 * @return true if text is italic
	 */
	public boolean isItalic() {
		return italic;
	}

	/**
	 * Set the render mode for Small-Caps effect
	 * 
	 * @param capsMode
	 *            from the {@link CapsType} enum.
	 */
	public void setCapsMode(CapsType capsMode) {
		if (this.capsMode != capsMode) {
			// Mark style dirty
			dirtyFlags |= DIRTY_FLAG_STYLE;
			this.capsMode = capsMode;
		}
	}

	/**
	 * Get the style for Small-Caps effect
	 * 
	 * @return {@link CapsType} enum value.
	 */
	public CapsType getCapsMode() {
		return capsMode;
	}

	/**
	 * Test whether the Small-caps effect is enabled.
	 */
	public boolean isCapsEnabled() {
		return capsMode != CapsType.None;
	}

	/**
	 * Set baseline shift for subscript/superscript.
	 */
	public void setBaselineShift(double baselineShift) {
		// Shares the size flag because a nonzero shift changes the applied text size in
		// syncTextSize.
		if (this.baselineShift != baselineShift) {
			// Mark font size dirty
			dirtyFlags |= DIRTY_FLAG_SIZE;
			this.baselineShift = baselineShift;
		}
	}

	/**
	 * Return the baseline shift for subscript/superscript.
	 */
	public double getBaselineShift() {
		return baselineShift;
	}

	/**
	 * Private convenience method to check whether the specified dirty flag is
	 * set.
	 */
	private final boolean isTypefaceDirty() {
		return (dirtyFlags & DIRTY_FLAG_TYPEFACE) == DIRTY_FLAG_TYPEFACE;
	}

	/**
	 * Private convenience method to check whether the specified dirty flag is
	 * set.
	 */
	private final boolean isStyleDirty() {
		return (dirtyFlags & DIRTY_FLAG_STYLE) == DIRTY_FLAG_STYLE;
	}

	/**
	 * Private convenience method to check whether the specified dirty flag is
	 * set.
	 */
	private final boolean isSizeDirty() {
		return (dirtyFlags & DIRTY_FLAG_SIZE) == DIRTY_FLAG_SIZE;
	}

	/**
	 * Private convenience method to check whether the specified dirty flag is
	 * set.
	 */
	private final boolean isColorDirty() {
		return (dirtyFlags & DIRTY_FLAG_COLOR) == DIRTY_FLAG_COLOR;
	}

	/**
	 * Accessor to return the paint object
	 * @return - the paint object used by this Style
	 */
	public TextPaint getPaint() {
		// The returned paint reflects all pending changes, including the reduced size when a
		// baseline shift is set.
		syncTextSize();
		return paint;
	}

	/**
	 * @param spacing
	 *            the spacing to set
	 */
	public void setSpacing(LineStyle spacing) {
		this.spacing = spacing;
	}

	/**
	 * @return the spacing
	 */
	public LineStyle getSpacing() {
		return spacing;
	}

	/**
	 * Set the highlight color of the text.
	 * 
	 * @param highlight
	 *            coded color of the highlight
	 */
	public void setHighlight(int highlight) {
		this.highlight = highlight;
	}

	/**
	 * Set the under-line mode of the font.
	 */
	public void setUnderlineType(LineMode underline) {
		// Not tracked by dirty flags because the text paint never carries underline state.
		underlineType = underline;
	}

	/**
	 * Get the under-line mode of the font.
	 * 
	 * @return underline
	 */
	public LineMode getUnderlineType() {
		return underlineType;
	}

    /**
     * Constant flags to track the need for redrawing when drawing properties
     * change
     */
    private static final byte DIRTY_FLAG_TYPEFACE = 0x01;
    private static final byte DIRTY_FLAG_STYLE = 0x02;
    private static final byte DIRTY_FLAG_SIZE = 0x04;
    private static final byte DIRTY_FLAG_COLOR = 0x08;

    /**
     * Constructor
     * 
     * @param host
     *            the {@link Metrics} implementation to use to create typefaces.
     */
    public TextStyle(Metrics host) {
		this.host = host;
		// Initialize the properties to the defaults
		typefaceName = "Times New Roman";
		color = Color.BLACK;
		fontSize = 11;
		bold = false;
		italic = false;
		// Mark all aspect dirty
		dirtyFlags = DIRTY_FLAG_TYPEFACE | DIRTY_FLAG_STYLE | DIRTY_FLAG_SIZE
				| DIRTY_FLAG_COLOR;
		spacing = LineStyle.NONE;
		// Highlight starts equal to the text colour.
		highlight = color;
		underlineType = LineMode.None;
		capsMode = CapsType.None;
		widthCache = new float[256];
		
		scratchWidths = new float[256];
		paint = new TextPaint();
		paint.setAntiAlias(true);
		applyStyle();
	}

    /**
     * Method to apply style to the paint instance as per the values set.
     */
    private void applyStyle() {
		if (dirtyFlags != 0) {
			// handle a change of typeface or style
			if (isTypefaceDirty() || isStyleDirty()) {
				int attributes = Typeface.NORMAL;
				if (bold)
					attributes |= Typeface.BOLD;
				if (italic)
					attributes |= Typeface.ITALIC;
				// The host must return a non-null typeface, because getStyle is called on it next.
				Typeface typeface = host.getTypeface2(typefaceName);
				paint.setTypeface(typeface);
				// only fake what the typeface does not provide itself
				attributes &= ~typeface.getStyle();
				if ((attributes & Typeface.BOLD) == Typeface.BOLD)
					paint.setFakeBoldText(true);
				else
					// explicitly reset
					paint.setFakeBoldText(false);
				if ((attributes & Typeface.ITALIC) == Typeface.ITALIC)
					paint.setTextSkewX(-.25f);
				else
					// explicitly reset
					paint.setTextSkewX(0);
				cachedCapHeight = -1f;
			}
			if (isColorDirty()) {
				paint.setColor(color);
			}
			if (isSizeDirty()) {
				paint.setTextSize(fontSize);
				appliedSize = fontSize;
				cachedCapHeight = -1f;
			}
			// Cleared only after all flagged aspects are applied.
			dirtyFlags = 0;
		}
	}

    /**
     * Method to return the width of the given text at the current font-size, in scaled points.
     * 
     * @return the width of the given text at the current font-size, in scaled points.
     */
	public float measureText(CharSequence text) {
		float width = 0f;
		if (text != null) {
			syncTextSize();
			final int count = text.length();
			final float[] widths = ensureWidthBuffer(count);
			measureWidths(text, widths, 0, count);
			for (int i = 0; i < count; i++)
				width += widths[i];
		}
		return (width);
	}

	/**
	 * Compute measurement of the portion of the text between the start and end. 
	 * @param text - a sequence of CharSequence
	 * @return width, in points, of the portion of the given text
	 */
	public float measureRange(CharSequence text, int start, int end) {
		float width = 0f;
		if (text != null) {
			syncTextSize();
			final int count = end - start;
			// The buffer may be shared and longer than count, so only the first count entries are
			// summed.
			final float[] widths = ensureWidthBuffer(count);
			measureWidths(text, widths, start, count);
			for (int i = 0; i < count; i++)
				width += widths[i];
		}
		return width;
	}

	private void measureWidths(CharSequence text, float[] widths, int start, int count) {
	    if (capsMode == CapsType.None)
	    	paint.getTextWidths(text, start, start+count, widths);
	    else
	    	measureCapsWidths(text, widths, start, count);
	}

	/**
	 * Measure the widths of the characters applying the small-caps effect
	 */
	private void measureCapsWidths(CharSequence text, float[] widths, int start, int count) {
		String origText = text.toString();
		String upperText = origText.toUpperCase();
		// Cases mixed or lower...
		if (capsMode == CapsType.All) {
			paint.getTextWidths(upperText, start, start + count, widths);
		} else {
			final float[] tmp = ensureScratch(count);		
			int len = start + count;
			LayoutFlag intoLowerCase = new LayoutFlag();
			int runStart = start;
			for (int pos = start; pos < len;) {
				pos = nextRunEnd(upperText, text, pos, len, intoLowerCase);
				if (intoLowerCase.value) {
					paint.getTextWidths(upperText, runStart, pos, tmp);
					for (int i = 0; i < pos - runStart; i++)
						widths[i + runStart - start] = tmp[i];
					runStart = pos;
				} else {
					float oldSize = paint.getTextSize();
					paint.setTextSize(oldSize * 0.72f);
					paint.getTextWidths(upperText, runStart, pos, tmp);
					for (int i = 0; i < pos - runStart; i++)
						widths[i + runStart - start] = tmp[i];
					paint.setTextSize(oldSize);
					// update start for next iteration
					runStart = pos;
				}
			}
		}
	}


	/**
	 * Looks from 'start' for the end of the run of 's' whose characters are
	 * either all unchanged or all changed by upper-casing. A surrogate pair is
	 * compared as a unit.
	 *
	 * @param upper the upper-cased form of s, of equal length.
	 * @param s The original text.
	 * @param start The start of the section of text you care about.
	 * @param end The end of the section of text you care about.
	 * @param intoLowerCase receives whether the run is unchanged by
	 * upper-casing; may be null.
	 * @return the end of the run, never beyond 'end'.
	 */
	public int nextRunEnd(String upper, CharSequence s, int start, int end, LayoutFlag intoLowerCase) {
		boolean isLower = false;
		char c = s.charAt(start);
		// A surrogate is consumed as a pair only when its partner lies before end. A lone
		// surrogate at the end is treated as a single char.
		if (c >= 0xd800 && c <= 0xdfff && start + 1 < end) {
			if (upper.charAt(start) == s.charAt(start) && 
					upper.charAt(start+ 1) == s.charAt(start + 1))
					isLower = true;
			start += 2;
		}
		else {
			if (upper.charAt(start) == s.charAt(start))
				isLower = true;
			start++;
		}
		if (intoLowerCase != null)
			intoLowerCase.value = isLower;
		// Guarantees progress of at least one char, so the caller loops always terminate.
		if (start >= end)
			return (end);
		if (isLower) {
			// skip other chars that are in exactly the same case as us
			while (start < end) {
					c = s.charAt(start);
					if (c >= 0xd800 && c <= 0xdfff && start + 1 < end) {
						if (upper.charAt(start) == s.charAt(start) && 
							upper.charAt(start + 1) == s.charAt(start + 1)) {
							start += 2;
							continue;
						} else
							break;
					}
					if (upper.charAt(start) == s.charAt(start))
						start++;
					else
						break;
			}
			return (start);
		}
		else {
			// skip other chars that are in exactly the same case as us
			while (start < end) {
					c = s.charAt(start);
					if (c >= 0xd800 && c <= 0xdfff && start + 1 < end) {
						if (upper.charAt(start) != s.charAt(start) || 
							upper.charAt(start+ 1) != s.charAt(start+ 1)) {
							start+= 2;
							continue;
						} else
							break;
					}
					if (upper.charAt(start) != s.charAt(start))
						start++;
					else
						break;
			}
			return (start);
		}
	}

    /**
     * Method to apply the style and, with a baseline shift, the reduced text size
     */
    private void syncTextSize() {
		applyStyle();
		if (baselineShift != 0) {
			// Sub- and superscript text is drawn at two thirds of the font size. For example, 12
			// pt becomes 8 pt.
			float targetSize = (fontSize * 2f / 3f);
			if (appliedSize != targetSize) {
				paint.setTextSize(targetSize);
				appliedSize = targetSize;
				cachedCapHeight = -1f;
			}
		}
	}

    /**
     * Method to apply the style and the full font size
     */
    private void syncTextSizeForMetrics() {
		applyStyle();
		if (baselineShift != 0) {
			// Does not reset cachedCapHeight, so that cache can hold a height measured at the
			// other size.
			if (appliedSize != fontSize) {
				paint.setTextSize(fontSize);
				appliedSize = fontSize;
			}
		}
	}

    /**
     * Return the top of the text in baseline coordinates. Assume positive to be a y value above the baseline and negative below the baseline.
     * 
     * @return the top of the text
     */
	public float getAscent() {
		// Uses the reduced size, unlike getTop, which uses the full size.
		syncTextSize();
		// This is a value in baseline coordinates. We will assume positive is upwards from baseline and negative is downwards. Hence negating the ascent.
		return -paint.getFontMetrics().ascent;
	}

    /**
	 * Return the value of the descent of the text from the base line.
	 * 
	 * @return the descent of the text
	 */
	public float getDescent() {
		syncTextSize();
		return paint.getFontMetrics().descent;
	}

    /**
	 * Convenience method to return the character top in baseline coordinates.
	 * 
	 * @return the top of the character as computed in baseline coordinates
	 */
	public float getTop() {
		syncTextSizeForMetrics();
		// This is a value in baseline coordinates. We will assume positive is upwards from baseline and negative is downwards. Hence negating the top.
		return -paint.getFontMetrics().top;
	}
	public float getMetricsAscent() {
		syncTextSizeForMetrics();
		return -paint.getFontMetrics().ascent;
	}

    /**
	 * Convenience method to return the descent at the full font size.
	 * 
	 * @return the descent of the text
	 */
	public float getMetricsDescent() {
		syncTextSizeForMetrics();
		return paint.getFontMetrics().descent;
	}
	public float getBottom() {
		syncTextSizeForMetrics();
		return paint.getFontMetrics().bottom;
	}
	public float getFontSpacing() {
		syncTextSizeForMetrics();
		return paint.getFontSpacing();
	}
	private final float[] ensureScratch(int length) {
		if (length > scratchWidths.length)
			return new float[length];
		return scratchWidths;
	}

	private float measureSubSequence(CharSequence text, int start, int end) {
		return measureString(text.subSequence(start, end).toString());
	}

	/**
	 * Method to measure the text applying the small-caps modifications.
	 */
	private float measureString(String text) {
		syncTextSize();

		Rect bounds = new Rect();
		int count = text.length();
		float width = 0f;
		String origText = text.toString();
		String upperText = origText.toUpperCase();
		if (capsMode == CapsType.All) {
			// In All mode the width is ink bounds, not advance, so it can differ from the per-run
			// sum below.
			paint.getTextBounds(upperText, 0, count, bounds);
			width = bounds.width();
		} else {
			LayoutFlag intoLowerCase = new LayoutFlag();
			final float[] tmp = ensureScratch(count);
			int start = 0;
			int end = count;
			for (int pos = start; pos < end;) {
				pos = nextRunEnd(upperText, text, pos, end, intoLowerCase);
				if (intoLowerCase.value) {
					// The bounds are computed but never used; the width comes from the advances.
					paint.getTextBounds(upperText, start, pos, bounds);
					count = pos - start; 
					float wid = 0f;
					paint.getTextWidths(upperText, start, start+count, tmp);
					for (int i = 0; i < count; i++)
						wid += tmp[i];
					width += wid;
					start = pos;
				} else {
					float oldSize = paint.getTextSize();
					paint.setTextSize(oldSize * 0.72f);
					count = pos - start;
					float wid = 0f;
					paint.getTextWidths(upperText, start, start+count, tmp);
					for (int i = 0; i < count; i++)
						wid += tmp[i];
					width += wid;
					paint.setTextSize(oldSize);
					start = pos;
				}
			}
		}
		return (width);
	}

	private final float[] ensureWidthBuffer(int len) {
		if (len > widthCache.length)
			return new float[len];
		return widthCache;
	}	
	
	public float measureRangeWidth(CharSequence text, int start, int end) {
		float width = 0f;
		if (text != null) {
			if (capsMode == CapsType.None) {
				syncTextSize();
				Rect bounds = new Rect();
				String substring = text.subSequence(start, end).toString();
				// Bounds width measures ink extent, so side bearings make it differ from
				// measureRange.
				paint.getTextBounds(substring, 0, end - start, bounds);
				width = bounds.width();
			} else
				width = measureSubSequence(text, start, end);
		}
		return width;
	}

	/**
	 * Method to compute the bounding width of the given string in points.
	 *
	 * @return width of the string in the current text size
	 */
	public float measureStringWidth(String text) {
		float width = 0f;
		if (text != null) {
			if (capsMode == CapsType.None) {
				syncTextSize();
				Rect bounds = new Rect();
				int count = text.length();
				paint.getTextBounds(text, 0, count, bounds);
				width = bounds.width();
			} else
				width = measureString(text);
		}
		return width;
	}

	/**
	 * Method to measure the cap-height of the current font in scaled points.
	 */
	public float getCapHeight() {
		float measured;
		syncTextSize();
		measured = cachedCapHeight;
		if (measured < 0) {
			Rect bounds = new Rect();

			paint.getTextBounds(sampleChars, 0, 1, bounds);
			// Measures the top of the sample char. A zero or positive top, for example from a
			// blank glyph, falls back to 0.57 of the ascent.
			if (-bounds.top > 0)
				cachedCapHeight = measured = -bounds.top;
			else
				// fall back to a fraction of the ascent
				cachedCapHeight = measured = -0.57f *paint.getFontMetrics().ascent;
		}
		return measured;
	}

}
