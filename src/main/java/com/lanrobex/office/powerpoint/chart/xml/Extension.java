/*
 * Records the uri attribute of one ext entry and accepts every child element, wrapping each in a
 * new AlternateContentChoice appended to contents in order.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.AlternateContentChoice;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class Extension extends ElementHandler {
	public String uri;
	public List contents = new ArrayList();

	@Override
	public void readAttributes(Attributes attrs) {
		String v;
		
		v = attrs.getValue("", "uri");
		// uri stays null when the attribute is absent.
		if (v != null) uri = new String(v);
	}

	/**
	 * Unlike the other handlers here, this one never throws for an unknown name.
	 */
	@Override
	public ElementHandler createChild(String reName) {
		// 任意子元素都作为通用内容保存
		AlternateContentChoice v = new AlternateContentChoice();
		contents.add(v);
		return v;
	}
}
