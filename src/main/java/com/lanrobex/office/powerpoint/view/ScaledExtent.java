/*
 * Supplies the width and height scale factors a parent gives its child views.
 */
package com.lanrobex.office.powerpoint.view;

public interface ScaledExtent {
	
	double getScaledWidth();
	double getScaledHeight();
	
}
