/*
 * Holds no sizes. Each constant only names a role, so any scaling must be looked up by the
 * constant.
 */
package com.lanrobex.office.powerpoint.math.element.style;

/**
 * The role a piece of an equation plays, which sets its text size relative to the run size:
 * scripts, arguments, limits and radical degrees shrink with their nesting level, and Bigger and
 * SBigger enlarge n-ary operators and grown delimiters.
 */
public enum MathStyle {
	Normal, Sup, Sub, Arg, Lim, Rad, Bigger, SBigger
}
