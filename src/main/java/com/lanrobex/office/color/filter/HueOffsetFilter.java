/*
 * Adds value/60000 degrees to the hue, wrapped later: 5400000 turns 300 into 30.
 */
package com.lanrobex.office.color.filter;

/**
 * hueOff: the value added to the hue.
 */
public class HueOffsetFilter extends HslFilter {
	public HueOffsetFilter(int value) {
		super(HUE, ChannelFilter.OFF, value);
	}
}
