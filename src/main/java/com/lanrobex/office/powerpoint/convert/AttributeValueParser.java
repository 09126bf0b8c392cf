package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.chart.axis.AxisOrientation;
import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.TickLabelPosition;
import com.lanrobex.office.powerpoint.chart.axis.TickMark;
import com.lanrobex.office.powerpoint.chart.axis.scale.BuiltInUnit;
import com.lanrobex.office.powerpoint.chart.axis.scale.CrossBetween;
import com.lanrobex.office.powerpoint.chart.axis.scale.Crosses;
import com.lanrobex.office.powerpoint.chart.axis.scale.LabelAlignment;
import com.lanrobex.office.powerpoint.h.layout.SlideLayoutType;
import com.lanrobex.office.powerpoint.chart.render.mode.BlackWhiteMode;
import com.lanrobex.office.powerpoint.drawingml.effect.TextFont;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.PanoseProperty;
import com.lanrobex.office.powerpoint.fill.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.TabAlignment;
import com.lanrobex.office.powerpoint.fill.types.AnchorEnum;
import com.lanrobex.office.powerpoint.fill.types.AutoNumberType;
import com.lanrobex.office.powerpoint.fill.types.BarDirection;
import com.lanrobex.office.powerpoint.fill.types.BarGrouping;
import com.lanrobex.office.powerpoint.fill.types.CapsType;
import com.lanrobex.office.powerpoint.fill.types.FontAlignment;
import com.lanrobex.office.powerpoint.fill.types.FontPitch;
import com.lanrobex.office.powerpoint.fill.types.LayoutMode;
import com.lanrobex.office.powerpoint.fill.types.LayoutTarget;
import com.lanrobex.office.powerpoint.fill.types.LegendPosition;
import com.lanrobex.office.powerpoint.fill.types.LineGrouping;
import com.lanrobex.office.powerpoint.fill.types.LineMode;
import com.lanrobex.office.powerpoint.fill.types.LineStyle;
import com.lanrobex.office.powerpoint.fill.types.OfPieType;
import com.lanrobex.office.powerpoint.fill.types.ParagraphAlignment;
import com.lanrobex.office.powerpoint.fill.types.PathShadeType;
import com.lanrobex.office.powerpoint.fill.types.PlaceholderSize;
import com.lanrobex.office.powerpoint.fill.types.PlaceholderType;
import com.lanrobex.office.powerpoint.fill.types.PresetColor;
import com.lanrobex.office.powerpoint.fill.types.PresetPattern;
import com.lanrobex.office.powerpoint.fill.types.RectAlign;
import com.lanrobex.office.powerpoint.fill.types.SlideSize;
import com.lanrobex.office.powerpoint.fill.types.SplitType;
import com.lanrobex.office.powerpoint.fill.types.TextDirection;
import com.lanrobex.office.powerpoint.fill.types.TextOverflow;
import com.lanrobex.office.powerpoint.fill.types.TileFlip;
import com.lanrobex.office.powerpoint.fill.types.ViewType;
import com.lanrobex.office.powerpoint.geometry.PathFillMode;
import com.lanrobex.office.powerpoint.geometry.formula.AbsFormula;
import com.lanrobex.office.powerpoint.geometry.formula.AddDivideFormula;
import com.lanrobex.office.powerpoint.geometry.formula.AddSubtractFormula;
import com.lanrobex.office.powerpoint.geometry.formula.ArcTanFormula;
import com.lanrobex.office.powerpoint.geometry.formula.BuiltinGuideFormula;
import com.lanrobex.office.powerpoint.geometry.formula.CosArcTanFormula;
import com.lanrobex.office.powerpoint.geometry.formula.CosFormula;
import com.lanrobex.office.powerpoint.geometry.formula.Formula;
import com.lanrobex.office.powerpoint.geometry.formula.BuiltinGuide;
import com.lanrobex.office.powerpoint.geometry.formula.AbstractFormula;
import com.lanrobex.office.powerpoint.geometry.formula.VariableFormula;
import com.lanrobex.office.powerpoint.geometry.formula.IfElseFormula;
import com.lanrobex.office.powerpoint.geometry.formula.MaxFormula;
import com.lanrobex.office.powerpoint.geometry.formula.MinFormula;
import com.lanrobex.office.powerpoint.geometry.formula.ModFormula;
import com.lanrobex.office.powerpoint.geometry.formula.MultiplyDivideFormula;
import com.lanrobex.office.powerpoint.geometry.formula.ConstantFormula;
import com.lanrobex.office.powerpoint.geometry.formula.PinFormula;
import com.lanrobex.office.powerpoint.geometry.formula.SinArcTanFormula;
import com.lanrobex.office.powerpoint.geometry.formula.SinFormula;
import com.lanrobex.office.powerpoint.geometry.formula.SqrtFormula;
import com.lanrobex.office.powerpoint.geometry.formula.TanFormula;
import com.lanrobex.office.powerpoint.math.model.enums.FractionType;
import com.lanrobex.office.powerpoint.math.model.enums.LimitLocation;
import com.lanrobex.office.powerpoint.math.model.enums.MathHorizontalAlignment;
import com.lanrobex.office.powerpoint.math.model.enums.MathJustification;
import com.lanrobex.office.powerpoint.math.model.enums.MathVerticalAlignment;
import com.lanrobex.office.powerpoint.math.model.enums.ShapeDelimiters;
import com.lanrobex.office.powerpoint.math.model.enums.TopBottom;
import com.lanrobex.office.powerpoint.view.chart.BarShape;

import java.util.regex.Pattern;

/**
 * All members are static. The two public containers are the only state kept between calls; every
 * other method reads only its arguments, and writeShapeProperties and writeTextFlags also write
 * into the container they are given.
 */
public class AttributeValueParser {

	/**
	 * Used with matches(), so the whole token must be an optional minus followed by one or more
	 * digits. "-15" and "300" match, but "12.5", "+5" and "1e3" do not, and parseFormulaOperand
	 * then treats them as guide names. The pattern is compiled once, and each call creates its own
	 * Matcher, so no matcher state carries over between calls.
	 */
	private static final Pattern numberPattern = Pattern
			.compile("-?\\d+");
	
	/**
	 * Public, static and mutable: every reader gets the same ColorValue3 instance, so a
	 * setProperty on it from any caller changes what all later readers see. Its two entries are
	 * set in the static block, which finishes before any method of this class can run.
	 */
	public static final ColorValue3 defaultProps;
	
	/**
	 * The static block creates this container and sets nothing on it, so it starts with no
	 * entries; any content it later holds comes from other code writing to this shared instance.
	 */
	public static final ColorValue3 pendingProps;
	
