package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.view.gl.Point3F;

/**
 * Maps a value to a point whose X coordinate is that value; the first and
 * second points differ in their Z coordinate.
 * 
 */
public class Chart3DPointX implements PointProvider {
	private float z;
	private float zOther;
	private float y;

	/**
	 * The first and second points share X and Y and differ only in Z.
	 */
	public Chart3DPointX(float z, float zOther, float y) {
		this.z = z;
		this.zOther = zOther;
		this.y = y;
	}

	@Override
	public Point3F vertexAlongFirst(float wrtFirst) {
		return new Point3F(wrtFirst, y, z);
	}

	@Override
	public Point3F vertexAlongSecond(float wrtSecond) {
		return new Point3F(wrtSecond, y, zOther);
	}

}
