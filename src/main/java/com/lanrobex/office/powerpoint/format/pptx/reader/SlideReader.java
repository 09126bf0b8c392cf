/*
 * Reads a slide part, giving PartReader a new, empty Slide as the root of each parse.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.animation.Slide;

import java.util.zip.ZipFile;

public class SlideReader extends PartReader<Slide> {

	public SlideReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected Slide createRoot() {
		return new Slide();
	}
}
