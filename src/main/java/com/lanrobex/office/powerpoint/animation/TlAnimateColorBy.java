/*
 * Parses a color-change-by element whose only content is an rgb or an hsl offset child. The
 * matching transform handler is created and kept in one of two fields, and there are no attributes
 * to read.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class TlAnimateColorBy extends ElementHandler {
    public TlRgbColorTransform rgbColor;
    public TlHslColorTransform hslColor;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    /**
     * A second rgb or hsl child replaces the earlier handler of that kind, and both fields end up
     * set if both kinds appear. Any other child name throws.
     */
    @Override
    public ElementHandler createChild(String name) {

        if ("rgb".equals(name)) {
            this.rgbColor = new TlRgbColorTransform();
            return rgbColor;
        }

        if ("hsl".equals(name)) {
            this.hslColor = new TlHslColorTransform();
            return hslColor;
        }

        throw new RuntimeException("Element 'CT_TLByAnimateColorTransform' sholdn't have child element '" + name + "'!");
    }

}
