package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/*<xsd:complexType name="CT_FontScheme">
<xsd:sequence>
    <xsd:element name="majorFont" type="CT_FontCollection" minOccurs="1" maxOccurs="1"/>
    <xsd:element name="minorFont" type="CT_FontCollection" minOccurs="1" maxOccurs="1"/>
    <xsd:element name="extLst" type="CT_OfficeArtExtensionList" minOccurs="0" maxOccurs="1"/>
</xsd:sequence>
<xsd:attribute name="name" type="xsd:string" use="required"/>
</xsd:complexType>*/
public class FontScheme extends ElementHandler
{
	/**
	 * The name of the font scheme
	 */
	public String name;
	
	/**
	 * Both collections are required by the schema but stay null if missing, and a repeat replaces
	 * the earlier one.
	 */
	public FontCollection majorFont;
	public FontCollection minorFont;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		// Mandatory attributes.
		String name = attributes.getValue("name");
		// A missing name gives null, and new String(null) then throws a NullPointerException.
		this.name = new String(name);
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		// Child order is not checked here, and an unlisted tag throws a RuntimeException.
		if ("majorFont".equals(uri))
		{
			majorFont = new FontCollection();
			return majorFont;
		}
		if ("minorFont".equals(uri))
		{
			minorFont = new FontCollection();
			return minorFont;
		}
		if ("extLst".equals(uri))
		{
			extensionList = new ExtensionList();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_FontScheme' sholdn't have child element '" + uri + "'!");
	}
}
