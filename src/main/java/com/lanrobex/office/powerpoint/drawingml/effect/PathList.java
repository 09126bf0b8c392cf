/*
 * Creates one GeomPath per path child and appends it to paths, so the list holds the paths in
 * document order and stays empty when none appear. Any other child throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Path list of a custom geometry (a:pathLst); "path" children are kept in document order.
 */
public class PathList extends ElementHandler {
	public List paths = new ArrayList();

	@Override
	public void readAttributes(Attributes attr) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("path".equals(name)) {
			GeomPath path = new GeomPath();
			paths.add(path);
			return path;
		}
		throw new RuntimeException("Element 'CT_Path2DList' sholdn't have child element '" + name + "'!");
	}
}
