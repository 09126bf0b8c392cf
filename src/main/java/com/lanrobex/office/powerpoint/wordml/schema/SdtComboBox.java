/*
 * Holds a combo-box content control: readAttributes keeps the optional lastValue attribute as raw
 * text. createChild builds one SdtListItem per listItem child and appends it to listItems in
 * document order.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class SdtComboBox extends ElementHandler {
	/**
	 * Null unless the element has lastValue in the WordprocessingML namespace.
	 */
	public String lastValue;
	public List listItems = new ArrayList();

	@Override
	public void readAttributes(Attributes attrs) {
		// attribute
		String lastValue_val_ = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "lastValue");
		if (lastValue_val_ != null) {
			lastValue = new String(lastValue_val_);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler next;
		if ("listItem".equals(name)) {
			SdtListItem listItem = new SdtListItem();
			listItems.add(listItem);
			next = listItem;
		} else {
			// Any child name other than listItem throws, which ends the parse.
			throw new RuntimeException("Element 'CT_SdtComboBox' sholdn't have child element '" + name + "'!");
		}
		return next;
	}
}
