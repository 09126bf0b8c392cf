/*
 * Two values that tell whether a merged cell starts a vertical span or continues the span above
 * it.
 */
package com.lanrobex.office.powerpoint.properties.values;

/**
 * How a table cell takes part in a vertical merge: the first cell of a row span, or a cell merged
 * into the one above.
 */
public enum MergeType {
	FIRSTMERGED, SUBMERGED
}
