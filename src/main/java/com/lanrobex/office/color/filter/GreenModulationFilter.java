/*
 * Scales green's linear light by value/100000: 50000 turns 255 into 188.
 */
package com.lanrobex.office.color.filter;

/**
 * greenMod: the green channel (linear light) scaled by the value.
 */
public class GreenModulationFilter extends ChannelFilter {
	public GreenModulationFilter(int value) {
		super(GREEN, MOD, value);
	}
}
