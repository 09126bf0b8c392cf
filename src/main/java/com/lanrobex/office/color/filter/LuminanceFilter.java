/*
 * Sets luminance to value/100000, clamped to 0..1: 50000 gives 0.5.
 */
package com.lanrobex.office.color.filter;

/**
 * lum: sets the luminance.
 */
public class LuminanceFilter extends HslFilter {
	public LuminanceFilter(int value) {
		super(LUMINANCE, ChannelFilter.SET, value);
	}
}
