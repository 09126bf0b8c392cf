/*
 * Names the built-in display units a value axis can divide its values by, from hundreds up to
 * trillions.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

/**
 * A built-in display unit of a value axis.
 */
public enum BuiltInUnit {
	Hundreds, Thousands, TenThousands, HundredThousands, Millions, TenMillions, HundredMillions, Billions, Trillions
}
