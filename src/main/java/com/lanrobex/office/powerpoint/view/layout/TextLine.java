/*
 * Holds the measured result for one line of text, fixed at construction, for the code that draws
 * and walks the lines.
 */
package com.lanrobex.office.powerpoint.view.layout;

/**
 * One laid-out line of a text body: its characters, the width of what shows (trailing spaces left
 * out), its height with the paragraph spacing it carries, the baseline from its top, and the
 * bullet of a paragraph's first line.
 */
public class TextLine {
	private final int length;
	/**
	 * endOffset can be less than length when the line ends in spaces or a break.
	 */
	private final int endOffset;
	private final float width;
	private final int height;
	/**
	 * The baseline is measured from the line's own top, not from the top of the body.
	 */
	private final int baseline;
	private final Bullet bullet;

	public TextLine(int length, int endOffset, float width, int height, int baseline, Bullet bullet) {
		this.length = length;
		this.endOffset = endOffset;
		this.width = width;
		this.height = height;
		this.baseline = baseline;
		this.bullet = bullet;
	}

	/**
	 * The number of characters in the line, trailing spaces and breaks included.
	 */
	public int getLength() {
		return length;
	}

	/**
	 * The offset from the line start past its last visible character.
	 */
	public int getEndOffset() {
		return endOffset;
	}

	public float getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getBaseline() {
		return baseline;
	}

	public Bullet getBullet() {
		return bullet;
	}
}
