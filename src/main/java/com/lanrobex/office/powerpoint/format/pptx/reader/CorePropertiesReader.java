/*
 * PartReader for core properties parts, with createRoot returning a new CoreProperties on each
 * call.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.docprops.CoreProperties;

import java.util.zip.ZipFile;

public class CorePropertiesReader extends PartReader<CoreProperties> {

	public CorePropertiesReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected CoreProperties createRoot() {
		return new CoreProperties();
	}
}
