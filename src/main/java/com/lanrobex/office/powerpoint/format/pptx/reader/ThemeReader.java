/*
 * Reads a theme part, giving PartReader a new, empty ThemeContent as the root of each parse.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.drawingml.effect.ThemeContent;

import java.util.zip.ZipFile;

public class ThemeReader extends PartReader<ThemeContent> {

	public ThemeReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected ThemeContent createRoot() {
		return new ThemeContent();
	}
}
