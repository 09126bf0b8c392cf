/*
 * Decodes a flag-driven property block, where a leading 32-bit mask says which optional fields
 * follow. Each field that is present is read in a fixed order while a running index advances, and
 * absent fields keep 0. Callers test bits through hasProperty and read the decoded geometry
 * through the getters. All parsing happens in the constructor, and nothing reassigns the values
 * afterward.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.format.binary.record.text.TabStopEntry;
import com.lanrobex.office.powerpoint.format.binary.record.text.TabStopList;
import org.apache.poi.util.LittleEndian;

public class PropertySet {
	private int flags;
	@SuppressWarnings("unused")
	private short textId;
	@SuppressWarnings("unused")
	private short ownerId;

	@SuppressWarnings("unused")
	private TabStopList complexData;

	private short left;
	private short top;
	private short right;
	private short bottom;
	private short width;
	private short height;
	private short rotation;
	private short scaleX;
	private short scaleY;
	private short anchor;

	/**
	 * Field order in the data follows the order of these checks, not bit value. For example, mask
	 * 0x108 (bits 8 and 256) reads left from offset+4 and top from offset+6. Bit 2 (textId) is
	 * read before bit 1 (ownerId).
	 */
	public PropertySet(byte[] source, int offset, int maxSize) {
		flags = LittleEndian.getInt(source, offset);
		int index = offset + 4;
		if (hasProperty(2)) {
			textId = LittleEndian.getShort(source, index);
			index += 2;
		}
		if (hasProperty(1)) {
			ownerId = LittleEndian.getShort(source, index);
			index += 2;
		}
		// Bit 4 introduces a variable-length list: a 16-bit count, then count pairs of 16-bit
		// values at 4 bytes each. So count 3 consumes 2 + 12 = 14 bytes before the next field.
		if(hasProperty(4)) {
			short count = LittleEndian.getShort(source, index);
			TabStopEntry[] points = new TabStopEntry[count];
			index += 2;
			for (int i = 0; i != count; ++i) {
				short first = LittleEndian.getShort(source, index);
				index += 2;
				short second = LittleEndian.getShort(source, index);
				points[i] = new TabStopEntry(first, second);
				index += 2;
			}
			complexData = new TabStopList(points);
		}
		// The remaining checks alternate between bits 8 to 128 and bits 256 to 4096. Reordering
		// them would shift every later read.
		if (hasProperty(8)) {
			left = LittleEndian.getShort(source, index);
			index += 2;
		}
		if (hasProperty(256)) {
			top = LittleEndian.getShort(source, index);
			index += 2;
		}
		if (hasProperty(16)) {
			right = LittleEndian.getShort(source, index);
			index += 2;
		}
		if (hasProperty(512)) {
			bottom = LittleEndian.getShort(source, index);
			index += 2;
		}
		if (hasProperty(32)) {
			width = LittleEndian.getShort(source, index);
			index += 2;
		}
		if (hasProperty(1024)) {
			height = LittleEndian.getShort(source, index);
			index += 2;
		}
		if (hasProperty(64)) {
			rotation = LittleEndian.getShort(source, index);
			index += 2;
		}
		if (hasProperty(2048)) {
			scaleX = LittleEndian.getShort(source, index);
			index += 2;
		}
		if (hasProperty(128)) {
			scaleY = LittleEndian.getShort(source, index);
			index += 2;
		}
		if (hasProperty(4096)) {
			anchor = LittleEndian.getShort(source, index);
			index += 2;
		}
	}

	public int getFlags() {
		return flags;
	}

	/**
	 * True when any bit of property is set in the mask. A combined argument such as 3 returns true
	 * if either bit is present.
	 */
	public boolean hasProperty(int property) {
		return (getFlags() & property) != 0;
	}

	public short getLeft() {
		return left;
	}

	public short getTop() {
		return top;
	}

	public short getRight() {
		return right;
	}

	public short getBottom() {
		return bottom;
	}

	public short getWidth() {
		return width;
	}

	public short getHeight() {
		return height;
	}

	public short getRotation() {
		return rotation;
	}

	public short getScaleX() {
		return scaleX;
	}

	public short getScaleY() {
		return scaleY;
	}

	public short getAnchor() {
		return anchor;
	}
}
