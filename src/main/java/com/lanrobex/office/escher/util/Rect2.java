/*
 * Immutable rectangle holding left, top, width and height exactly as given, with no check on sign
 * or order; as a RectBase it hands itself out as its own Rect2.
 */
package com.lanrobex.office.escher.util;

/**
 * A rectangle by its left, top, width and height.
 */
public class Rect2 implements RectBase
{
	private final int left;
	private final int top;
	private final int width;
	private final int height;

	public Rect2()
	{
		this(0, 0, 0, 0);
	}

	public Rect2(int left, int top, int width, int height)
	{
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
	}

	public int getLeft()
	{
		return left;
	}

	public int getTop()
	{
		return top;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	@Override
	public Rect2 toRect2()
	{
		// Returns this same instance rather than a copy; the final fields keep it unchanged.
		return this;
	}
}
