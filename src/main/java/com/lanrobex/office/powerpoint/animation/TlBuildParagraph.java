/*
 * Holds the build settings of one paragraph-level animation, read from the element's attributes,
 * plus an optional template list child. The field initializers supply the values that stay in
 * place when optional attributes are missing.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class TlBuildParagraph extends ElementHandler {
    /**
     * These are defaults: each is kept unless its attribute is present. shapeId and groupId have
     * none, because both are always assigned in readAttributes.
     */
    public boolean expand = false;
    public long groupId;
    public String shapeId;

    public boolean animateBackground = false;
    public boolean autoUpdateAnimateBackground = true;
    public boolean revision = false;

    public String build = "whole";
    public long buildLevel = 1;
    public String advanceAuto = "indefinite";
    public TimeTemplateList templateList;

    @Override
    public void readAttributes(Attributes attributes) {

        // spid and grpId are read without a null check, so both must be present. grpId must also
        // be a decimal long, or Long.parseLong throws NumberFormatException.
        String text = attributes.getValue("spid");
        shapeId = new String(text);

        text = attributes.getValue("grpId");
        groupId = Long.parseLong(text);

        // Flags accept a case-insensitive "true" or "1": "1" and "TRUE" give true, while "0",
        // "false" and "yes" give false. A missing attribute keeps the field's initial value.
        text = attributes.getValue("uiExpand");
        if (text != null) {
            expand = Boolean.parseBoolean(text) || "1".equals(text);
        }

        text = attributes.getValue("build");
        if (text != null) {
            build = new String(text);
        }

        // bldLvl replaces the default of 1 and must parse as a long, so "2" gives 2 while "two"
        // throws.
        text = attributes.getValue("bldLvl");
        if (text != null) {
            buildLevel = Long.parseLong(text);
        }

        text = attributes.getValue("animBg");
        if (text != null) {
            animateBackground = Boolean.parseBoolean(text) || "1".equals(text);
        }

        text = attributes.getValue("autoUpdateAnimBg");
        if (text != null) {
            autoUpdateAnimateBackground = Boolean.parseBoolean(text) || "1".equals(text);
        }

        text = attributes.getValue("rev");
        if (text != null) {
            revision = Boolean.parseBoolean(text) || "1".equals(text);
        }

        text = attributes.getValue("advAuto");
        if (text != null) {
            advanceAuto = new String(text);
        }

    }

    /**
     * Only tmplLst is accepted. A repeated tmplLst replaces the earlier list, and any other name
     * throws.
     */
    @Override
    public ElementHandler createChild(String name) {

        if ("tmplLst".equals(name)) {
            templateList = new TimeTemplateList();
            return templateList;
        }

        throw new RuntimeException("Element 'CT_TLBuildParagraph' sholdn't have child element '" + name + "'!");
    }

}
