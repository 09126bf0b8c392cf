/*
 * Adds value/100000 to blue's linear light, clamped: 50000 turns 0 into 188.
 */
package com.lanrobex.office.color.filter;

/**
 * blueOff: the value added to the blue channel (linear light).
 */
public class BlueOffsetFilter extends ChannelFilter {
	public BlueOffsetFilter(int value) {
		super(BLUE, OFF, value);
	}
}
