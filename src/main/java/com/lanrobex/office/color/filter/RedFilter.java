/*
 * Sets red to the linear value/100000, stored as sRGB: 50000 gives 188.
 */
package com.lanrobex.office.color.filter;

/**
 * red: sets the red channel (linear light).
 */
public class RedFilter extends ChannelFilter {
	public RedFilter(int value) {
		super(RED, SET, value);
	}
}
