/*
 * Sets green to the linear value/100000, stored as sRGB: 50000 gives 188.
 */
package com.lanrobex.office.color.filter;

/**
 * green: sets the green channel (linear light).
 */
public class GreenFilter extends ChannelFilter {
	public GreenFilter(int value) {
		super(GREEN, SET, value);
	}
}
