package com.lanrobex.office.powerpoint.geometry;

/**
 * Closes the subpath back to its first point.
 */
public class ClosePath extends PathCommand {
}
