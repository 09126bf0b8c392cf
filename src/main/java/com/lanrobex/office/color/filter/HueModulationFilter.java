/*
 * Scales the hue in degrees by value/100000: 50000 turns 240 into 120.
 */
package com.lanrobex.office.color.filter;

/**
 * hueMod: the hue scaled by the value.
 */
public class HueModulationFilter extends HslFilter {
	public HueModulationFilter(int value) {
		super(HUE, ChannelFilter.MOD, value);
	}
}
