/*
 * Collects a document's core properties by creating a typed value handler for each recognized
 * child element name and keeping it in the matching field. The element carries no attributes of
 * its own. Every field starts null and stays null unless its child appears. Children map to three
 * value types: free strings, simple literals and, for lastPrinted alone, a date-time. An
 * unrecognized child name stops parsing with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.docprops;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.DateTimeType;
import com.lanrobex.office.powerpoint.xsd.types.SimpleLiteral;
import com.lanrobex.office.powerpoint.xsd.types.StringType;

import org.xml.sax.Attributes;

public class CoreProperties extends ElementHandler {
    /**
     * A null field means its child element was not seen. A non-null one holds the handler that was
     * given that child.
     */
    public StringType category;
    public StringType contentStatus;
    public SimpleLiteral created;
    public SimpleLiteral creator;
    public SimpleLiteral description;
    public SimpleLiteral summary;
    public SimpleLiteral tableOfContents;
    public SimpleLiteral identifier;
    public SimpleLiteral bibliographicCitation;
    public Keywords keywords;
    public SimpleLiteral language;
    public StringType lastModifiedBy;
    public DateTimeType lastPrinted;
    public SimpleLiteral modified;
    public StringType revision;
    public SimpleLiteral subject;
    public SimpleLiteral title;
    public SimpleLiteral alternative;
    public StringType version;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    /**
     * Names are compared case-sensitively with equals, so "Title" matches nothing and throws. A
     * repeated child replaces the earlier handler, so the last occurrence wins.
     */
    @Override
    public ElementHandler createChild(String name) {

        if ("category".equals(name)) {
            this.category = new StringType();
            return category;
        }

        if ("contentStatus".equals(name)) {
            this.contentStatus = new StringType();
            return contentStatus;
        }

        if ("created".equals(name)) {
            this.created = new SimpleLiteral();
            return created;
        }

        if ("creator".equals(name)) {
            this.creator = new SimpleLiteral();
            return creator;
        }

        if ("description".equals(name)) {
            this.description = new SimpleLiteral();
            return description;
        }

        // The child named abstract is stored in the summary field, because abstract is a reserved
        // word in Java.
        if ("abstract".equals(name)) {
            this.summary = new SimpleLiteral();
            return summary;
        }

        if ("tableOfContents".equals(name)) {
            this.tableOfContents = new SimpleLiteral();
            return tableOfContents;
        }

        if ("identifier".equals(name)) {
            this.identifier = new SimpleLiteral();
            return identifier;
        }

        if ("bibliographicCitation".equals(name)) {
            this.bibliographicCitation = new SimpleLiteral();
            return bibliographicCitation;
        }

        // keywords is the only child given its own handler type, which gathers any number of value
        // entries into a list.
        if ("keywords".equals(name)) {
            this.keywords = new Keywords();
            return keywords;
        }

        if ("language".equals(name)) {
            this.language = new SimpleLiteral();
            return language;
        }

        if ("lastModifiedBy".equals(name)) {
            this.lastModifiedBy = new StringType();
            return lastModifiedBy;
        }

        // lastPrinted is the only child parsed as a date-time; created and modified use the simple
        // literal type like the other descriptive fields.
        if ("lastPrinted".equals(name)) {
            this.lastPrinted = new DateTimeType();
            return lastPrinted;
        }

        if ("modified".equals(name)) {
            this.modified = new SimpleLiteral();
            return modified;
        }

        if ("revision".equals(name)) {
            this.revision = new StringType();
            return revision;
        }

        if ("subject".equals(name)) {
            this.subject = new SimpleLiteral();
            return subject;
        }

        if ("title".equals(name)) {
            this.title = new SimpleLiteral();
            return title;
        }

        if ("alternative".equals(name)) {
            this.alternative = new SimpleLiteral();
            return alternative;
        }

        if ("version".equals(name)) {
            this.version = new StringType();
            return version;
        }

        // The message names the schema type rather than this class, and includes the rejected
        // child name.
        throw new RuntimeException("Element 'CT_CoreProperties' sholdn't have child element '" + name + "'!");
    }

}
