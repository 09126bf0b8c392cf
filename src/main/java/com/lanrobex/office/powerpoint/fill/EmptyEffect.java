package com.lanrobex.office.powerpoint.fill;

/**
 * A theme's effect style. Effects are not drawn, so every effect style is this empty one; it keeps
 * the list's indexes in step with the theme's.
 */
public class EmptyEffect extends NoValue {
}
