/*
 * Converts a parsed theme into a ChartDataTable. resolveTheme finds the theme entry in a record
 * and passes its color scheme, font scheme and format scheme to one ThemeBuilder in that order. It
 * then builds the result with the stored PPTContext. Color slots are set one by one, and major and
 * minor fonts are put by script name. The format scheme's four lists are appended entry by entry
 * to the builder's fill, line and effect lists in document order. Image fills also need the
 * relation table, path key and cache map that only the four-argument constructor sets.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.BaseStyles;
import com.lanrobex.office.powerpoint.drawingml.effect.BlipFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.ColorScheme;
import com.lanrobex.office.powerpoint.drawingml.effect.EffectStyleItem;
import com.lanrobex.office.powerpoint.drawingml.effect.FontCollection;
import com.lanrobex.office.powerpoint.drawingml.effect.FontScheme;
import com.lanrobex.office.powerpoint.drawingml.effect.GradientFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.GroupFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.LineProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.NoFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.PatternFill;
import com.lanrobex.office.powerpoint.drawingml.effect.SolidColorFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrix;
import com.lanrobex.office.powerpoint.drawingml.effect.SupplementalFont;
import com.lanrobex.office.powerpoint.drawingml.effect.ThemeContent;
import com.lanrobex.office.powerpoint.fill.BitmapFill;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.CropRect;
import com.lanrobex.office.powerpoint.fill.EmptyEffect;
import com.lanrobex.office.powerpoint.fill.EmptyValue;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.NumericProperty;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.TileInfo;
import com.lanrobex.office.powerpoint.fill.UnsetValue;
import com.lanrobex.office.powerpoint.fill.types.PresetPattern;
import com.lanrobex.office.powerpoint.fill.types.RectAlign;
import com.lanrobex.office.powerpoint.fill.types.TileFlip;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.h.layout.ThemeBuilder;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.parts.PresentationPartLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeConverter {
	/**
	 * Leaves colorSource, colorMapping and styleMap null, so a theme with an image fill style
	 * throws NullPointerException at colorMapping.getPath().
	 */
	public ThemeConverter(PPTContext context) {
		super();
		this.context = context;
	}

	/**
	 * colorSource is used to find image relation targets, colorMapping supplies the path half of
	 * each cache key, and styleMap maps those keys to cached images.
	 */
	public ThemeConverter(PPTContext context, ColorTable colorSource, ColorKey colorMapping, HashMap styleMap) {
		super();
		this.context = context;
		this.colorSource = colorSource;
		this.colorMapping = colorMapping;
		this.styleMap = styleMap;
	}

	public ChartDataTable resolveTheme(final PropertyContainer record, final ColorKey key) {
		final ThemeBuilder builder = new ThemeBuilder();
		// Without the key the builder is still built, with no colors, fonts or styles set.
		if (record.contains(key)) {
			// The entry must be a ColorTable whose content is ThemeContent; otherwise the casts
			// throw ClassCastException.
			final BaseStyles theme = ((ThemeContent) ((ColorTable) record.get(key)).getContent()).baseStyles;
			this.applyThemeColors(builder, theme.colorScheme);
			this.applyFontScheme(builder, theme.fontScheme);
			this.applyStyleList(builder, theme.formatScheme);
		}
		// Every build uses the same context given at construction.
		return builder.build(this.context);
	}
	/**
	 * Sets all twelve theme color slots. Each scheme entry is passed to convertColorChoiceFill as
	 * is, so how a missing entry is handled is left to that method.
	 */
	public void applyThemeColors(final ThemeBuilder builder, final ColorScheme clrScheme) {
		final FillColor c0 = ColorConverter.convertColorChoiceFill(clrScheme.dk1);
		builder.setThemeColor(ColorSlot.Dark1, c0);
		final FillColor c = ColorConverter.convertColorChoiceFill(clrScheme.dk2);
		builder.setThemeColor(ColorSlot.Dark2, c);
		final FillColor c2 = ColorConverter.convertColorChoiceFill(clrScheme.lt1);
		builder.setThemeColor(ColorSlot.Light1, c2);
		final FillColor c3 = ColorConverter.convertColorChoiceFill(clrScheme.lt2);
		builder.setThemeColor(ColorSlot.Light2, c3);
		final FillColor c4 = ColorConverter.convertColorChoiceFill(clrScheme.accent1);
		builder.setThemeColor(ColorSlot.Accent1, c4);
		final FillColor c5 = ColorConverter.convertColorChoiceFill(clrScheme.accent2);
		builder.setThemeColor(ColorSlot.Accent2, c5);
		final FillColor c6 = ColorConverter.convertColorChoiceFill(clrScheme.accent3);
		builder.setThemeColor(ColorSlot.Accent3, c6);
		final FillColor c7 = ColorConverter.convertColorChoiceFill(clrScheme.accent4);
		builder.setThemeColor(ColorSlot.Accent4, c7);
		final FillColor c8 = ColorConverter.convertColorChoiceFill(clrScheme.accent5);
		builder.setThemeColor(ColorSlot.Accent5, c8);
		final FillColor c9 = ColorConverter.convertColorChoiceFill(clrScheme.accent6);
		builder.setThemeColor(ColorSlot.Accent6, c9);
		final FillColor c10 = ColorConverter.convertColorChoiceFill(clrScheme.hlink);
		builder.setThemeColor(ColorSlot.Hyperlink, c10);
		final FillColor fillColor = ColorConverter.convertColorChoiceFill(clrScheme.folHlink);
		builder.setThemeColor(ColorSlot.HyperlinkFollowed, fillColor);
	}
	/**
	 * Major fonts go through putFontName and minor fonts through putColorName, each under the
	 * script key latin, ea or cs. The latin, ea and cs entries and the fonts list of both
	 * collections must be non-null.
	 */
	public void applyFontScheme(final ThemeBuilder builder, final FontScheme fontScheme) {
		final FontCollection major = fontScheme.majorFont;
		final FontCollection minor = fontScheme.minorFont;
		builder.putFontName("latin", major.latin.typeface);
		builder.putFontName("ea", major.ea.typeface);
		builder.putFontName("cs", major.cs.typeface);
		builder.putColorName("latin", minor.latin.typeface);
		builder.putColorName("ea", minor.ea.typeface);
		builder.putColorName("cs", minor.cs.typeface);
		// Supplemental fonts are put after the three main ones, under their own script name; the
		// isEmpty check only skips an empty loop.
		if (!major.fonts.isEmpty()) {
			for (final SupplementalFont item : (List<SupplementalFont>) major.fonts) {
				builder.putFontName(item.script, item.typeface);
			}
		}
		if (!minor.fonts.isEmpty()) {
			for (final SupplementalFont item : (List<SupplementalFont>) minor.fonts) {
				builder.putColorName(item.script, item.typeface);
			}
		}
	}
	/**
	 * Appends four lists in order: fill styles to the fill list, line styles to the line list, and
	 * one empty effect per effect style. Background fill styles go through applyLineOrFill, which
	 * also adds them to the line list after the theme's lines. For example, with three line styles
	 * and three background fills of handled kinds, the line list ends with six entries.
	 */
	public void applyStyleList(final ThemeBuilder builder, final StyleMatrix fmtScheme) {
		for (final ElementHandler fill : (List<ElementHandler>) fmtScheme.fillStyleList.fillStyles) {
			this.applyFillOrLine(builder, fill);
		}
		for (final LineProperties ln : (List<LineProperties>) fmtScheme.lnStyleList.lines) {
			this.applyEffect(builder, ln);
		}
		for (final EffectStyleItem style : (List<EffectStyleItem>) fmtScheme.effectStyleList.effectStyles) {
			this.applyBackground(builder, style);
		}
		for (final ElementHandler fill : (List<ElementHandler>) fmtScheme.bgFillStyleList.fillStyles) {
			this.applyLineOrFill(builder, fill);
		}
	}
	/**
	 * Converts one fill-style element to a Fill and adds it to the fill list. Element kinds not
	 * tested here return without adding, which shifts the positions of all later fills.
	 */
	public void applyFillOrLine(final ThemeBuilder builder, final ElementHandler fill) {
		Fill f = null;
		if (fill instanceof NoFillProperties) {
			// A no-fill element becomes the shared UnsetValue instance, which still takes a
			// position in the list.
			f = UnsetValue.getInstance();
		} else if (fill instanceof SolidColorFillProperties) {
			final FillColor c = ColorConverter.convertColorChoiceBackground((SolidColorFillProperties) fill);
			f = new SolidFill(c);
		} else if (fill instanceof GradientFillProperties) {
			final GradientFillProperties properties = (GradientFillProperties) fill;
			// A linear gradient goes to buildPathGradient and a path gradient to
			// buildGradientPath. With neither set, f stays null and null is added.
			f = (properties.linear != null) ? FillConverter.buildPathGradient(properties) : ((properties.path != null) ? FillConverter.buildGradientPath(properties) : null);
		} else if (fill instanceof BlipFillProperties) {
			final BlipFillProperties blipFillProperties = (BlipFillProperties) fill;
			// Without a blip the path is null, but the cache key is still built from
			// colorMapping's path and this path. A key not in styleMap gives a null CacheValue.
			final String path = (blipFillProperties.blip != null) ? PresentationPartLoader.findRelationTarget(this.colorSource, blipFillProperties.blip.embed) : null;
			final ColorKey colorKey = new ColorKey(this.colorMapping.getPath(), path);
			final CacheValue value = (CacheValue) this.styleMap.get(colorKey);
			CropRect srcRect = null;
			// The source crop is optional and applies to both the tiled and the stretched case.
			if (blipFillProperties.srcRect != null) {
				final int left = blipFillProperties.srcRect.left;
				final int top = blipFillProperties.srcRect.top;
				final int right = blipFillProperties.srcRect.right;
				final int bottom = blipFillProperties.srcRect.bottom;
				srcRect = new CropRect(left, top, right, bottom);
			}
			// Tiling takes precedence over stretching. A blip fill with neither leaves f null, and
			// null is added.
			if (blipFillProperties.tile != null) {
				final RectAlign align = AttributeValueParser.parseRectangleAlignment(blipFillProperties.tile.alignment);
				final TileFlip flip = AttributeValueParser.parseTileFlip(blipFillProperties.tile.flip);
				final NumericProperty sx = NumericProperty.of(blipFillProperties.tile.scaleX);
				final NumericProperty sy = NumericProperty.of(blipFillProperties.tile.scaleY);
				final IntProperty tx = IntProperty.of(2, (int) blipFillProperties.tile.offsetX);
				final IntProperty ty = IntProperty.of(2, (int) blipFillProperties.tile.offsetY);
				final TileInfo info = new TileInfo(ByteArrayAttr.fromRectAlign(align), ByteArrayAttr.fromTileFlip(flip), sx, sy, tx, ty);
				f = new BitmapFill(value, srcRect, info);
			} else if (blipFillProperties.stretch != null) {
				// A stretch without fillRect passes a null fill rectangle to BitmapFill.
				CropRect fillRect = null;
				if (blipFillProperties.stretch.fillRect != null) {
					final int left2 = blipFillProperties.stretch.fillRect.left;
					final int top2 = blipFillProperties.stretch.fillRect.top;
					final int right2 = blipFillProperties.stretch.fillRect.right;
					final int bottom2 = blipFillProperties.stretch.fillRect.bottom;
					fillRect = new CropRect(left2, top2, right2, bottom2);
				}
				f = new BitmapFill(value, srcRect, fillRect);
			}
		} else if (fill instanceof PatternFill) {
			// Pct5 is the pattern used when the element names no preset.
			PresetPattern pattern = PresetPattern.Pct5;
			final PatternFill patternFill = (PatternFill) fill;
			if (patternFill.preset != null) {
				pattern = AttributeValueParser.parsePatternType(patternFill.preset);
			}
			final FillColor fg = ColorConverter.convertColorChoiceFill(patternFill.foregroundColor);
			final FillColor bg = ColorConverter.convertColorChoiceFill(patternFill.backgroundColor);
			// The background color is passed before the foreground color.
			f = new com.lanrobex.office.powerpoint.fill.PatternFill(pattern, bg, fg);
		} else if (fill instanceof GroupFillProperties) {
			f = EmptyValue.getInstance();
		} else {
			// other fill kinds add no style
			return;
		}
		builder.addFillStyle(f);
	}
	/**
	 * Performs the same conversion as applyFillOrLine, branch for branch, but adds the result to
	 * the line list; it is used for background fill styles. A change to one method's conversion
	 * rules needs the same change in the other.
	 */
	public void applyLineOrFill(final ThemeBuilder builder, final ElementHandler fill) {
		Fill f = null;
		if (fill instanceof NoFillProperties) {
			f = UnsetValue.getInstance();
		} else if (fill instanceof SolidColorFillProperties) {
			final FillColor c = ColorConverter.convertColorChoiceBackground((SolidColorFillProperties) fill);
			f = new SolidFill(c);
		} else if (fill instanceof GradientFillProperties) {
			final GradientFillProperties properties = (GradientFillProperties) fill;
			f = ((properties.linear != null) ? FillConverter.buildPathGradient(properties) : ((properties.path != null) ? FillConverter.buildGradientPath(properties) : null));
		} else if (fill instanceof BlipFillProperties) {
			final BlipFillProperties blipFillProperties = (BlipFillProperties) fill;
			final String path = (blipFillProperties.blip != null) ? PresentationPartLoader.findRelationTarget(this.colorSource, blipFillProperties.blip.embed) : null;
			final ColorKey colorKey = new ColorKey(this.colorMapping.getPath(), path);
			final CacheValue value = (CacheValue) this.styleMap.get(colorKey);
			CropRect srcRect = null;
			if (blipFillProperties.srcRect != null) {
				final int left = blipFillProperties.srcRect.left;
				final int top = blipFillProperties.srcRect.top;
				final int right = blipFillProperties.srcRect.right;
				final int bottom = blipFillProperties.srcRect.bottom;
				srcRect = new CropRect(left, top, right, bottom);
			}
			if (blipFillProperties.tile != null) {
				final RectAlign align = AttributeValueParser.parseRectangleAlignment(blipFillProperties.tile.alignment);
				final TileFlip flip = AttributeValueParser.parseTileFlip(blipFillProperties.tile.flip);
				final NumericProperty sx = NumericProperty.of(blipFillProperties.tile.scaleX);
				final NumericProperty sy = NumericProperty.of(blipFillProperties.tile.scaleY);
				final IntProperty tx = IntProperty.of(2, (int) blipFillProperties.tile.offsetX);
				final IntProperty ty = IntProperty.of(2, (int) blipFillProperties.tile.offsetY);
				final TileInfo info = new TileInfo(ByteArrayAttr.fromRectAlign(align), ByteArrayAttr.fromTileFlip(flip), sx, sy, tx, ty);
				f = new BitmapFill(value, srcRect, info);
			} else if (blipFillProperties.stretch != null) {
				CropRect fillRect = null;
				if (blipFillProperties.stretch.fillRect != null) {
					final int left2 = blipFillProperties.stretch.fillRect.left;
					final int top2 = blipFillProperties.stretch.fillRect.top;
					final int right2 = blipFillProperties.stretch.fillRect.right;
					final int bottom2 = blipFillProperties.stretch.fillRect.bottom;
					fillRect = new CropRect(left2, top2, right2, bottom2);
				}
				f = new BitmapFill(value, srcRect, fillRect);
			}
		} else if (fill instanceof PatternFill) {
			PresetPattern pattern = PresetPattern.Pct5;
			final PatternFill patternFill = (PatternFill) fill;
			if (patternFill.preset != null) {
				pattern = AttributeValueParser.parsePatternType(patternFill.preset);
			}
			final FillColor fg = ColorConverter.convertColorChoiceFill(patternFill.foregroundColor);
			final FillColor bg = ColorConverter.convertColorChoiceFill(patternFill.backgroundColor);
			f = new com.lanrobex.office.powerpoint.fill.PatternFill(pattern, bg, fg);
		} else if (fill instanceof GroupFillProperties) {
			f = EmptyValue.getInstance();
		} else {
			// other fill kinds add no style
			return;
		}
		// Background fills therefore sit after the entries that applyEffect added to the line
		// list.
		builder.addLineStyle(f);
	}
	/**
	 * Each theme line style is converted by LineConverter and appended to the line list.
	 */
	public void applyEffect(final ThemeBuilder builder, final LineProperties ln) {
		builder.addLineStyle(LineConverter.convertLine(ln));
	}
	/**
	 * The effect style's content is not read. Each one adds a new EmptyEffect, so the effect list
	 * keeps one entry per effect style.
	 */
	public void applyBackground(final ThemeBuilder builder, final EffectStyleItem style) {
		builder.addEffect(new EmptyEffect());
	}
	private PPTContext context;
	private ColorTable colorSource;
	private ColorKey colorMapping;
	private Map styleMap;
}
