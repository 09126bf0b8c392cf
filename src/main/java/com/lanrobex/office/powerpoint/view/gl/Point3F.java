/*
 * An immutable 3D point, with a helper that flattens a list of points into the float array that
 * BufferUtils turns into a vertex buffer.
 */
package com.lanrobex.office.powerpoint.view.gl;

import java.util.List;

/**
 * A point in 3D space.
 */
public class Point3F {

	public final float x;
	public final float y;
	public final float z;

	public Point3F(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * The points' coordinates one after another: x, y and z of the first point, then of the
	 * second, and so on.
	 */
	public static float[] toFloatArray(List<Point3F> points) {
		// Three floats per point; an empty list gives an empty array.
		float[] result = new float[points.size() * 3];
		int i = 0;
		for (Point3F point : points) {
			result[i++] = point.x;
			result[i++] = point.y;
			result[i++] = point.z;
		}
		return result;
	}
}
