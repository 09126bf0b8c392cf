/*
 * Builds the ordered list of fill styles: each fill child of any of the six kinds becomes a new
 * handler of the matching type and is appended to fillStyles, so the list mixes types and keeps
 * document order. Any other child throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - fill style list.
 */
public class FillStyleList extends ElementHandler {

    /**
     * Entries are NoFillProperties, SolidColorFillProperties, GradientFillProperties,
     * BlipFillProperties, PatternFill or GroupFillProperties, so callers must check each entry's
     * type; position follows read order, for example index 1 is the second fill child.
     */
    public List fillStyles = new ArrayList();

    @Override
    public void readAttributes(Attributes attributes) {
    }

    @Override
    public ElementHandler createChild(String name) {
        if ("noFill".equals(name)) {
            NoFillProperties child = new NoFillProperties();
            fillStyles.add(child);
            return child;
        } else if ("solidFill".equals(name)) {
            SolidColorFillProperties child = new SolidColorFillProperties();
            fillStyles.add(child);
            return child;
        } else if ("gradFill".equals(name)) {
            GradientFillProperties child = new GradientFillProperties();
            fillStyles.add(child);
            return child;
        } else if ("blipFill".equals(name)) {
            BlipFillProperties child = new BlipFillProperties();
            fillStyles.add(child);
            return child;
        } else if ("pattFill".equals(name)) {
            PatternFill child = new PatternFill();
            fillStyles.add(child);
            return child;
        } else if ("grpFill".equals(name)) {
            GroupFillProperties child = new GroupFillProperties();
            fillStyles.add(child);
            return child;
        }
        throw new RuntimeException("Element 'CT_FillStyleList' sholdn't have child element '" + name + "'!");
    }
}
