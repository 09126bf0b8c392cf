/*
 * Reads a notes master part, giving PartReader a new, empty NotesMaster as the root of each parse.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.animation.NotesMaster;

import java.util.zip.ZipFile;

public class NotesMasterReader extends PartReader<NotesMaster> {

	public NotesMasterReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected NotesMaster createRoot() {
		return new NotesMaster();
	}
}
