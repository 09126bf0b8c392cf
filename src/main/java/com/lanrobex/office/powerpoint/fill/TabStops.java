package com.lanrobex.office.powerpoint.fill;

/**
 * A paragraph's bullet (218): none, a character, an automatic number or a picture.
 */
public abstract class TabStops implements Value {
}
