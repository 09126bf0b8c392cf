/*
 * Places the mapped value z on Y: the first end is (xCoord, z, zCoord) and the second is (yCoord,
 * z, zCoord); for example, fields (0, 5, -3) with z = 2 give (0, 2, -3) and (5, 2, -3).
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.view.gl.Point3F;

public class YPointProvider implements PointProvider {

	private float xCoord;
	private float yCoord;
	private float zCoord;

	public YPointProvider(float xCoord, float yCoord, float zCoord) {
		super();
		this.xCoord = xCoord;
		this.yCoord = yCoord;
		this.zCoord = zCoord;
	}

	@Override
	public Point3F vertexAlongFirst(float z) {
		return new Point3F(xCoord, z, zCoord);
	}

	@Override
	public Point3F vertexAlongSecond(float z) {
		return new Point3F(yCoord, z, zCoord);
	}

}
