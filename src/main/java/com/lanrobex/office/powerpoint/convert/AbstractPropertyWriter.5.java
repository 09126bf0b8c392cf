package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.AttributeSet;
import com.lanrobex.office.powerpoint.attributes.AutoNumberBullet;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.attributes.Bullet;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.attributes.CharBullet;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.EscherPropertyBuffer;
import com.lanrobex.office.powerpoint.fill.EscherRecordHeader;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.attributes.LanguageValue;
import com.lanrobex.office.powerpoint.fill.NamedValue;
import com.lanrobex.office.powerpoint.fill.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.ShadowEffect;
import com.lanrobex.office.powerpoint.fill.StringAttr;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.TabAlignment;
import com.lanrobex.office.powerpoint.attributes.TabStopSetting;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.document.shapes.ConnectorRecord;
import com.lanrobex.office.powerpoint.document.shapes.GraphicRecord;
import com.lanrobex.office.powerpoint.document.shapes.ShapeRecord;
import com.lanrobex.office.powerpoint.geometry.FormulaGeometryProvider;
import com.lanrobex.office.powerpoint.geometry.PresetGeometryAttribute;
import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometry;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextCharacterProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextParagraphProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextTabStop;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * @brief Convert both data model nodes and attributes to records
 */
public abstract class AbstractPropertyWriter {

	protected PPTContext context;

	public ColorKey basePart;
	public ColorTable colorScheme;

	protected HashMap attributes;

	/**
	 * Copies the shared shape properties onto a shape record. Each group is written only when
	 * present in props, so an absent value leaves the record's existing setting untouched; props
	 * itself must not be null.
	 */
	public void writeCommonProperties(final ShapeRecord record,
			final ShapeProperties props) {
		if (props.blackWhiteMode != null) {
			record.setBlackWhiteMode(AttributeValueParser.toBlackWhiteMode(props.blackWhiteMode));
		}
		if (props.transform2D != null) {
			AttributeSet xfrm = new AttributeSet();
			// Keys 2001 to 2007 hold the transform's name, both flip flags and, when present,
			// offset and extent; the flips are always written once a transform exists, even when
			// false.
			xfrm.setProperty(2001, new StringAttr(props.transform2D.name));
			xfrm.setProperty(2002, BoolValue.valueOf(props.transform2D.flipHorizontal));
			xfrm.setProperty(2003, BoolValue.valueOf(props.transform2D.flipVertical));
			if (props.transform2D.offset != null) {
				// Offset and extent are narrowed to int by a plain cast, so fractional parts are
				// dropped and values beyond the int range wrap rather than clamp.
				xfrm.setProperty(2004, IntProperty.of(2,
						(int) props.transform2D.offset.x));
				xfrm.setProperty(2005, IntProperty.of(2,
						(int) props.transform2D.offset.y));
			}
			if (props.transform2D.extent != null) {
				xfrm.setProperty(2006, IntProperty.of(2,
						(int) props.transform2D.extent.width));
				xfrm.setProperty(2007, IntProperty.of(2,
						(int) props.transform2D.extent.height));
			}
			record.setTransform(xfrm);
		}
		// Custom geometry takes precedence: when both custom and preset geometry are set, the
		// preset is ignored.
		if (props.customGeometry != null) {
			FormulaGeometry cgeo = convertGeometry(props.customGeometry);
			record.setCustomGeometry(new FormulaGeometryProvider(cgeo));
		} else if (props.presetGeometry != null) {
			// Without an adjust list the preset is stored by name alone, with no adjustment map.
			if (props.presetGeometry.adjustList != null) {
				HashMap newValues = new HashMap<>();

				mapSplitValues(newValues,
						props.presetGeometry.adjustList.adjustments);
				final NamedValue nv = new NamedValue(
						props.presetGeometry.preset, newValues);
				record.setPresetGeometry(new PresetGeometryAttribute(nv));
			} else {
				final NamedValue nv = new NamedValue(
						props.presetGeometry.preset);
				record.setPresetGeometry(new PresetGeometryAttribute(nv));
			}
		}

		// A new FillConverter is built on every call from the current colorScheme, basePart and
		// attributes, so those fields must be set before writing; a null result leaves the
		// record's fill as it was.
		final Fill fill = new FillConverter(colorScheme, basePart, attributes)
				.convertFill(props);
		if (fill != null) {
			record.setFill(fill);
		}

		if (props.outline != null) {
			// The line is set only when the converter yields a value, so an outline that converts
			// to null leaves any existing line in place.
			final ColorValue3 line = LineConverter.convertLine(props.outline);
			if (line != null) {
				record.setLine(line);
			}
		}
	}

