/*
 * Collects every ln child of a line style list as a LineProperties, in document order, and reads
 * no attributes.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * lnStyleLst (Line Style List)
 */
public class LineStyleList extends ElementHandler {
    public List lines = new ArrayList();

    @Override
    public void readAttributes(Attributes pAtts) {
    }

    @Override
    public ElementHandler createChild(String pName) {
        // Any name other than ln throws. Each ln is appended, so duplicates are kept and
        // lines.get(0) is the first one in the document.
        if (!"ln".equals(pName))
            throw new RuntimeException(
                    "Element 'CT_LineStyleList' sholdn't have child element '" + pName + "'!");
        LineProperties line = new LineProperties();
        lines.add(line);
        return line;
    }
}
