package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/*<xsd:complexType name="CT_AlphaInverseEffect">
    <xsd:choice minOccurs="0" maxOccurs="1">
      <xsd:element name="scrgbClr" type="CT_ScRgbColor" minOccurs="1" maxOccurs="1"/>
      <xsd:element name="srgbClr" type="CT_SRgbColor" minOccurs="1" maxOccurs="1"/>
      <xsd:element name="hslClr" type="CT_HslColor" minOccurs="1" maxOccurs="1"/>
      <xsd:element name="sysClr" type="CT_SystemColor" minOccurs="1" maxOccurs="1"/>
      <xsd:element name="schemeClr" type="CT_SchemeColor" minOccurs="1" maxOccurs="1"/>
      <xsd:element name="prstClr" type="CT_PresetColor" minOccurs="1" maxOccurs="1"/>
    </xsd:choice>
</xsd:complexType>*/
public class AlphaInverseEffect extends ElementHandler
{
	/**
	 * Each field is set only when its child appears, so all six may stay null. The choice is not
	 * enforced, so several can end up set, and a repeated kind replaces the earlier one.
	 */
	public ScRgbColor2 scrgbColor;
	public SrgbColor srgbColor;
	public ScRgbColor4 hslColor;
	public ScRgbColor3 sysColor;
	public SchemeColor schemeColor;
	public ScRgbColor prstColor;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	
	@Override
	public ElementHandler createChild(String uri)
	{
		// The tags here are the schema names such as scrgbClr, not the field names. A tag not
		// listed below throws a RuntimeException.
		if ("scrgbClr".equals(uri))
		{
			scrgbColor = new ScRgbColor2();
			return scrgbColor;
		}
		if ("srgbClr".equals(uri))
		{
			srgbColor = new SrgbColor();
			return srgbColor;
		}
		if ("hslClr".equals(uri))
		{
			hslColor = new ScRgbColor4();
			return hslColor;
		}
		if ("sysClr".equals(uri))
		{
			sysColor = new ScRgbColor3();
			return sysColor;
		}
		if ("schemeClr".equals(uri))
		{
			schemeColor = new SchemeColor();
			return schemeColor;
		}
		if ("prstClr".equals(uri))
		{
			prstColor = new ScRgbColor();
			return prstColor;
		}
		throw new RuntimeException("Element 'CT_AlphaInverseEffect' sholdn't have child element '" + uri + "'!");
	}
}
