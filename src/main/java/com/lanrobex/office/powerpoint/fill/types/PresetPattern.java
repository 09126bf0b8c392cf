/*
 * Lists the pattern-fill presets in a fixed order; getId maps a preset to a resource index by its
 * position in that order.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The preset patterns of a pattern fill (prstPattern).
 */
public enum PresetPattern {
	Pct5, Pct10, Pct20, Pct25, Pct30, Pct40, Pct50, Pct60, Pct70, Pct75, Pct80, Pct90,
	Horizontal, Vertical, LightHorizontal, LightVertical, DarkHorizontal, DarkVertical,
	NarrowHorizontal, NarrowVertical, DashedHorizontal, DashedVertical, Cross,
	DownwardDiagonal, UpwardDiagonal, LightDownwardDiagonal, LightUpwardDiagonal,
	DarkDownwardDiagonal, DarkUpwardDiagonal, WideDownwardDiagonal, WideUpwardDiagonal,
	DashedDownwardDiagonal, DashedUpwardDIagonal, DiagonalCross, SmallCheckerBoard,
	LargeCheckerBoard, SmallGrid, LargeGrid, DottedGrid, SmallConfetti, LargeConfetti,
	HorizontalBrick, DiagonalBrick, SolidDiamond, OpenDiamond, DottedDiamond, Plaid, Sphere,
	Weave, Divot, Shingle, Wave, Trellis, ZigZag;

	/**
	 * The index of the pattern's picture among the pattern resources.
	 */
	public int getId() {
		// The id is the ordinal, so reordering or inserting constants renumbers every later
		// pattern. Pct5 is 0, Pct50 is 6, Horizontal is 12 and ZigZag, the last, is 54.
		return ordinal();
	}
}
