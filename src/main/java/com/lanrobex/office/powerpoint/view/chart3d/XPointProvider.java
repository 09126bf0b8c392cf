/*
 * Places the mapped value z on X: the first end is (z, xCoord, zCoord) and the second is (z,
 * yCoord, zCoord); for example, fields (4, 0, -3) with z = 2 give (2, 4, -3) and (2, 0, -3).
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.view.gl.Point3F;

public class XPointProvider implements PointProvider {

	private float xCoord;
	private float yCoord;
	private float zCoord;

	public XPointProvider(float xCoord, float yCoord, float zCoord) {
		super();
		this.xCoord = xCoord;
		this.yCoord = yCoord;
		this.zCoord = zCoord;
	}

	@Override
	public Point3F vertexAlongFirst(float z) {
		return new Point3F(z, xCoord, zCoord);
	}

	@Override
	public Point3F vertexAlongSecond(float z) {
		return new Point3F(z, yCoord, zCoord);
	}
}
