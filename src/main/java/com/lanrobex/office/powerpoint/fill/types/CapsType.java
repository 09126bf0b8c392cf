/*
 * Three constants, None through All, with no fields or methods.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The capitalization of a text run.
 */
public enum CapsType {
	None, Small, All
}
