/*
 * Reads the presentation part, giving PartReader a new, empty Presentation as the root of each
 * parse.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.animation.Presentation;

import java.util.zip.ZipFile;

public class PresentationReader extends PartReader<Presentation> {

	public PresentationReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected Presentation createRoot() {
		return new Presentation();
	}
}
