/*
 * Parses one animation value entry. The optional tm and fmla attributes go to time and formula,
 * with time defaulting to "indefinite", and a val child becomes a TLAnimVariant in value.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TimeAnimateValue extends ElementHandler {

    public String time = "indefinite";
    public String formula;
    public TLAnimVariant value;

    @Override
    public void readAttributes(Attributes attr) {

        String temp = attr.getValue("tm");
        if (temp != null) {
            this.time = new String(temp);
        }
        temp = attr.getValue("fmla");
        if (temp != null) {
            this.formula = new String(temp);
        }
    }

    @Override
    public ElementHandler createChild(String child) {
        // This branch only assigns value; the shared return below hands back the new handler, and
        // the else branch throws before reaching it.
        if ("val".equals(child)) {
            value = new TLAnimVariant();
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLTimeAnimateValue' sholdn't have child element '"
                            + child + "'!");
        }

        return value;
    }

}
