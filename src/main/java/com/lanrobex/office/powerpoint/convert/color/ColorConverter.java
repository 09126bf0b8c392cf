/*
 * Turns a parsed color choice into a FillColor: a scaled scRGB color, an sRGB or stored system
 * color parsed from hex text, HSL values, a theme slot, or a named preset. Six public converters
 * share one body and differ only in the parameter type they read and, for the line converter, the
 * field names. Each converter tries the choices in a fixed order, and the first non-null one wins.
 * Any modifier elements under that color pass through convertColorTransforms, which maps each
 * handler to a color filter in document order. ColorTransform.fromFilters then wraps the result,
 * and that transform is attached through the factory's With variant.
 */
package com.lanrobex.office.powerpoint.convert.color;

import com.google.common.collect.ImmutableList;
import com.lanrobex.office.color.ColorTransform;
import com.lanrobex.office.color.filter.AlphaFilter;
import com.lanrobex.office.color.filter.AlphaModulationFilter;
import com.lanrobex.office.color.filter.AlphaOffsetFilter;
import com.lanrobex.office.color.filter.BlueFilter;
import com.lanrobex.office.color.filter.BlueModulationFilter;
import com.lanrobex.office.color.filter.BlueOffsetFilter;
import com.lanrobex.office.color.filter.ComplementFilter;
import com.lanrobex.office.color.filter.GammaFilter;
import com.lanrobex.office.color.filter.GrayFilter;
import com.lanrobex.office.color.filter.GreenFilter;
import com.lanrobex.office.color.filter.GreenModulationFilter;
import com.lanrobex.office.color.filter.GreenOffsetFilter;
import com.lanrobex.office.color.filter.HueFilter;
import com.lanrobex.office.color.filter.HueModulationFilter;
import com.lanrobex.office.color.filter.HueOffsetFilter;
import com.lanrobex.office.color.filter.InverseFilter;
import com.lanrobex.office.color.filter.LuminanceFilter;
import com.lanrobex.office.color.filter.LuminanceModulationFilter;
import com.lanrobex.office.color.filter.LuminanceOffsetFilter;
import com.lanrobex.office.color.filter.RedFilter;
import com.lanrobex.office.color.filter.RedModulationFilter;
import com.lanrobex.office.color.filter.RedOffsetFilter;
import com.lanrobex.office.color.filter.SaturationFilter;
import com.lanrobex.office.color.filter.SaturationModulationFilter;
import com.lanrobex.office.color.filter.SaturationOffsetFilter;
import com.lanrobex.office.color.filter.ShadeFilter;
import com.lanrobex.office.color.filter.TintFilter;
import com.lanrobex.office.powerpoint.SchemeColor;
import com.lanrobex.office.powerpoint.convert.AttributeValueParser;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.Color2;
import com.lanrobex.office.powerpoint.drawingml.effect.ColorComponentTransform;
import com.lanrobex.office.powerpoint.drawingml.effect.ComplementTransform;
import com.lanrobex.office.powerpoint.drawingml.effect.FixedPercentage;
import com.lanrobex.office.powerpoint.drawingml.effect.FontReference;
import com.lanrobex.office.powerpoint.drawingml.effect.GammaTransform;
import com.lanrobex.office.powerpoint.drawingml.effect.GradientStop;
import com.lanrobex.office.powerpoint.drawingml.effect.GrayColorFilter;
import com.lanrobex.office.powerpoint.drawingml.effect.InverseTransform;
import com.lanrobex.office.powerpoint.drawingml.effect.PositiveFixedAngle;
import com.lanrobex.office.powerpoint.drawingml.effect.PositiveFixedPercentage;
import com.lanrobex.office.powerpoint.drawingml.effect.PositivePercentage;
import com.lanrobex.office.powerpoint.drawingml.effect.SolidColorFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.drawingml.effect.TableStyleTextStyle;
import com.lanrobex.office.powerpoint.drawingml.effect.Angle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static converters plus one private instance; nothing is cached between calls, so
 * converters can be called in any order.
 */
public class ColorConverter {


	/**
	 * Private, so INSTANCE below is the only ColorConverter that can exist.
	 */
	private ColorConverter() {

	}

	/**
	 * The converters use this instance to reach convertColorTransforms; it holds no fields of its
	 * own.
	 */
	private static final ColorConverter INSTANCE = new ColorConverter();