	/**
	 * Same steps as writeCommonProperties, applied to a connector record; a change to one of the
	 * three writers has to be repeated in the other two.
	 */
	public void writeCommonPropertiesTo(final ConnectorRecord record,
			final ShapeProperties props) {
		if (props.blackWhiteMode != null) {
			record.setBlackWhiteMode(AttributeValueParser.toBlackWhiteMode(props.blackWhiteMode));
		}
		if (props.transform2D != null) {
			AttributeSet xfrm = new AttributeSet();
			xfrm.setProperty(2001, new StringAttr(props.transform2D.name));
			xfrm.setProperty(2002, BoolValue.valueOf(props.transform2D.flipHorizontal));
			xfrm.setProperty(2003, BoolValue.valueOf(props.transform2D.flipVertical));
			if (props.transform2D.offset != null) {
				xfrm.setProperty(2004, IntProperty.of(2,
						(int) props.transform2D.offset.x));
				xfrm.setProperty(2005, IntProperty.of(2,
						(int) props.transform2D.offset.y));
			}
			if (props.transform2D.extent != null) {
				xfrm.setProperty(2006, IntProperty.of(2,
						(int) props.transform2D.extent.width));
				xfrm.setProperty(2007, IntProperty.of(2,
						(int) props.transform2D.extent.height));
			}
			record.setTransform(xfrm);
		}
		if (props.customGeometry != null) {
			FormulaGeometry cgeo = convertGeometry(props.customGeometry);
			record.setCustomGeometry(new FormulaGeometryProvider(cgeo));
		} else if (props.presetGeometry != null) {
			if (props.presetGeometry.adjustList != null) {
				HashMap newValues = new HashMap<>();

				mapSplitValues(newValues,
						props.presetGeometry.adjustList.adjustments);
				final NamedValue nv = new NamedValue(
						props.presetGeometry.preset, newValues);
				record.setPresetGeometry(new PresetGeometryAttribute(nv));
			} else {
				final NamedValue nv = new NamedValue(
						props.presetGeometry.preset);
				record.setPresetGeometry(new PresetGeometryAttribute(nv));
			}
		}

		final Fill fill = new FillConverter(colorScheme, basePart, attributes)
				.convertFill(props);
		if (fill != null) {
			record.setFill(fill);
		}

		if (props.outline != null) {
			final ColorValue3 line = LineConverter.convertLine(props.outline);
			if (line != null) {
				record.setLine(line);
			}
		}
	}

