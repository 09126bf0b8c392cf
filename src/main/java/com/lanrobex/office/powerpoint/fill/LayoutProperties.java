package com.lanrobex.office.powerpoint.fill;

/**
 * A chart element's manual layout: its target (3001), the modes of x, y, width and height (3002 to
 * 3005) and their values (3006 to 3009).
 */
public class LayoutProperties extends BaseRegistry {
}
