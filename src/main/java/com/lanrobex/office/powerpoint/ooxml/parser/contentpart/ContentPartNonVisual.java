/*
 * Parses the non-visual part of a content part. It accepts three children, drawing properties, ink
 * content-part properties and application properties, and only when they come from the namespace
 * URI given in each test. Each match creates a handler, keeps it in a field and returns it.
 * Anything else throws.
 */
package com.lanrobex.office.powerpoint.ooxml.parser.contentpart;

import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualDrawingProps;
import com.lanrobex.office.powerpoint.d.b.lock.NonVisualInkContentPartProperties;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.animation.ApplicationNonVisualDrawingProps;

import org.xml.sax.Attributes;

public class ContentPartNonVisual extends ElementHandler {

    public NonVisualDrawingProps nonVisualDrawingProps;
    public NonVisualInkContentPartProperties nonVisualContentPartProps;
    public ApplicationNonVisualDrawingProps nonVisualTimingProps;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    /**
     * Both the local name and the namespace must match. A correct name in another namespace falls
     * through to the exception, so a cNvPr from a different namespace throws instead of being
     * read. A repeated child replaces the earlier handler.
     */
    @Override
    public ElementHandler createChild(String uri, String name) {

        if ("cNvPr".equals(name) && matchesNamespace("http://schemas.microsoft.com/office/powerpoint/2010/main", uri)) {
            this.nonVisualDrawingProps = new NonVisualDrawingProps();
            return nonVisualDrawingProps;
        }

        if ("cNvContentPartPr".equals(name) && matchesNamespace("http://schemas.microsoft.com/office/powerpoint/2010/main", uri)) {
            nonVisualContentPartProps = new NonVisualInkContentPartProperties();
            return nonVisualContentPartProps;
        }

        if ("nvPr".equals(name) && matchesNamespace("http://schemas.microsoft.com/office/powerpoint/2010/main", uri)) {
            nonVisualTimingProps = new ApplicationNonVisualDrawingProps();
            return nonVisualTimingProps;
        }

        throw new RuntimeException("Element 'CT_ContentPartNonVisual' sholdn't have child element '" + name + "'!");
    }

    /**
     * The name-only form passes a null namespace URI to the two-argument form, so whether a child
     * is accepted then depends on how matchesNamespace treats null.
     */
    @Override
    public ElementHandler createChild(String name) {
        return createChild(null, name);
    }

}