	/**
	 * Same steps as writeCommonProperties, applied to a graphic record.
	 */
	public void writeCommonPropertiesAs(final GraphicRecord record,
			final ShapeProperties props) {
		if (props.blackWhiteMode != null) {
			record.setBlackWhiteMode(AttributeValueParser.toBlackWhiteMode(props.blackWhiteMode));
		}
		if (props.transform2D != null) {
			AttributeSet xfrm = new AttributeSet();
			xfrm.setProperty(2001, new StringAttr(props.transform2D.name));
			xfrm.setProperty(2002, BoolValue.valueOf(props.transform2D.flipHorizontal));
			xfrm.setProperty(2003, BoolValue.valueOf(props.transform2D.flipVertical));
			if (props.transform2D.offset != null) {
				xfrm.setProperty(2004, IntProperty.of(2,
						(int) props.transform2D.offset.x));
				xfrm.setProperty(2005, IntProperty.of(2,
						(int) props.transform2D.offset.y));
			}
			if (props.transform2D.extent != null) {
				xfrm.setProperty(2006, IntProperty.of(2,
						(int) props.transform2D.extent.width));
				xfrm.setProperty(2007, IntProperty.of(2,
						(int) props.transform2D.extent.height));
			}
			record.setTransform(xfrm);
		}
		if (props.customGeometry != null) {
			FormulaGeometry cgeo = convertGeometry(props.customGeometry);
			record.setCustomGeometry(new FormulaGeometryProvider(cgeo));
		} else if (props.presetGeometry != null) {
			if (props.presetGeometry.adjustList != null) {
				HashMap newValues = new HashMap<>();

				mapSplitValues(newValues,
						props.presetGeometry.adjustList.adjustments);
				final NamedValue nv = new NamedValue(
						props.presetGeometry.preset, newValues);
				record.setPresetGeometry(new PresetGeometryAttribute(nv));
			} else {
				final NamedValue nv = new NamedValue(
						props.presetGeometry.preset);
				record.setPresetGeometry(new PresetGeometryAttribute(nv));
			}
		}

		final Fill fill = new FillConverter(colorScheme, basePart, attributes)
				.convertFill(props);
		if (fill != null) {
			record.setFill(fill);
		}

		if (props.outline != null) {
			final ColorValue3 line = LineConverter.convertLine(props.outline);
			if (line != null) {
				record.setLine(line);
			}
		}
	}


	/**
	 * Writes character properties into r. Flags are written only when true and numbers only when
	 * non-zero, so false and zero are never stored explicitly and the value is left to whatever r
	 * or its defaults supply.
	 */
	public void writeTextRunProperties(final TextCharacterProperties t,
			final BulletStyle r) {
		if (t.kumimoji) {
			r.setProperty(101, BoolValue.valueOf(t.kumimoji));
		}
		if (t.lang != null) {
			r.setProperty(102, new LanguageValue(t.lang));
		}
		if (t.altLang != null) {
			r.setProperty(103, new LanguageValue(t.altLang));
		}
		// A size of zero is treated as unset, so an explicit zero size cannot be expressed here.
		if (t.size != 0) {
			r.setProperty(104, IntProperty.of(3, t.size));
		}
		if (t.bold) {
			r.setProperty(105, BoolValue.valueOf(t.bold));
		}
		if (t.italic) {
			r.setProperty(106, BoolValue.valueOf(t.italic));
		}
		if (t.underlineStyle != null) {
			r.setProperty(110, ByteArrayAttr.of(AttributeValueParser.toUnderline(t.underlineStyle)));
		}
		if (t.strike != null) {
			r.setProperty(113, ByteArrayAttr.of(AttributeValueParser.toStrike(t.strike)));
		}
		if (t.kerning != 0) {
			r.setProperty(115, IntProperty.of(2, t.kerning));
		}
		if (t.capitals != null) {
			r.setProperty(116, ByteArrayAttr.of(AttributeValueParser.toCapitals(t.capitals)));
		}
		if (t.spacing != 0) {
			r.setProperty(117, IntProperty.of(3, t.spacing));
		}
		if (t.normalizeHeight) {
			r.setProperty(118, BoolValue.valueOf(t.normalizeHeight));
		}
		if (t.baseline != 0) {
			r.setProperty(119, IntProperty.of(1, t.baseline));
		}
		if (t.noProof) {
			r.setProperty(120, BoolValue.valueOf(t.noProof));
		}
		if (t.dirty) {
			r.setProperty(121, BoolValue.valueOf(t.dirty));
		}
		if (t.error) {
			r.setProperty(122, BoolValue.valueOf(t.error));
		}
		if (t.smartTagClean) {
			r.setProperty(123, BoolValue.valueOf(t.smartTagClean));
		}
		if (t.smartTagId != 0) {
			// smartTagId is narrowed to int by a cast, so values outside the int range wrap.
			r.setProperty(124, GradientPosition.of((int) t.smartTagId));
		}
		if (t.bookmark != null) {
			r.setProperty(125, new StringProperty(t.bookmark));
		}
		if (t.line != null) {
			r.setProperty(108, ColorValue4.of(LineConverter.convertLine(t.line)));
		}
		// The same converter is reused below for the underline fill, so both fills see the same
		// color scheme and attributes.
		FillConverter fconv = new FillConverter(colorScheme, basePart,
				attributes);
		Fill fill = fconv.convertFill(t);
		if (fill != null) {
			r.setProperty(107, fill);
		}
		// The follow-text marker takes precedence over an explicit underline line when both are
		// present; both branches write key 11.
		if (t.underlineText != null) {
			r.setProperty(11,
					ColorValue4.of(ColorValue3.FOLLOW_TEXT));
		} else if (t.underline != null) {
			r.setProperty(11,
					ColorValue4.of(LineConverter.convertLine(t.underline)));
		}
		if (t.underlineFillText != null) {
			// The follow-text marker takes precedence over an explicit underline fill; if
			// convertFill returns null, null is stored under key 112.
			r.setProperty(112, Fill.FOLLOW_TEXT);
		} else if (t.underlineFill != null) {
			r.setProperty(112, fconv.convertFill(t.underlineFill));
		}
		// Each font slot gets its own container, so the latin, east asian, complex script and
		// symbol fonts never share state.
		if (t.latinFont != null) {
			PropertyContainer container = new PropertyContainer();
			AttributeValueParser.readFont(t.latinFont, container);
			r.setProperty(126, new ColorValue4(container));
		}
		if (t.eaFont != null) {
			PropertyContainer container = new PropertyContainer();
			AttributeValueParser.readFont(t.eaFont, container);
			r.setProperty(127, new ColorValue4(container));
		}
		if (t.csFont != null) {
			PropertyContainer container = new PropertyContainer();
			AttributeValueParser.readFont(t.csFont, container);
			r.setProperty(128, new ColorValue4(container));
		}
		if (t.symFont != null) {
			PropertyContainer container = new PropertyContainer();
			AttributeValueParser.readFont(t.symFont, container);
			r.setProperty(129, new ColorValue4(container));
		}
	}

