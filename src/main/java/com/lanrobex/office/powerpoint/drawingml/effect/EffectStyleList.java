/*
 * Builds an ordered list of EffectStyleItem handlers, one per effectStyle child, appended in
 * document order; any other child name throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - effect style list.
 */
public class EffectStyleList extends ElementHandler {

	public List effectStyles = new ArrayList();

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("effectStyle".equals(name)) {
			EffectStyleItem child = new EffectStyleItem();
			// The item is appended before it is returned, so the list order matches document
			// order: index 0 is the first effectStyle met.
			effectStyles.add(child);
			return child;
		}
		throw new RuntimeException("Element 'CT_EffectStyleList' sholdn't have child element '" + name + "'!");
	}

}
