/*
 * Parses a colour scheme: the name attribute, then one Color2 handler per named slot (dk1, lt1,
 * dk2, lt2, accent1 to accent6, hlink, folHlink) and an optional extension list. Each child is
 * created on demand by createChild, kept in the field of the same name and returned; slots whose
 * element never appears stay null.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ColorScheme extends ElementHandler {
	public String name;
	public Color2 dk1;
	public Color2 lt1;
	public Color2 dk2;
	public Color2 lt2;
	public Color2 accent1;
	public Color2 accent2;
	public Color2 accent3;
	public Color2 accent4;
	public Color2 accent5;
	public Color2 accent6;
	public Color2 hlink;
	public Color2 folHlink;
	public ExtensionList extLst;
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
		String str = attr.getValue("name");
		// The name attribute is required here: if it is absent, the String constructor throws
		// NullPointerException.
		this.name = new String(str);
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		// The parameter name shadows the name field, so inside this method name means the child
		// element name, not the scheme name.
		ElementHandler handler = null;
		if ("dk1".equals(name)) {
			this.dk1 = new Color2();
			handler = this.dk1;
		} else if ("lt1".equals(name)) {
			this.lt1 = new Color2();
			handler = this.lt1;
		} else if ("dk2".equals(name)) {
			this.dk2 = new Color2();
			handler = this.dk2;
		} else if ("lt2".equals(name)) {
			this.lt2 = new Color2();
			handler = this.lt2;
		} else if ("accent1".equals(name)) {
			this.accent1 = new Color2();
			handler = this.accent1;
		} else if ("accent2".equals(name)) {
			this.accent2 = new Color2();
			handler = this.accent2;
		} else if ("accent3".equals(name)) {
			this.accent3 = new Color2();
			handler = this.accent3;
		} else if ("accent4".equals(name)) {
			this.accent4 = new Color2();
			handler = this.accent4;
		} else if ("accent5".equals(name)) {
			this.accent5 = new Color2();
			handler = this.accent5;
		} else if ("accent6".equals(name)) {
			this.accent6 = new Color2();
			handler = this.accent6;
		} else if ("hlink".equals(name)) {
			this.hlink = new Color2();
			handler = this.hlink;
		} else if ("folHlink".equals(name)) {
			this.folHlink = new Color2();
			handler = this.folHlink;
		} else if ("extLst".equals(name)) {
			this.extLst=new ExtensionList();
			handler = this.extLst;
		} else {
			throw new RuntimeException("Element 'CT_ColorScheme' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
