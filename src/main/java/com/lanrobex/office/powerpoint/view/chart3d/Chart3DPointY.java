package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.view.gl.Point3F;

/**
 * Maps a value to a point whose Y coordinate is that value; the first and
 * second points differ in their Z coordinate.
 * 
 */
public class Chart3DPointY implements PointProvider {
	private float x;
	private float z;
	private float zOther;

	/**
	 * The third parameter sets the X coordinate of every point.
	 */
	public Chart3DPointY(float z, float zOther, float x) {
		this.x = x;
		this.z = z;
		this.zOther = zOther;
	}

	@Override
	public Point3F vertexAlongFirst(float wrtFirst) {
		return new Point3F(x, wrtFirst, z);
	}

	@Override
	public Point3F vertexAlongSecond(float wrtSecond) {
		return new Point3F(x, wrtSecond, zOther);
	}

}
