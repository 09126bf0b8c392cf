/*
 * Parses a fill overlay effect: a blend attribute plus a fill child, dispatched by name to the
 * same six fill handler types used for plain fills and kept in the field for that kind. Unknown
 * child names throw a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - fill overlay effect.
 */
public class FillOverlayEffect extends ElementHandler {

    public String blend;
    public NoFillProperties noFill;
    public SolidColorFillProperties solidFill;
    public GradientFillProperties gradFill;
    public BlipFillProperties blipFill;
    public PatternFill pattFill;
    public GroupFillProperties grpFill;

    @Override
    public void readAttributes(Attributes attributes) {

        // blend is copied without a null check, so this handler expects the attribute to be
        // present; its value is kept as raw text.
        String temp = attributes.getValue("blend");
        this.blend = new String(temp);
    }

    @Override
    public ElementHandler createChild(String name) {
        // Each recognised child replaces any earlier one of the same name, and the fields of fill
        // kinds that never appear stay null.
        if ("noFill".equals(name)) {
            noFill = new NoFillProperties();
            return noFill;
        } else if ("solidFill".equals(name)) {
            solidFill = new SolidColorFillProperties();
            return solidFill;
        } else if ("gradFill".equals(name)) {
            gradFill = new GradientFillProperties();
            return gradFill;
        } else if ("blipFill".equals(name)) {
            blipFill = new BlipFillProperties();
            return blipFill;
        } else if ("pattFill".equals(name)) {
            pattFill = new PatternFill();
            return pattFill;
        } else if ("grpFill".equals(name)) {
            grpFill = new GroupFillProperties();
            return grpFill;
        }
        throw new RuntimeException("Element 'CT_FillOverlayEffect' sholdn't have child element '" + name + "'!");
    }

}
