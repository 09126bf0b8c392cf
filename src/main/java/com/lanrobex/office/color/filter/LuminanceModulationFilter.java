/*
 * Scales luminance by value/100000, clamped: 75000 turns 0.8 into 0.6.
 */
package com.lanrobex.office.color.filter;

/**
 * lumMod: the luminance scaled by the value.
 */
public class LuminanceModulationFilter extends HslFilter {
	public LuminanceModulationFilter(int value) {
		super(LUMINANCE, ChannelFilter.MOD, value);
	}
}
