/*
 * Holds a chart's 3-D view settings from a CT_View3D element: rotations, height and depth
 * percentages, the rAngAx flag, perspective and extensions. createChild creates each one and keeps
 * it in its own field.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class View3D extends ElementHandler {

	public RotX rotX;
	public HPercent hPercent;
	public RotY rotY;
	public DepthPercent depthPercent;
	public BooleanVal rAngAx;
	public Perspective perspective;
	public ExtensionList extLst;

	@Override
	public ElementHandler createChild(String name) {
		if ("rotX".equals(name)) {
			rotX = new RotX();
			return rotX;
		} else if ("hPercent".equals(name)) {
			hPercent = new HPercent();
			return hPercent;
		} else if ("rotY".equals(name)) {
			rotY = new RotY();
			return rotY;
		} else if ("depthPercent".equals(name)) {
			depthPercent = new DepthPercent();
			return depthPercent;
		} else if ("rAngAx".equals(name)) {
			rAngAx = new BooleanVal();
			return rAngAx;
		} else if ("perspective".equals(name)) {
			// The new Perspective keeps its value of 30 unless the element carries a val
			// attribute.
			perspective = new Perspective();
			return perspective;
		} else if ("extLst".equals(name)) {
			extLst = new ExtensionList();
			return extLst;
		} else {
			throw new RuntimeException("Element 'CT_View3D' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
