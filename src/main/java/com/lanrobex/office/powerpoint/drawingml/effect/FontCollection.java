/*
 * Parses a font collection. The latin, ea and cs fonts each go into a single TextFont field, while
 * every font child is added as a SupplementalFont to the fonts list in document order, and an
 * optional extension list is kept too.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

//<xsd:complexType name="CT_FontCollection">
public class FontCollection extends ElementHandler
{
	public TextFont latin;
	public TextFont ea;
	public TextFont cs;
	public ExtensionList extensionList;
	public List fonts;
	
	public FontCollection()
	{
		fonts = new ArrayList();
	}
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		ElementHandler element;
		// The three script fonts are single fields, so a repeated latin, ea or cs replaces the
		// earlier one, whereas repeated font children all accumulate in fonts.
		if ("latin".equals(uri))
		{
			latin = new TextFont();
			return latin;
		}
		if ("ea".equals(uri))
		{
			ea = new TextFont();
			return ea;
		}
		if ("cs".equals(uri))
		{
			cs = new TextFont();
			return cs;
		}
		if ("font".equals(uri))
		{
			element = new SupplementalFont();
			fonts.add(element);
			return element;
		}
		if ("extLst".equals(uri))
		{
			extensionList = new ExtensionList();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_FontCollection' sholdn't have child element '" + uri + "'!");
	}
}
