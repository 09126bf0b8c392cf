/*
 * Collects the build entries of a build list into four raw lists, one per child kind (paragraph,
 * diagram, OLE chart, graphic). Every matching child gets a new handler, which is appended to its
 * list in document order and returned, so repeated children accumulate rather than replace each
 * other.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_BuildList
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class BuildList extends ElementHandler {
	/**
	 * Build Paragraph.
	 * 
	 * (<code>bldP</code>)
	 */
	public List paragraphBuilds = new ArrayList();
	/**
	 * Build Diagram.
	 * 
	 * (<code>bldDgm</code>)
	 */
	public List diagramBuilds = new ArrayList();
	/**
	 * Build Chart.
	 * 
	 * (<code>bldOleChart</code>)
	 */
	public List oleChartBuilds = new ArrayList();
	/**
	 * Build Graphic.
	 * 
	 * (<code>bldGraphic</code>)
	 */
	public List graphicBuilds = new ArrayList();


	/**
	 * No attributes of this element are read, so nothing is recorded here.
	 */
	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("bldP".equals(name)) {
			handler = new TlBuildParagraph();
			paragraphBuilds.add(handler);
		} else if ("bldDgm".equals(name)) {
			handler = new TLBuildDiagram();
			diagramBuilds.add(handler);
		} else if ("bldOleChart".equals(name)) {
			handler = new OleChartBuild();
			oleChartBuilds.add(handler);
		} else if ("bldGraphic".equals(name)) {
			handler = new GraphicBuild();
			graphicBuilds.add(handler);
		} else {
			// Names other than the four build kinds throw, so an unexpected child ends the parse.
			throw new RuntimeException("Element 'CT_BuildList' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
