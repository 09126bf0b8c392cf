/*
 * Holds the effect settings of a DrawingML element as parsed handlers: createChild builds an
 * EffectList for effectLst or an EffectContainer for effectDag, keeps it in the matching field and
 * returns it, and rejects any other child name with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - effect properties.
 */
public class EffectProperties extends ElementHandler {

    public EffectList effectList;
    public EffectContainer effectDag;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String name) {
        // A repeated effectLst or effectDag replaces the earlier handler, so only the last one
        // stays reachable.
        if ("effectLst".equals(name)) {
            effectList = new EffectList();
            return effectList;
        } else if ("effectDag".equals(name)) {
            effectDag = new EffectContainer();
            return effectDag;
        }
        throw new RuntimeException("Element 'CT_EffectProperties' sholdn't have child element '" + name + "'!");
    }

}
