/*
 * Reads the attributes of a permission start marker: a required string id and five optional
 * attributes, two of which are parsed as integer column bounds. No child element is accepted.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class PermStart extends ElementHandler {
    public String  id;
    public String  displacedByCustomXml;
    public String  editGroup;
    public String  editor;
    public BigInteger  colFirst;
    public BigInteger  colLast;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "id");
            // id is the only attribute read without a null check, so it alone must be present. It
            // is kept as text, like PermEnd's id, so a start id and an end id compare as strings.
            id = new String(value);
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "displacedByCustomXml");
            if (value != null) {
                displacedByCustomXml = new String(value);
            }
        }
        {
            // The local names edGrp and ed fill editGroup and editor, and both fields stay null
            // when the attribute is absent.
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "edGrp");
            if (value != null) {
                editGroup = new String(value);
            }
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "ed");
            if (value != null) {
                editor = new String(value);
            }
        }
        {
            // Column bounds go through Long.parseLong: "0" yields 0, while text such as "a", or a
            // value beyond the long range, throws NumberFormatException.
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "colFirst");
            if (value != null) {
                colFirst = BigInteger.valueOf(Long.parseLong(value));
            }
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "colLast");
            if (value != null) {
                colLast = BigInteger.valueOf(Long.parseLong(value));
            }
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_PermStart' sholdn't have child element '" + tag + "'!");
    }
}