	/**
	 * Reads a Color2 by testing scrgbColor, srgbColor, hslColor, sysColor, schemeColor and
	 * prstColor in that order. Only the first non-null one is used, so if two choices are set the
	 * earlier one wins. Every branch builds its filter list before choosing between the plain
	 * factory and the With factory that takes a transform list.
	 */
	public static FillColor convertColorChoiceFill(
			Color2 color) {
		// Stays null unless a branch below assigns it, so callers must handle a null result when
		// the Color2 sets no choice.
		FillColor finalColor = null;

		if (color.scrgbColor != null) {
			// Left null when the scRGB color has no modifiers; in that case the plain
			// fromRgbFraction factory is used instead of the With variant.
			ColorTransform transform = null;

			// Read directly, so a null list would throw NullPointerException at size() rather than
			// count as empty.
			List transforms = color.scrgbColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				// Filter order matches handler order, because convertColorTransforms appends one
				// filter per recognised handler as it walks the list.
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			// Tests the count again rather than transform, so ImmutableList.of is reached only
			// after transform was assigned; Guava's ImmutableList rejects null elements, which the
			// zero-modifier path would otherwise pass.
			if (count != 0) {
				// Each component is multiplied by 2550 before FillColor receives it: a component
				// of 1 arrives as 2550 and a component of 0 stays 0.
				finalColor = FillColor.fromRgbFractionWith(color.scrgbColor.red * 2550,
						color.scrgbColor.green * 2550, color.scrgbColor.blue * 2550,
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromRgbFraction(color.scrgbColor.red * 2550,
						color.scrgbColor.green * 2550, color.scrgbColor.blue * 2550);
			}
		}
		else if (color.srgbColor != null) {
			// The stored value is turned into a String so it can be parsed as base-16 text further
			// down.
			String value = new String(color.srgbColor.value);
			ColorTransform transform = null;

			List transforms = color.srgbColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// Parsed as hexadecimal into an int; for example FF8000 gives 255*65536 + 128*256
				// + 0 = 16744448. Text that is empty, holds non-hex characters or exceeds
				// Integer.MAX_VALUE (FFFFFFFF does) throws NumberFormatException out of this
				// method.
				int intColor = Integer.valueOf(value, 16).intValue();
				finalColor = FillColor.fromRgbWith(intColor,
						ImmutableList.of(transform));
			}
			else {
				// Same hex parse as the branch above, without a transform list.
				finalColor = FillColor.fromRgb(Integer.valueOf(value, 16).intValue());
			}
		}
		else if (color.hslColor != null) {
			// Hue, saturation and luminance are passed to FillColor as stored; note that this
			// choice keeps its modifiers in colorTransforms, not transforms.
			ColorTransform transform = null;

			List transforms = color.hslColor.colorTransforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				finalColor = FillColor.fromHslWith(color.hslColor.hue,
						color.hslColor.saturation, color.hslColor.luminance,
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromHsl(color.hslColor.hue,
						color.hslColor.saturation, color.hslColor.luminance);
			}
		}
		else if (color.sysColor != null) {
			// A system color is resolved only through its saved lastColor. A non-empty array is
			// parsed as hex like sRGB; an empty one leads to the placeholder below. lastColor must
			// not be null, or this length test throws NullPointerException.
			if (color.sysColor.lastColor.length != 0) {
				String value = new String(color.sysColor.lastColor);
				ColorTransform transform = null;

				List transforms = color.sysColor.transforms;
				int count = transforms.size();
				if (count != 0) {
					List filters = INSTANCE
							.convertColorTransforms(transforms);
					transform = ColorTransform.fromFilters(filters);
				}

				if (count != 0) {
					// Same parse as the sRGB branch, so 000000 gives 0 and malformed text throws
					// NumberFormatException.
					int intColor = Integer.valueOf(value, 16).intValue();
					finalColor = FillColor.fromRgbWith(intColor,
							ImmutableList.of(transform));
				}
				else {
					finalColor = FillColor.fromRgb(Integer.valueOf(value, 16).intValue());
				}
			}
			else {
				// no stored value: fall back to the placeholder scheme color
				ColorTransform transform = null;

				// Modifiers are still honoured for the placeholder, so a tint or alpha on an
				// unresolved system color is kept.
				List transforms = color.sysColor.transforms;
				int count = transforms.size();
				if (count != 0) {
					List filters = INSTANCE
							.convertColorTransforms(transforms);
					transform = ColorTransform.fromFilters(filters);
				}

				if (count != 0) {
					finalColor = FillColor.fromColorWith(SchemeColor.Stub, ImmutableList.of(transform));
				}
				else {
					finalColor = FillColor.fromColor(SchemeColor.Stub);
				}
			}
		}
		else if (color.schemeColor != null) {
			// A scheme color stays a reference to a theme slot parsed by
			// AttributeValueParser.parseThemeColorSlot, not a concrete color; the transform
			// travels with that reference.
			ColorTransform transform = null;

			List transforms = color.schemeColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				finalColor = FillColor.fromSchemeColorWith(
						AttributeValueParser
								.parseThemeColorSlot(color.schemeColor.value),
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromSchemeColor(AttributeValueParser
						.parseThemeColorSlot(color.schemeColor.value));
			}
		}
		else if (color.prstColor != null) {
			// Presets are looked up by name through AttributeValueParser.parseNamedColor; like
			// hslColor, prstColor keeps its modifiers in colorTransforms.
			ColorTransform transform = null;

			List transforms = color.prstColor.colorTransforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				finalColor = FillColor.fromPresetColorWith(AttributeValueParser
						.parseNamedColor(color.prstColor.value), ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromPresetColor(AttributeValueParser
						.parseNamedColor(color.prstColor.value));
			}
		}

		// Null only when all six choices on the Color2 are null.
		return finalColor;
	}

