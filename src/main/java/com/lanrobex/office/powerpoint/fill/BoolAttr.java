package com.lanrobex.office.powerpoint.fill;

/**
 * A 3D chart's view (view3D): rotation about x (3401) and y (3403), height (3402) and depth
 * (3404) as percentages of the width, right-angle axes (3405) and perspective (3406).
 */
public class BoolAttr extends BaseRegistry {
}
