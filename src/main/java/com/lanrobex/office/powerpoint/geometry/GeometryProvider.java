/*
 * Lets callers get a Geometry without fixing how it is built.
 */
package com.lanrobex.office.powerpoint.geometry;

public interface GeometryProvider {

    public Geometry getGeometry();

}
