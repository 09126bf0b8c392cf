/*
 * Adds value/100000 to alpha as a fraction, clamped: 25000 turns 128 into 192.
 */
package com.lanrobex.office.color.filter;

/**
 * alphaOff: the value added to the opacity.
 */
public class AlphaOffsetFilter extends ChannelFilter {
	public AlphaOffsetFilter(int value) {
		super(ALPHA, OFF, value);
	}
}
