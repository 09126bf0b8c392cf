package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.view.gl.Point3F;

/**
 * Maps a value to a point whose Z coordinate is that value; the first and
 * second points differ in their Y coordinate.
 * 
 */
public class Chart3DPointZ implements PointProvider {
	private float y;
	private float yOther;
	private float x;

	/**
	 * Z carries the value, while the fixed Y of the two points differs.
	 */
	public Chart3DPointZ(float y, float yOther, float x) {
		this.y = y;
		this.yOther = yOther;
		this.x = x;
	}

	@Override
	public Point3F vertexAlongFirst(float wrtFirst) {
		return new Point3F(x, y, wrtFirst);
	}

	@Override
	public Point3F vertexAlongSecond(float wrtSecond) {
		return new Point3F(x, yOther, wrtSecond);
	}

}
