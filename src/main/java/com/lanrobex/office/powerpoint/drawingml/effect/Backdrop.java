/*
 * Parses a backdrop element from its anchor point, its norm and up vectors, and an optional
 * extension list. It reads no attributes.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

// <xsd:complexType name="CT_Backdrop">
public class Backdrop extends ElementHandler
{
	public Point3D anchor;
	public Vector3D normal;
	public Vector3D up;
	public ExtensionList extensionList;
	
	public Backdrop()
	{
	}
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	
	@Override
	public ElementHandler createChild(String uri)
	{
		if ("anchor".equals(uri))
		{
			anchor = new Point3D();
			return anchor;
		}
		// The element name norm fills the normal field. Both norm and up are built as Vector3D,
		// and a repeated child replaces the earlier object.
		if ("norm".equals(uri))
		{
			normal = new Vector3D();
			return normal;
		}
		if ("up".equals(uri))
		{
			up = new Vector3D();
			return up;
		}
		if ("extLst".equals(uri))
		{
			extensionList = new ExtensionList();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_Backdrop' sholdn't have child element '" + uri + "'!");
	}
}
