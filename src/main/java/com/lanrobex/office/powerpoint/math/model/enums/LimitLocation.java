/*
 * Constants keep the file's spelling, letting valueOf map an attribute value.
 */
package com.lanrobex.office.powerpoint.math.model.enums;

/**
 * Where an n-ary operator's limits stand (ST_LimLoc).
 */
public enum LimitLocation {
	subSup, undOvr
}
