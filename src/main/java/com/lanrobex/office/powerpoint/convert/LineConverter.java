/*
 * Turns a parsed line element into a property bag one attribute at a time, mapping the string
 * values of compound types, caps and preset dashes onto the library's enums and dash patterns. The
 * fill is handed to FillConverter. Where the element offers alternatives, a preset dash wins over
 * a custom dash, and the join is chosen as round, then bevel, then miter.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.drawingml.effect.DashStop;
import com.lanrobex.office.powerpoint.drawingml.effect.LineProperties;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.NumericProperty;
import com.lanrobex.office.powerpoint.fill.PropertyGroup;
import com.lanrobex.office.powerpoint.fill.types.BorderStyle;
import com.lanrobex.office.powerpoint.fill.types.ParagraphBulletStyle;
import com.lanrobex.office.powerpoint.fill.types.SpacingStyle;

import java.util.List;

/**
 * Converts a DrawingML line (a:ln) into its property bag: width (1801), compound type (1802),
 * dash (1803), fill (1804), join (1811), miter limit (1812) and cap (1813). Only what the element
 * gives is written, so the rest comes from the lines the bag is chained to.
 */
public final class LineConverter {

	private LineConverter() {
	}

	public static ColorValue3 convertLine(LineProperties ln) {
		ColorValue3 line = new ColorValue3();
		// A width of zero counts as not given, so a zero width is never written and the chained
		// line's width shows through.
		if (ln.width != 0) {
			line.setProperty(1801, IntProperty.of(2, ln.width));
		}
		if (ln.compoundType != null) {
			line.setProperty(1802, ByteArrayAttr.of(parseCompound(ln.compoundType)));
		}
		// A preset dash takes precedence; a custom dash is read only when no preset is given.
		if (ln.prstDash != null) {
			line.setProperty(1803, presetDash(ln.prstDash.value));
		} else if (ln.custDash != null) {
			List stops = ln.custDash.stops;
			// Dash and space lengths are given in thousandths of a percent of the line width.
			int[] pattern = new int[stops.size() * 2];
			for (int i = 0; i < stops.size(); i++) {
				DashStop stop = (DashStop) stops.get(i);
				// Dividing by 100000 turns the length into line widths, rounded and never below 1.
				// A dash of 300000 gives 3, and one of 20000 rounds to 0 and is raised to 1.
				pattern[2 * i] = Math.max(1, Math.round(stop.dashLength / 100000f));
				pattern[2 * i + 1] = Math.max(1, Math.round(stop.spaceLength / 100000f));
			}
			line.setProperty(1803, new PropertyGroup(pattern));
		}
		// A null result means the element gives no fill, so none is written and the chained line's
		// fill is used.
		Fill fill = new FillConverter().convertFill(ln);
		if (fill != null) {
			line.setProperty(1804, fill);
		}
		// Only the first join present is used, in the order round, bevel, miter.
		if (ln.round != null) {
			line.setProperty(1811, ByteArrayAttr.of(BorderStyle.Round));
		} else if (ln.bevel != null) {
			line.setProperty(1811, ByteArrayAttr.of(BorderStyle.Bevel));
		} else if (ln.miter != null) {
			line.setProperty(1811, ByteArrayAttr.of(BorderStyle.Miter));
			// The miter limit is written only with a miter join, and only when it is not zero.
			if (ln.miter.limit != 0) {
				line.setProperty(1812, NumericProperty.of(ln.miter.limit));
			}
		}
		if (ln.cap != null) {
			line.setProperty(1813, ByteArrayAttr.of(parseCap(ln.cap)));
		}
		return line;
	}

	/**
	 * Any value other than the four listed, whether the single-line value or an unknown one, gives
	 * a single line.
	 */
	private static ParagraphBulletStyle parseCompound(String value) {
		if ("dbl".equals(value)) {
			return ParagraphBulletStyle.Double;
		} else if ("thickThin".equals(value)) {
			return ParagraphBulletStyle.ThickThin;
		} else if ("thinThick".equals(value)) {
			return ParagraphBulletStyle.ThinThick;
		} else if ("tri".equals(value)) {
			return ParagraphBulletStyle.Triple;
		}
		return ParagraphBulletStyle.Single;
	}

	/**
	 * Values other than round and square, such as the flat value or an unknown one, give a flat
	 * cap.
	 */
	private static SpacingStyle parseCap(String value) {
		if ("rnd".equals(value)) {
			return SpacingStyle.Round;
		} else if ("sq".equals(value)) {
			return SpacingStyle.Square;
		}
		return SpacingStyle.Flat;
	}

	/**
	 * The preset dashes of ST_PresetLineDashVal, as dash and gap lengths in line widths.
	 */
	private static PropertyGroup presetDash(String value) {
		if ("dot".equals(value)) {
			// Each pair is a dash length followed by a gap length. For example, dashDot is a
			// 4-wide dash, a 3-wide gap, a 1-wide dot and another 3-wide gap.
			return new PropertyGroup(new int[] { 1, 3 });
		} else if ("dash".equals(value)) {
			return new PropertyGroup(new int[] { 4, 3 });
		} else if ("lgDash".equals(value)) {
			return new PropertyGroup(new int[] { 8, 3 });
		} else if ("dashDot".equals(value)) {
			return new PropertyGroup(new int[] { 4, 3, 1, 3 });
		} else if ("lgDashDot".equals(value)) {
			return new PropertyGroup(new int[] { 8, 3, 1, 3 });
		} else if ("lgDashDotDot".equals(value)) {
			return new PropertyGroup(new int[] { 8, 3, 1, 3, 1, 3 });
		} else if ("sysDash".equals(value)) {
			// The sys presets use gaps of one line width instead of three.
			return new PropertyGroup(new int[] { 3, 1 });
		} else if ("sysDot".equals(value)) {
			return new PropertyGroup(new int[] { 1, 1 });
		} else if ("sysDashDot".equals(value)) {
			return new PropertyGroup(new int[] { 3, 1, 1, 1 });
		} else if ("sysDashDotDot".equals(value)) {
			return new PropertyGroup(new int[] { 3, 1, 1, 1, 1, 1 });
		}
		// The solid value and any unknown value both give a solid line.
		return PropertyGroup.SOLID;
	}
}
