/*
 * Lists the colour transform kinds as constants: tint and shade, complement, inverse, gray, alpha,
 * then hue, saturation, luminance, each RGB channel, and gamma.
 */
package com.lanrobex.office.powerpoint.fill.color;

/**
 * Kind of a DrawingML colour transform element, given to the element handler by the colour that
 * creates it.
 */
public enum ColorTransformType {
	Tint, Shade, Complement, Inverse, Gray, Alpha, AlphaOffset, AlphaModulation,
	Hue, HueOffset, HueModulation,
	Saturation, SaturationOffset, SaturationModulation,
	Luminance, LuminanceOffset, LuminanceModulation,
	Red, RedOffset, RedModulation,
	Green, GreenOffset, GreenModulation,
	Blue, BlueOffset, BlueModulation,
	Gamma, InverseGamma
}