	static {
		
		// Runs once, when the class is initialized. The two entries use different keys, 0x709 and
		// 0x70C, so the order in which they are set does not affect the result.
		defaultProps = new ColorValue3();
		defaultProps.setProperty(0x709, IntProperty.create(2, 9545));
		defaultProps.setProperty(0x70C, new SolidFill(FillColor.fromRgbFraction(134, 134, 134)));
		
		pendingProps = new ColorValue3();
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum of {@link BuiltinGuide}, or null if unknown.
	 */
	public static BuiltinGuide parseConstant(String value) {
		// Starts as null, so a string matched by none of the branches, and null itself, returns
		// null instead of throwing. parseFormulaOperand relies on that null to move on to its
		// number and name checks.
		BuiltinGuide result = null;

		// Each test uses the literal as the receiver of equals, so a null value never throws and
		// simply falls through every branch. Because every test is an exact, case-sensitive
		// equality, at most one branch can match and the branch order does not change the result;
		// "W" or "Hd2" are not built-in names.
		if ("3cd4".equals(value))
			result = BuiltinGuide._3cd4;
		else if ("3cd8".equals(value))
			result = BuiltinGuide._3cd8;
		else if ("5cd8".equals(value))
			result = BuiltinGuide._5cd8;
		else if ("7cd8".equals(value))
			result = BuiltinGuide._7cd8;
		else if ("b".equals(value))
			result = BuiltinGuide._b;
		else if ("cd2".equals(value))
			result = BuiltinGuide._cd2;
		else if ("cd4".equals(value))
			result = BuiltinGuide._cd4;
		else if ("cd8".equals(value))
			result = BuiltinGuide._cd8;
		else if ("h".equals(value))
			result = BuiltinGuide._h;
		else if ("hc".equals(value))
			result = BuiltinGuide._hc;
		else if ("hd2".equals(value))
			result = BuiltinGuide._hd2;
		else if ("hd4".equals(value))
			result = BuiltinGuide._hd4;
		else if ("hd5".equals(value))
			result = BuiltinGuide._hd5;
		else if ("hd6".equals(value))
			result = BuiltinGuide._hd6;
		else if ("hd8".equals(value))
			result = BuiltinGuide._hd8;
		else if ("l".equals(value))
			result = BuiltinGuide._l;
		else if ("ls".equals(value))
			result = BuiltinGuide._ls;
		else if ("r".equals(value))
			result = BuiltinGuide._r;
		else if ("ss".equals(value))
			result = BuiltinGuide._ss;
		else if ("ssd2".equals(value))
			result = BuiltinGuide._ssd2;
		else if ("ssd4".equals(value))
			result = BuiltinGuide._ssd4;
		else if ("ssd6".equals(value))
			result = BuiltinGuide._ssd6;
		else if ("ssd8".equals(value))
			result = BuiltinGuide._ssd8;
		else if ("t".equals(value))
			result = BuiltinGuide._t;
		else if ("vc".equals(value))
			result = BuiltinGuide._vc;
		else if ("w".equals(value))
			result = BuiltinGuide._w;
		else if ("wd2".equals(value))
			result = BuiltinGuide._wd2;
		else if ("wd4".equals(value))
			result = BuiltinGuide._wd4;
		else if ("wd5".equals(value))
			result = BuiltinGuide._wd5;
		else if ("wd6".equals(value))
			result = BuiltinGuide._wd6;
		else if ("wd8".equals(value))
			result = BuiltinGuide._wd8;
		else if ("wd10".equals(value))
			result = BuiltinGuide._wd10;
		else if ("hd3".equals(value))
			result = BuiltinGuide._hd3;
		else if ("hd10".equals(value))
			result = BuiltinGuide._hd10;
		else if ("ssd16".equals(value))
			result = BuiltinGuide._ssd16;
		else if ("ssd32".equals(value))
			result = BuiltinGuide._ssd32;
		else if ("wd3".equals(value))
			result = BuiltinGuide._wd3;
		else if ("wd12".equals(value))
			result = BuiltinGuide._wd12;
		else if ("wd32".equals(value))
			result = BuiltinGuide._wd32;

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum of {@link SplitType}.
	 */
	public static SplitType parseSplitType(String value) {
		// Unlike parseConstant, an unmatched value is an error here: callers get one of five
		// SplitType values or a RuntimeException, never null. A null value also reaches the throw,
		// and its message then ends in "null".
		SplitType result;

		if ("auto".equals(value))
			result = SplitType.Auto;
		else if ("cust".equals(value))
			result = SplitType.Custom;
		else if ("percent".equals(value))
			result = SplitType.Percentage;
		else if ("pos".equals(value))
			result = SplitType.Position;
		else if ("val".equals(value))
			result = SplitType.Value;
		else {
			throw new RuntimeException(
					"SplitType shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum of {@link OfPieType}.
	 */
	public static OfPieType parseOfPieType(String value) {
		OfPieType result;

		// Only the exact strings "bar" and "pie" are accepted. "Bar", a value with surrounding
		// spaces and null all take the else branch and throw.
		if ("bar".equals(value)) {
			result = OfPieType.Bar;
		} else if ("pie".equals(value)) {
			result = OfPieType.Pie;
		} else {
			throw new RuntimeException(
					"OfPieType shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link LegendPosition}.
	 */
	public static LegendPosition parseLegendPosition(String value) {
		LegendPosition result;

		// The single letters map to the four sides as listed, and "tr" is the only two-letter
		// code, giving TopRight. Codes not listed, such as "tl", and null throw.
		if ("b".equals(value)) {
			result = LegendPosition.Bottom;
		} else if ("l".equals(value)) {
			result = LegendPosition.Left;
		} else if ("r".equals(value)) {
			result = LegendPosition.Right;
		} else if ("t".equals(value)) {
			result = LegendPosition.Top;
		} else if ("tr".equals(value)) {
			result = LegendPosition.TopRight;
		} else {
			throw new RuntimeException(
					"LegendPosition shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link LineGrouping}
	 * 
	 */
	public static LineGrouping parseLineGrouping(String value) {
		LineGrouping result;

		// Three codes are accepted. "clustered" is not one of them, unlike in parseBarGrouping, so
		// passing it here throws.
		if ("percentStacked".equals(value)) {
			result = LineGrouping.PercentStacked;
		} else if ("stacked".equals(value)) {
			result = LineGrouping.Stacked;
		} else if ("standard".equals(value)) {
			result = LineGrouping.Standard;
		} else {
			throw new RuntimeException(
					"LineGrouping shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link BarShape}
	 */
	public static BarShape parseShapeType(String value) {
		BarShape result;

		// The result is a BarShape even though the method is named for a shape type. "coneToMax"
		// and "cone" are separate values because equals compares the whole string, so a prefix
		// never matches a longer code.
		if ("box".equals(value)) {
			result = BarShape.Box;
		} else if ("cone".equals(value)) {
			result = BarShape.Cone;
		} else if ("coneToMax".equals(value)) {
			result = BarShape.ConeToMax;
		} else if ("cylinder".equals(value)) {
			result = BarShape.Cylinder;
		} else if ("pyramid".equals(value)) {
			result = BarShape.Pyramid;
		} else if ("pyramidToMax".equals(value)) {
			result = BarShape.PyramidToMaximum;
		} else {
			throw new RuntimeException(
					"ShapeType shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link MathJustification} .
	 */
	public static MathJustification parseJustification(String value) {
		MathJustification result;

		// The four codes map to MathJustification values of the same spelling; "centerGroup" and
		// "center" are distinct. Anything else, including null, throws.
		if ("center".equals(value)) {
			result = MathJustification.center;
		} else if ("centerGroup".equals(value)) {
			result = MathJustification.centerGroup;
		} else if ("left".equals(value)) {
			result = MathJustification.left;
		} else if ("right".equals(value)) {
			result = MathJustification.right;
		} else {
			throw new RuntimeException(
					"Justification shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link TopBottom}.
	 */
	public static TopBottom parseTopBottom(String value) {
		TopBottom result;

		// The accepted codes are "bot" and "top"; the longer word "bottom" is not listed and
		// throws, as does null.
		if ("bot".equals(value)) {
			result = TopBottom.bot;
		} else if ("top".equals(value)) {
			result = TopBottom.top;
		} else {
			throw new RuntimeException(
					"TopBot shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return true for "on", false for "off".
	 */
	public static boolean parseOnOff(String value) {
		// The result is a primitive boolean, so there is no null to mark an unknown value; the
		// only outcomes are true, false or a RuntimeException. Strings such as "true", "1" or "On"
		// are not accepted and throw.
		boolean result;

		if ("on".equals(value)) {
			result = true;
		} else if ("off".equals(value)) {
			result = false;
		} else {
			throw new RuntimeException(
					"OnOff shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link ShapeDelimiters}.
	 */
	public static ShapeDelimiters parseShapeDelimiters(String value) {
		ShapeDelimiters result;

		// Two codes only, "centered" and "match"; any other value, and null, throws.
		if ("centered".equals(value)) {
			result = ShapeDelimiters.centered;
		} else if ("match".equals(value)) {
			result = ShapeDelimiters.match;
		} else {
			throw new RuntimeException(
					"ShapeDelimiters shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link MathVerticalAlignment}.
	 */
	public static MathVerticalAlignment parseVerticalAlignment(String value) {
		MathVerticalAlignment result;

		// Uses "bot" rather than "bottom", as parseTopBottom does, plus "center" and "top".
		// Unlisted values and null throw.
		if ("bot".equals(value)) {
			result = MathVerticalAlignment.bot;
		} else if ("center".equals(value)) {
			result = MathVerticalAlignment.center;
		} else if ("top".equals(value)) {
			result = MathVerticalAlignment.top;
		} else {
			throw new RuntimeException(
					"VerticalAlignment shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link FractionType}.
	 */
	public static FractionType parseFractionType(String value) {
		FractionType result;

		// Four codes map to FractionType values of the same spelling; "noBar" must match with its
		// capital B. Anything else throws.
		if ("bar".equals(value)) {
			result = FractionType.bar;
		} else if ("lin".equals(value)) {
			result = FractionType.lin;
		} else if ("noBar".equals(value)) {
			result = FractionType.noBar;
		} else if ("skw".equals(value)) {
			result = FractionType.skw;
		} else {
			throw new RuntimeException(
					"FractionType shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link MathHorizontalAlignment}.
	 */
	public static MathHorizontalAlignment parseHorizontalAlignment(String value) {
		MathHorizontalAlignment result;

		// Three codes, "center", "left" and "right"; unlike parseJustification there is no
		// "centerGroup", so that code throws here.
		if ("center".equals(value)) {
			result = MathHorizontalAlignment.center;
		} else if ("left".equals(value)) {
			result = MathHorizontalAlignment.left;
		} else if ("right".equals(value)) {
			result = MathHorizontalAlignment.right;
		} else {
			throw new RuntimeException(
					"HorizontalAlignment shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link LimitLocation}.
	 */
	public static LimitLocation parseLimitLocation(String value) {
		LimitLocation result;

		// The two codes "subSup" and "undOvr" are compared with their exact mixed case; anything
		// else throws.
		if ("subSup".equals(value)) {
			result = LimitLocation.subSup;
		} else if ("undOvr".equals(value)) {
			result = LimitLocation.undOvr;
		} else {
			throw new RuntimeException(
					"LimitLocation shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link BarGrouping}.
	 */
	public static BarGrouping parseBarGrouping(String value) {
		BarGrouping result;

		// Four groupings are accepted, including "clustered", which parseLineGrouping rejects.
		// Unlisted values and null throw.
		if ("clustered".equals(value)) {
			result = BarGrouping.Clustered;
		} else if ("percentStacked".equals(value)) {
			result = BarGrouping.PercentStacked;
		} else if ("stacked".equals(value)) {
			result = BarGrouping.Stacked;
		} else if ("standard".equals(value)) {
			result = BarGrouping.Standard;
		} else {
			throw new RuntimeException(
					"BarGrouping shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link BarDirection}.
	 */
	public static BarDirection parseBarDirection(String value) {
		BarDirection result;

		// "bar" gives Bar and "col" gives Column; the full word "column" is not listed and throws.
		if ("bar".equals(value)) {
			result = BarDirection.Bar;
		} else if ("col".equals(value)) {
			result = BarDirection.Column;
		} else {
			throw new RuntimeException(
					"BarDirection shouldn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link LabelAlignment}.
	 */
	public static LabelAlignment parseLabelAlignment(String value) {
		LabelAlignment result;
		// "ctr", "l" and "r" map to Center, Left and Right; anything else, including null, throws.
		if ("ctr".equals(value)) {
			result = LabelAlignment.Center;
		} else if ("l".equals(value)) {
			result = LabelAlignment.Left;
		} else if ("r".equals(value)) {
			result = LabelAlignment.Right;
		} else {
			throw new RuntimeException(
					"LabelAlignment shouldn't have type:" + value);
		}
		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link LayoutMode}.
	 */
	public static LayoutMode parseLayoutMode(String value) {
		LayoutMode result;
		// Two codes, "edge" and "factor"; the exception message names the mode type and ends with
		// the rejected value.
		if ("edge".equals(value)) {
			result = LayoutMode.Edge;
		} else if ("factor".equals(value)) {
			result = LayoutMode.Factor;
		} else {
			throw new RuntimeException(
					"LayoutModeType shouldn't have type:" + value);
		}
		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link LayoutTarget}.
	 */
	public static LayoutTarget parseLayoutTarget(String value) {
		LayoutTarget result;
		// Two codes, "inner" and "outer"; any other value, and null, throws.
		if ("inner".equals(value)) {
			result = LayoutTarget.Inner;
		} else if ("outer".equals(value)) {
			result = LayoutTarget.Outer;
		} else {
			throw new RuntimeException(
					"LayoutTargetType shouldn't have type:" + value);
		}
		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link BuiltInUnit}.
	 */
	public static BuiltInUnit parseBuiltUnit(String value) {
		BuiltInUnit result;

		// Nine unit codes are matched exactly, so "hundredThousands" and "hundreds" are separate
		// values and a code such as "Millions" with a capital letter throws.
		if ("billions".equals(value)) {
			result = BuiltInUnit.Billions;
		} else if ("hundredMillions".equals(value)) {
			result = BuiltInUnit.HundredMillions;
		} else if ("hundreds".equals(value)) {
			result = BuiltInUnit.Hundreds;
		} else if ("hundredThousands".equals(value)) {
			result = BuiltInUnit.HundredThousands;
		} else if ("millions".equals(value)) {
			result = BuiltInUnit.Millions;
		} else if ("tenMillions".equals(value)) {
			result = BuiltInUnit.TenMillions;
		} else if ("tenThousands".equals(value)) {
			result = BuiltInUnit.TenThousands;
		} else if ("thousands".equals(value)) {
			result = BuiltInUnit.Thousands;
		} else if ("trillions".equals(value)) {
			result = BuiltInUnit.Trillions;
		} else {
			throw new RuntimeException(
					"BuiltType shouldn't have type:" + value);
		}
		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@code CrossBetween}.
	 */
	public static CrossBetween parseCrossBetween(String value) {
		CrossBetween result;

		// "between" gives Between and "midCat" gives MidpointOfCategory; anything else throws.
		if ("between".equals(value)) {
			result = CrossBetween.Between;
		} else if ("midCat".equals(value)) {
			result = CrossBetween.MidpointOfCategory;
		} else {
			throw new RuntimeException(
					"CrossBetween shouldn't have type:" + value);
		}

		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link Crosses}.
	 */
	public static Crosses parseCrosses(String value) {
		Crosses result;

		// "autoZero" gives AxisCrossesAtZero, while "max" and "min" give Maximum and Minimum.
		// Unlisted values and null throw.
		if ("autoZero".equals(value)) {
			result = Crosses.AxisCrossesAtZero;
		} else if ("max".equals(value)) {
			result = Crosses.Maximum;
		} else if ("min".equals(value)) {
			result = Crosses.Minimum;
		} else {
			throw new RuntimeException(
					"Crosses shouldn't have type:" + value);
		}

		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link TickLabelPosition}
	 */
	public static TickLabelPosition parseTickLabelPosition(String value) {
		TickLabelPosition result;

		// Four codes, including "none" for None and "nextTo" for NextTo; anything else throws with
		// a message that ends in the rejected value.
		if ("high".equals(value)) {
			result = TickLabelPosition.High;
		} else if ("low".equals(value)) {
			result = TickLabelPosition.Low;
		} else if ("nextTo".equals(value)) {
			result = TickLabelPosition.NextTo;
		} else if ("none".equals(value)) {
			result = TickLabelPosition.None;
		} else {
			throw new RuntimeException(
					"ScalingTickLebal shouldn't have type:" + value);
		}

		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link TickMark}.
	 */
	public static TickMark parseTickMark(String value) {
		TickMark result;

		// Four codes, "cross", "in", "none" and "out"; anything else, and null, throws.
		if ("cross".equals(value)) {
			result = TickMark.Cross;
		} else if ("in".equals(value)) {
			result = TickMark.In;
		} else if ("none".equals(value)) {
			result = TickMark.None;
		} else if ("out".equals(value)) {
			result = TickMark.Out;
		} else {
			throw new RuntimeException(
					"ScalingTickMark shouldn't have type:" + value);
		}

		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link AxisOrientation}.
	 */
	public static AxisOrientation parseOrientation(String value) {
		AxisOrientation result;

		// Only "maxMin" and "minMax" are accepted, with their exact case; anything else throws.
		if ("maxMin".equals(value)) {
			result = AxisOrientation.MaxMin;
		} else if ("minMax".equals(value)) {
			result = AxisOrientation.MinMax;
		} else {
			throw new RuntimeException(
					"ScalingOrientation shouldn't have type:" + value);
		}

		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * 
	 * @return The result Enum on {@link AxisPosition}.
	 */
	public static AxisPosition parseAxisPosition(String value) {
		AxisPosition result;

		// The four single letters "b", "l", "r" and "t" map to the four sides. Two-letter codes
		// such as "tr", which parseLegendPosition accepts, throw here.
		if ("b".equals(value)) {
			result = AxisPosition.Bottom;
		} else if ("l".equals(value)) {
			result = AxisPosition.Left;
		} else if ("r".equals(value)) {
			result = AxisPosition.Right;
		} else if ("t".equals(value)) {
			result = AxisPosition.Top;
		} else {
			throw new RuntimeException(
					"AxisPosition shouldn't have type:" + value);
		}

		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return The parsed result.
	 */
	public static TileFlip parseTileFlip(String value) {
		TileFlip initial = TileFlip.None;
		TileFlip result;

		// A missing attribute is read as no flip, so null returns None instead of throwing, while
		// any unlisted non-null string still throws. Example: "xy" gives HorizontalVertical, but
		// "yx" throws because the comparison is exact.
		if (value == null) {
			result = TileFlip.None;
		} else if ("none".equals(value)) {
			result = TileFlip.None;
		} else if ("x".equals(value)) {
			result = TileFlip.Horizontal;
		} else if ("y".equals(value)) {
			result = TileFlip.Vertical;
		} else if ("xy".equals(value)) {
			result = TileFlip.HorizontalVertical;
		} else {
			throw new RuntimeException(
					"TileFlipEnum shoudn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * @return The resultant {@link RectAlign}, TopLeft if it was null.
	 */
	public static RectAlign parseRectangleAlignment(String value) {
		RectAlign initial = RectAlign.TopLeft;
		RectAlign result;
		// null is the only input that yields a default here, TopLeft, the same value that "tl"
		// gives explicitly. Every other unlisted string throws.
		if (value == null) {
			result = RectAlign.TopLeft;
		} else if ("b".equals(value)) {
			result = RectAlign.Bottom;
		} else if ("bl".equals(value)) {
			result = RectAlign.BottomLeft;
		} else if ("br".equals(value)) {
			result = RectAlign.BottomRight;
		} else if ("ctr".equals(value)) {
			result = RectAlign.Center;
		} else if ("l".equals(value)) {
			result = RectAlign.Left;
		} else if ("r".equals(value)) {
			result = RectAlign.Right;
		} else if ("t".equals(value)) {
			result = RectAlign.Top;
		} else if ("tl".equals(value)) {
			result = RectAlign.TopLeft;
		} else if ("tr".equals(value)) {
			result = RectAlign.TopRight;
		} else {
			throw new RuntimeException(
					"RectangleAlignment shoudn't have type:" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return The corresponding {@link TextDirection}.
	 */
	public static TextDirection parseTextDirection(String value) {
		TextDirection result;

		// Strict counterpart of parseTextDirectionDefault: the same seven codes map to the same
		// values, but an unknown code or null throws here instead of giving Horizontal.
		if ("eaVert".equals(value)) {
			result = TextDirection.EastAsianVertical;
		} else if ("horz".equals(value)) {
			result = TextDirection.Horizontal;
		} else if ("mongolianVert".equals(value)) {
			result = TextDirection.MongolianVerticl;
		} else if ("vert".equals(value)) {
			result = TextDirection.Vertical;
		} else if ("vert270".equals(value)) {
			result = TextDirection.Vertical270;
		} else if ("wordArtVert".equals(value)) {
			result = TextDirection.WordArtVertical;
		} else if ("wordArtVertRtl".equals(value)) {
			result = TextDirection.WordArtVerticalRightToLeft;
		} else {
			throw new RuntimeException(
					"Illgal Direction Type :" + value);
		}

		return result;

	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return The parsed {@link AbstractFormula}.
	 */
	public static AbstractFormula parseGuideFormula(String value) {
		// Splits on a single space, so a null value throws NullPointerException here. Each branch
		// reads only as many tokens as its operator needs and ignores any extra ones, while too
		// few tokens cause an ArrayIndexOutOfBoundsException in the branch that reads them.
		String[] parts = value.split(" ");
		AbstractFormula result;

		if ("*/".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);
			Formula e3 = parseFormulaOperand(parts[3]);

			result = new MultiplyDivideFormula(e1, e2, e3);
		} else if ("+-".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);
			Formula e3 = parseFormulaOperand(parts[3]);

			result = new AddSubtractFormula(e1, e2, e3);
		} else if ("+/".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);
			Formula e3 = parseFormulaOperand(parts[3]);

			result = new AddDivideFormula(e1, e2, e3);
		} else if ("?:".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);
			Formula e3 = parseFormulaOperand(parts[3]);

			result = new IfElseFormula(e1, e2, e3);
		} else if ("abs".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);

			result = new AbsFormula(e1);
		} else if ("at2".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);

			result = new ArcTanFormula(e1, e2);
		} else if ("cat2".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);
			Formula e3 = parseFormulaOperand(parts[3]);

			result = new CosArcTanFormula(e1, e2, e3);
		} else if ("cos".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);

			result = new CosFormula(e1, e2);
		} else if ("max".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);

			result = new MaxFormula(e1, e2);
		} else if ("min".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);

			result = new MinFormula(e1, e2);
		} else if ("mod".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);
			Formula e3 = parseFormulaOperand(parts[3]);

			result = new ModFormula(e1, e2, e3);
		} else if ("pin".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);
			Formula e3 = parseFormulaOperand(parts[3]);

			result = new PinFormula(e1, e2, e3);
		} else if ("sat2".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);
			Formula e3 = parseFormulaOperand(parts[3]);

			result = new SinArcTanFormula(e1, e2, e3);
		} else if ("sin".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);

			result = new SinFormula(e1, e2);
		} else if ("sqrt".equals(parts[0])) {
			Formula e = parseFormulaOperand(parts[1]);

			result = new SqrtFormula(e);
		} else if ("tan".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);
			Formula e2 = parseFormulaOperand(parts[2]);

			result = new TanFormula(e1, e2);
		} else if ("val".equals(parts[0])) {
			Formula e1 = parseFormulaOperand(parts[1]);

			// The "val" operator builds no formula object. It returns the parsed operand itself,
			// cast to AbstractFormula, so the cast succeeds only when the operand's runtime type is
			// also a AbstractFormula.
			result = (AbstractFormula) e1;
		} else {
			// An unknown or differently cased operator, such as "MAX", throws; the fixed message
			// does not include the input, so it alone does not show which formula failed.
			throw new RuntimeException(
					"Illegal Commands");
		}

		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return The resulting {@link PathFillMode}.
	 */
	public static PathFillMode parseColorModification(String value) {
		// Returns a PathFillMode despite the method name; six codes are accepted, and an unknown
		// code or null throws with a message that omits the value.
		PathFillMode result;

		if ("darken".equals(value)) {
			result = PathFillMode.Darken;
		} else if ("darkenLess".equals(value)) {
			result = PathFillMode.DarkenLess;
		} else if ("lighten".equals(value)) {
			result = PathFillMode.Lighten;
		} else if ("lightenLess".equals(value)) {
			result = PathFillMode.LightenLess;
		} else if ("none".equals(value)) {
			result = PathFillMode.None;
		} else if ("norm".equals(value)) {
			result = PathFillMode.Norm;
		} else {
			throw new RuntimeException(
					"Such type isn't defined");
		}

		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * @return The result enum on {@link PresetColor}, or null if unknown.
	 */
	public static PresetColor parseNamedColor(String value) {
		// Starts as null and keeps it when no name matches, so unknown color names and null input
		// return null instead of throwing, and callers must check for null. Names are
		// case-sensitive: "aliceBlue" matches, "AliceBlue" does not.
		PresetColor result = null;

		// Short prefixes map to longer enum names: "dk" to Dark, "lt" to Light and "med" to
		// Medium, so "dkBlue" gives DarkBlue and "medSeaGreen" gives MediumSeaGreen.
		if ("aliceBlue".equals(value))
			result = PresetColor.AliceBlue;
		else if ("antiqueWhite".equals(value))
			result = PresetColor.AntiqueWhite;
		else if ("aqua".equals(value))
			result = PresetColor.Aqua;
		else if ("aquamarine".equals(value))
			result = PresetColor.Aquamarine;
		else if ("azure".equals(value))
			result = PresetColor.Azure;
		else if ("beige".equals(value))
			result = PresetColor.Beige;
		else if ("bisque".equals(value))
			result = PresetColor.Bisque;
		else if ("black".equals(value))
			result = PresetColor.Black;
		else if ("blanchedAlmond".equals(value))
			result = PresetColor.BlanchedAlmond;
		else if ("blue".equals(value))
			result = PresetColor.Blue;
		else if ("blueViolet".equals(value))
			result = PresetColor.BlueViolet;
		else if ("brown".equals(value))
			result = PresetColor.Brown;
		else if ("burlyWood".equals(value))
			result = PresetColor.BurlyWood;
		else if ("cadetBlue".equals(value))
			result = PresetColor.CadetBlue;
		else if ("chartreuse".equals(value))
			result = PresetColor.Chartreuse;
		else if ("chocolate".equals(value))
			result = PresetColor.Chocolate;
		else if ("coral".equals(value))
			result = PresetColor.Coral;
		else if ("cornflowerBlue".equals(value))
			result = PresetColor.CornflowerBlue;
		else if ("cornsilk".equals(value))
			result = PresetColor.Cornsilk;
		else if ("crimson".equals(value))
			result = PresetColor.Crimson;
		else if ("cyan".equals(value))
			result = PresetColor.Cyan;
		else if ("deepPink".equals(value))
			result = PresetColor.DeepPink;
		else if ("deepSkyBlue".equals(value))
			result = PresetColor.DeepSkyBlue;
		else if ("dimGray".equals(value))
			result = PresetColor.DimGray;
		else if ("dkBlue".equals(value))
			result = PresetColor.DarkBlue;
		else if ("dkCyan".equals(value))
			result = PresetColor.DarkCyan;
		else if ("dkGoldenrod".equals(value))
			result = PresetColor.DarkGoldenrod;
		else if ("dkGray".equals(value))
			result = PresetColor.DarkGray;
		else if ("dkGreen".equals(value))
			result = PresetColor.DarkGreen;
		else if ("dkKhaki".equals(value))
			result = PresetColor.DarkKhaki;
		else if ("dkMagenta".equals(value))
			result = PresetColor.DarkMagenta;
		else if ("dkOliveGreen".equals(value))
			result = PresetColor.DarkOliveGreen;
		else if ("dkOrange".equals(value))
			result = PresetColor.DarkOrange;
		else if ("dkOrchid".equals(value))
			result = PresetColor.DarkOrchid;
		else if ("dkRed".equals(value))
			result = PresetColor.DarkRed;
		else if ("dkSalmon".equals(value))
			result = PresetColor.DarkSalmon;
		else if ("dkSeaGreen".equals(value))
			result = PresetColor.DarkSeaGreen;
		else if ("dkSlateBlue".equals(value))
			result = PresetColor.DarkSlateBlue;
		else if ("dkSlateGray".equals(value))
			result = PresetColor.DarkSlateGray;
		else if ("dkTurquoise".equals(value))
			result = PresetColor.DarkTurquoise;
		else if ("dkViolet".equals(value))
			result = PresetColor.DarkViolet;
		else if ("dodgerBlue".equals(value))
			result = PresetColor.DodgerBlue;
		else if ("firebrick".equals(value))
			result = PresetColor.Firebrick;
		else if ("floralWhite".equals(value))
			result = PresetColor.FloralWhite;
		else if ("forestGreen".equals(value))
			result = PresetColor.ForestGreen;
		else if ("fuchsia".equals(value))
			result = PresetColor.Fuchsia;
		else if ("gainsboro".equals(value))
			result = PresetColor.Gainsboro;
		else if ("ghostWhite".equals(value))
			result = PresetColor.GhostWhite;
		else if ("gold".equals(value))
			result = PresetColor.Gold;
		else if ("goldenrod".equals(value))
			result = PresetColor.Goldenrod;
		else if ("gray".equals(value))
			result = PresetColor.Gray;
		else if ("green".equals(value))
			result = PresetColor.Green;
		else if ("greenYellow".equals(value))
			result = PresetColor.GreenYellow;
		else if ("honeydew".equals(value))
			result = PresetColor.Honeydew;
		else if ("hotPink".equals(value))
			result = PresetColor.HotPink;
		else if ("indianRed".equals(value))
			result = PresetColor.IndianRed;
		else if ("indigo".equals(value))
			result = PresetColor.Indigo;
		else if ("ivory".equals(value))
			result = PresetColor.Ivory;
		else if ("khaki".equals(value))
			result = PresetColor.Khaki;
		else if ("lavender".equals(value))
			result = PresetColor.Lavender;
		else if ("lavenderBlush".equals(value))
			result = PresetColor.LavenderBlush;
		else if ("lawnGreen".equals(value))
			result = PresetColor.LawnGreen;
		else if ("lemonChiffon".equals(value))
			result = PresetColor.LemonChiffon;
		else if ("lime".equals(value))
			result = PresetColor.Lime;
		else if ("limeGreen".equals(value))
			result = PresetColor.LimeGreen;
		else if ("linen".equals(value))
			result = PresetColor.Linen;
		else if ("ltBlue".equals(value))
			result = PresetColor.LightBlue;
		else if ("ltCoral".equals(value))
			result = PresetColor.LightCoral;
		else if ("ltCyan".equals(value))
			result = PresetColor.LightCyan;
		else if ("ltGoldenrodYellow".equals(value))
			result = PresetColor.LightGoldenrodYellow;
		else if ("ltGray".equals(value))
			result = PresetColor.LightGray;
		else if ("ltGreen".equals(value))
			result = PresetColor.LightGreen;
		else if ("ltPink".equals(value))
			result = PresetColor.LightPink;
		else if ("ltSalmon".equals(value))
			result = PresetColor.LightSalmon;
		else if ("ltSeaGreen".equals(value))
			result = PresetColor.LightSeaGreen;
		else if ("ltSkyBlue".equals(value))
			result = PresetColor.LightSkyBlue;
		else if ("ltSlateGray".equals(value))
			result = PresetColor.LightSlateGray;
		else if ("ltSteelBlue".equals(value))
			result = PresetColor.LightSteelBlue;
		else if ("ltYellow".equals(value))
			result = PresetColor.LightYellow;
		else if ("magenta".equals(value))
			result = PresetColor.Magenta;
		else if ("maroon".equals(value))
			result = PresetColor.Maroon;
		else if ("medAquamarine".equals(value))
			result = PresetColor.MediumAquamarine;
		else if ("medBlue".equals(value))
			result = PresetColor.MediumBlue;
		else if ("medOrchid".equals(value))
			result = PresetColor.MediumOrchid;
		else if ("medPurple".equals(value))
			result = PresetColor.MediumPurple;
		else if ("medSeaGreen".equals(value))
			result = PresetColor.MediumSeaGreen;
		else if ("medSlateBlue".equals(value))
			result = PresetColor.MediumSlateBlue;
		else if ("medSpringGreen".equals(value))
			result = PresetColor.MediumSpringGreen;
		else if ("medTurquoise".equals(value))
			result = PresetColor.MediumTurquoise;
		else if ("medVioletRed".equals(value))
			result = PresetColor.MediumVioletRed;
		else if ("midnightBlue".equals(value))
			result = PresetColor.MidnightBlue;
		else if ("mintCream".equals(value))
			result = PresetColor.MintCream;
		else if ("mistyRose".equals(value))
			result = PresetColor.MistyRose;
		else if ("moccasin".equals(value))
			result = PresetColor.Moccasin;
		else if ("navajoWhite".equals(value))
			result = PresetColor.NavajoWhite;
		else if ("navy".equals(value))
			result = PresetColor.Navy;
		else if ("oldLace".equals(value))
			result = PresetColor.OldLace;
		else if ("olive".equals(value))
			result = PresetColor.Olive;
		else if ("oliveDrab".equals(value))
			result = PresetColor.OliveDrab;
		else if ("orange".equals(value))
			result = PresetColor.Orange;
		else if ("orangeRed".equals(value))
			result = PresetColor.OrangeRed;
		else if ("orchid".equals(value))
			result = PresetColor.Orchid;
		else if ("paleGoldenrod".equals(value))
			result = PresetColor.PaleGoldenrod;
		else if ("paleGreen".equals(value))
			result = PresetColor.PaleGreen;
		else if ("paleTurquoise".equals(value))
			result = PresetColor.PaleTurquoise;
		else if ("paleVioletRed".equals(value))
			result = PresetColor.PaleVioletRed;
		else if ("papayaWhip".equals(value))
			result = PresetColor.PapayaWhip;
		else if ("peachPuff".equals(value))
			result = PresetColor.PeachPuff;
		else if ("peru".equals(value))
			result = PresetColor.Peru;
		else if ("pink".equals(value))
			result = PresetColor.Pink;
		else if ("plum".equals(value))
			result = PresetColor.Plum;
		else if ("powderBlue".equals(value))
			result = PresetColor.PowderBlue;
		else if ("purple".equals(value))
			result = PresetColor.Purple;
		else if ("red".equals(value))
			result = PresetColor.Red;
		else if ("rosyBrown".equals(value))
			result = PresetColor.RosyBrown;
		else if ("royalBlue".equals(value))
			result = PresetColor.RoyalBlue;
		else if ("saddleBrown".equals(value))
			result = PresetColor.SaddleBrown;
		else if ("salmon".equals(value))
			result = PresetColor.Salmon;
		else if ("sandyBrown".equals(value))
			result = PresetColor.SandyBrown;
		else if ("seaGreen".equals(value))
			result = PresetColor.SeaGreen;
		else if ("seaShell".equals(value))
			result = PresetColor.SeaShell;
		else if ("sienna".equals(value))
			result = PresetColor.Sienna;
		else if ("silver".equals(value))
			result = PresetColor.Silver;
		else if ("skyBlue".equals(value))
			result = PresetColor.SkyBlue;
		else if ("slateBlue".equals(value))
			result = PresetColor.SlateBlue;
		else if ("slateGray".equals(value))
			result = PresetColor.SlateGray;
		else if ("snow".equals(value))
			result = PresetColor.Snow;
		else if ("springGreen".equals(value))
			result = PresetColor.SpringGreen;
		else if ("steelBlue".equals(value))
			result = PresetColor.SteelBlue;
		else if ("tan".equals(value))
			result = PresetColor.Tan;
		else if ("teal".equals(value))
			result = PresetColor.Teal;
		else if ("thistle".equals(value))
			result = PresetColor.Thistle;
		else if ("tomato".equals(value))
			result = PresetColor.Tomato;
		else if ("turquoise".equals(value))
			result = PresetColor.Turquoise;
		else if ("violet".equals(value))
			result = PresetColor.Violet;
		else if ("wheat".equals(value))
			result = PresetColor.Wheat;
		else if ("white".equals(value))
			result = PresetColor.White;
		else if ("whiteSmoke".equals(value))
			result = PresetColor.WhiteSmoke;
		else if ("yellow".equals(value))
			result = PresetColor.Yellow;
		else if ("yellowGreen".equals(value))
			result = PresetColor.YellowGreen;

		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * @return The resulting {@code Formula}: a guide constant, a number
	 *         or a guide reference.
	 */
	public static Formula parseFormulaOperand(String value) {
		// Constants are tried before numbers and guide names. A token such as "w", "h" or "hc"
		// therefore always becomes a BuiltinGuideFormula and is never treated as a reference to a
		// guide with that name.
		BuiltinGuide e = parseConstant(value);

		// The three outcomes: "hd2" matches parseConstant and gives a BuiltinGuideFormula; "-250"
		// matches numberPattern and gives ConstantFormula(-250.0); "adj1" or "12.5" match neither
		// and become a VariableFormula holding that text.
		if (e != null) {
			return new BuiltinGuideFormula(e);
		} else if (numberPattern.matcher(value).matches()) {
			// Double.parseDouble does not fail here, because the pattern has already limited the
			// token to an optional minus and digits; a very long digit string still parses but may
			// lose precision in the double.
			return new ConstantFormula(Double.parseDouble(value));
		} else {
			// Any other token, including one with a decimal point or a plus sign, is kept as a
			// name, and this method does not check that such a guide exists. A null value passes
			// parseConstant but then throws NullPointerException in the matcher call.
			return new VariableFormula(value);
		}

	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * @return The result enum on {@link PathShadeType}.
	 */
	public static PathShadeType parseGeometryType(String value) {
		// Three codes are matched; any other value, including null, leaves the initial null, so
		// this method never throws.
		PathShadeType result = null;
		if ("circle".equals(value)) {
			result = PathShadeType.Circle;
		} else if ("rect".equals(value)) {
			result = PathShadeType.Rectangle;
		} else if ("shape".equals(value)) {
			result = PathShadeType.Shape;
		}
		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * @return The result enum on {@link PlaceholderType}.
	 */
	public static PlaceholderType parsePlaceholderType(String value) {
		// Returns null for any unlisted value and for null. Abbreviated codes map to full enum
		// names, for example "dt" to DateTime, "ctrTitle" to CenteredTitle and "sldNum" to
		// SlideNumber.
		PlaceholderType result = null;
		if ("body".equals(value))
			result = PlaceholderType.Body;
		else if ("chart".equals(value))
			result = PlaceholderType.Chart;
		else if ("clipArt".equals(value))
			result = PlaceholderType.ClipArt;
		else if ("ctrTitle".equals(value))
			result = PlaceholderType.CenteredTitle;
		else if ("dgm".equals(value))
			result = PlaceholderType.Diagram;
		else if ("dt".equals(value))
			result = PlaceholderType.DateTime;
		else if ("ftr".equals(value))
			result = PlaceholderType.Footer;
		else if ("hdr".equals(value))
			result = PlaceholderType.Header;
		else if ("media".equals(value))
			result = PlaceholderType.Media;
		else if ("obj".equals(value))
			result = PlaceholderType.Object;
		else if ("pic".equals(value))
			result = PlaceholderType.Picture;
		else if ("sldImg".equals(value))
			result = PlaceholderType.SlideImage;
		else if ("sldNum".equals(value))
			result = PlaceholderType.SlideNumber;
		else if ("subTitle".equals(value))
			result = PlaceholderType.Subtitle;
		else if ("tbl".equals(value))
			result = PlaceholderType.Table;
		else if ("title".equals(value))
			result = PlaceholderType.Title;
		return result;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * @return The test result of the string is vertical.
	 */
	public static boolean isVerticalText(String value) {
		// Only the exact string "vert" returns true. "horz", null and every other string return
		// false, including the other vertical codes that parseTextDirection accepts, such as
		// "eaVert" or "vert270".
		if (!"horz".equals(value)) {
			if ("vert".equals(value)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * @param value
	 *            The string to be parsed.
	 * @return The parsed result.
	 */
	public static PlaceholderSize parseScaleType(String value) {
		// Three size codes; any other value, and null, gives null, so callers must handle a
		// missing size themselves.
		PlaceholderSize result = null;
		if ("full".equals(value)) {
			result = PlaceholderSize.Full;
		} else if ("half".equals(value)) {
			result = PlaceholderSize.Half;
		} else if ("quarter".equals(value)) {
			result = PlaceholderSize.Quarter;
		}
		return result;
	}

	/**
	 * Apply the settings in {@code pFont} to {@code props}.
	 * 
	 * @param pFont
	 *            Parent Font.
	 * @param props
	 *            The properties to be applied to.
	 */
	public static void writeShapeProperties(TextFont pFont,
			PropertyContainer props) {

		// Each of the four font settings is written only when set: a null typeface or panose, or a
		// zero pitchFamily or charset, leaves that key in props untouched, so a value already
		// stored under it stays. pFont itself must not be null, since its fields are read
		// directly.
		if (pFont.typeface != null) {
			props.setProperty(0x6A5, new StringProperty(
					pFont.typeface));
		}

		if (pFont.panose != null) {
			// The panose data is wrapped in a PanoseProperty and stored under its own key,
			// separate from the typeface name.
			props.setProperty(0x6A7, new PanoseProperty(pFont.panose));
		}

		if (pFont.pitchFamily != 0) {
			// A non-zero pitchFamily writes two keys, 0x6A8 and 0x6A9, through writeTextFlags. A
			// zero value writes neither, even though writeTextFlags would map zero to DEFAULT
			// pitch and family 0.
			writeTextFlags(pFont.pitchFamily, props);
		}

		if (pFont.charset != 0) {
			// Because of the check, a charset of 0 is never stored under 0x6A6; only non-zero
			// values are converted through GradientPosition.valueOf.
			props.setProperty(0x6A6, GradientPosition.valueOf(pFont.charset));
		}
	}

	/**
	 * Decodes the pitch bits (0-1) and the family bits (4-7) of
	 * {@code flags} into {@code props}.
	 * 
	 * @param flags
	 *            The flagbits to be decoded.
	 * @param props
	 *            The set of properties to be applied on.
	 */
	public static void writeTextFlags(int flags,
			PropertyContainer props) {

		// The variable holds the pitch; it is named hAlign but receives FontPitch values only.
		FontPitch hAlign;
		// The cast applies to flags before the mask, since a cast binds tighter than &, and only
		// the two low bits remain, giving 0 to 3. Example: flags 34 is binary 00100010, so the low
		// bits give 2 and VARIABLE. Value 3 has no case of its own and takes the default, DEFAULT,
		// like 0.
		switch ((byte) flags & 3) {
		case 0:
			hAlign = FontPitch.DEFAULT;
			break;
		case 1:
			hAlign = FontPitch.FIXED;
			break;
		case 2:
			hAlign = FontPitch.VARIABLE;
			break;
		default:
			hAlign = FontPitch.DEFAULT;
			break;
		}
		// The pitch key is written on every call, even when the result is DEFAULT, so any earlier
		// value under this key is replaced whenever this method runs.
		props.setProperty(
				0x6A8,
				ByteArrayAttr.valueOf(hAlign));

		int family;
		// The mask 240 is binary 11110000, which keeps bits 4 to 7. Shifting right by 4 gives the
		// family code. Example: 34 & 240 = 32, and 32 >> 4 = 2. Codes 1 to 5 pass through
		// unchanged, and 0 or 6 to 15 all become 0.
		switch (((byte) flags & 240) >> 4) {
		case 1:
			family = 1;
			break;
		case 2:
			family = 2;
			break;
		case 3:
			family = 3;
			break;
		case 4:
			family = 4;
			break;
		case 5:
			family = 5;
			break;
		default:
			family = 0;
			break;
		}

		// The family key is also always written, with 0 for every code outside 1 to 5, so a call
		// always leaves both keys set.
		props.setProperty(0x6A9,
				GradientPosition.valueOf(family));
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return the result enum.
	 */
	public static AutoNumberType parseAutoNumberType(String value) {

		// Returns null for unknown codes and for null. Abbreviations expand in the enum names:
		// "Lc" and "Uc" to LowerCase and UpperCase, "Db" to DoubleByte and "ParenR" mostly to
		// ParenRight, so "romanUcPeriod" gives RomanUpperCasePeriod.
		AutoNumberType result = null;
		if ("alphaLcParenBoth".equals(value))
			result = AutoNumberType.AlphaLowerCaseParenBoth;
		else if ("alphaLcParenR".equals(value))
			result = AutoNumberType.AlphaLowerCaseParenR;
		else if ("alphaLcPeriod".equals(value))
			result = AutoNumberType.AlphaLowerCasePeriod;
		else if ("alphaUcParenBoth".equals(value))
			result = AutoNumberType.AlphaUpperCaseParenBoth;
		else if ("alphaUcParenR".equals(value))
			result = AutoNumberType.AlphaUpperCaseParenR;
		else if ("alphaUcPeriod".equals(value))
			result = AutoNumberType.AlphaUpperCasePeriod;
		else if ("arabic1Minus".equals(value))
			result = AutoNumberType.Arabic1Minus;
		else if ("arabic2Minus".equals(value))
			result = AutoNumberType.Arabic2Minus;
		else if ("arabicDbPeriod".equals(value))
			result = AutoNumberType.ArabicDoubleBytePeriod;
		else if ("arabicDbPlain".equals(value))
			result = AutoNumberType.ArabicDoubleBytePlain;
		else if ("arabicParenBoth".equals(value))
			result = AutoNumberType.ArabicParenBoth;
		else if ("arabicParenR".equals(value))
			result = AutoNumberType.ArabicParenRight;
		else if ("arabicPeriod".equals(value))
			result = AutoNumberType.ArabicPeriod;
		else if ("arabicPlain".equals(value))
			result = AutoNumberType.ArabicPlain;
		else if ("circleNumDbPlain".equals(value))
			result = AutoNumberType.CircleNumberDoubleBytePlain;
		else if ("circleNumWdBlackPlain".equals(value))
			result = AutoNumberType.CircleNumberWingdingsBlackPlain;
		else if ("circleNumWdWhitePlain".equals(value))
			result = AutoNumberType.CircleNumberWingdingsWhitePlain;
		else if ("ea1ChsPeriod".equals(value))
			result = AutoNumberType.EastAsianChineseSimplifiedPeriod;
		else if ("ea1ChsPlain".equals(value))
			result = AutoNumberType.EastAsianChineseSimplifiedPlain;
		else if ("ea1ChtPeriod".equals(value))
			result = AutoNumberType.EastAsianChineseTraditionalPeriod;
		else if ("ea1ChtPlain".equals(value))
			result = AutoNumberType.EastAsianChineseTraditionalPlain;
		else if ("ea1JpnChsDbPeriod".equals(value))
			result = AutoNumberType.EastAsianJapaneseDoubleBytePeriod;
		else if ("ea1JpnKorPeriod".equals(value))
			result = AutoNumberType.EastAsianJapaneseKoreanPeriod;
		else if ("ea1JpnKorPlain".equals(value))
			result = AutoNumberType.EastAsianJapaneseKoreanPlain;
		else if ("hebrew2Minus".equals(value))
			result = AutoNumberType.Hebrew2Minus;
		else if ("hindiAlpha1Period".equals(value))
			result = AutoNumberType.HindiAlpha1Period;
		else if ("hindiAlphaPeriod".equals(value))
			result = AutoNumberType.HindiAlphaPeriod;
		else if ("hindiNumParenR".equals(value))
			result = AutoNumberType.HindiNumberParenRight;
		else if ("hindiNumPeriod".equals(value))
			result = AutoNumberType.HindiNumberPeriod;
		else if ("romanLcParenBoth".equals(value))
			result = AutoNumberType.RomanLowerCaseParenBoth;
		else if ("romanLcParenR".equals(value))
			result = AutoNumberType.RomanLowerCaseParenRight;
		else if ("romanLcPeriod".equals(value))
			result = AutoNumberType.RomanLowerCasePeriod;
		else if ("romanUcParenBoth".equals(value))
			result = AutoNumberType.RomanUpperCaseParenBoth;
		else if ("romanUcParenR".equals(value))
			result = AutoNumberType.RomanUpperCaseParenRight;
		else if ("romanUcPeriod".equals(value))
			result = AutoNumberType.RomanUpperCasePeriod;
		else if ("thaiAlphaParenBoth".equals(value))
			result = AutoNumberType.ThaiAlphaParenBoth;
		else if ("thaiAlphaParenR".equals(value))
			result = AutoNumberType.ThaiAlphaParenRight;
		else if ("thaiAlphaPeriod".equals(value))
			result = AutoNumberType.ThaiAlphaPeriod;
		else if ("thaiNumParenBoth".equals(value))
			result = AutoNumberType.ThaiNumberParenBoth;
		else if ("thaiNumParenR".equals(value))
			result = AutoNumberType.ThaiNumberParenRight;
		else if ("thaiNumPeriod".equals(value))
			result = AutoNumberType.ThaiNumberPeriod;

		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return the result enum.
	 */
	public static AnchorEnum parseAlignmentPoint(String value) {
		// Every branch assigns a value, so the initial CENTER never survives on its own: "ctr"
		// gives CENTER, "t" gives TOP_CENTER, and "b", null and every other string give
		// BOTTOM_CENTER.
		AnchorEnum result = AnchorEnum.CENTER;
		if ("b".equals(value)) {
			result = AnchorEnum.BOTTOM_CENTER;
		} else if ("ctr".equals(value)) {
			result = AnchorEnum.CENTER;
		} else if ("t".equals(value)) {
			result = AnchorEnum.TOP_CENTER;
		} else {
			result = AnchorEnum.BOTTOM_CENTER;
		}
		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return the result enum.
	 */
	public static TextDirection parseTextDirectionDefault(String value) {
		// Same seven codes as parseTextDirection, but an unknown code or null leaves the initial
		// Horizontal instead of throwing.
		TextDirection result = TextDirection.Horizontal;

		if ("eaVert".equals(value)) {
			result = TextDirection.EastAsianVertical;
		} else if ("horz".equals(value)) {
			result = TextDirection.Horizontal;
		} else if ("mongolianVert".equals(value)) {
			result = TextDirection.MongolianVerticl;
		} else if ("vert".equals(value)) {
			result = TextDirection.Vertical;
		} else if ("vert270".equals(value)) {
			result = TextDirection.Vertical270;
		} else if ("wordArtVert".equals(value)) {
			result = TextDirection.WordArtVertical;
		} else if ("wordArtVertRtl".equals(value)) {
			result = TextDirection.WordArtVerticalRightToLeft;
		}

		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return the result enum.
	 */
	public static TextOverflow parseTextOverflow(String value) {
		// Overflow is both the value for "overflow" and the default, so null and unknown codes
		// give the same result as an explicit "overflow".
		TextOverflow result = TextOverflow.Overflow;

		if ("clip".equals(value)) {
			result = TextOverflow.Clip;
		} else if ("ellipsis".equals(value)) {
			result = TextOverflow.Ellipsis;
		} else if ("overflow".equals(value)) {
			result = TextOverflow.Overflow;
		}

		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return the result enum.
	 */
	public static CapsType parseCapsType(String value) {
		// None is the default as well as the value for "none"; "all" and "small" are the only
		// codes that change it.
		CapsType result = CapsType.None;

		if ("none".equals(value)) {
			result = CapsType.None;
		} else if ("all".equals(value)) {
			result = CapsType.All;
		} else if ("small".equals(value)) {
			result = CapsType.Small;
		}

		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return the result enum.
	 */
	public static ParagraphAlignment parseParagraphAlignment(String value) {
		// Left is the result for "l", for null and for any unknown code. "dist" and "thaiDist" are
		// separate values because matching compares whole strings.
		ParagraphAlignment result = ParagraphAlignment.Left;
		if ("ctr".equals(value)) {
			result = ParagraphAlignment.Center;
		} else if ("dist".equals(value)) {
			result = ParagraphAlignment.Distributed;
		} else if ("just".equals(value)) {
			result = ParagraphAlignment.Justified;
		} else if ("justLow".equals(value)) {
			result = ParagraphAlignment.JustifiedLow;
		} else if ("l".equals(value)) {
			result = ParagraphAlignment.Left;
		} else if ("r".equals(value)) {
			result = ParagraphAlignment.Right;
		} else if ("thaiDist".equals(value)) {
			result = ParagraphAlignment.ThaiDistributed;
		}

		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return the result enum.
	 */
	public static LineMode parseStrikeType(String value) {

		// None is returned for "noStrike", null and any unknown code; "sngStrike" and "dblStrike"
		// give Single and Double.
		LineMode result = LineMode.None;

		if ("noStrike".equals(value)) {
			result = LineMode.None;
		} else if ("sngStrike".equals(value)) {
			result = LineMode.Single;
		} else if ("dblStrike".equals(value)) {
			result = LineMode.Double;
		}

		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return the result enum.
	 */

	public static FontAlignment parseTextBaseline(String value) {
		// Automatic is returned for "auto", null and any unknown code; "base" gives Baseline while
		// "b" gives Bottom.
		FontAlignment result = FontAlignment.Automatic;

		if ("auto".equals(value)) {
			result = FontAlignment.Automatic;
		} else if ("b".equals(value)) {
			result = FontAlignment.Bottom;
		} else if ("base".equals(value)) {
			result = FontAlignment.Baseline;
		} else if ("ctr".equals(value)) {
			result = FontAlignment.Center;
		} else if ("t".equals(value)) {
			result = FontAlignment.Top;
		}

		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return the result enum.
	 */
	public static LineStyle parseLineDashStyle(String value) {
		// NONE is returned for "none", null and any unknown code. The "Heavy" suffix maps to the
		// _THICK variants, so "dashLongHeavy" gives DASHED_LONG_THICK, and "heavy" alone gives
		// THICK.
		LineStyle result = LineStyle.NONE;

		if ("dash".equals(value)) {
			result = LineStyle.DASHED;
		} else if ("dashHeavy".equals(value)) {
			result = LineStyle.DASHED_THICK;
		} else if ("dashLong".equals(value)) {
			result = LineStyle.DASHED_LONG;
		} else if ("dashLongHeavy".equals(value)) {
			result = LineStyle.DASHED_LONG_THICK;
		} else if ("dbl".equals(value)) {
			result = LineStyle.DOUBLE;
		} else if ("dotDash".equals(value)) {
			result = LineStyle.DOT_DASH;
		} else if ("dotDashHeavy".equals(value)) {
			result = LineStyle.DOT_DASH_THICK;
		} else if ("dotDotDash".equals(value)) {
			result = LineStyle.DOT_DOT_DASH;
		} else if ("dotDotDashHeavy".equals(value)) {
			result = LineStyle.DOT_DOT_DASH_THICK;
		} else if ("dotted".equals(value)) {
			result = LineStyle.DOTTED;
		} else if ("dottedHeavy".equals(value)) {
			result = LineStyle.DOTTED_THICK;
		} else if ("heavy".equals(value)) {
			result = LineStyle.THICK;
		} else if ("none".equals(value)) {
			result = LineStyle.NONE;
		} else if ("sng".equals(value)) {
			result = LineStyle.SINGLE;
		} else if ("wavy".equals(value)) {
			result = LineStyle.WAVE;
		} else if ("wavyDbl".equals(value)) {
			result = LineStyle.WAVE_DOUBLE;
		} else if ("wavyHeavy".equals(value)) {
			result = LineStyle.WAVE_THICK;
		} else if ("words".equals(value)) {
			result = LineStyle.WORDS;
		}

		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return the result enum.
	 */
	public static TabAlignment parseTabAlignment(String value) {
		// Left is returned for "l", null and any unknown code; "dec" gives the Deceimal value as
		// spelled in TabAlignment.
		TabAlignment result = TabAlignment.Left;
		if ("ctr".equals(value)) {
			result = TabAlignment.Center;
		} else if ("dec".equals(value)) {
			result = TabAlignment.Deceimal;
		} else if ("l".equals(value)) {
			result = TabAlignment.Left;
		} else if ("r".equals(value)) {
			result = TabAlignment.Right;
		}

		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return the result enum.
	 */
	public static SlideLayoutType parseSlideLayoutType(String value) {
		// Returns null for any unlisted code and for null. Similar codes differ: "obj" gives
		// TitleAndObject while "objOnly" gives Object, and "objTx" gives TitleAndObjectAndCaption.
		SlideLayoutType result = null;
		if ("blank".equals(value)) {
			result = SlideLayoutType.Blank;
		} else if ("chart".equals(value)) {
			result = SlideLayoutType.Chart;
		} else if ("chartAndTx".equals(value)) {
			result = SlideLayoutType.CharAndText;
		} else if ("clipArtAndTx".equals(value)) {
			result = SlideLayoutType.ClipArtAndText;
		} else if ("clipArtAndVertTx".equals(value)) {
			result = SlideLayoutType.ClipArtAndVerticalText;
		} else if ("cust".equals(value)) {
			result = SlideLayoutType.Custom;
		} else if ("dgm".equals(value)) {
			result = SlideLayoutType.Diagram;
		} else if ("fourObj".equals(value)) {
			result = SlideLayoutType.FourObjects;
		} else if ("mediaAndTx".equals(value)) {
			result = SlideLayoutType.MediaAndText;
		} else if ("obj".equals(value)) {
			result = SlideLayoutType.TitleAndObject;
		} else if ("objAndTwoObj".equals(value)) {
			result = SlideLayoutType.ObjectAndTwoObject;
		} else if ("objAndTx".equals(value)) {
			result = SlideLayoutType.ObjectAndText;
		} else if ("objOnly".equals(value)) {
			result = SlideLayoutType.Object;
		} else if ("objOverTx".equals(value)) {
			result = SlideLayoutType.ObjectOverText;
		} else if ("objTx".equals(value)) {
			result = SlideLayoutType.TitleAndObjectAndCaption;
		} else if ("picTx".equals(value)) {
			result = SlideLayoutType.PictureAndCaption;
		} else if ("secHead".equals(value)) {
			result = SlideLayoutType.SectionHeader;
		} else if ("tbl".equals(value)) {
			result = SlideLayoutType.Table;
		} else if ("title".equals(value)) {
			result = SlideLayoutType.Title;
		} else if ("titleOnly".equals(value)) {
			result = SlideLayoutType.TitleOnly;
		} else if ("twoColTx".equals(value)) {
			result = SlideLayoutType.TwoColumnText;
		} else if ("twoObj".equals(value)) {
			result = SlideLayoutType.TwoObjects;
		} else if ("twoObjAndObj".equals(value)) {
			result = SlideLayoutType.TwoObjectsAndObject;
		} else if ("twoObjAndTx".equals(value)) {
			result = SlideLayoutType.TwoObjectsAndText;
		} else if ("twoObjOverTx".equals(value)) {
			result = SlideLayoutType.TwoObjectsOverText;
		} else if ("twoTxTwoObj".equals(value)) {
			result = SlideLayoutType.TwoTextAndTwoObjects;
		} else if ("tx".equals(value)) {
			result = SlideLayoutType.Text;
		} else if ("txAndChart".equals(value)) {
			result = SlideLayoutType.TextAndChar;
		} else if ("txAndClipArt".equals(value)) {
			result = SlideLayoutType.TextAndClipArt;
		} else if ("txAndMedia".equals(value)) {
			result = SlideLayoutType.TextAndMedia;
		} else if ("txAndObj".equals(value)) {
			result = SlideLayoutType.TextAndObject;
		} else if ("txAndTwoObj".equals(value)) {
			result = SlideLayoutType.TextAndTwoObjects;
		} else if ("txOverObj".equals(value)) {
			result = SlideLayoutType.TextOverObject;
		} else if ("vertTitleAndTx".equals(value)) {
			result = SlideLayoutType.VerticalTitleAndText;
		} else if ("vertTitleAndTxOverChart".equals(value)) {
			result = SlideLayoutType.VerticalTitleAndTextOverChart;
		} else if ("vertTx".equals(value)) {
			result = SlideLayoutType.VerticalText;
		}

		return result;
	}

	/**
	 * @param value
	 *            The {@link String} to be parsed.
	 * @return the result enum.
	 */
	public static BlackWhiteMode parseColorMode(String value) {
		// Matching is case-sensitive, so the codes "Automatic" and "Black" only match with a
		// capital first letter; "black", null and any unknown code fall through to the default
		// Automatic.
		BlackWhiteMode result = BlackWhiteMode.Automatic;

		if ("Automatic".equals(value)) {
			result = BlackWhiteMode.Automatic;
		} else if ("Black".equals(value)) {
			result = BlackWhiteMode.Black;
		} else if ("blackGray".equals(value)) {
			result = BlackWhiteMode.BlackAndGray;
		} else if ("blackWhite".equals(value)) {
			result = BlackWhiteMode.BlackAndWhite;
		} else if ("clr".equals(value)) {
			result = BlackWhiteMode.Color;
		} else if ("gray".equals(value)) {
			result = BlackWhiteMode.Gray;
		} else if ("grayWhite".equals(value)) {
			result = BlackWhiteMode.GrayAndWhite;
		} else if ("hidden".equals(value)) {
			result = BlackWhiteMode.Hidden;
		} else if ("invGray".equals(value)) {
			result = BlackWhiteMode.InverseGray;
		} else if ("ltGray".equals(value)) {
			result = BlackWhiteMode.LightGray;
		} else if ("white".equals(value)) {
			result = BlackWhiteMode.White;
		}
		return result;
	}

	/**
	 * Maps size codes to SlideSize and returns null for anything unlisted or null. Codes must
	 * match exactly, so "A4" matches but "a4" gives null, and "35mm" gives THIRTY_FIVE_MM.
	 */
	public static SlideSize parsePaperSize(String value) {
		SlideSize result = null;

		if ("35mm".equals(value)) {
			result = SlideSize.THIRTY_FIVE_MM;
		} else if ("A3".equals(value)) {
			result = SlideSize.A3;
		} else if ("A4".equals(value)) {
			result = SlideSize.A4;
		} else if ("B4ISO".equals(value)) {
			result = SlideSize.B4ISO;
		} else if ("B4JIS".equals(value)) {
			result = SlideSize.B4JIS;
		} else if ("B5ISO".equals(value)) {
			result = SlideSize.B5ISO;
		} else if ("B5JIS".equals(value)) {
			result = SlideSize.B5JIS;
		} else if ("banner".equals(value)) {
			result = SlideSize.BANNER;
		} else if ("custom".equals(value)) {
			result = SlideSize.CUSTOM;
		} else if ("hagakiCard".equals(value)) {
			result = SlideSize.HAGAKI_CARD;
		} else if ("ledger".equals(value)) {
			result = SlideSize.LEDGER;
		} else if ("letter".equals(value)) {
			result = SlideSize.LETTER;
		} else if ("overhead".equals(value)) {
			result = SlideSize.OVERHEAD;
		} else if ("screen16x10".equals(value)) {
			result = SlideSize.SCREEN16X10;
		} else if ("screen16x9".equals(value)) {
			result = SlideSize.SCREEN16X9;
		} else if ("screen4x3".equals(value)) {
			result = SlideSize.SCREEN4X3;
		}

		return result;
		
	}

	/**
	 * Maps the theme slot codes to ColorSlot and returns null for anything unlisted. For example
	 * "folHlink" gives HyperlinkFollowed and "phClr" gives StyleColor.
	 */
	public static ColorSlot parseThemeColorSlot(String value) {
		ColorSlot result = null;
		if ("dk1".equals(value)) {
			result = ColorSlot.Dark1;
		} else if ("lt1".equals(value)) {
			result = ColorSlot.Light1;
		} else if ("dk2".equals(value)) {
			result = ColorSlot.Dark2;
		} else if ("lt2".equals(value)) {
			result = ColorSlot.Light2;
		} else if ("accent1".equals(value)) {
			result = ColorSlot.Accent1;
		} else if ("accent2".equals(value)) {
			result = ColorSlot.Accent2;
		} else if ("accent3".equals(value)) {
			result = ColorSlot.Accent3;
		} else if ("accent4".equals(value)) {
			result = ColorSlot.Accent4;
		} else if ("accent5".equals(value)) {
			result = ColorSlot.Accent5;
		} else if ("accent6".equals(value)) {
			result = ColorSlot.Accent6;
		} else if ("hlink".equals(value)) {
			result = ColorSlot.Hyperlink;
		} else if ("folHlink".equals(value)) {
			result = ColorSlot.HyperlinkFollowed;
		} else if ("tx1".equals(value)) {
			result = ColorSlot.Text1;
		} else if ("tx2".equals(value)) {
			result = ColorSlot.Text2;
		} else if ("bg1".equals(value)) {
			result = ColorSlot.Background1;
		} else if ("bg2".equals(value)) {
			result = ColorSlot.Background2;
		} else if ("phClr".equals(value)) {
			result = ColorSlot.StyleColor;
		}
		return result;
	}

	/**
	 * Every unlisted code, and null, throws with a fixed message that omits the value. The "pct"
	 * codes are matched as whole strings, so "pct5" and "pct50" give Pct5 and Pct50.
	 */
	public static PresetPattern parsePatternType(String value) {
		PresetPattern result;
		if ("cross".equals(value)) {
			result = PresetPattern.Cross;
		} else if ("dashDnDiag".equals(value)) {
			result = PresetPattern.DashedDownwardDiagonal;
		} else if ("dashHorz".equals(value)) {
			result = PresetPattern.DashedHorizontal;
		} else if ("dashUpDiag".equals(value)) {
			result = PresetPattern.DashedUpwardDIagonal;
		} else if ("dashVert".equals(value)) {
			result = PresetPattern.DashedVertical;
		} else if ("diagBrick".equals(value)) {
			result = PresetPattern.DiagonalBrick;
		} else if ("diagCross".equals(value)) {
			result = PresetPattern.DiagonalCross;
		} else if ("divot".equals(value)) {
			result = PresetPattern.Divot;
		} else if ("dkDnDiag".equals(value)) {
			result = PresetPattern.DarkDownwardDiagonal;
		} else if ("dkHorz".equals(value)) {
			result = PresetPattern.DarkHorizontal;
		} else if ("dkUpDiag".equals(value)) {
			result = PresetPattern.DarkUpwardDiagonal;
		} else if ("dkVert".equals(value)) {
			result = PresetPattern.DarkVertical;
		} else if ("dnDiag".equals(value)) {
			result = PresetPattern.DownwardDiagonal;
		} else if ("dotDmnd".equals(value)) {
			result = PresetPattern.DottedDiamond;
		} else if ("dotGrid".equals(value)) {
			result = PresetPattern.DottedGrid;
		} else if ("horz".equals(value)) {
			result = PresetPattern.Horizontal;
		} else if ("horzBrick".equals(value)) {
			result = PresetPattern.HorizontalBrick;
		} else if ("lgCheck".equals(value)) {
			result = PresetPattern.LargeCheckerBoard;
		} else if ("lgConfetti".equals(value)) {
			result = PresetPattern.LargeConfetti;
		} else if ("lgGrid".equals(value)) {
			result = PresetPattern.LargeGrid;
		} else if ("ltDnDiag".equals(value)) {
			result = PresetPattern.LightDownwardDiagonal;
		} else if ("ltHorz".equals(value)) {
			result = PresetPattern.LightHorizontal;
		} else if ("ltUpDiag".equals(value)) {
			result = PresetPattern.LightUpwardDiagonal;
		} else if ("ltVert".equals(value)) {
			result = PresetPattern.LightVertical;
		} else if ("narHorz".equals(value)) {
			result = PresetPattern.NarrowHorizontal;
		} else if ("narVert".equals(value)) {
			result = PresetPattern.NarrowVertical;
		} else if ("openDmnd".equals(value)) {
			result = PresetPattern.OpenDiamond;
		} else if ("pct10".equals(value)) {
			result = PresetPattern.Pct10;
		} else if ("pct20".equals(value)) {
			result = PresetPattern.Pct20;
		} else if ("pct25".equals(value)) {
			result = PresetPattern.Pct25;
		} else if ("pct30".equals(value)) {
			result = PresetPattern.Pct30;
		} else if ("pct40".equals(value)) {
			result = PresetPattern.Pct40;
		} else if ("pct5".equals(value)) {
			result = PresetPattern.Pct5;
		} else if ("pct50".equals(value)) {
			result = PresetPattern.Pct50;
		} else if ("pct60".equals(value)) {
			result = PresetPattern.Pct60;
		} else if ("pct70".equals(value)) {
			result = PresetPattern.Pct70;
		} else if ("pct75".equals(value)) {
			result = PresetPattern.Pct75;
		} else if ("pct80".equals(value)) {
			result = PresetPattern.Pct80;
		} else if ("pct90".equals(value)) {
			result = PresetPattern.Pct90;
		} else if ("plaid".equals(value)) {
			result = PresetPattern.Plaid;
		} else if ("shingle".equals(value)) {
			result = PresetPattern.Shingle;
		} else if ("smCheck".equals(value)) {
			result = PresetPattern.SmallCheckerBoard;
		} else if ("smConfetti".equals(value)) {
			result = PresetPattern.SmallConfetti;
		} else if ("smGrid".equals(value)) {
			result = PresetPattern.SmallGrid;
		} else if ("solidDmnd".equals(value)) {
			result = PresetPattern.SolidDiamond;
		} else if ("sphere".equals(value)) {
			result = PresetPattern.Sphere;
		} else if ("trellis".equals(value)) {
			result = PresetPattern.Trellis;
		} else if ("upDiag".equals(value)) {
			result = PresetPattern.UpwardDiagonal;
		} else if ("vert".equals(value)) {
			result = PresetPattern.Vertical;
		} else if ("wave".equals(value)) {
			result = PresetPattern.Wave;
		} else if ("wdDnDiag".equals(value)) {
			result = PresetPattern.WideDownwardDiagonal;
		} else if ("wdUpDiag".equals(value)) {
			result = PresetPattern.WideUpwardDiagonal;
		} else if ("weave".equals(value)) {
			result = PresetPattern.Weave;
		} else if ("zigZag".equals(value)) {
			result = PresetPattern.ZigZag;
		} else {
			throw new RuntimeException("Illegal Pattern Type");
		}
		return result;
	}

	/**
	 * Returns null for anything unlisted or null; codes are matched exactly, such as
	 * "sldSorterView" for SlideSorterView.
	 */
	public static ViewType parseViewType(String value) {
		ViewType result = null;
		if ("sldView".equals(value)) {
			result = ViewType.SlideView;
		} else if ("sldMasterView".equals(value)) {
			result = ViewType.SlideMasterView;
		} else if ("notesView".equals(value)) {
			result = ViewType.NotesView;
		} else if ("handoutView".equals(value)) {
			result = ViewType.HandoutView;
		} else if ("notesMasterView".equals(value)) {
			result = ViewType.NotesMasterView;
		} else if ("outlineView".equals(value)) {
			result = ViewType.OutlineView;
		} else if ("sldSorterView".equals(value)) {
			result = ViewType.SlideSorterView;
		} else if ("sldThumbnailView".equals(value)) {
			result = ViewType.SlideThumbnailView;
		}
		return result;
	}

	/* -------- Guide formula operations ----------- */

	public static double arcTangent(double a, double b) {
		// Note the argument order: the first argument is the x component and the second is the y
		// component. Example: (1, 1) gives atan2(1, 1), about 0.785. When a is 0 the result is
		// ±π/2, and (0, 0) gives 0. The result is in (−π, π], because Math.atan2 is used, so the
		// quadrant is kept.
		return Math.atan2(b, a);
	}

	/**
	 * Used for the "sqrt" operator; a negative argument gives NaN, as Math.sqrt does, rather than
	 * an exception.
	 */
	public static double squareRoot(double a) {
		return Math.sqrt(a);
	}

	/**
	 * Adds the first two arguments and subtracts the third: (10, 5, 3) gives 12. Used for the "+-"
	 * operator.
	 */
	public static double addSubtract(double a, double b, double c) {
		return a + b - c;
	}

	/**
	 * The sum is taken before the division: (10, 20, 3) gives 10. A zero c does not throw; double
	 * division gives an infinity, or NaN when a + b is also 0.
	 */
	public static double addDivide(double a, double b, double c) {
		return (a + b) / c;
	}

	/**
	 * Evaluated left to right, multiplying first: (100, 3, 4) gives 300 / 4 = 75. A zero c gives
	 * an infinity or NaN, as in addDivide.
	 */
	public static double multiplyDivide(double a, double b, double c) {
		return a * b / c;
	}

	/**
	 * Pins b to the range from a to c: (0, 150, 100) gives 100, (0, -5, 100) gives 0 and (0, 40,
	 * 100) gives 40. The lower bound is checked first, so when a is greater than c and b is below
	 * a, the result is a.
	 */
	public static double clamp(double a, double b, double c) {
		return b < a ? a : (b > c ? c : b);
	}

	/**
	 * Only a strictly positive a chooses b; zero, negative values and NaN all choose c. Example:
	 * (0, 7, 9) gives 9, and (1, 7, 9) gives 7.
	 */
	public static double selectIfPositive(double a, double b, double c) {
		return a > 0 ? b : c;
	}

	/**
	 * Used for the "abs" operator; NaN stays NaN.
	 */
	public static double absolute(double a) {
		return Math.abs(a);
	}

	/**
	 * Scales the cosine of b by a; b goes straight to Math.cos, so it is read in radians. Example:
	 * (10, 0) gives 10.
	 */
	public static double cosScaled(double a, double b) {
		return a * Math.cos(b);
	}

	public static double cosOfAngleScaled(double a, double b, double c) {
		// Example: (10, 3, 4) gives 10 · cos(atan2(4, 3)) = 10 · 0.6 = 6. A zero b gives an angle
		// of ±π/2, so the cosine is about 0.
		return a * Math.cos(Math.atan2(c, b));
	}

	/**
	 * Used for the "max" operator; Math.max gives NaN if either argument is NaN.
	 */
	public static double maximum(double a, double b) {
		return Math.max(a, b);
	}

	/**
	 * Used for the "min" operator; as with maximum, a NaN argument gives NaN.
	 */
	public static double minimum(double a, double b) {
		return Math.min(a, b);
	}

	/**
	 * Used for the "mod" operator. Example: (3, 4, 0) gives 5 and (2, 3, 6) gives 7. The squares
	 * are summed before the root, so very large inputs can overflow to infinity.
	 */
	public static double magnitude3D(double a, double b, double c) {
		return Math.sqrt(a * a + b * b + c * c);
	}

	public static double sinOfAngleScaled(double a, double b, double c) {
		// Example: (10, 3, 4) gives 10 · sin(atan2(4, 3)) = 10 · 0.8 = 8.
		return a * Math.sin(Math.atan2(c, b));
	}

	/**
	 * Scales the sine of b, in radians, by a. Example: (10, 0) gives 0.
	 */
	public static double sinScaled(double a, double b) {
		return a * Math.sin(b);
	}

	/**
	 * Scales the tangent of b, in radians, by a; near odd multiples of π/2 the tangent, and so the
	 * result, becomes very large.
	 */
	public static double tanScaled(double a, double b) {
		return a * Math.tan(b);
	}

	/**
	 * Used for the "val" operator, so that every operator in evaluateFormula goes through a helper
	 * method.
	 */
	public static double identity(double a) {
		return a;
	}

	/**
	 * Evaluates a guide formula whose operands are all numbers.
	 * 
	 * @param parts
	 *            The operator followed by its numeric operands.
	 * @return The computed value.
	 */
	public static double evaluateFormula(String[] parts) {
		// Every operand is read with Double.parseDouble, so a guide name such as "w" causes a
		// NumberFormatException; only formulas whose operands are already numbers can be evaluated
		// here. Unlike parseFormulaOperand, decimals and exponents such as "12.5" or "1e3" are
		// accepted.
		double result;
		if ("*/".equals(parts[0])) {
			result = AttributeValueParser.multiplyDivide(
					Double.parseDouble(parts[1]), Double.parseDouble(parts[2]),
					Double.parseDouble(parts[3]));
		} else if ("+-".equals(parts[0])) {
			result = AttributeValueParser.addSubtract(Double.parseDouble(parts[1]),
					Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));
		} else if ("+/".equals(parts[0])) {
			result = AttributeValueParser.addDivide(Double.parseDouble(parts[1]),
					Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));
		} else if ("?:".equals(parts[0])) {
			// Example: {"?:", "0", "7", "9"} gives 9, because only a value greater than zero
			// selects the second operand.
			result = AttributeValueParser.selectIfPositive(
					Double.parseDouble(parts[1]), Double.parseDouble(parts[2]),
					Double.parseDouble(parts[3]));
		} else if ("abs".equals(parts[0])) {
			result = AttributeValueParser.absolute(Double.parseDouble(parts[1]));
		} else if ("at2".equals(parts[0])) {
			// parts[1] is x and parts[2] is y. Example: "at2 1 1" gives about 0.785.
			result = AttributeValueParser.arcTangent(Double.parseDouble(parts[1]),
					Double.parseDouble(parts[2]));
		} else if ("cat2".equals(parts[0])) {
			result = AttributeValueParser.cosOfAngleScaled(
					Double.parseDouble(parts[1]), Double.parseDouble(parts[2]),
					Double.parseDouble(parts[3]));
		} else if ("cos".equals(parts[0])) {
			result = AttributeValueParser.cosScaled(Double.parseDouble(parts[1]),
					Double.parseDouble(parts[2]));
		} else if ("max".equals(parts[0])) {
			result = AttributeValueParser.maximum(Double.parseDouble(parts[1]),
					Double.parseDouble(parts[2]));
		} else if ("min".equals(parts[0])) {
			result = AttributeValueParser.minimum(Double.parseDouble(parts[1]),
					Double.parseDouble(parts[2]));
		} else if ("mod".equals(parts[0])) {
			// The "mod" operator computes the square root of the sum of the squares: {"mod", "3",
			// "4", "0"} gives 5.
			result = AttributeValueParser.magnitude3D(Double.parseDouble(parts[1]),
					Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));
		} else if ("pin".equals(parts[0])) {
			// The first operand is the lower bound, the second the value and the third the upper
			// bound: {"pin", "0", "150", "100"} gives 100.
			result = AttributeValueParser.clamp(Double.parseDouble(parts[1]),
					Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));
		} else if ("sat2".equals(parts[0])) {
			result = AttributeValueParser.sinOfAngleScaled(
					Double.parseDouble(parts[1]), Double.parseDouble(parts[2]),
					Double.parseDouble(parts[3]));
		} else if ("sin".equals(parts[0])) {
			result = AttributeValueParser.sinScaled(Double.parseDouble(parts[1]),
					Double.parseDouble(parts[2]));
		} else if ("sqrt".equals(parts[0])) {
			result = AttributeValueParser.squareRoot(Double.parseDouble(parts[1]));
		} else if ("tan".equals(parts[0])) {
			result = AttributeValueParser.tanScaled(Double.parseDouble(parts[1]),
					Double.parseDouble(parts[2]));
		} else if ("val".equals(parts[0])) {
			// Only parts[1] is read; any later tokens are ignored, as in the other one-operand
			// branches.
			result = AttributeValueParser.identity(Double.parseDouble(parts[1]));
		} else {
			// An unknown or differently cased operator, such as "MAX", throws here; a recognized
			// operator with too few tokens has already thrown ArrayIndexOutOfBoundsException in
			// its own branch.
			throw new RuntimeException(
					"Illeagal Command.");
		}
		return result;
	}
}
