/*
 * Sets alpha to value/100000 of full opacity: 50000 gives a stored alpha of 128.
 */
package com.lanrobex.office.color.filter;

/**
 * alpha: the opacity, 100000 = opaque.
 */
public class AlphaFilter extends ChannelFilter {
	public AlphaFilter(int value) {
		super(ALPHA, SET, value);
	}
}
