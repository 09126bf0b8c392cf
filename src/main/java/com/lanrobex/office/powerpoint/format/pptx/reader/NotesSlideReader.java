/*
 * Reads a notes slide part, giving PartReader a new, empty NotesSlide as the root of each parse.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.animation.NotesSlide;

import java.util.zip.ZipFile;

public class NotesSlideReader extends PartReader<NotesSlide> {

	public NotesSlideReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected NotesSlide createRoot() {
		return new NotesSlide();
	}
}
