package com.lanrobex.office.powerpoint.fill;

/**
 * An entry of a theme's object defaults list.
 */
public class ThemeStyle {
}
