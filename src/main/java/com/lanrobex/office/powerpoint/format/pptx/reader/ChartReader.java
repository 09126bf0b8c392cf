/*
 * Binds PartReader to chart parts, supplying a new ChartSpace root on every createRoot call.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.chart.xml.ChartSpace;

import java.util.zip.ZipFile;

public class ChartReader extends PartReader<ChartSpace> {

	public ChartReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected ChartSpace createRoot() {
		return new ChartSpace();
	}
}
