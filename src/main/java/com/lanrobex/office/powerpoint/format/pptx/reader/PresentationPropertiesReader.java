/*
 * Reads a presentation properties part, giving PartReader a new, empty PresentationProperties as
 * the root of each parse.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.animation.PresentationProperties;

import java.util.zip.ZipFile;

public class PresentationPropertiesReader extends PartReader<PresentationProperties> {

	public PresentationPropertiesReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected PresentationProperties createRoot() {
		return new PresentationProperties();
	}
}
