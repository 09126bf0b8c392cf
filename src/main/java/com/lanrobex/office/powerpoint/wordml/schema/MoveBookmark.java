/*
 * Reads the attributes of a move range start marker: a numeric id, optional column bounds, a name,
 * an author and a date. The optional attributes are guarded by null checks, and the rest are read
 * unconditionally. No child element is accepted.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;
import java.util.Date;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.DateTimeType;

import org.xml.sax.Attributes;

public class MoveBookmark extends ElementHandler {
    public BigInteger  id;
    public String  displacedByCustomXml;
    public BigInteger  colFirst;
    public BigInteger  colLast;
    public String  name;
    public String  author;
    public Date  date;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "id");
            // The id is required: Long.parseLong(null) throws NumberFormatException, and so does
            // any id outside the long range.
            id = BigInteger.valueOf(Long.parseLong(value));
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "displacedByCustomXml");
            if (value != null) {
                displacedByCustomXml = new String(value);
            }
        }
        {
            // colFirst and colLast are each optional and parsed on their own. Nothing checks their
            // order, so colFirst "5" with colLast "2" is stored as given.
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
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "name");
            // name and author have no null check, so an element missing either one throws
            // NullPointerException from new String.
            name = new String(value);
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "author");
            author = new String(value);
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "date");
            // Passed straight through, so an absent date depends on how DateTimeType handles
            // null.
            date = DateTimeType.parseDateTime(value);
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_MoveBookmark' sholdn't have child element '" + tag + "'!");
    }
}
