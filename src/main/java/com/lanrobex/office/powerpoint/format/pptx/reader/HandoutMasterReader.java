/*
 * Reads a handout master part, giving PartReader an empty HandoutMaster as the root of each parse.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.animation.HandoutMaster;

import java.util.zip.ZipFile;

public class HandoutMasterReader extends PartReader<HandoutMaster> {

	public HandoutMasterReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected HandoutMaster createRoot() {
		return new HandoutMaster();
	}
}
