/*
 * Converts DrawingML fill descriptions held in parsed property objects (shape, line, table, table
 * cell, text run, group, background and a wrapper type) into the program's Fill values. Each
 * convertFill overload checks the fill choices in a fixed order and takes the first one that is
 * set, returning null when none is. Gradients go to one of three static builders, chosen by
 * whether linear or path settings are present. Picture fills go through convertLineCopy, which
 * resolves the image's relationship through theme, builds a ColorKey with colorRef's path and
 * looks that key up in styleMap. The gradient builders need no instance state, but the picture
 * methods read all three fields, so they need an instance made with the three-argument
 * constructor.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.parts.PresentationPartLoader;
import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.drawingml.effect.BlipFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TableCellProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TableProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextCharacterProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.GroupShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextUnderlineFillGroupWrapper;
import com.lanrobex.office.powerpoint.drawingml.effect.FillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.GradientStop;
import com.lanrobex.office.powerpoint.drawingml.effect.GradientFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.LineProperties;
import com.lanrobex.office.powerpoint.animation.BackgroundProperties;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.fill.types.TileFlip;
import com.lanrobex.office.powerpoint.fill.types.PresetPattern;
import com.lanrobex.office.powerpoint.fill.types.RectAlign;
import com.lanrobex.office.powerpoint.fill.types.WrapMode;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue2;
import com.lanrobex.office.powerpoint.fill.CropRect;
import com.lanrobex.office.powerpoint.fill.EmptyValue;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientFill;
import com.lanrobex.office.powerpoint.fill.GradientFillBuilder;
import com.lanrobex.office.powerpoint.fill.StringAttr;
import com.lanrobex.office.powerpoint.fill.TileInfo;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.PatternFill;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.UnsetValue;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.PathGradient;
import com.lanrobex.office.powerpoint.fill.NumericProperty;
import com.lanrobex.office.powerpoint.cache.CacheValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FillConverter {
	/**
	 * Passed with each embed id to PresentationPartLoader.findRelationTarget, which turns a
	 * picture's relationship id into the target string used in the cache key.
	 */
	private ColorTable theme;
	/**
	 * Supplies the path half of every ColorKey built in the picture methods; together with the
	 * relation target it picks out one cached image.
	 */
	private ColorKey colorRef;
	/**
	 * Raw map that is read with a ColorKey and whose values are cast to CacheValue; a key that is
	 * absent yields null, and that null goes into the BitmapFill unchanged.
	 */
	@SuppressWarnings("rawtypes")
	private Map styleMap;

	/**
	 * Stores the references as given; the map is assigned, not copied, so entries the caller adds
	 * later are seen by later lookups.
	 */
	public FillConverter(ColorTable theme, ColorKey colorRef, HashMap map) {
		this.theme = theme;
		this.colorRef = colorRef;
		this.styleMap = map;
	}

	/**
	 * Leaves all three fields null. That is enough for the static gradient builders, but
	 * convertLine and convertLineCopy then throw NullPointerException at colorRef.getPath().
	 */
	public FillConverter() {

	}

	/**
	 * Takes the first fill choice present in the order none, solid, gradient, picture, pattern,
	 * group, and ignores any later ones; with none set the result is null. For example, an object
	 * with both solidFill and pattFill yields only a SolidFill.
	 */
	public Fill convertFill(TextUnderlineFillGroupWrapper props) {
		Fill result = null;
		// noFill maps to the UnsetValue singleton, which is distinct from the EmptyValue used for
		// a group fill.
		if (props.noFill != null) {
			result = UnsetValue.getInstance();
		} else if (props.solidFill != null) {
			// 实现纯色转换
			result = new SolidFill(ColorConverter.convertColorChoiceBackground(props.solidFill));
		} else if (props.gradFill != null) {
			// The builder is chosen by which child is present: linear settings win over path
			// settings, and with neither the fixed-setting buildLinearGradient is used.
			if (props.gradFill.linear != null) {
				// 渐变
				result = buildPathGradient(props.gradFill);
			} else if (props.gradFill.path != null) {
				// 渐变
				result = buildGradientPath(props.gradFill);
			} else {
				// 渐变色
				result = buildLinearGradient(props.gradFill);
			}
		} else if (props.blipFill != null) {
			// Picture fills are the only branch that reads the instance fields; the other branches
			// call static converters only.
			result = convertLineCopy(props.blipFill);
		} else if (props.pattFill != null) {
			// Pct5 is the pattern used when the preset attribute is missing.
			PresetPattern type = PresetPattern.Pct5;
			if (props.pattFill.preset != null) {
				type = AttributeValueParser.parsePatternType(props.pattFill.preset);
			}
			// Both colors are converted before construction, and PatternFill takes the foreground
			// first and the background second.
			FillColor backColor = ColorConverter.convertColorChoiceFill(props.pattFill.backgroundColor);
			FillColor foreColor = ColorConverter.convertColorChoiceFill(props.pattFill.foregroundColor);
			result = new PatternFill(type, foreColor, backColor);
		} else if (props.groupFill != null) {
			// A group fill yields the EmptyValue singleton rather than a concrete fill.
			result = EmptyValue.getInstance();
		}
		return result;
	}

	/**
	 * Same choice order and mapping as the wrapper overload, with the group choice read from
	 * grpFill.
	 */
	public Fill convertFill(TableProperties props) {
		Fill result = null;
		if (props.noFill != null) {
			result = UnsetValue.getInstance();
		} else if (props.solidFill != null) {
			// 实现纯色转换
			result = new SolidFill(ColorConverter.convertColorChoiceBackground(props.solidFill));
		} else if (props.gradFill != null) {
			if (props.gradFill.linear != null) {
				// 渐变
				result = buildPathGradient(props.gradFill);
			} else if (props.gradFill.path != null) {
				// 渐变
				result = buildGradientPath(props.gradFill);
			} else {
				// 渐变色
				result = buildLinearGradient(props.gradFill);
			}
		} else if (props.blipFill != null) {
			result = convertLineCopy(props.blipFill);
		} else if (props.pattFill != null) {
			PresetPattern type = PresetPattern.Pct5;
			if (props.pattFill.preset != null) {
				type = AttributeValueParser.parsePatternType(props.pattFill.preset);
			}
			FillColor backColor = ColorConverter.convertColorChoiceFill(props.pattFill.backgroundColor);
			FillColor foreColor = ColorConverter.convertColorChoiceFill(props.pattFill.foregroundColor);
			result = new PatternFill(type, foreColor, backColor);
		} else if (props.grpFill != null) {
			result = EmptyValue.getInstance();
		}
		return result;
	}

	/**
	 * Same choice order and mapping as the other overloads, with the group choice read from
	 * grpFill.
	 */
	public Fill convertFill(TableCellProperties props) {
		Fill result = null;
		if (props.noFill != null) {
			result = UnsetValue.getInstance();
		} else if (props.solidFill != null) {
			// 实现纯色转换
			result = new SolidFill(ColorConverter.convertColorChoiceBackground(props.solidFill));
		} else if (props.gradFill != null) {
			if (props.gradFill.linear != null) {
				// 渐变
				result = buildPathGradient(props.gradFill);
			} else if (props.gradFill.path != null) {
				// 渐变
				result = buildGradientPath(props.gradFill);
			} else {
				// 渐变色
				result = buildLinearGradient(props.gradFill);
			}
		} else if (props.blipFill != null) {
			result = convertLineCopy(props.blipFill);
		} else if (props.pattFill != null) {
			PresetPattern type = PresetPattern.Pct5;
			if (props.pattFill.preset != null) {
				type = AttributeValueParser.parsePatternType(props.pattFill.preset);
			}
			FillColor backColor = ColorConverter.convertColorChoiceFill(props.pattFill.backgroundColor);
			FillColor foreColor = ColorConverter.convertColorChoiceFill(props.pattFill.foregroundColor);
			result = new PatternFill(type, foreColor, backColor);
		} else if (props.grpFill != null) {
			result = EmptyValue.getInstance();
		}
		return result;
	}

	/**
	 * Same choice order and mapping as the other overloads, with the group choice read from
	 * grpFill.
	 */
	public Fill convertFill(FillProperties props) {
		Fill result = null;
		if (props.noFill != null) {
			result = UnsetValue.getInstance();
		} else if (props.solidFill != null) {
			// 实现纯色转换
			result = new SolidFill(ColorConverter.convertColorChoiceBackground(props.solidFill));
		} else if (props.gradFill != null) {
			if (props.gradFill.linear != null) {
				// 渐变
				result = buildPathGradient(props.gradFill);
			} else if (props.gradFill.path != null) {
				// 渐变
				result = buildGradientPath(props.gradFill);
			} else {
				// 渐变色
				result = buildLinearGradient(props.gradFill);
			}
		} else if (props.blipFill != null) {
			result = convertLineCopy(props.blipFill);
		} else if (props.pattFill != null) {
			PresetPattern type = PresetPattern.Pct5;
			if (props.pattFill.preset != null) {
				type = AttributeValueParser.parsePatternType(props.pattFill.preset);
			}
			FillColor backColor = ColorConverter.convertColorChoiceFill(props.pattFill.backgroundColor);
			FillColor foreColor = ColorConverter.convertColorChoiceFill(props.pattFill.foregroundColor);
			result = new PatternFill(type, foreColor, backColor);
		} else if (props.grpFill != null) {
			result = EmptyValue.getInstance();
		}
		return result;
	}

	/**
	 * Same choice order and mapping as the wrapper overload, with the group choice read from
	 * groupFill.
	 */
	public Fill convertFill(BackgroundProperties props) {
		Fill result = null;
		if (props.noFill != null) {
			result = UnsetValue.getInstance();
		} else if (props.solidFill != null) {
			// 实现纯色转换
			result = new SolidFill(ColorConverter.convertColorChoiceBackground(props.solidFill));
		} else if (props.gradFill != null) {
			if (props.gradFill.linear != null) {
				// 渐变
				result = buildPathGradient(props.gradFill);
			} else if (props.gradFill.path != null) {
				// 渐变
				result = buildGradientPath(props.gradFill);
			} else {
				// 渐变色
				result = buildLinearGradient(props.gradFill);
			}
		} else if (props.blipFill != null) {
			result = convertLineCopy(props.blipFill);
		} else if (props.pattFill != null) {
			PresetPattern type = PresetPattern.Pct5;
			if (props.pattFill.preset != null) {
				type = AttributeValueParser.parsePatternType(props.pattFill.preset);
			}
			FillColor backColor = ColorConverter.convertColorChoiceFill(props.pattFill.backgroundColor);
			FillColor foreColor = ColorConverter.convertColorChoiceFill(props.pattFill.foregroundColor);
			result = new PatternFill(type, foreColor, backColor);
		} else if (props.groupFill != null) {
			result = EmptyValue.getInstance();
		}
		return result;
	}

	/**
	 * Same choice order and mapping as the other overloads, applied to a text run's fill.
	 */
	public Fill convertFill(TextCharacterProperties props) {
		Fill result = null;
		if (props.noFill != null) {
			result = UnsetValue.getInstance();
		} else if (props.solidFill != null) {
			// 实现纯色转换
			result = new SolidFill(ColorConverter.convertColorChoiceBackground(props.solidFill));
		} else if (props.gradFill != null) {
			if (props.gradFill.linear != null) {
				// 渐变
				result = buildPathGradient(props.gradFill);
			} else if (props.gradFill.path != null) {
				// 渐变
				result = buildGradientPath(props.gradFill);
			} else {
				// 渐变色
				result = buildLinearGradient(props.gradFill);
			}
		} else if (props.blipFill != null) {
			result = convertLineCopy(props.blipFill);
		} else if (props.pattFill != null) {
			PresetPattern type = PresetPattern.Pct5;
			if (props.pattFill.preset != null) {
				type = AttributeValueParser.parsePatternType(props.pattFill.preset);
			}
			FillColor backColor = ColorConverter.convertColorChoiceFill(props.pattFill.backgroundColor);
			FillColor foreColor = ColorConverter.convertColorChoiceFill(props.pattFill.foregroundColor);
			result = new PatternFill(type, foreColor, backColor);
		} else if (props.grpFill != null) {
			result = EmptyValue.getInstance();
		}
		return result;
	}

	/**
	 * Only none, solid, gradient and pattern are checked for line properties, so any other setting
	 * gives null.
	 */
	public Fill convertFill(LineProperties props) {
		Fill result = null;
		if (props.noFill != null) {
			result = UnsetValue.getInstance();
		} else if (props.solidFill != null) {
			// 实现纯色转换
			result = new SolidFill(ColorConverter.convertColorChoiceBackground(props.solidFill));
		} else if (props.gradFill != null) {
			if (props.gradFill.linear != null) {
				// 渐变
				result = buildPathGradient(props.gradFill);
			} else if (props.gradFill.path != null) {
				// 渐变
				result = buildGradientPath(props.gradFill);
			} else {
				// 渐变色
				result = buildLinearGradient(props.gradFill);
			}
		} else if (props.pattFill != null) {
			PresetPattern type = PresetPattern.Pct5;
			if (props.pattFill.preset != null) {
				type = AttributeValueParser.parsePatternType(props.pattFill.preset);
			}
			FillColor backColor = ColorConverter.convertColorChoiceFill(props.pattFill.backgroundColor);
			FillColor foreColor = ColorConverter.convertColorChoiceFill(props.pattFill.foregroundColor);
			result = new PatternFill(type, foreColor, backColor);
		}
		return result;
	}

	/**
	 * Same choice order and mapping as the other overloads, with the group choice read from
	 * grpFill.
	 */
	public Fill convertFill(GroupShapeProperties props) {
		Fill result = null;
		if (props.noFill != null) {
			result = UnsetValue.getInstance();
		} else if (props.solidFill != null) {
			// 实现纯色转换
			result = new SolidFill(ColorConverter.convertColorChoiceBackground(props.solidFill));
		} else if (props.gradFill != null) {
			if (props.gradFill.linear != null) {
				// 渐变
				result = buildPathGradient(props.gradFill);
			} else if (props.gradFill.path != null) {
				// 渐变
				result = buildGradientPath(props.gradFill);
			} else {
				// 渐变色
				result = buildLinearGradient(props.gradFill);
			}
		} else if (props.blipFill != null) {
			result = convertLineCopy(props.blipFill);
		} else if (props.pattFill != null) {
			PresetPattern type = PresetPattern.Pct5;
			if (props.pattFill.preset != null) {
				type = AttributeValueParser.parsePatternType(props.pattFill.preset);
			}
			FillColor backColor = ColorConverter.convertColorChoiceFill(props.pattFill.backgroundColor);
			FillColor foreColor = ColorConverter.convertColorChoiceFill(props.pattFill.foregroundColor);
			result = new PatternFill(type, foreColor, backColor);
		} else if (props.grpFill != null) {
			result = EmptyValue.getInstance();
		}
		return result;
	}

	/**
	 * Reads the gradient from gradientFill and the pattern from pattern instead of gradFill and
	 * pattFill; the choice order is otherwise the same.
	 */
	public Fill convertFill(ShapeProperties props) {
		Fill result = null;
		if (props.noFill != null) {
			result = UnsetValue.getInstance();
		} else if (props.solidFill != null) {
			// 实现纯色转换
			result = new SolidFill(ColorConverter.convertColorChoiceBackground(props.solidFill));
		} else if (props.gradientFill != null) {
			if (props.gradientFill.linear != null) {
				// 渐变
				result = buildPathGradient(props.gradientFill);
			} else if (props.gradientFill.path != null) {
				// 渐变
				result = buildGradientPath(props.gradientFill);
			} else {
				// 渐变色
				result = buildLinearGradient(props.gradientFill);
			}
		} else if (props.blipFill != null) {
			result = convertLineCopy(props.blipFill);
		} else if (props.pattern != null) {
			PresetPattern type = PresetPattern.Pct5;
			if (props.pattern.preset != null) {
				type = AttributeValueParser.parsePatternType(props.pattern.preset);
			}
			FillColor backColor = ColorConverter.convertColorChoiceFill(props.pattern.backgroundColor);
			FillColor foreColor = ColorConverter.convertColorChoiceFill(props.pattern.foregroundColor);
			result = new PatternFill(type, foreColor, backColor);
		} else if (props.groupFill != null) {
			result = EmptyValue.getInstance();
		}
		return result;
	}

	/**
	 * The line that a chart element's shape properties give, or the parser's default line when
	 * they give none.
	 */
	public Value convertLine(ShapeProperties props) {
		return props.outline != null ? LineConverter.convertLine(props.outline) : AttributeValueParser.defaultProps;
	}

	/**
	 * Builds a bitmap fill in three steps. The embed id is resolved to a relation target and
	 * combined with colorRef's path into a ColorKey. The image cached under that key is then
	 * paired with the crop and with either the tile or the stretch settings.
	 */
	public com.lanrobex.office.powerpoint.fill.BitmapFill convertLine(BlipFillProperties props) {
		String id = null;
		// Without a blip the id stays null, and a key with a null second part is still built and
		// looked up.
		if (null != props.blip) {
			id = PresentationPartLoader.findRelationTarget(theme, props.blip.embed);
		}
		ColorKey key = new ColorKey(colorRef.getPath(), id);
		// Map.get returns null for a missing key, so an image that was never cached gives a
		// BitmapFill with a null image instead of an error.
		CacheValue obj = (CacheValue) styleMap.get(key);
		com.lanrobex.office.powerpoint.fill.BitmapFill fill = null;
		CropRect crop = null;
		// srcRect becomes the crop used in both the tile and the stretch branch; when it is absent
		// the crop is null.
		if (props.srcRect != null) {
			int left = props.srcRect.left;
			int top = props.srcRect.top;
			int right = props.srcRect.right;
			int bottom = props.srcRect.bottom;
			crop = new CropRect(left, top, right, bottom);
		}
		// Tiling is checked before stretching, so when both are present only the tile settings are
		// used. With neither present the method returns null, even when a crop was computed.
		if (props.tile != null) {
			// 平铺填充
			RectAlign align = AttributeValueParser.parseRectangleAlignment(props.tile.alignment);
			TileFlip tile_flip = AttributeValueParser.parseTileFlip(props.tile.flip);
			NumericProperty scaleX = NumericProperty.of(props.tile.scaleX);
			NumericProperty scaleY = NumericProperty.of(props.tile.scaleY);
			// The offsets are narrowed to int by the cast before they are wrapped.
			IntProperty offX = IntProperty.of(2, (int) props.tile.offsetX);
			IntProperty offY = IntProperty.of(2, (int) props.tile.offsetY);
			// Alignment and flip are wrapped as ByteArrayAttr, while the scales and offsets keep
			// their numeric wrappers.
			TileInfo info = new TileInfo(ByteArrayAttr.of(align),
					ByteArrayAttr.of(tile_flip), scaleX, scaleY, offX, offY);
			fill = new com.lanrobex.office.powerpoint.fill.BitmapFill(obj, crop, info);
		} else if (props.stretch != null) {
			// 拉伸填充
			CropRect stretchCrop = null;
			// fillRect is a second rectangle, separate from the srcRect crop; a stretch without it
			// passes null.
			if (props.stretch.fillRect != null) {
				int left = props.stretch.fillRect.left;
				int top = props.stretch.fillRect.top;
				int right = props.stretch.fillRect.right;
				int bottom = props.stretch.fillRect.bottom;
				stretchCrop = new CropRect(left, top, right, bottom);
			}
			fill = new com.lanrobex.office.powerpoint.fill.BitmapFill(obj, crop, stretchCrop);
		}
		return fill;
	}

	/**
	 * Follows the same steps as convertLine(BlipFillProperties); every convertFill overload that
	 * handles pictures calls this method.
	 */
	public com.lanrobex.office.powerpoint.fill.BitmapFill convertLineCopy(BlipFillProperties props) {
		String id = null;
		if (null != props.blip) {
			id = PresentationPartLoader.findRelationTarget(theme, props.blip.embed);
		}
		ColorKey key = new ColorKey(colorRef.getPath(), id);
		CacheValue obj = (CacheValue) styleMap.get(key);
		com.lanrobex.office.powerpoint.fill.BitmapFill fill = null;
		CropRect crop = null;
		if (props.srcRect != null) {
			int left = props.srcRect.left;
			int top = props.srcRect.top;
			int right = props.srcRect.right;
			int bottom = props.srcRect.bottom;
			crop = new CropRect(left, top, right, bottom);
		}
		// As in convertLine, tile wins over stretch, and with neither present the result is null.
		if (props.tile != null) {
			// 平铺填充
			RectAlign align = AttributeValueParser.parseRectangleAlignment(props.tile.alignment);
			TileFlip tile_flip = AttributeValueParser.parseTileFlip(props.tile.flip);
			NumericProperty scaleX = NumericProperty.of(props.tile.scaleX);
			NumericProperty scaleY = NumericProperty.of(props.tile.scaleY);
			IntProperty offX = IntProperty.of(2, (int) props.tile.offsetX);
			IntProperty offY = IntProperty.of(2, (int) props.tile.offsetY);
			TileInfo info = new TileInfo(ByteArrayAttr.of(align),
					ByteArrayAttr.of(tile_flip), scaleX, scaleY, offX, offY);
			fill = new com.lanrobex.office.powerpoint.fill.BitmapFill(obj, crop, info);
		} else if (props.stretch != null) {
			// 拉伸填充
			CropRect stretchCrop = null;
			if (props.stretch.fillRect != null) {
				int left = props.stretch.fillRect.left;
				int top = props.stretch.fillRect.top;
				int right = props.stretch.fillRect.right;
				int bottom = props.stretch.fillRect.bottom;
				stretchCrop = new CropRect(left, top, right, bottom);
			}
			fill = new com.lanrobex.office.powerpoint.fill.BitmapFill(obj, crop, stretchCrop);
		}
		return fill;
	}

	/**
	 * Builds a path-shaped gradient with the wrap mode fixed to Clamp; the path child supplies the
	 * geometry type and the fill-to rectangle. props.path and props.gradStopList must be non-null,
	 * and convertFill only calls this method when path is set.
	 */
	public static PathGradient buildGradientPath(GradientFillProperties props) {
		ColorValue2 builder = new ColorValue2();
		// Each stop adds its converted color and its position in the same iteration, so the nth
		// color and the nth position come from the same stop, in list order.
		for (GradientStop stop : (List<GradientStop>) props.gradStopList.stops) {
			// 添加颜色和偏移值
			builder.addStop(ColorConverter.convertColorChoiceShape(stop));
			builder.addPosition(stop.position);
		}
		builder.setMode(ByteArrayAttr.of(WrapMode.Clamp));
		// A missing path type leaves the builder's own default in place.
		if (null != props.path.pathType) {
			builder.setPathType(ByteArrayAttr.of(AttributeValueParser
					.parseGeometryType(props.path.pathType)));
		}
		if (props.path.fillToRect != null) {
			int left = props.path.fillToRect.left;
			int top = props.path.fillToRect.top;
			int right = props.path.fillToRect.right;
			int bottom = props.path.fillToRect.bottom;
			// fillToRect edges are set through the NumericProperty constructor and are applied
			// even when zero, unlike the tileRect edges below.
			builder.setFillToLeft(new NumericProperty(left));
			builder.setFillToRight(new NumericProperty(right));
			builder.setFillToTop(new NumericProperty(top));
			builder.setFillToBottom(new NumericProperty(bottom));
		}
		if (props.tileRect != null) {
			// Each tileRect edge is applied only when non-zero: left sets angle, top sets focus,
			// right sets scaleX and bottom sets scaleY. For example, left 0 with top 5000 sets
			// only the focus, to 5000.
			if (props.tileRect.left != 0)
				builder.setAngle(NumericProperty.of(props.tileRect.left));
			if (props.tileRect.top != 0)
				builder.setFocus(NumericProperty.of(props.tileRect.top));
			if (props.tileRect.right != 0)
				builder.setScaleX(NumericProperty.of(props.tileRect.right));
			if (props.tileRect.bottom != 0)
				builder.setScaleY(NumericProperty.of(props.tileRect.bottom));
		}
		return builder.build();
	}

	/**
	 * Fallback used when a gradient has neither linear nor path settings. Stops are copied as in
	 * the other builders, then the shade type is set to the fixed value 16200000 and the rotate
	 * flag to false.
	 */
	public static GradientFill buildLinearGradient(GradientFillProperties gradientFill) {
		GradientFillBuilder builder = new GradientFillBuilder();
		for (GradientStop stop : (List<GradientStop>) gradientFill.gradStopList.stops) {
			// 添加颜色和偏移值
			builder.addStop(ColorConverter.convertColorChoiceShape(stop));
			builder.addPosition(stop.position);
		}
		builder.setMode(ByteArrayAttr.of(WrapMode.Clamp));
		builder.setShadeType(StringAttr.of(16200000));
		builder.setRotateFlag(BoolValue.of(false));
		if (gradientFill.tileRect != null) {
			// Unlike the other two builders, this one sets all four tileRect edges even when they
			// are zero, so a zero edge overwrites any default the builder holds.
			builder.setAngle(NumericProperty.of(gradientFill.tileRect.left));
			builder.setFocus(NumericProperty.of(gradientFill.tileRect.top));
			builder.setScaleX(NumericProperty.of(gradientFill.tileRect.right));
			builder.setScaleY(NumericProperty.of(gradientFill.tileRect.bottom));
		}
		return builder.buildGradient();
	}

	/**
	 * Used for gradients with linear settings: the shade type comes from linear.angle and the
	 * rotate flag from linear.scaled, so gradientFill.linear must be non-null.
	 */
	public static GradientFill buildPathGradient(GradientFillProperties gradientFill) {
		GradientFillBuilder builder = new GradientFillBuilder();
		for (GradientStop stop : (List<GradientStop>) gradientFill.gradStopList.stops) {
			// 添加颜色和偏移值
			builder.addStop(ColorConverter.convertColorChoiceShape(stop));
			builder.addPosition(stop.position);
		}
		builder.setMode(ByteArrayAttr.of(WrapMode.Clamp));
		builder.setShadeType(StringAttr.of(gradientFill.linear.angle));
		builder.setRotateFlag(BoolValue.of(gradientFill.linear.scaled));
		if (gradientFill.tileRect != null) {
			// Zero edges are skipped here, as in buildGradientPath.
			if (gradientFill.tileRect.left != 0)
				builder.setAngle(NumericProperty.of(gradientFill.tileRect.left));
			if (gradientFill.tileRect.top != 0)
				builder.setFocus(NumericProperty.of(gradientFill.tileRect.top));
			if (gradientFill.tileRect.right != 0)
				builder.setScaleX(NumericProperty.of(gradientFill.tileRect.right));
			if (gradientFill.tileRect.bottom != 0)
				builder.setScaleY(NumericProperty.of(gradientFill.tileRect.bottom));
		}
		return builder.buildGradient();
	}

}