	/**
	 * Writes paragraph properties into r, following the same rule as the run writer: flags only
	 * when true, numbers only when non-zero, objects only when non-null.
	 */
	public void writeParagraphProperties(final TextParagraphProperties t,
			final EscherPropertyBuffer r) {
		if (t.marginLeft != 0) {
			r.setProperty(201, IntProperty.of(2, t.marginLeft));
		}
		if (t.marginRight != 0) {
			r.setProperty(202, IntProperty.of(2, t.marginRight));
		}
		// Level zero is not written, so it cannot be told apart from an unset level.
		if (t.level != 0) {
			r.setProperty(203, GradientPosition.of(t.level));
		}
		if (t.indent != 0) {
			r.setProperty(204, IntProperty.of(2, t.indent));
		}
		if (t.alignment != null) {
			r.setProperty(205, ByteArrayAttr.of(AttributeValueParser.toAlignment(t.alignment)));
		}
		if (t.defaultTabSize != 0) {
			r.setProperty(206, IntProperty.of(2, t.defaultTabSize));
		}
		if (t.rightToLeft) {
			r.setProperty(207, BoolValue.valueOf(t.rightToLeft));
		}
		if (t.eaLineBreak) {
			r.setProperty(208, BoolValue.valueOf(t.eaLineBreak));
		}
		if (t.fontAlignment != null) {
			r.setProperty(209, ByteArrayAttr.of(AttributeValueParser.toFontAlignment(t.fontAlignment)));
		}
		if (t.latinLineBreak) {
			r.setProperty(210, BoolValue.valueOf(t.latinLineBreak));
		}
		if (t.hangingPunctuation) {
			r.setProperty(211, BoolValue.valueOf(t.hangingPunctuation));
		}
		if (t.lineSpacing != null) {
			// A percent value takes precedence over points; a spacing object holding neither
			// writes nothing. Percent values use kind 1 and points use kind 3, as with the bullet
			// size below.
			if (t.lineSpacing.percent != null) {
				r.setProperty(212, IntProperty.of(1, t.lineSpacing.percent.value));
			} else if (t.lineSpacing.points != null) {
				r.setProperty(212, IntProperty.of(3, t.lineSpacing.points.value));
			}
		}
		if (t.spaceBefore != null) {
			if (t.spaceBefore.percent != null) {
				r.setProperty(213, IntProperty.of(1, t.spaceBefore.percent.value));
			} else if (t.spaceBefore.points != null) {
				r.setProperty(213, IntProperty.of(3, t.spaceBefore.points.value));
			}
		}
		if (t.spaceAfter != null) {
			if (t.spaceAfter.percent != null) {
				r.setProperty(214, IntProperty.of(1, t.spaceAfter.percent.value));
			} else if (t.spaceAfter.points != null) {
				r.setProperty(214, IntProperty.of(3, t.spaceAfter.points.value));
			}
		}
		// Following the text color takes precedence over an explicit bullet color.
		if (t.bulletColorText != null) {
			r.setProperty(215, FillColor.fromSchemeColor(ColorSlot.TextColor));
		} else if (t.bulletColor != null) {
			r.setProperty(215, ColorConverter.convertColor(t.bulletColor));
		}
		// Precedence is follow-text first, then percent, then points.
		if (t.bulletSizeText != null) {
			r.setProperty(216, IntProperty.FOLLOW_TEXT);
		} else if (t.bulletSizePercent != null) {
			r.setProperty(216, IntProperty.of(1, t.bulletSizePercent.value));
		} else if (t.bulletSizePoints != null) {
			r.setProperty(216, IntProperty.of(3, t.bulletSizePoints.value));
		}
		if (t.bulletFontText != null) {
			r.setProperty(217, new ColorValue4(PropertyContainer.FOLLOW_TEXT));
		} else if (t.bulletFont != null) {
			PropertyContainer container = new PropertyContainer();
			AttributeValueParser.readFont(t.bulletFont, container);
			r.setProperty(217, new ColorValue4(container));
		}
		// Bullet kinds are tried in the order none, auto-number, character, picture, and only the
		// first one present is written to key 218.
		if (t.bulletNone != null) {
			r.setProperty(218, EscherRecordHeader.none());
		} else if (t.bulletAutoNum != null) {
			r.setProperty(
					218,
					t.bulletAutoNum.startAt != 0 ? AutoNumberBullet.of(AttributeValueParser.toAutoNumberScheme(t.bulletAutoNum.type),
							t.bulletAutoNum.startAt) : AutoNumberBullet.of(AttributeValueParser.toAutoNumberScheme(t.bulletAutoNum.type)));
		} else if (t.bulletChar != null) {
			r.setProperty(218, CharBullet.of(t.bulletChar.character));
		} else if (t.bulletBlip != null) {
			// Only a marker is stored for a picture bullet; the blip's contents are not written
			// here.
			r.setProperty(218, Bullet.PICTURE);
		}
		if (t.tabList != null) {
			List tabStopSettings = new ArrayList<>();
			// Tab stops without an alignment default to left.
			for (TextTabStop src : (List<TextTabStop>) t.tabList.tabStops) {
				int position = src.position;
				TabAlignment type = TabAlignment.Left;
				if (src.alignment != null) {
					type = AttributeValueParser.toTabAlignment(src.alignment);
				}
				tabStopSettings.add(new TabStopSetting(position, type));
			}
			// Tab stops are sorted before storage, so the input order of the tab list does not
			// matter; this relies on TabStopSetting being comparable.
			Collections.sort(tabStopSettings);
			r.setProperty(219, new ShadowEffect(tabStopSettings));
		}
		// Default run properties are written into a fresh BulletStyle using the same rules as
		// writeTextRunProperties, then stored under key 220.
		if (t.defaultRunProps != null) {
			final BulletStyle text = new BulletStyle();
			writeTextRunProperties(t.defaultRunProps, text);
			r.setProperty(220, ColorValue4.of(text));
		}
	}
}
