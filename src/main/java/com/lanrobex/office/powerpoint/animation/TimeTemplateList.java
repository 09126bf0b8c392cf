/*
 * Appends each tmpl child to templates as a new TimeTemplate in document order and rejects other
 * children with a RuntimeException; no attributes are read.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TimeTemplateList extends ElementHandler {

    /**
     * Raw list of TimeTemplate handlers, empty when no tmpl children appear.
     */
    public List templates = new ArrayList();

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String child) {

        if ("tmpl".equals(child)) {
            TimeTemplate result = new TimeTemplate();
            templates.add(result);
            return result;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLTemplateList' sholdn't have child element '"
                            + child + "'!");
        }

    }

}
