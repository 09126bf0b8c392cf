/*
 * Reads the attributes of an embedded WAV sound reference: the relationship-namespaced embed id,
 * an optional name and an optional builtIn flag; the element has no children.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Embedded .wav audio file.
 */
public class EmbeddedWavAudioFile extends ElementHandler {

    public String embedId; // r:embed
    public String name;
    public boolean builtIn = false;

    @Override
    public void readAttributes(Attributes attributes) {

        // embed is looked up by namespace URI and local name rather than by prefixed name, and it
        // is copied without a null check, so the element is expected to carry it.
        String temp = attributes.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "embed");
        this.embedId = new String(temp);
        temp = attributes.getValue("name");
        if (null != temp) {
            this.name = new String(temp);
        }
        temp = attributes.getValue("builtIn");
        if (null != temp) {
            // True for "true" in any case or for "1"; for example "0", "false" or "yes" all give
            // false, and an absent attribute keeps the default false.
            this.builtIn = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_EmbeddedWAVAudioFile' sholdn't have child element '" + name + "'!");
    }

}
