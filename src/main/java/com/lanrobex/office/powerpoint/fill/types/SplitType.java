/*
 * Five split constants, Auto first, carrying no data or methods.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * How an of-pie chart splits its points.
 */
public enum SplitType {
	Auto, Custom, Percentage, Position, Value
}
