/*
 * Parses the base style set made of a color scheme, a font scheme, a format scheme and an optional
 * extension list. Each is built from the matching child element into its own field.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/*<xsd:complexType name="CT_BaseStyles">
    <xsd:sequence>
        <xsd:element name="clrScheme" type="CT_ColorScheme" minOccurs="1" maxOccurs="1"/>
        <xsd:element name="fontScheme" type="CT_FontScheme" minOccurs="1" maxOccurs="1"/>
        <xsd:element name="fmtScheme" type="CT_StyleMatrix" minOccurs="1" maxOccurs="1"/>
        <xsd:element name="extLst" type="CT_OfficeArtExtensionList" minOccurs="0" maxOccurs="1"/>
    </xsd:sequence>
</xsd:complexType>*/
public class BaseStyles extends ElementHandler
{
	public ColorScheme colorScheme;
	public FontScheme fontScheme;
	public StyleMatrix formatScheme;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		// Matching is by name only, so the schema's sequence order is not enforced. A repeated
		// child replaces the earlier object, and any other name throws.
		if ("clrScheme".equals(uri))
		{
			colorScheme = new ColorScheme();
			return colorScheme;
		}
		if ("fontScheme".equals(uri))
		{
			fontScheme = new FontScheme();
			return fontScheme;
		}
		// The child named fmtScheme is parsed as a StyleMatrix and stored in formatScheme.
		if ("fmtScheme".equals(uri))
		{
			formatScheme = new StyleMatrix();
			return formatScheme;
		}
		if ("extLst".equals(uri))
		{
			extensionList = new ExtensionList();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_BaseStyles' sholdn't have child element '" + uri + "'!");
	}
}
