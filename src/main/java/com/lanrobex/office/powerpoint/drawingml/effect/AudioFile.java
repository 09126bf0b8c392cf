/*
 * Reads the required link relationship attribute and an optional extension list child of an audio
 * file reference element.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/*<xsd:complexType name="CT_AudioFile">
<xsd:sequence>
  <xsd:element name="extLst" type="CT_OfficeArtExtensionList" minOccurs="0" maxOccurs="1"/>
</xsd:sequence>
<xsd:attribute ref="r:link" use="required"/>
</xsd:complexType>*/

public class AudioFile extends ElementHandler
{
	/**
	 * The relationship id
	 */
	public String link;
	
	public ExtensionList extensionList; 

	@Override
	public void readAttributes(Attributes attributes)
	{
		// Mandatory attributes.
		String link = attributes.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships",
			"link");
		// The attribute is looked up by the relationships namespace URI and local name, so any
		// prefix bound to that namespace matches. If the attribute is missing, the String copy
		// throws NullPointerException.
		this.link = new String(link);
		
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		if ("extLst".equals(uri))
		{
			extensionList = new ExtensionList();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_AudioFile' sholdn't have child element '" + uri + "'!");
	}
}
