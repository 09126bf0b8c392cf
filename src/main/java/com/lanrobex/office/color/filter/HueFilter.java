/*
 * Sets the hue to value/60000 degrees: 7200000 gives 120, pure green.
 */
package com.lanrobex.office.color.filter;

/**
 * hue: sets the hue.
 */
public class HueFilter extends HslFilter {
	public HueFilter(int value) {
		super(HUE, ChannelFilter.SET, value);
	}
}
