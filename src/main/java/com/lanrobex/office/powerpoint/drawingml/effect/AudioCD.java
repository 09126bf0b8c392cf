/*
 * Parses a CD audio range from its st and end children, each an AudioCDTime, plus an optional
 * extension list. The element has no attributes of its own.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/*<xsd:complexType name="CT_AudioCD">
<xsd:sequence>
    <xsd:element name="st" type="CT_AudioCDTime" minOccurs="1" maxOccurs="1"/>
    <xsd:element name="end" type="CT_AudioCDTime" minOccurs="1" maxOccurs="1"/>
    <xsd:element name="extLst" type="CT_OfficeArtExtensionList" minOccurs="0" maxOccurs="1"/>
</xsd:sequence>
</xsd:complexType>*/
public class AudioCD extends ElementHandler
{
	public AudioCDTime start;
	public AudioCDTime end;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	
	@Override
	public ElementHandler createChild(String uri)
	{
		// Children are matched by name, not by position, so the st, end, extLst order is not
		// checked here. A repeated child overwrites its field, and an unknown one throws.
		if ("st".equals(uri))
		{
			start = new AudioCDTime();
			return start;
		}
		if ("end".equals(uri))
		{
			end = new AudioCDTime();
			return end;
		}
		if ("extLst".equals(uri))
		{
			extensionList = new ExtensionList();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_AudioCD' sholdn't have child element '" + uri + "'!");
	}
}
