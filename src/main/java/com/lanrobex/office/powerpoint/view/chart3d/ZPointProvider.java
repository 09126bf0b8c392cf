/*
 * Places the mapped value z on Z: the first end is (xCoord, zCoord, z) and the second is (yCoord,
 * zCoord, z); for example, fields (0, 5, 1) with z = 2 give (0, 1, 2) and (5, 1, 2).
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.view.gl.Point3F;

public class ZPointProvider implements PointProvider {

	private float xCoord;
	private float yCoord;
	private float zCoord;

	public ZPointProvider(float xCoord, float yCoord, float zCoord) {
		super();
		this.xCoord = xCoord;
		this.yCoord = yCoord;
		this.zCoord = zCoord;
	}

	@Override
	public Point3F vertexAlongFirst(float z) {
		return new Point3F(xCoord, zCoord, z);
	}

	@Override
	public Point3F vertexAlongSecond(float z) {
		return new Point3F(yCoord, zCoord, z);
	}

}
