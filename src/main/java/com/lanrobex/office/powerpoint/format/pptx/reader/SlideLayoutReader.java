/*
 * Reads a slide layout part, giving PartReader a new, empty SlideLayout as the root of each parse.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.animation.SlideLayout;

import java.util.zip.ZipFile;

public class SlideLayoutReader extends PartReader<SlideLayout> {

	public SlideLayoutReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected SlideLayout createRoot() {
		return new SlideLayout();
	}
}