	/**
	 * Same algorithm as convertColorChoiceFill, applied to a TableStyleTextStyle whose fields
	 * carry the Clr suffix: scrgbClr, srgbClr, hslClr, sysClr, schemeClr and prstClr, tried in
	 * that order with the first non-null one used.
	 */
	public static FillColor convertColorChoiceLine(
			TableStyleTextStyle color) {
		FillColor finalColor = null;

		// scRGB has top priority here too, so a value with both scrgbClr and srgbClr set yields
		// the scaled fractional color.
		if (color.scrgbClr != null) {
			ColorTransform transform = null;

			List transforms = color.scrgbClr.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// Components go through the same 2550 scaling as in the fill converter; a green of
				// 1 arrives as 2550.
				finalColor = FillColor.fromRgbFractionWith(color.scrgbClr.red * 2550,
						color.scrgbClr.green * 2550, color.scrgbClr.blue * 2550, ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromRgbFraction(color.scrgbClr.red * 2550,
						color.scrgbClr.green * 2550, color.scrgbClr.blue * 2550);
			}
		}
		else if (color.srgbClr != null) {
			String value = new String(color.srgbClr.value);
			ColorTransform transform = null;

			List transforms = color.srgbClr.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// Hex text such as 0000FF gives 255; a leading minus sign would also be accepted
				// by Integer.valueOf and yield a negative int.
				int intColor = Integer.valueOf(value, 16).intValue();
				finalColor = FillColor.fromRgbWith(intColor,
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromRgb(Integer.valueOf(value, 16).intValue());
			}
		}
		else if (color.hslClr != null) {
			ColorTransform transform = null;

			List transforms = color.hslClr.colorTransforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				finalColor = FillColor.fromHslWith(color.hslClr.hue,
						color.hslClr.saturation, color.hslClr.luminance,
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromHsl(color.hslClr.hue,
						color.hslClr.saturation, color.hslClr.luminance);
			}
		}
		else if (color.sysClr != null) {
			// An empty lastColor sends this branch to the SchemeColor.Stub placeholder, just as in
			// the other converters.
			if (color.sysClr.lastColor.length != 0) {
				String value = new String(color.sysClr.lastColor);
				ColorTransform transform = null;

				List transforms = color.sysClr.transforms;
				int count = transforms.size();
				if (count != 0) {
					List filters = INSTANCE
							.convertColorTransforms(transforms);
					transform = ColorTransform.fromFilters(filters);
				}

				if (count != 0) {
					int intColor = Integer.valueOf(value, 16).intValue();
					finalColor = FillColor.fromRgbWith(intColor,
							ImmutableList.of(transform));
				}
				else {
					finalColor = FillColor.fromRgb(Integer.valueOf(value, 16).intValue());
				}
			}
			else {
				// no stored value: fall back to the placeholder scheme color
				ColorTransform transform = null;

				// The placeholder path rebuilds the transform from the same sysClr.transforms list
				// as the stored-color path.
				List transforms = color.sysClr.transforms;
				int count = transforms.size();
				if (count != 0) {
					List filters = INSTANCE
							.convertColorTransforms(transforms);
					transform = ColorTransform.fromFilters(filters);
				}

				if (count != 0) {
					finalColor = FillColor.fromColorWith(SchemeColor.Stub, ImmutableList.of(transform));
				}
				else {
					finalColor = FillColor.fromColor(SchemeColor.Stub);
				}
			}
		}
		else if (color.schemeClr != null) {
			ColorTransform transform = null;

			List transforms = color.schemeClr.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// Both scheme factories take the parsed slot; only the With form also receives the
				// single-element transform list.
				finalColor = FillColor.fromSchemeColorWith(
						AttributeValueParser
								.parseThemeColorSlot(color.schemeClr.value),
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromSchemeColor(AttributeValueParser
						.parseThemeColorSlot(color.schemeClr.value));
			}
		}
		else if (color.prstClr != null) {
			ColorTransform transform = null;

			List transforms = color.prstClr.colorTransforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// The preset name is parsed before the factory runs, so whatever
				// AttributeValueParser.parseNamedColor does with an unknown name happens here.
				finalColor = FillColor.fromPresetColorWith(AttributeValueParser
						.parseNamedColor(color.prstClr.value), ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromPresetColor(AttributeValueParser
						.parseNamedColor(color.prstClr.value));
			}
		}

		// Null when the style sets none of the six Clr fields.
		return finalColor;
	}

