/*
 * Decodes a flag-driven value block in two ways. The constructor parses source directly, while
 * read fills an instance made with the no-argument constructor and returns the bytes consumed, so
 * callers such as TaggedEntry can move to the next item. Both follow the same layout: a 32-bit
 * mask, then optional fields in the order anchor, left, top, right, width and point list. Each
 * field is read only when its bit is set.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import org.apache.poi.util.LittleEndian;

public class PropertyValues {
	private int flags;

	@SuppressWarnings("unused")
	private AnchorValue anchor;
	@SuppressWarnings("unused")
	private short left;
	@SuppressWarnings("unused")
	private short top;
	@SuppressWarnings("unused")
	private short right;
	@SuppressWarnings("unused")
	private int width;
	@SuppressWarnings("unused")
	private PointArray points;

	/**
	 * Pairs with read, which assigns the mask and every field present itself.
	 */
	public PropertyValues() {

	}

	public PropertyValues(byte[] source, int offset, int maxSize) {
		flags = LittleEndian.getInt(source, offset);
		int index = offset + 4;
		if (hasFlag(1)) {
			anchor = new AnchorValue(LittleEndian.getShort(source, index));
			index += 2;
		}
		if (hasFlag(2)) {
			left = LittleEndian.getShort(source, index);
			index += 2;
		}
		if (hasFlag(4)) {
			top = LittleEndian.getShort(source, index);
			index += 2;
		}
		if (hasFlag(64)) {
			right = LittleEndian.getShort(source, index);
			index += 2;
		}
		// Width is a 4-byte int, unlike the 2-byte fields before it.
		if (hasFlag(32)) {
			width = LittleEndian.getInt(source, index);
			index += 4;
		}
		// The point list is a 32-bit count followed by count 32-bit ints. A count of 0 stores an
		// empty PointArray.
		if (hasFlag(512)) {
			int count = LittleEndian.getInt(source, index);
			index += 4;
			int[] points = new int[count];
			for (int i = 0; i != count; ++i) {
				points[i] = LittleEndian.getInt(source, index);
				index += 4;
			}
			this.points = new PointArray(count, points);
		}
	}

	/**
	 * Returns 4 for the mask plus the size of each field present. For example, mask 0x201 with a
	 * point count of 2 gives 4 + 2 + 4 + 8 = 18. Its steps must match the constructor's layout
	 * exactly, or callers will advance to the wrong position.
	 */
	public int read(byte[] source, int offset) {
		flags = LittleEndian.getInt(source, offset);
		int index = offset + 4;
		int readSize = 4;
		if (hasFlag(1)) {
			anchor = new AnchorValue(LittleEndian.getShort(source, index));
			index += 2;
			readSize += 2;
		}
		if (hasFlag(2)) {
			left = LittleEndian.getShort(source, index);
			index += 2;
			readSize += 2;
		}
		if (hasFlag(4)) {
			top = LittleEndian.getShort(source, index);
			index += 2;
			readSize += 2;
		}
		if (hasFlag(64)) {
			right = LittleEndian.getShort(source, index);
			index += 2;
			readSize += 2;
		}
		if (hasFlag(32)) {
			width = LittleEndian.getInt(source, index);
			index += 4;
			readSize += 4;
		}
		if (hasFlag(512)) {
			int count = LittleEndian.getInt(source, index);
			readSize += 4;
			index += 4;
			int[] points = new int[count];
			for (int i = 0; i != count; ++i) {
				points[i] = LittleEndian.getInt(source, index);
				index += 4;
				readSize += 4;
			}
			this.points = new PointArray(count, points);
		}
		return readSize;
	}

	public int getFlags() {
		return flags;
	}

	/**
	 * True when any bit of flag is set in the mask read most recently.
	 */
	public boolean hasFlag(int flag) {
		return (getFlags() & flag) != 0;
	}
}
