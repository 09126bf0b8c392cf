/*
 * Static helpers that turn float and short arrays into GL-ready buffers, each positioned at zero.
 */
package com.lanrobex.office.powerpoint.view.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Copies arrays into the direct, native-order buffers that GL reads vertex and index data from.
 */
public final class BufferUtils {

	private BufferUtils() {
	}

	public static FloatBuffer toFloatBuffer(float[] array) {
		// Four bytes per float, in the native byte order that GL expects of client memory.
		FloatBuffer buffer = ByteBuffer.allocateDirect(array.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(array);
		// put() leaves the position at the end, so it is reset; otherwise GL would read from past
		// the data.
		buffer.position(0);
		return buffer;
	}

	public static ShortBuffer toShortBuffer(short[] array) {
		ShortBuffer buffer = ByteBuffer.allocateDirect(array.length * 2)
				.order(ByteOrder.nativeOrder()).asShortBuffer();
		buffer.put(array);
		buffer.position(0);
		return buffer;
	}
}
