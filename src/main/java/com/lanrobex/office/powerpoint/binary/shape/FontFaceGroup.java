/*
 * Pairs one FontEntityAtom with the records that followed it in a font collection. Its lookups
 * return the first BlobAtom child with record instance 0, 1, 2 or 3. The constructor stores the
 * given children array itself. Each lookup is a linear scan that returns null when no child
 * matches.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.BlobAtom;

public class FontFaceGroup {

	public FontFaceGroup(final FontEntityAtom fontEntity, final BaseRecord[] children) {
		this.fontEntity = fontEntity;
		// Neither argument is checked; a null children array makes every lookup throw
		// NullPointerException.
		this.children = children;
	}

	public FontEntityAtom getFontEntity() {
		return fontEntity;
	}

	/**
	 * Find the {@link BlobAtom} child with instance zero in this group, if any.
	 * 
	 * @return the matching child, or {@code null}.
	 */
	public BlobAtom findChildTypeZero() {
		// Only the first match is returned, so a later BlobAtom with the same instance is never
		// reached.
		for (int i = 0; i != children.length; ++i) {
			if (children[i] instanceof BlobAtom
					&& children[i].getInstance() == 0) {
				return (BlobAtom) children[i];
			}
		}
		return null;
	}

	/**
	 * Find the {@link BlobAtom} child with instance one in this group, if any.
	 * 
	 * @return the matching child, or {@code null}.
	 */
	public BlobAtom findChildTypeOne() {
		for (int i = 0; i != children.length; ++i) {
			if (children[i] instanceof BlobAtom && 1 == children[i].getInstance()) {
				return (BlobAtom) children[i];
			}
		}
		return null;
	}

	/**
	 * Find the {@link BlobAtom} child with instance two in this group, if any.
	 * 
	 * @return the matching child, or {@code null}.
	 */
	public BlobAtom findChildTypeTwo() {
		for (int i = 0; i != children.length; ++i) {
			if (children[i] instanceof BlobAtom && 2 == children[i].getInstance()) {
				return (BlobAtom) children[i];
			}
		}
		return null;
	}

	/**
	 * Find the {@link BlobAtom} child with instance three in this group, if any.
	 * 
	 * @return the matching child, or {@code null}.
	 */
	public BlobAtom findChildTypeThree() {
		for (int i = 0; i != children.length; ++i) {
			if (children[i] instanceof BlobAtom && 3 == children[i].getInstance()) {
				return (BlobAtom) children[i];
			}
		}
		return null;
	}

	// members
	private FontEntityAtom fontEntity;
	private BaseRecord[] children;
}
