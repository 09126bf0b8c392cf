/*
 * Scale that leaves width and height unchanged by returning a factor of 1.0.
 */
package com.lanrobex.office.powerpoint.view;

class IdentityScale implements ScaledExtent {
	@Override
	public double getScaledHeight() {
		return 1.0;
	}

	@Override
	public double getScaledWidth() {
		return 1.0;
	}
}
