/*
 * Adds value/100000 to saturation, clamped: 20000 turns 0.5 into 0.7.
 */
package com.lanrobex.office.color.filter;

/**
 * satOff: the value added to the saturation.
 */
public class SaturationOffsetFilter extends HslFilter {
	public SaturationOffsetFilter(int value) {
		super(SATURATION, ChannelFilter.OFF, value);
	}
}
