/*
 * Parses a fill properties group by turning a fill child (noFill, solidFill, gradFill, blipFill,
 * pattFill or grpFill) into a new handler of the matching type, storing it in the field for that
 * kind and returning it; no attributes are read.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - fill properties.
 */
public class FillProperties extends ElementHandler {

    public NoFillProperties noFill;
    public SolidColorFillProperties solidFill;
    public GradientFillProperties gradFill;
    public BlipFillProperties blipFill;
    public PatternFill pattFill;
    public GroupFillProperties grpFill;

    @Override
    public void readAttributes(Attributes attributes) {
    }

    @Override
    public ElementHandler createChild(String name) {
        // Matching is by exact, case-sensitive name, so any other spelling falls through to the
        // exception; a second child of one kind overwrites the first.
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
        throw new RuntimeException("Element 'CT_FillProperties' sholdn't have child element '" + name + "'!");
    }

}
