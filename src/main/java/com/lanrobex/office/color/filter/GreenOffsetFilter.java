/*
 * Adds value/100000 to green's linear light, clamped: 50000 turns 0 into 188.
 */
package com.lanrobex.office.color.filter;

/**
 * greenOff: the value added to the green channel (linear light).
 */
public class GreenOffsetFilter extends ChannelFilter {
	public GreenOffsetFilter(int value) {
		super(GREEN, OFF, value);
	}
}
