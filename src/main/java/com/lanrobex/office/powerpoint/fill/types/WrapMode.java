/*
 * A single constant, Clamp; the enum has no other members.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * How a gradient continues past its ends: the end colours are held.
 */
public enum WrapMode {
	Clamp
}
