/*
 * Adds value/100000 to luminance, clamped: -20000 turns 0.5 into 0.3.
 */
package com.lanrobex.office.color.filter;

/**
 * lumOff: the value added to the luminance.
 */
public class LuminanceOffsetFilter extends HslFilter {
	public LuminanceOffsetFilter(int value) {
		super(LUMINANCE, ChannelFilter.OFF, value);
	}
}
