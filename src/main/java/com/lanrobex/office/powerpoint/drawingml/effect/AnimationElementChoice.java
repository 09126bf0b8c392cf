/*
 * Parses a choice element that holds a dgm or a chart child. Whichever appears is stored in its
 * own field, and the other field stays null.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/*<xsd:complexType name="CT_AnimationElementChoice">
<xsd:choice>
    <xsd:element name="dgm" type="CT_AnimationDgmElement" minOccurs="0" maxOccurs="1"/>
    <xsd:element name="chart" type="CT_AnimationChartElement" minOccurs="0" maxOccurs="1"/>
</xsd:choice>
</xsd:complexType>*/
public class AnimationElementChoice extends ElementHandler
{
	public AnimationDgmElement diagram;
	public AnimationChartElement chart;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	
	@Override
	public ElementHandler createChild(String uri)
	{
		// Each name fills only its own field, so both fields end up set if both children appear,
		// and a repeated child replaces the earlier object.
		if ("dgm".equals(uri))
		{
			diagram = new AnimationDgmElement();
			return diagram;
		}
		if ("chart".equals(uri))
		{
			chart = new AnimationChartElement();
			return chart;
		}
		throw new RuntimeException("Element 'CT_AnimationElementChoice' sholdn't have child element '" + uri + "'!");
	}
}
