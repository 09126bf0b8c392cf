/*
 * Scales blue's linear light by value/100000: 50000 turns 255 into 188.
 */
package com.lanrobex.office.color.filter;

/**
 * blueMod: the blue channel (linear light) scaled by the value.
 */
public class BlueModulationFilter extends ChannelFilter {
	public BlueModulationFilter(int value) {
		super(BLUE, MOD, value);
	}
}
