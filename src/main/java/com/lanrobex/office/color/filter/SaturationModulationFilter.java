/*
 * Scales saturation by value/100000, clamped to 0..1: 50000 turns 0.8 into 0.4.
 */
package com.lanrobex.office.color.filter;

/**
 * satMod: the saturation scaled by the value.
 */
public class SaturationModulationFilter extends HslFilter {
	public SaturationModulationFilter(int value) {
		super(SATURATION, ChannelFilter.MOD, value);
	}
}