	/**
	 * Reads a StyleMatrixReference using the same field names and choice order as Color2. Any
	 * change to one converter has to be repeated in the other five to keep their results
	 * consistent.
	 */
	public static FillColor convertColorChoiceText(
			StyleMatrixReference color) {
		FillColor finalColor = null;

		// Tried first; the remaining choices are examined only while every earlier one is null.
		if (color.scrgbColor != null) {
			ColorTransform transform = null;

			List transforms = color.scrgbColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// The With factory receives a list holding exactly one ColorTransform, which wraps
				// every filter built from the modifiers.
				finalColor = FillColor.fromRgbFractionWith(color.scrgbColor.red * 2550,
						color.scrgbColor.green * 2550, color.scrgbColor.blue * 2550, ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromRgbFraction(color.scrgbColor.red * 2550,
						color.scrgbColor.green * 2550, color.scrgbColor.blue * 2550);
			}
		}
		else if (color.srgbColor != null) {
			String value = new String(color.srgbColor.value);
			ColorTransform transform = null;

			List transforms = color.srgbColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// The String built from srgbColor.value must be plain hex text; any other form
				// makes Integer.valueOf throw.
				int intColor = Integer.valueOf(value, 16).intValue();
				finalColor = FillColor.fromRgbWith(intColor,
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromRgb(Integer.valueOf(value, 16).intValue());
			}
		}
		else if (color.hslColor != null) {
			ColorTransform transform = null;

			List transforms = color.hslColor.colorTransforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				finalColor = FillColor.fromHslWith(color.hslColor.hue,
						color.hslColor.saturation, color.hslColor.luminance,
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromHsl(color.hslColor.hue,
						color.hslColor.saturation, color.hslColor.luminance);
			}
		}
		else if (color.sysColor != null) {
			// Uses the saved lastColor when it is present; an empty array falls through to the
			// placeholder.
			if (color.sysColor.lastColor.length != 0) {
				String value = new String(color.sysColor.lastColor);
				ColorTransform transform = null;

				List transforms = color.sysColor.transforms;
				int count = transforms.size();
				if (count != 0) {
					List filters = INSTANCE
							.convertColorTransforms(transforms);
					transform = ColorTransform.fromFilters(filters);
				}

				if (count != 0) {
					int intColor = Integer.valueOf(value, 16).intValue();
					finalColor = FillColor.fromRgbWith(intColor,
							ImmutableList.of(transform));
				}
				else {
					finalColor = FillColor.fromRgb(Integer.valueOf(value, 16).intValue());
				}
			}
			else {
				// no stored value: fall back to the placeholder scheme color
				ColorTransform transform = null;

				// Even with no stored color the modifiers are converted, so an unknown handler
				// type still throws from convertColorTransforms.
				List transforms = color.sysColor.transforms;
				int count = transforms.size();
				if (count != 0) {
					List filters = INSTANCE
							.convertColorTransforms(transforms);
					transform = ColorTransform.fromFilters(filters);
				}

				if (count != 0) {
					finalColor = FillColor.fromColorWith(SchemeColor.Stub, ImmutableList.of(transform));
				}
				else {
					finalColor = FillColor.fromColor(SchemeColor.Stub);
				}
			}
		}
		else if (color.schemeColor != null) {
			ColorTransform transform = null;

			List transforms = color.schemeColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// The theme slot is kept unresolved; the transform is attached to the reference,
				// not applied here.
				finalColor = FillColor.fromSchemeColorWith(
						AttributeValueParser
								.parseThemeColorSlot(color.schemeColor.value),
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromSchemeColor(AttributeValueParser
						.parseThemeColorSlot(color.schemeColor.value));
			}
		}
		else if (color.prstColor != null) {
			ColorTransform transform = null;

			List transforms = color.prstColor.colorTransforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// Same preset path as the other converters: parseNamedColor first, then the With
				// factory when there are modifiers.
				finalColor = FillColor.fromPresetColorWith(AttributeValueParser
						.parseNamedColor(color.prstColor.value), ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromPresetColor(AttributeValueParser
						.parseNamedColor(color.prstColor.value));
			}
		}

		// Null when the reference carries none of the six choices.
		return finalColor;
	}

