/*
 * Converts parsed table styles into ContentProperty objects and collects them in one list.
 * loadShapes finds the style list in a record and calls convertShape for each style. convertShape
 * stores the id, the name, the background and one ColorReference for each table part present.
 * Inline fills and lines are converted at once, while theme references become IndexedLineRef or
 * IndexedFillRef objects that resolve later against a ChartDataTable. Every loadShapes call
 * appends to the shared list.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.drawingml.effect.TableStyle;
import com.lanrobex.office.powerpoint.drawingml.effect.TablePartStyle;
import com.lanrobex.office.powerpoint.drawingml.effect.TableStyleList;
import com.lanrobex.office.powerpoint.drawingml.effect.ThemeableLineStyle;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ColorReference;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.ContentProperty;
import com.lanrobex.office.powerpoint.fill.PropertyHolder;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.UuidValue;
import com.lanrobex.office.powerpoint.fill.Value;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ShapePropertyConverter {
	// the integer arguments are the property keys of the table style
	public ContentProperty convertShape(final TableStyle tableStyle) {
		final ContentProperty property = new ContentProperty();
		// Braces become spaces and are trimmed, so "{12345678-1234-1234-1234-123456789abc}" parses
		// as that UUID. An id without braces passes through unchanged, and a malformed id makes
		// UUID.fromString throw IllegalArgumentException.
		property.setProperty(2401, new UuidValue(UUID.fromString(tableStyle.styleId.replace('{', ' ').replace('}', ' ').trim())));
		property.setProperty(2402, new StringProperty(tableStyle.styleName));
		// An inline background fill takes precedence over the fill reference; with neither, no
		// background key is set.
		if (tableStyle.background != null) {
			if (tableStyle.background.fill != null) {
				property.setProperty(2403, PropertyHolder.of(ColorSource.of(new FillConverter().convertFill(tableStyle.background.fill))));
			} else if (tableStyle.background.fillReference != null) {
				// The index is narrowed to int and kept with the reference, so the fill is only
				// chosen when the IndexedLineRef is resolved against a table.
				final int index = (int) tableStyle.background.fillReference.index;
				final StyleMatrixReference ref = tableStyle.background.fillReference;
				property.setProperty(2403, PropertyHolder.of(new IndexedLineRef(this, index, ref)));
			}
		}
		// Each of the thirteen table parts is optional and gets its own key only when present; all
		// go through convertTextStyle and are wrapped as ColorValue4.
		if (tableStyle.wholeTbl != null) {
			property.setProperty(2405, ColorValue4.of(this.convertTextStyle(tableStyle.wholeTbl)));
		}
		if (tableStyle.band1H != null) {
			property.setProperty(2406, ColorValue4.of(this.convertTextStyle(tableStyle.band1H)));
		}
		if (tableStyle.band2H != null) {
			property.setProperty(2407, ColorValue4.of(this.convertTextStyle(tableStyle.band2H)));
		}
		if (tableStyle.band1V != null) {
			property.setProperty(2408, ColorValue4.of(this.convertTextStyle(tableStyle.band1V)));
		}
		if (tableStyle.band2V != null) {
			property.setProperty(2409, ColorValue4.of(this.convertTextStyle(tableStyle.band2V)));
		}
		if (tableStyle.lastCol != null) {
			property.setProperty(2410, ColorValue4.of(this.convertTextStyle(tableStyle.lastCol)));
		}
		if (tableStyle.firstCol != null) {
			property.setProperty(2411, ColorValue4.of(this.convertTextStyle(tableStyle.firstCol)));
		}
		if (tableStyle.lastRow != null) {
			property.setProperty(2412, ColorValue4.of(this.convertTextStyle(tableStyle.lastRow)));
		}
		if (tableStyle.seCell != null) {
			property.setProperty(2413, ColorValue4.of(this.convertTextStyle(tableStyle.seCell)));
		}
		if (tableStyle.swCell != null) {
			property.setProperty(2414, ColorValue4.of(this.convertTextStyle(tableStyle.swCell)));
		}
		if (tableStyle.firstRow != null) {
			property.setProperty(2415, ColorValue4.of(this.convertTextStyle(tableStyle.firstRow)));
		}
		if (tableStyle.neCell != null) {
			property.setProperty(2416, ColorValue4.of(this.convertTextStyle(tableStyle.neCell)));
		}
		if (tableStyle.nwCell != null) {
			property.setProperty(2417, ColorValue4.of(this.convertTextStyle(tableStyle.nwCell)));
		}
		return property;
	}
	/**
	 * Does nothing when the key is absent. Otherwise the entry must be a ColorTable holding a
	 * TableStyleList, or the casts throw ClassCastException. Results are appended, so calling this
	 * twice adds every style twice.
	 */
	public void loadShapes(final PropertyContainer record, final ColorKey key) {
		if (record.contains(key)) {
			final TableStyleList tableStyleList = ((TableStyleList) ((ColorTable) record.get(key)).getContent());
			for (final TableStyle style : (List<TableStyle>) tableStyleList.styles) {
				final ContentProperty shape = this.convertShape(style);
				this.shapes.add(shape);
			}
		}
	}
	private ColorReference convertTextStyle(final TablePartStyle style) {
		final ColorReference r = new ColorReference();
		if (style.textStyle != null) {
			if (style.textStyle.bold != null) {
				// Any value other than def, off or on makes parseOnOff throw, which aborts the
				// whole style conversion.
				r.setProperty(2501, BoolValue.of(this.parseOnOff(style.textStyle.bold)));
			}
			if (style.textStyle.italic != null) {
				r.setProperty(2502, BoolValue.of(this.parseOnOff(style.textStyle.italic)));
			}
			// The font and the font reference share one key and both store an empty value; the
			// font is checked first.
			if (style.textStyle.font != null) {
				r.setProperty(2503, Value.EMPTY);
			} else if (style.textStyle.fontRef != null) {
				r.setProperty(2503, Value.EMPTY);
			}
			// The color is converted twice, once to test for null and once to store; a null result
			// leaves the text color key unset.
			if (ColorConverter.convertColorChoiceLine(style.textStyle) != null) {
				r.setProperty(2504, ColorConverter.convertColorChoiceLine(style.textStyle));
			}
		}
		if (style.cellStyle != null) {
			if (style.cellStyle.cellBorders != null) {
				// Each present border goes through convertFill. Top uses 2506 and right uses 2507,
				// so the keys do not follow the statement order.
				if (style.cellStyle.cellBorders.left != null) {
					r.setProperty(2505, this.convertFill(style.cellStyle.cellBorders.left));
				}
				if (style.cellStyle.cellBorders.right != null) {
					r.setProperty(2507, this.convertFill(style.cellStyle.cellBorders.right));
				}
				if (style.cellStyle.cellBorders.top != null) {
					r.setProperty(2506, this.convertFill(style.cellStyle.cellBorders.top));
				}
				if (style.cellStyle.cellBorders.bottom != null) {
					r.setProperty(2508, this.convertFill(style.cellStyle.cellBorders.bottom));
				}
				if (style.cellStyle.cellBorders.insideH != null) {
					r.setProperty(2509, this.convertFill(style.cellStyle.cellBorders.insideH));
				}
				if (style.cellStyle.cellBorders.insideV != null) {
					r.setProperty(2510, this.convertFill(style.cellStyle.cellBorders.insideV));
				}
				if (style.cellStyle.cellBorders.tl2br != null) {
					r.setProperty(2511, this.convertFill(style.cellStyle.cellBorders.tl2br));
				}
				if (style.cellStyle.cellBorders.tr2bl != null) {
					r.setProperty(2512, this.convertFill(style.cellStyle.cellBorders.tr2bl));
				}
			}
			// An inline cell fill wins over a fill reference, and the reference is resolved later
			// by fill-style index through IndexedLineRef.
			if (style.cellStyle.fill != null) {
				r.setProperty(2513, PropertyHolder.of(ColorSource.of(new FillConverter().convertFill(style.cellStyle.fill))));
			} else if (style.cellStyle.fillReference != null) {
				final int index = (int) style.cellStyle.fillReference.index;
				final StyleMatrixReference ref = style.cellStyle.fillReference;
				r.setProperty(2513, PropertyHolder.of(new IndexedLineRef(this, index, ref)));
			}
		}
		return r;
	}
	/**
	 * An inline line style wins and is converted at once. Otherwise the line reference becomes an
	 * IndexedFillRef, which later resolves through the context's getFont with the same index.
	 */
	private PropertyHolder convertFill(final ThemeableLineStyle style) {
		if (style.lineStyle != null) {
			return PropertyHolder.of(ColorSource.of(ColorValue4.of(LineConverter.convertLine(style.lineStyle))));
		}
		if (style.lineRef != null) {
			final int index = (int) style.lineRef.index;
			final StyleMatrixReference ref = style.lineRef;
			return PropertyHolder.of(new IndexedFillRef(this, index, ref));
		}
		// A border with neither a line style nor a line reference throws a RuntimeException with
		// no message.
		throw new RuntimeException();
	}
	/**
	 * Maps def and off to false and on to true. Every other value, including true, 1 or null,
	 * throws with the value in the message.
	 */
	private boolean parseOnOff(final String bold) {
		if ("def".equals(bold) || "off".equals(bold)) {
			return false;
		}
		if ("on".equals(bold)) {
			return true;
		}
		throw new RuntimeException("Illgal type:" + bold);
	}
	/**
	 * Returns the live list, not a copy, so later loadShapes calls show up for the caller.
	 */
	public List getShapes() {
		return this.shapes;
	}
	private List shapes = new ArrayList<>();
}
