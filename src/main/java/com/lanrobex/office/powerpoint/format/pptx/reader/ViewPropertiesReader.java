/*
 * Reads a view properties part, giving PartReader a new, empty ViewProperties as the root of each
 * parse.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.animation.ViewProperties;

import java.util.zip.ZipFile;

public class ViewPropertiesReader extends PartReader<ViewProperties> {

	public ViewPropertiesReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected ViewProperties createRoot() {
		return new ViewProperties();
	}
}
