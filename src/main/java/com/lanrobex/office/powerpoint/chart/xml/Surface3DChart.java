/*
 * Builds a 3D surface chart model. wireframe and bandFmts fill single fields. Each ser child is
 * appended to series as a SurfaceSer and each axId child to axIds as an UnsignedInt, both in
 * document order. Unknown children throw RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Surface3DChart extends ElementHandler {

	public BooleanVal wireframe;
	public List series;
	public BandFormats bandFormats;
	public List axIds;

	public ExtensionList extensions;

	/**
	 * The lists are created up front because createChild appends to them directly.
	 */
	public Surface3DChart() {
		series = new ArrayList();
		axIds = new ArrayList();
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("wireframe".equals(name)) {
			wireframe = new BooleanVal();
			return wireframe;
		} else if ("ser".equals(name)) {
			SurfaceSer ser = new SurfaceSer();
			series.add(ser);
			return ser;
		} else if ("bandFmts".equals(name)) {
			bandFormats = new BandFormats();
			return bandFormats;
		} else if ("axId".equals(name)) {
			UnsignedInt axId = new UnsignedInt();
			axIds.add(axId);
			return axId;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			return extensions;
		}
		throw new RuntimeException(
				"Element 'CT_Surface3DChart' sholdn't have child element '" + name + "'!");
	}

}
