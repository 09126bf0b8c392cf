/*
 * Collects the children of a control list. Each control element becomes a new Control appended to
 * controls, and each AlternateContent becomes a new ControlAlternateContent appended to
 * alternateContents; any other child name throws. The two lists are kept apart, so the order in
 * which controls and alternates interleave in the XML is lost, while each list keeps its own
 * document order.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.compat.ControlAlternateContent;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ControlList extends ElementHandler {
    // Child elements
    public List controls = new ArrayList();
    public List alternateContents = new ArrayList();

    // Attributes
    // None

    @Override
    public void readAttributes(Attributes attrs) {

    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        if ("control".equals(uri)) {
            Control control = new Control();
            child = control;
            controls.add(control);
        } else if ("AlternateContent".equals(uri)) {
            ControlAlternateContent alternate = new ControlAlternateContent();
            child = alternate;
            alternateContents.add(alternate);
        } else {
            throw new RuntimeException(
                    "Element 'CT_ControlList' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
