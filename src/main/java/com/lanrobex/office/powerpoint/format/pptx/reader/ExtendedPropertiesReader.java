/*
 * PartReader for extended properties parts; every createRoot call returns a separate new
 * ExtendedProperties instance.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.docprops.ExtendedProperties;

import java.util.zip.ZipFile;

public class ExtendedPropertiesReader extends PartReader<ExtendedProperties> {

	public ExtendedPropertiesReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected ExtendedProperties createRoot() {
		return new ExtendedProperties();
	}
}
