/*
 * Sets blue to the linear value/100000, stored as sRGB: 50000 gives 188.
 */
package com.lanrobex.office.color.filter;

/**
 * blue: sets the blue channel (linear light).
 */
public class BlueFilter extends ChannelFilter {
	public BlueFilter(int value) {
		super(BLUE, SET, value);
	}
}
