/*
 * Scales red's linear light by value/100000: 50000 turns 255 into 188.
 */
package com.lanrobex.office.color.filter;

/**
 * redMod: the red channel (linear light) scaled by the value.
 */
public class RedModulationFilter extends ChannelFilter {
	public RedModulationFilter(int value) {
		super(RED, MOD, value);
	}
}
