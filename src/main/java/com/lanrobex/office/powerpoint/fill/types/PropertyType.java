/*
 * Five run-map kinds as constants, ParagraphProperties first, with no fields.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The kind of run that a run map holds.
 */
public enum PropertyType {
	ParagraphProperties, SpanProperties, TableCellProperties, TableRowProperties, TableProperties
}
