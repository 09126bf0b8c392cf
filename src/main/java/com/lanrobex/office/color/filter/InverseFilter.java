/*
 * Flips the low 24 bits by XOR and keeps alpha: 0xFF336699 becomes 0xFFCC9966.
 */
package com.lanrobex.office.color.filter;

import com.lanrobex.office.color.ColorTransform;

/**
 * inv: the inverse, each colour channel subtracted from its maximum.
 */
public class InverseFilter extends ColorTransform {
	@Override
	public int apply(int argb) {
		return argb ^ 0x00FFFFFF;
	}
}
