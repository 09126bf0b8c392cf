package com.lanrobex.office.powerpoint.model.math;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;

/**
 * A blank of one space's width in the equation's font.
 */
public class Space extends AttributeHolder {
}
