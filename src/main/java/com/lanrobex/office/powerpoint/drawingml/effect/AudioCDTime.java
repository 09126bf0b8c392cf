/*
 * Reads a track number and an optional time offset from a leaf element into longs. The constructor
 * sets time to 0, so an absent time attribute leaves that default.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/*<xsd:complexType name="CT_AudioCDTime">
<xsd:attribute name="track" type="xsd:int" use="required"/>
<xsd:attribute name="time" type="xsd:int" use="optional" default="0"/>
</xsd:complexType>*/
public class AudioCDTime extends ElementHandler
{
	public long track;
	public long time;
	
	public AudioCDTime()
	{
		time = 0;
	}
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		String trackStr = attributes.getValue("track");
		// track is required: a missing value reaches Long.parseLong as null, which throws
		// NumberFormatException.
		track = Long.parseLong(trackStr);
		String timeStr = attributes.getValue("time");
		if (timeStr != null)
		{
			time = Long.parseLong(timeStr);
		}
	}
	
	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_AudioCDTime' sholdn't have child element '" + uri + "'!");
	}
	
}
