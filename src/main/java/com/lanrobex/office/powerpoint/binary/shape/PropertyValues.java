package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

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

	public PropertyValues() {

	}

	public PropertyValues(byte[] source, int offset, int maxSize) {
		flags = LittleEndian.readInt(source, offset);
		int index = offset + 4;
		if (hasFlag(1)) {
			anchor = new AnchorValue(LittleEndian.readShort(source, index));
			index += 2;
		}
		if (hasFlag(2)) {
			left = LittleEndian.readShort(source, index);
			index += 2;
		}
		if (hasFlag(4)) {
			top = LittleEndian.readShort(source, index);
			index += 2;
		}
		if (hasFlag(64)) {
			right = LittleEndian.readShort(source, index);
			index += 2;
		}
		if (hasFlag(32)) {
			width = LittleEndian.readInt(source, index);
			index += 4;
		}
		if (hasFlag(512)) {
			int count = LittleEndian.readInt(source, index);
			index += 4;
			int[] points = new int[count];
			for (int i = 0; i != count; ++i) {
				points[i] = LittleEndian.readInt(source, index);
				index += 4;
			}
			this.points = new PointArray(count, points);
		}
	}

	public int read(byte[] source, int offset) {
		flags = LittleEndian.readInt(source, offset);
		int index = offset + 4;
		int readSize = 4;
		if (hasFlag(1)) {
			anchor = new AnchorValue(LittleEndian.readShort(source, index));
			index += 2;
			readSize += 2;
		}
		if (hasFlag(2)) {
			left = LittleEndian.readShort(source, index);
			index += 2;
			readSize += 2;
		}
		if (hasFlag(4)) {
			top = LittleEndian.readShort(source, index);
			index += 2;
			readSize += 2;
		}
		if (hasFlag(64)) {
			right = LittleEndian.readShort(source, index);
			index += 2;
			readSize += 2;
		}
		if (hasFlag(32)) {
			width = LittleEndian.readInt(source, index);
			index += 4;
			readSize += 4;
		}
		if (hasFlag(512)) {
			int count = LittleEndian.readInt(source, index);
			readSize += 4;
			index += 4;
			int[] points = new int[count];
			for (int i = 0; i != count; ++i) {
				points[i] = LittleEndian.readInt(source, index);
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

	public boolean hasFlag(int flag) {
		return (getFlags() & flag) != 0;
	}
}
