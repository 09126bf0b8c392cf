/*
 * Adds no state to BinaryPart; only its type marks an embedded package among the store's entries.
 */
package com.lanrobex.office.powerpoint.store;

/**
 * A package embedded in the document (a chart's workbook), copied to a temporary file.
 */
public class EmbeddedPackagePart extends BinaryPart {

	public EmbeddedPackagePart(ColorKey key) {
		super(key);
	}
}
