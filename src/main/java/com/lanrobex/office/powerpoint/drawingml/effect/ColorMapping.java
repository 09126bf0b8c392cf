/*
 * Copies twelve attributes of a mapping element into named string fields and accepts only an
 * "extLst" child, which it parses with a new ExtensionList. ColorMappingOverride creates this
 * handler for an "overrideClrMapping" child.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ColorMapping extends ElementHandler
{
	public String background1;
	public String text1;
	public String background2;
	public String text2;
	public String accent1;
	public String accent2;
	public String accent3;
	public String accent4;
	public String accent5;
	public String accent6;
	public String hyperlink;
	public String followedHyperlink;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		// None of these attributes is null-checked: a missing one makes new String(null) throw
		// NullPointerException, so all twelve must be present for the element to be read.
		String val0 = attributes.getValue("bg1");
		background1 = new String(val0);
		
		String val1 = attributes.getValue("tx1");
		text1 = new String(val1);
		
		String val2 = attributes.getValue("bg2");
		background2 = new String(val2);
		
		String val3 = attributes.getValue("tx2");
		text2 = new String(val3);
		
		String val4 = attributes.getValue("accent1");
		accent1 = new String(val4);
		
		String val5 = attributes.getValue("accent2");
		accent2 = new String(val5);
		
		String val6 = attributes.getValue("accent3");
		accent3 = new String(val6);
		
		String val7 = attributes.getValue("accent4");
		accent4 = new String(val7);
		
		String val8 = attributes.getValue("accent5");
		accent5 = new String(val8);
		
		String val9 = attributes.getValue("accent6");
		accent6 = new String(val9);
		
		String val10 = attributes.getValue("hlink");
		hyperlink = new String(val10);
		
		String val11 = attributes.getValue("folHlink");
		followedHyperlink = new String(val11);
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		// A second "extLst" child replaces the first ExtensionList; any other child name throws a
		// RuntimeException.
		if ("extLst".equals(uri))
		{
			extensionList = new ExtensionList();
			return extensionList;
		}
		else 
			throw new RuntimeException("Element 'CT_ColorMapping' sholdn't have child element '" + uri + "'!" );		
	}
}
