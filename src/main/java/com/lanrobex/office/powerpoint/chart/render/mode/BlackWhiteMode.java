/*
 * Lists the ways a shape can be drawn when shown in black and white, from full colour to hidden.
 */
package com.lanrobex.office.powerpoint.chart.render.mode;

/**
 * How a shape is drawn in black-and-white mode.
 */
public enum BlackWhiteMode {
	Color, Automatic, Gray, LightGray, InverseGray, GrayAndWhite, BlackAndGray, BlackAndWhite, Black, White, Hidden
}
