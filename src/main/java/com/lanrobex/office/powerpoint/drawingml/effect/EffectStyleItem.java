/*
 * Collects one effect style: each recognised child name (effectLst, effectDag, scene3d, sp3d) gets
 * a fresh handler that is stored in its own field and returned, and any other name throws a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - effect style.
 */
public class EffectStyleItem extends ElementHandler {

	public EffectList effectList;
	public EffectContainer effectDag;
	public Scene3D scene3d;
	public Shape3D sp3d;

	@Override
	public void readAttributes(Attributes attributes) {

	}

	@Override
	public ElementHandler createChild(String name) {
		// Children may come in any order, and a repeated name overwrites the earlier field, so
		// only the last one is kept.
		if ("effectLst".equals(name)) {
			effectList = new EffectList();
			return effectList;
		} else if ("effectDag".equals(name)) {
			effectDag = new EffectContainer();
			return effectDag;
		} else if ("scene3d".equals(name)) {
			scene3d = new Scene3D();
			return scene3d;
		} else if ("sp3d".equals(name)) {
			sp3d = new Shape3D();
			return sp3d;
		}
		throw new RuntimeException("Element 'CT_EffectStyleItem' sholdn't have child element '" + name + "'!");
	}

}
