/*
 * Reads a slide master part, giving PartReader a new, empty SlideMaster as the root of each parse.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.animation.SlideMaster;

import java.util.zip.ZipFile;

public class SlideMasterReader extends PartReader<SlideMaster> {

	public SlideMasterReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected SlideMaster createRoot() {
		return new SlideMaster();
	}
}
