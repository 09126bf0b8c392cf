/*
 * Gives the two end points of one grid line at a mapped position z.
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.view.gl.Point3F;

public interface PointProvider {

	public Point3F vertexAlongFirst(float z);

	public Point3F vertexAlongSecond(float z);

}
