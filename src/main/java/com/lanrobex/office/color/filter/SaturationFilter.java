/*
 * Sets saturation to value/100000, clamped to 0..1: 50000 gives 0.5.
 */
package com.lanrobex.office.color.filter;

/**
 * sat: sets the saturation.
 */
public class SaturationFilter extends HslFilter {
	public SaturationFilter(int value) {
		super(SATURATION, ChannelFilter.SET, value);
	}
}
