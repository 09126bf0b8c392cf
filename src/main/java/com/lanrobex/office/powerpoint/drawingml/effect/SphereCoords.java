/*
 * Parses the three required integer attributes lat, lon and rev of a sphere-coordinates element,
 * and rejects any child.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SphereCoords extends ElementHandler {

    public int latitude;

    public int longitude;

    public int revolution;

    @Override
    public void readAttributes(Attributes attrs) {
        // Parsing runs in the order lat, lon, rev. A missing or non-integer value throws
        // NumberFormatException and leaves the later fields unset. Text beyond int range, such as
        // "2147483648", also throws.
        this.latitude = Integer.parseInt(attrs.getValue("lat"));
        this.longitude = Integer.parseInt(attrs.getValue("lon"));
        this.revolution = Integer.parseInt(attrs.getValue("rev"));
    }

    @Override
    public ElementHandler createChild(String uri) {
        throw new RuntimeException(
                "Element 'CT_SphereCoords' sholdn't have child element '" + uri
                        + "'!");
    }

}
