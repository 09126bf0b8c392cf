/*
 * Reads a table styles part, giving PartReader a new, empty TableStyleList as the root of each
 * parse.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.drawingml.effect.TableStyleList;

import java.util.zip.ZipFile;

public class TableStylesReader extends PartReader<TableStyleList> {

	public TableStylesReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected TableStyleList createRoot() {
		return new TableStyleList();
	}
}
