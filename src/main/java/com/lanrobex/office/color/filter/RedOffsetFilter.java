/*
 * Adds value/100000 to red's linear light, clamped: 50000 turns 0 into 188.
 */
package com.lanrobex.office.color.filter;

/**
 * redOff: the value added to the red channel (linear light).
 */
public class RedOffsetFilter extends ChannelFilter {
	public RedOffsetFilter(int value) {
		super(RED, OFF, value);
	}
}
