package com.lanrobex.office.powerpoint.fill;

/**
 * The property bags of a table: the table's own, a row's and a cell's.
 */
public abstract class PropertyValue extends BaseRegistry {
}
