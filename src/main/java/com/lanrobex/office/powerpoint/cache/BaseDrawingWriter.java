/*
 * A value key for one id kind. Two keys are equal when they hold the same Class object and equal
 * target text, so keys built separately find the same map entry.
 */
package com.lanrobex.office.powerpoint.cache;

/**
 * The key of one id kind: the class that owns the ids and the name of the kind.
 */
public final class BaseDrawingWriter {
	public final Class type;
	public final String target;

	private BaseDrawingWriter(Class type, String target) {
		this.type = type;
		this.target = target;
	}

	public static BaseDrawingWriter keyFor(Class type, String target) {
		return new BaseDrawingWriter(type, target);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof BaseDrawingWriter)) {
			return false;
		}
		BaseDrawingWriter other = (BaseDrawingWriter) o;
		// Class objects are compared by identity, which is enough because one loaded class has a
		// single Class object.
		return type == other.type && target.equals(other.target);
	}

	@Override
	public int hashCode() {
		// A null type or target throws NullPointerException here, and a null target also does in
		// equals.
		return type.hashCode() * 31 + target.hashCode();
	}
}
