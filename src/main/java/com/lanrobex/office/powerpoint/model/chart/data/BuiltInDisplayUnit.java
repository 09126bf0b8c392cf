/*
 * Turns a named unit into its divisor and passes that to CustomDisplayUnit, keeping the name for
 * callers that need it.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

import com.lanrobex.office.powerpoint.chart.axis.scale.BuiltInUnit;

/**
 * A display unit named by the file format, such as thousands or millions.
 */
public class BuiltInDisplayUnit extends CustomDisplayUnit {

	private final BuiltInUnit kind;

	public BuiltInDisplayUnit(BuiltInUnit kind) {
		super(unitOf(kind));
		this.kind = kind;
	}

	public BuiltInUnit getKind() {
		return kind;
	}

	/**
	 * Maps each name to a power of ten; for example, Millions gives 1e6, so 2,500,000 becomes 2.5.
	 */
	private static double unitOf(BuiltInUnit kind) {
		switch (kind) {
		case Hundreds:
			return 1e2;
		case Thousands:
			return 1e3;
		case TenThousands:
			return 1e4;
		case HundredThousands:
			return 1e5;
		case Millions:
			return 1e6;
		case TenMillions:
			return 1e7;
		case HundredMillions:
			return 1e8;
		case Billions:
			return 1e9;
		// Every unlisted kind gets 1e12, and a null kind throws on the switch.
		default:
			return 1e12;
		}
	}
}
