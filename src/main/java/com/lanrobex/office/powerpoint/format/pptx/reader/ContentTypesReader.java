/*
 * PartReader for the content types part; createRoot hands back a new ContentTypes handler whose
 * lists start empty.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.format.pptx.ContentTypes;

import java.util.zip.ZipFile;

public class ContentTypesReader extends PartReader<ContentTypes> {

	public ContentTypesReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected ContentTypes createRoot() {
		return new ContentTypes();
	}
}
