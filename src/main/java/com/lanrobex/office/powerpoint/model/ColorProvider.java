/*
 * Has a single method, so a lambda can supply the resolver.
 */
package com.lanrobex.office.powerpoint.model;

import com.lanrobex.office.powerpoint.color.ColorResolver;

/**
 * Gives the resolver that a sheet's colours are looked up with.
 */
public interface ColorProvider {
	ColorResolver resolveColor();
}