	/**
	 * Converts a SolidColorFillProperties with the same choice order and branches as the fill
	 * converter, returning null when no choice is set.
	 */
	public static FillColor convertColorChoiceBackground(
			SolidColorFillProperties color) {
		FillColor finalColor = null;

		// A zero-size transforms list means no ColorTransform is built and the plain factory is
		// used.
		if (color.scrgbColor != null) {
			ColorTransform transform = null;

			List transforms = color.scrgbColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				finalColor = FillColor.fromRgbFractionWith(color.scrgbColor.red * 2550,
						color.scrgbColor.green * 2550, color.scrgbColor.blue * 2550, ImmutableList.of(transform));
			}
			else {
				// Without modifiers the scaled components go straight to fromRgbFraction; 0, 1 and
				// 1 arrive as 0, 2550 and 2550.
				finalColor = FillColor.fromRgbFraction(color.scrgbColor.red * 2550,
						color.scrgbColor.green * 2550, color.scrgbColor.blue * 2550);
			}
		}
		else if (color.srgbColor != null) {
			String value = new String(color.srgbColor.value);
			ColorTransform transform = null;

			List transforms = color.srgbColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// A six-digit value fits in an int without overflow, with a maximum of FFFFFF =
				// 16777215.
				int intColor = Integer.valueOf(value, 16).intValue();
				finalColor = FillColor.fromRgbWith(intColor,
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromRgb(Integer.valueOf(value, 16).intValue());
			}
		}
		else if (color.hslColor != null) {
			ColorTransform transform = null;

			List transforms = color.hslColor.colorTransforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				finalColor = FillColor.fromHslWith(color.hslColor.hue,
						color.hslColor.saturation, color.hslColor.luminance,
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromHsl(color.hslColor.hue,
						color.hslColor.saturation, color.hslColor.luminance);
			}
		}
		else if (color.sysColor != null) {
			// The stored-color and placeholder paths differ only in the factory used; both convert
			// the same transforms list.
			if (color.sysColor.lastColor.length != 0) {
				String value = new String(color.sysColor.lastColor);
				ColorTransform transform = null;

				List transforms = color.sysColor.transforms;
				int count = transforms.size();
				if (count != 0) {
					List filters = INSTANCE
							.convertColorTransforms(transforms);
					transform = ColorTransform.fromFilters(filters);
				}

				if (count != 0) {
					int intColor = Integer.valueOf(value, 16).intValue();
					finalColor = FillColor.fromRgbWith(intColor,
							ImmutableList.of(transform));
				}
				else {
					finalColor = FillColor.fromRgb(Integer.valueOf(value, 16).intValue());
				}
			}
			else {
				// no stored value: fall back to the placeholder scheme color
				ColorTransform transform = null;

				List transforms = color.sysColor.transforms;
				int count = transforms.size();
				if (count != 0) {
					List filters = INSTANCE
							.convertColorTransforms(transforms);
					transform = ColorTransform.fromFilters(filters);
				}

				if (count != 0) {
					// The placeholder receives the same one-element transform list that a resolved
					// color would.
					finalColor = FillColor.fromColorWith(SchemeColor.Stub, ImmutableList.of(transform));
				}
				else {
					finalColor = FillColor.fromColor(SchemeColor.Stub);
				}
			}
		}
		else if (color.schemeColor != null) {
			ColorTransform transform = null;

			List transforms = color.schemeColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			// count is the size of schemeColor.transforms, so an empty list yields the plain
			// fromSchemeColor call.
			if (count != 0) {
				finalColor = FillColor.fromSchemeColorWith(
						AttributeValueParser
								.parseThemeColorSlot(color.schemeColor.value),
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromSchemeColor(AttributeValueParser
						.parseThemeColorSlot(color.schemeColor.value));
			}
		}
		else if (color.prstColor != null) {
			ColorTransform transform = null;

			List transforms = color.prstColor.colorTransforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			// Raw List types mean filter element types are not checked at compile time here;
			// fromFilters receives whatever convertColorTransforms built.
			if (count != 0) {
				finalColor = FillColor.fromPresetColorWith(AttributeValueParser
						.parseNamedColor(color.prstColor.value), ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromPresetColor(AttributeValueParser
						.parseNamedColor(color.prstColor.value));
			}
		}

		// Null when no choice on the fill properties is set.
		return finalColor;
	}

	/**
	 * Converts a FontReference with the same choice order; as in the other converters, only the
	 * first non-null choice is converted.
	 */
	public static FillColor convertColorChoiceEffect(FontReference color) {
		FillColor finalColor = null;

		// All six branches share the same two-step pattern: optionally build a transform, then
		// choose the plain or With factory by the modifier count.
		if (color.scrgbColor != null) {
			ColorTransform transform = null;

			List transforms = color.scrgbColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// The With variant gets the scaled components plus the single transform; a
				// component of 1 is passed as 2550.
				finalColor = FillColor.fromRgbFractionWith(color.scrgbColor.red * 2550,
						color.scrgbColor.green * 2550, color.scrgbColor.blue * 2550, ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromRgbFraction(color.scrgbColor.red * 2550,
						color.scrgbColor.green * 2550, color.scrgbColor.blue * 2550);
			}
		}
		else if (color.srgbColor != null) {
			String value = new String(color.srgbColor.value);
			ColorTransform transform = null;

			List transforms = color.srgbColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// NumberFormatException from this parse is not caught, so a malformed hex value
				// aborts the whole conversion.
				int intColor = Integer.valueOf(value, 16).intValue();
				finalColor = FillColor.fromRgbWith(intColor,
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromRgb(Integer.valueOf(value, 16).intValue());
			}
		}
		else if (color.hslColor != null) {
			ColorTransform transform = null;

			List transforms = color.hslColor.colorTransforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				finalColor = FillColor.fromHslWith(color.hslColor.hue,
						color.hslColor.saturation, color.hslColor.luminance,
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromHsl(color.hslColor.hue,
						color.hslColor.saturation, color.hslColor.luminance);
			}
		}
		else if (color.sysColor != null) {
			// The emptiness check guards the hex parse, since an empty String would make
			// Integer.valueOf throw.
			if (color.sysColor.lastColor.length != 0) {
				String value = new String(color.sysColor.lastColor);
				ColorTransform transform = null;

				List transforms = color.sysColor.transforms;
				int count = transforms.size();
				if (count != 0) {
					List filters = INSTANCE
							.convertColorTransforms(transforms);
					transform = ColorTransform.fromFilters(filters);
				}

				if (count != 0) {
					int intColor = Integer.valueOf(value, 16).intValue();
					finalColor = FillColor.fromRgbWith(intColor,
							ImmutableList.of(transform));
				}
				else {
					finalColor = FillColor.fromRgb(Integer.valueOf(value, 16).intValue());
				}
			}
			else {
				// no stored value: fall back to the placeholder scheme color
				ColorTransform transform = null;

				List transforms = color.sysColor.transforms;
				int count = transforms.size();
				if (count != 0) {
					List filters = INSTANCE
							.convertColorTransforms(transforms);
					transform = ColorTransform.fromFilters(filters);
				}

				if (count != 0) {
					// Placeholder colors can still carry modifiers; the transform is attached
					// exactly as for a resolved color.
					finalColor = FillColor.fromColorWith(SchemeColor.Stub, ImmutableList.of(transform));
				}
				else {
					finalColor = FillColor.fromColor(SchemeColor.Stub);
				}
			}
		}
		else if (color.schemeColor != null) {
			ColorTransform transform = null;

			List transforms = color.schemeColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			// Scheme references are resolved later from the theme slot; only the slot and
			// modifiers are recorded here.
			if (count != 0) {
				finalColor = FillColor.fromSchemeColorWith(
						AttributeValueParser
								.parseThemeColorSlot(color.schemeColor.value),
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromSchemeColor(AttributeValueParser
						.parseThemeColorSlot(color.schemeColor.value));
			}
		}
		else if (color.prstColor != null) {
			ColorTransform transform = null;

			List transforms = color.prstColor.colorTransforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			// The preset branch is last, so it is used only when every other choice is null.
			if (count != 0) {
				finalColor = FillColor.fromPresetColorWith(AttributeValueParser
						.parseNamedColor(color.prstColor.value), ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromPresetColor(AttributeValueParser
						.parseNamedColor(color.prstColor.value));
			}
		}

		// Null when the font reference sets no color choice.
		return finalColor;
	}

	/**
	 * Converts a GradientStop with the same choice order and branches as the other converters, so
	 * each stop gets its own FillColor and transform.
	 */
	public static FillColor convertColorChoiceShape(
			GradientStop color) {
		FillColor finalColor = null;

		// scRGB wins over every other choice set on the same stop.
		if (color.scrgbColor != null) {
			ColorTransform transform = null;

			List transforms = color.scrgbColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				finalColor = FillColor.fromRgbFractionWith(color.scrgbColor.red * 2550,
						color.scrgbColor.green * 2550, color.scrgbColor.blue * 2550, ImmutableList.of(transform));
			}
			else {
				// The same 2550 scaling applies to stops: components of 0, 0 and 1 arrive as 0, 0
				// and 2550.
				finalColor = FillColor.fromRgbFraction(color.scrgbColor.red * 2550,
						color.scrgbColor.green * 2550, color.scrgbColor.blue * 2550);
			}
		}
		else if (color.srgbColor != null) {
			String value = new String(color.srgbColor.value);
			ColorTransform transform = null;

			List transforms = color.srgbColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				// Hex 808080 parses to 8421504 (128*65536 + 128*256 + 128).
				int intColor = Integer.valueOf(value, 16).intValue();
				finalColor = FillColor.fromRgbWith(intColor,
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromRgb(Integer.valueOf(value, 16).intValue());
			}
		}
		else if (color.hslColor != null) {
			ColorTransform transform = null;

			List transforms = color.hslColor.colorTransforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			if (count != 0) {
				finalColor = FillColor.fromHslWith(color.hslColor.hue,
						color.hslColor.saturation, color.hslColor.luminance,
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromHsl(color.hslColor.hue,
						color.hslColor.saturation, color.hslColor.luminance);
			}
		}
		else if (color.sysColor != null) {
			// Only stops whose system color has a saved value get a concrete RGB; others fall back
			// to the placeholder.
			if (color.sysColor.lastColor.length != 0) {
				String value = new String(color.sysColor.lastColor);
				ColorTransform transform = null;

				List transforms = color.sysColor.transforms;
				int count = transforms.size();
				if (count != 0) {
					List filters = INSTANCE
							.convertColorTransforms(transforms);
					transform = ColorTransform.fromFilters(filters);
				}

				if (count != 0) {
					int intColor = Integer.valueOf(value, 16).intValue();
					finalColor = FillColor.fromRgbWith(intColor,
							ImmutableList.of(transform));
				}
				else {
					finalColor = FillColor.fromRgb(Integer.valueOf(value, 16).intValue());
				}
			}
			else {
				// no stored value: fall back to the placeholder scheme color
				ColorTransform transform = null;

				List transforms = color.sysColor.transforms;
				int count = transforms.size();
				if (count != 0) {
					List filters = INSTANCE
							.convertColorTransforms(transforms);
					transform = ColorTransform.fromFilters(filters);
				}

				// The placeholder carries the stop's modifiers through the With factory.
				if (count != 0) {
					finalColor = FillColor.fromColorWith(SchemeColor.Stub, ImmutableList.of(transform));
				}
				else {
					finalColor = FillColor.fromColor(SchemeColor.Stub);
				}
			}
		}
		else if (color.schemeColor != null) {
			ColorTransform transform = null;

			List transforms = color.schemeColor.transforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			// The scheme reference and its transform are stored together, so a later theme lookup
			// can apply the modifiers.
			if (count != 0) {
				finalColor = FillColor.fromSchemeColorWith(
						AttributeValueParser
								.parseThemeColorSlot(color.schemeColor.value),
						ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromSchemeColor(AttributeValueParser
						.parseThemeColorSlot(color.schemeColor.value));
			}
		}
		else if (color.prstColor != null) {
			ColorTransform transform = null;

			List transforms = color.prstColor.colorTransforms;
			int count = transforms.size();
			if (count != 0) {
				List filters = INSTANCE
						.convertColorTransforms(transforms);
				transform = ColorTransform.fromFilters(filters);
			}

			// Presets use parseNamedColor; only this branch and hslColor read colorTransforms.
			if (count != 0) {
				finalColor = FillColor.fromPresetColorWith(AttributeValueParser
						.parseNamedColor(color.prstColor.value), ImmutableList.of(transform));
			}
			else {
				finalColor = FillColor.fromPresetColor(AttributeValueParser
						.parseNamedColor(color.prstColor.value));
			}
		}

		// Null when the stop sets no color choice.
		return finalColor;
	}

	/**
	 * Walks the handler list in order and appends one filter per recognised handler, so the filter
	 * list keeps document order. Each element goes to the first class it is an instance of, and
	 * the switch on its enum field picks the filter. Elements matching no listed class, including
	 * null, add nothing. An unexpected enum value throws RuntimeException, and a null enum field
	 * throws NullPointerException from the switch. An empty input returns an empty list.
	 */
	public static List convertColorTransforms(
			List<ElementHandler> transforms) {
		// Always a fresh mutable list, never null, even when no handler is recognised.
		List list = new ArrayList();
		for (ElementHandler transform : transforms) {
			// Percentage modifiers restricted to tint, shade and alpha; each becomes a filter
			// holding the handler's value unchanged.
			if (PositiveFixedPercentage.class.isInstance(transform)) {
				PositiveFixedPercentage handler = (PositiveFixedPercentage) transform;
				switch (handler.type) {
				case Tint:
					list.add(new TintFilter(handler.value));
					break;
				case Shade:
					list.add(new ShadeFilter(handler.value));
					break;
				case Alpha:
					list.add(new AlphaFilter(handler.value));
					break;
				default:
					// Any other type on this handler aborts the whole conversion rather than being
					// skipped.
					throw new RuntimeException("CT_PositiveFixedPercentage shouldn't have type:"+ handler.type);
				}
			} else if (ComplementTransform.class.isInstance(transform)) {
				// These flag-like modifiers carry no value, so the filter is created without
				// arguments.
				ComplementTransform handler = (ComplementTransform) transform;
				switch (handler.transform) {
				case Complement:
					list.add(new ComplementFilter());
					break;
				default:
					throw new RuntimeException("ComplementColorFilter shouldn't have type:" + handler.transform);
				}
			} else if (InverseTransform.class.isInstance(transform)) {
				InverseTransform handler = (InverseTransform) transform;
				switch (handler.transform) {
				case Inverse:
					list.add(new InverseFilter());
					break;
				default:
					throw new RuntimeException("InverseColorFilter shouldn't have type:" + handler.transform);
				}
			} else if (GrayColorFilter.class.isInstance(transform)) {
				// Gray also carries no value; only its type is checked.
				GrayColorFilter handler = (GrayColorFilter) transform;
				switch (handler.transform) {
				case Gray:
					list.add(new GrayFilter());
					break;
				default:
					throw new RuntimeException("GrayColorFilter shouldn't have type:" + handler.transform);
				}
			} else if (FixedPercentage.class.isInstance(transform)) {
				// This handler is switched on its parent field rather than type, and only the
				// alpha offset case is accepted.
				FixedPercentage handler = (FixedPercentage) transform;
				switch (handler.parent) {
				case AlphaOffset:
					list.add(new AlphaOffsetFilter(handler.value));
					break;
				default:
					throw new RuntimeException("AlphaOffColorFilter shouldn't have type:" + handler.parent);
				}
			} else if (PositivePercentage.class.isInstance(transform)) {
				// Two modifier kinds share this handler type; its value is passed to the alpha or
				// hue modulation filter.
				PositivePercentage handler = (PositivePercentage) transform;
				switch (handler.type) {
				case AlphaModulation:
					list.add(new AlphaModulationFilter(handler.value));
					break;
				case HueModulation:
					list.add(new HueModulationFilter(handler.value));
					break;
				default:
					throw new RuntimeException("HueModulationColorFilter shouldn't have type:" + handler.type);
				}
			} else if (PositiveFixedAngle.class.isInstance(transform)) {
				// Only the hue case is accepted; its angle value goes to HueFilter as stored.
				PositiveFixedAngle handler = (PositiveFixedAngle) transform;
				switch (handler.type) {
				case Hue:
					list.add(new HueFilter(handler.value));
					break;
				default:
					throw new RuntimeException("HueColorFilter shouldn't have type:" + handler.type);
				}
			} else if (Angle.class.isInstance(transform)) {
				// Switched on owner; only hue offset is accepted, and the angle value is passed
				// through unchanged.
				Angle handler = (Angle) transform;
				switch (handler.owner) {
				case HueOffset:
					list.add(new HueOffsetFilter(handler.value));
					break;
				default:
					throw new RuntimeException("HueOffsetColorFilter shouldn't have type:" + handler.owner);
				}
			} else if (ColorComponentTransform.class.isInstance(transform)) {
				// Fifteen component modifiers share this handler: saturation, luminance, red,
				// green and blue, each as an absolute value, an offset or a modulation. Each case
				// passes the handler's value unchanged to its matching filter.
				ColorComponentTransform handler = (ColorComponentTransform) transform;
				switch (handler.type) {
				case Saturation:
					list.add(new SaturationFilter(handler.value));
					break;
				case SaturationOffset:
					list.add(new SaturationOffsetFilter(handler.value));
					break;
				case SaturationModulation:
					list.add(new SaturationModulationFilter(handler.value));
					break;
				case Luminance:
					list.add(new LuminanceFilter(handler.value));
					break;
				case LuminanceOffset:
					list.add(new LuminanceOffsetFilter(handler.value));
					break;
				case LuminanceModulation:
					list.add(new LuminanceModulationFilter(handler.value));
					break;
				case Red:
					list.add(new RedFilter(handler.value));
					break;
				case RedOffset:
					list.add(new RedOffsetFilter(handler.value));
					break;
				case RedModulation:
					list.add(new RedModulationFilter(handler.value));
					break;
				case Green:
					list.add(new GreenFilter(handler.value));
					break;
				case GreenOffset:
					list.add(new GreenOffsetFilter(handler.value));
					break;
				case GreenModulation:
					list.add(new GreenModulationFilter(handler.value));
					break;
				case Blue:
					list.add(new BlueFilter(handler.value));
					break;
				case BlueOffset:
					list.add(new BlueOffsetFilter(handler.value));
					break;
				case BlueModulation:
					list.add(new BlueModulationFilter(handler.value));
					break;
				default:
					throw new RuntimeException("CT_Percentage shouldn't have type:"+ handler.type);
				}
			} else if (GammaTransform.class.isInstance(transform)) {
				// Both gamma cases build a GammaFilter without a value; only the boolean argument
				// differs.
				GammaTransform handler = (GammaTransform) transform;
				switch (handler.transform) {
				case Gamma:
					list.add(new GammaFilter());
					break;
				case InverseGamma:
					// the flag selects the inverse gamma variant
					list.add(new GammaFilter(true));
					break;
				default:
					throw new RuntimeException("CT_GammaTransform shouldn't have type:"+ handler.transform);
				}
			}
		}
		// Callers pass this list to ColorTransform.fromFilters, which wraps it in a single
		// ColorTransform.
		return list;
	}
}
