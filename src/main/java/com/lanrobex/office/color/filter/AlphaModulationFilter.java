/*
 * Scales the stored alpha by value/100000: 50000 turns 255 into 128.
 */
package com.lanrobex.office.color.filter;

/**
 * alphaMod: the opacity scaled by the value.
 */
public class AlphaModulationFilter extends ChannelFilter {
	public AlphaModulationFilter(int value) {
		super(ALPHA, MOD, value);
	}
}
