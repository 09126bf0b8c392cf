package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.SpacingValue;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.layout.MathArgument;
import com.lanrobex.office.powerpoint.layout.MathElementList;
import com.lanrobex.office.powerpoint.layout.MathProperties;
import com.lanrobex.office.powerpoint.layout.MathRunGroup;
import com.lanrobex.office.powerpoint.layout.math.AccentElement;
import com.lanrobex.office.powerpoint.layout.math.BarElement;
import com.lanrobex.office.powerpoint.layout.math.BorderBoxElement;
import com.lanrobex.office.powerpoint.layout.math.BoxElement;
import com.lanrobex.office.powerpoint.layout.math.DelimiterElement;
import com.lanrobex.office.powerpoint.layout.math.EqArrayElement;
import com.lanrobex.office.powerpoint.layout.math.FractionElement;
import com.lanrobex.office.powerpoint.layout.math.FunctionElement;
import com.lanrobex.office.powerpoint.layout.math.GroupCharElement;
import com.lanrobex.office.powerpoint.layout.math.LowerLimitElement;
import com.lanrobex.office.powerpoint.layout.math.MatrixColumn;
import com.lanrobex.office.powerpoint.layout.math.MatrixElement;
import com.lanrobex.office.powerpoint.layout.math.MatrixRow;
import com.lanrobex.office.powerpoint.math.objects.NaryElement;
import com.lanrobex.office.powerpoint.layout.math.PhantomElement;
import com.lanrobex.office.powerpoint.layout.math.PreSubSupElement;
import com.lanrobex.office.powerpoint.layout.math.RadicalElement;
import com.lanrobex.office.powerpoint.layout.math.RunElement;
import com.lanrobex.office.powerpoint.layout.math.SubSupElement;
import com.lanrobex.office.powerpoint.layout.math.SubscriptElement;
import com.lanrobex.office.powerpoint.layout.math.SuperscriptElement;
import com.lanrobex.office.powerpoint.layout.math.UpperLimitElement;
import com.lanrobex.office.powerpoint.model.xml.XmlElement;
import com.lanrobex.office.powerpoint.math.Acc;
import com.lanrobex.office.powerpoint.model.xml.math.Bar;
import com.lanrobex.office.powerpoint.math.BorderBox;
import com.lanrobex.office.powerpoint.model.xml.math.Box;
import com.lanrobex.office.powerpoint.model.xml.math.Delimiter;
import com.lanrobex.office.powerpoint.math.EqArr;
import com.lanrobex.office.powerpoint.model.xml.math.Fraction;
import com.lanrobex.office.powerpoint.math.Function;
import com.lanrobex.office.powerpoint.math.GroupCharacter;
import com.lanrobex.office.powerpoint.math.LimUpp;
import com.lanrobex.office.powerpoint.math.LimitLower;
import com.lanrobex.office.powerpoint.math.MathArg;
import com.lanrobex.office.powerpoint.math.MathControl;
import com.lanrobex.office.powerpoint.math.MathMatrix;
import com.lanrobex.office.powerpoint.math.MathRow;
import com.lanrobex.office.powerpoint.math.MathSubScript;
import com.lanrobex.office.powerpoint.math.Nary;
import com.lanrobex.office.powerpoint.model.xml.math.Phantom;
import com.lanrobex.office.powerpoint.math.PreSubSuperscript;
import com.lanrobex.office.powerpoint.model.xml.math.Radical;
import com.lanrobex.office.powerpoint.math.Run;
import com.lanrobex.office.powerpoint.math.SubSuperscript;
import com.lanrobex.office.powerpoint.math.Superscript;
import com.lanrobex.office.powerpoint.math.Text;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for writers that turn parsed slide content into layout objects. This part converts the math
 * markup tree into layout math elements.
 */
public abstract class AbstractPropertyWriter {

	/**
	 * Shared conversion context for subclasses. convertElements itself never reads it.
	 */
	protected PPTContext context;

	// Converts parsed math elements into their layout counterparts, recursing into arguments.
	public MathElementList convertElements(List list) {
		MathElementList retVal = new MathElementList();
		// The first matching instanceof branch wins. If one of these types extends another, the
		// subtype must be tested before its parent, or it is converted as the parent. An element
		// that matches no branch is dropped without any output. Output order follows input order.
		// An empty list gives an empty MathElementList. Every entry must be an XmlElement, or the
		// cast in the loop header throws ClassCastException.
		for (XmlElement oMathEle : (List<XmlElement>) list) {
			if (oMathEle instanceof Acc) {
				MathProperties aPr = new MathProperties();
				MathArgument elem = new MathArgument();
				Acc acc = (Acc) oMathEle;
				if (acc.properties != null && acc.properties.chr != null && acc.properties.chr.val != null) {
					aPr.put("chr", new StringProperty(acc.properties.chr.val));
				}
				if (acc.properties != null && acc.properties.style != null && acc.properties.style.runProperties != null) {
					BulletStyle style = new BulletStyle();
					this.applyRunProperties(acc.properties.style.runProperties, style);
					aPr.setStyle(style);
				}
				// Each argument's style is built into a fresh BulletStyle. Editing one element's
				// style never affects another.
				if (acc.base != null) {
					MathArg e = acc.base;
					if (e.elements != null) {
						// This recursion is the only descent into nested math. Depth follows the
						// markup nesting, and there is no limit on it.
						elem.setElements(this.convertElements(e.elements));
					}
					if (e.argProperties != null && e.argProperties.argSize != null && e.argProperties.argSize.val != null) {
						// argSize is kept as a GradientPosition wrapper. It is set only when the
						// source has a value, so otherwise MathArgument keeps its default size.
						elem.setArgSize(GradientPosition.valueOf(e.argProperties.argSize.val));
					}
					if (e.style != null && e.style.runProperties != null) {
						BulletStyle style2 = new BulletStyle();
						this.applyRunProperties(e.style.runProperties, style2);
						elem.setStyle(style2);
					}
				}
				// The accent argument is passed even when the source has no base. The element then
				// holds an empty MathArgument instead of null.
				AccentElement acc2 = new AccentElement(
						aPr, elem);
				retVal.add(acc2);
			} else if (oMathEle instanceof Bar) {
				MathProperties aPr = new MathProperties();
				MathArgument elem = new MathArgument();
				Bar acc3 = (Bar) oMathEle;
				if (acc3.properties != null && acc3.properties.pos != null && acc3.properties.pos.val != null) {
					// pos is parsed into a top/bottom code before wrapping. Parsing happens here,
					// so the layout side only ever sees the parsed form.
					aPr.put(
							"pos",
							ByteArrayAttr.valueOf(
									AttributeValueParser
											.parseTopBottom(acc3.properties.pos.val)));
				}
				if (acc3.properties != null && acc3.properties.style != null
						&& acc3.properties.style.runProperties != null) {
					BulletStyle style2 = new BulletStyle();
					this.applyRunProperties(acc3.properties.style.runProperties, style2);
					aPr.setStyle(style2);
				}
				if (acc3.base != null) {
					MathArg e2 = acc3.base;
					if (e2.elements != null) {
						elem.setElements(this.convertElements(e2.elements));
					}
					if (e2.argProperties != null && e2.argProperties.argSize != null
							&& e2.argProperties.argSize.val != null) {
						elem.setArgSize(GradientPosition.valueOf(e2.argProperties.argSize.val));
					}
					if (e2.style != null && e2.style.runProperties != null) {
						BulletStyle style3 = new BulletStyle();
						this.applyRunProperties(e2.style.runProperties, style3);
						elem.setStyle(style3);
					}
				}
				BarElement acc4 = new BarElement(aPr,
						elem);
				retVal.add(acc4);
			} else if (oMathEle instanceof Box) {
				MathProperties aPr = new MathProperties();
				MathArgument elem = new MathArgument();
				Box box = (Box) oMathEle;
				if (box.properties != null) {
					if (box.properties.opEmu != null && box.properties.opEmu.val != null) {
						// On/off attributes are parsed to booleans here. A tag with no val leaves
						// the key absent, rather than storing false or true.
						aPr.put("opEmu",
								BoolValue.valueOf(AttributeValueParser
										.parseOnOff(box.properties.opEmu.val)));
					}
					if (box.properties.noBreak != null && box.properties.noBreak.val != null) {
						aPr.put("noBreak",
								BoolValue.valueOf(AttributeValueParser
										.parseOnOff(box.properties.noBreak.val)));
					}
					if (box.properties.diff != null && box.properties.diff.val != null) {
						aPr.put("diff",
								BoolValue
										.valueOf(AttributeValueParser
												.parseOnOff(box.properties.diff.val)));
					}
					if (box.properties.brk != null && box.properties.brk.val != null) {
						aPr.put("brk", GradientPosition.valueOf(box.properties.brk.val));
					} else if (box.properties.brk != null && box.properties.brk.val == null) {
						aPr.put("brk", GradientPosition.DEFAULT);
					}
					if (box.properties.aln != null && box.properties.aln.val != null) {
						aPr.put("aln",
								BoolValue.valueOf(AttributeValueParser
										.parseOnOff(box.properties.aln.val)));
					}
					if (box.properties.style != null && box.properties.style.runProperties != null) {
						BulletStyle style4 = new BulletStyle();
						this.applyRunProperties(box.properties.style.runProperties, style4);
						aPr.setStyle(style4);
					}
				}
				if (box.base != null) {
					MathArg e3 = box.base;
					if (e3.elements != null) {
						elem.setElements(this.convertElements(e3.elements));
					}
					if (e3.argProperties != null && e3.argProperties.argSize != null
							&& e3.argProperties.argSize.val != null) {
						elem.setArgSize(GradientPosition.valueOf(e3.argProperties.argSize.val));
					}
					if (e3.style != null && e3.style.runProperties != null) {
						BulletStyle style5 = new BulletStyle();
						this.applyRunProperties(e3.style.runProperties, style5);
						elem.setStyle(style5);
					}
				}
				BoxElement acc5 = new BoxElement(aPr,
						elem);
				retVal.add(acc5);
			} else if (oMathEle instanceof BorderBox) {
				MathProperties aPr = new MathProperties();
				MathArgument elem = new MathArgument();
				BorderBox acc6 = (BorderBox) oMathEle;
				// All eight border and strike flags are independent keys. Any of them may be
				// missing from the map.
				if (acc6.properties != null) {
					if (acc6.properties.hideTop != null && acc6.properties.hideTop.val != null) {
						aPr.put("hideTop", BoolValue
								.valueOf(AttributeValueParser
										.parseOnOff(acc6.properties.hideTop.val)));
					}
					if (acc6.properties.hideBot != null && acc6.properties.hideBot.val != null) {
						aPr.put("hideBot", BoolValue
								.valueOf(AttributeValueParser
										.parseOnOff(acc6.properties.hideBot.val)));
					}
					if (acc6.properties.hideLeft != null && acc6.properties.hideLeft.val != null) {
						aPr.put("hideLeft", BoolValue
								.valueOf(AttributeValueParser
										.parseOnOff(acc6.properties.hideLeft.val)));
					}
					if (acc6.properties.hideRight != null && acc6.properties.hideRight.val != null) {
						aPr.put("hideRight", BoolValue
								.valueOf(AttributeValueParser
										.parseOnOff(acc6.properties.hideRight.val)));
					}
					if (acc6.properties.strikeH != null && acc6.properties.strikeH.val != null) {
						aPr.put("strikeH", BoolValue
								.valueOf(AttributeValueParser
										.parseOnOff(acc6.properties.strikeH.val)));
					}
					if (acc6.properties.strikeV != null && acc6.properties.strikeV.val != null) {
						aPr.put("strikeV", BoolValue
								.valueOf(AttributeValueParser
										.parseOnOff(acc6.properties.strikeV.val)));
					}
					if (acc6.properties.strikeBLTR != null
							&& acc6.properties.strikeBLTR.val != null) {
						aPr.put("strikeBLTR", BoolValue
								.valueOf(AttributeValueParser
										.parseOnOff(acc6.properties.strikeBLTR.val)));
					}
					if (acc6.properties.strikeTLBR != null
							&& acc6.properties.strikeTLBR.val != null) {
						aPr.put("strikeTLBR", BoolValue
								.valueOf(AttributeValueParser
										.parseOnOff(acc6.properties.strikeTLBR.val)));
					}
					if (acc6.properties.style != null && acc6.properties.style.runProperties != null) {
						BulletStyle style6 = new BulletStyle();
						this.applyRunProperties(acc6.properties.style.runProperties,
								style6);
						aPr.setStyle(style6);
					}
				}
				if (acc6.base != null) {
					MathArg e4 = acc6.base;
					if (e4.elements != null) {
						elem.setElements(this.convertElements(e4.elements));
					}
					if (e4.argProperties != null && e4.argProperties.argSize != null
							&& e4.argProperties.argSize.val != null) {
						elem.setArgSize(GradientPosition.valueOf(e4.argProperties.argSize.val));
					}
					if (e4.style != null && e4.style.runProperties != null) {
						BulletStyle style7 = new BulletStyle();
						this.applyRunProperties(e4.style.runProperties, style7);
						elem.setStyle(style7);
					}
				}
				BorderBoxElement acc7 = new BorderBoxElement(
						aPr, elem);
				retVal.add(acc7);
			} else if (oMathEle instanceof Delimiter) {
				MathProperties aPr = new MathProperties();
				List<MathArgument> list2 = new ArrayList<MathArgument>();
				// The delimiter always gets a begChr property. When the source gives none or has
				// no value, "(" is used, so layout never has to supply its own opening default.
				String begChrStr = "(";
				Delimiter delimitor2 = (Delimiter) oMathEle;
				if (delimitor2.properties != null && delimitor2.properties.begChr != null
						&& delimitor2.properties.begChr.val != null) {
					begChrStr = delimitor2.properties.begChr.val;
				}
				// begChr is stored before the arguments are converted. The property map is
				// complete apart from endChr before any child recursion runs.
				aPr.put("begChr", new StringProperty(begChrStr));
				if (delimitor2.properties != null && delimitor2.properties.sepChr != null
						&& delimitor2.properties.sepChr.val != null) {
					aPr.put("sepChr",
							new StringProperty(delimitor2.properties.sepChr.val));
				}
				if (delimitor2.properties != null && delimitor2.properties.grow != null
						&& delimitor2.properties.grow.val != null) {
					aPr.put("grow",
							BoolValue.valueOf(AttributeValueParser.parseOnOff(delimitor2.properties.grow.val)));
				}
				if (delimitor2.properties != null && delimitor2.properties.shp != null
						&& delimitor2.properties.shp.val != null) {
					// shp is parsed with the shape parser, unlike pos and vertJc, which use the
					// top/bottom parser.
					aPr.put("shp", ByteArrayAttr
							.valueOf(AttributeValueParser.parseShape(delimitor2.properties.shp.val)));
				}
				if (delimitor2.properties != null && delimitor2.properties.style != null
						&& delimitor2.properties.style.runProperties != null) {
					BulletStyle style8 = new BulletStyle();
					this.applyRunProperties(delimitor2.properties.style.runProperties, style8);
					aPr.setStyle(style8);
				}
				if (delimitor2.arguments != null) {
					for (MathArg e5 : (List<MathArg>) delimitor2.arguments) {
						MathArgument elem2 = new MathArgument();
						if (e5.elements != null) {
							elem2.setElements(this.convertElements(e5.elements));
						}
						if (e5.argProperties != null && e5.argProperties.argSize != null
								&& e5.argProperties.argSize.val != null) {
							elem2.setArgSize(GradientPosition.valueOf(e5.argProperties.argSize.val));
						}
						if (e5.style != null && e5.style.runProperties != null) {
							BulletStyle style9 = new BulletStyle();
							this.applyRunProperties(e5.style.runProperties, style9);
							elem2.setStyle(style9);
						}
						// Every argument is kept, even one with no elements or style. Separator
						// placement then still sees the same argument count as the source.
						list2.add(elem2);
						if (delimitor2.properties != null && delimitor2.properties.sepChr != null
								&& delimitor2.properties.sepChr.val != null) {
						}
					}
				}
				// endChr follows the same rule as begChr, with ")" as the fallback. Both keys are
				// always present on a DelimiterElement.
				String endChrStr = ")";
				if (delimitor2.properties != null && delimitor2.properties.endChr != null
						&& delimitor2.properties.endChr.val != null) {
					endChrStr = delimitor2.properties.endChr.val;
				}
				aPr.put("endChr", new StringProperty(endChrStr));
				DelimiterElement delimiter2 = new DelimiterElement(
						aPr, list2);
				retVal.add(delimiter2);
			} else if (oMathEle instanceof EqArr) {
				MathProperties aPr = new MathProperties();
				List<MathArgument> list3 = new ArrayList<MathArgument>();
				EqArr eq = (EqArr) oMathEle;
				if (eq.properties != null) {
					if (eq.properties.baseJc != null && eq.properties.baseJc.val != null) {
						// Base justification is shared with matrices. The same parser and the same
						// "baseJc" key are used in both places.
						aPr.put("baseJc", ByteArrayAttr
								.valueOf(AttributeValueParser.parseBaseJustification(eq.properties.baseJc.val)));
					}
					if (eq.properties.maxDist != null && eq.properties.maxDist.val != null) {
						aPr.put("maxDist",
								BoolValue
										.valueOf(AttributeValueParser
												.parseOnOff(eq.properties.maxDist.val)));
					}
					if (eq.properties.objDist != null && eq.properties.objDist.val != null) {
						aPr.put("objDist",
								BoolValue
										.valueOf(AttributeValueParser
												.parseOnOff(eq.properties.objDist.val)));
					}
					if (eq.properties.rSpRule != null && eq.properties.rSpRule.val != null) {
						aPr.put("rSpRule", GradientPosition.valueOf(eq.properties.rSpRule.val));
						// rSp is only read when rSpRule is 3 or 4. Under any other rule a given
						// rSp is ignored and no "rSp" key is written. rSp is not checked for a
						// null val here, so SpacingValue.valueOf may receive null.
						if ((3 == eq.properties.rSpRule.val.intValue() || 4 == eq.properties.rSpRule.val
								.intValue()) && eq.properties.rSp != null) {
							aPr.put("rSp", SpacingValue.valueOf(eq.properties.rSp.val));
						}
					}
					if (eq.properties.style != null && eq.properties.style.runProperties != null) {
						BulletStyle style10 = new BulletStyle();
						this.applyRunProperties(eq.properties.style.runProperties, style10);
						aPr.setStyle(style10);
					}
				}
				if (eq.arguments != null) {
					for (MathArg e6 : (List<MathArg>) eq.arguments) {
						MathArgument elem3 = new MathArgument();
						if (e6.elements != null) {
							elem3.setElements(this.convertElements(e6.elements));
						}
						if (e6.argProperties != null && e6.argProperties.argSize != null
								&& e6.argProperties.argSize.val != null) {
							elem3.setArgSize(GradientPosition.valueOf(e6.argProperties.argSize.val));
						}
						if (e6.style != null && e6.style.runProperties != null) {
							BulletStyle style11 = new BulletStyle();
							this.applyRunProperties(e6.style.runProperties, style11);
							elem3.setStyle(style11);
						}
						// Equation rows are kept in source order, one MathArgument each, including
						// empty ones.
						list3.add(elem3);
					}
				}
				EqArrayElement eqArray = new EqArrayElement(aPr,
						list3);
				retVal.add(eqArray);
			} else if (oMathEle instanceof Fraction) {
				MathProperties aPr = new MathProperties();
				MathArgument elem = new MathArgument();
				MathArgument elem2 = new MathArgument();
				Fraction acc8 = (Fraction) oMathEle;
				if (acc8.properties != null) {
					if (acc8.properties.type != null && acc8.properties.type.val != null) {
						aPr.put("type", ByteArrayAttr
								.valueOf(AttributeValueParser.parseFractionType(acc8.properties.type.val)));
					}
					if (acc8.properties.style != null && acc8.properties.style.runProperties != null) {
						BulletStyle style12 = new BulletStyle();
						this.applyRunProperties(acc8.properties.style.runProperties, style12);
						aPr.setStyle(style12);
					}
				}
				if (acc8.numerator != null) {
					MathArg e7 = acc8.numerator;
					if (e7.elements != null) {
						elem.setElements(this.convertElements(e7.elements));
					}
					if (e7.argProperties != null && e7.argProperties.argSize != null
							&& e7.argProperties.argSize.val != null) {
						elem.setArgSize(GradientPosition.valueOf(e7.argProperties.argSize.val));
					}
					if (e7.style != null && e7.style.runProperties != null) {
						BulletStyle style13 = new BulletStyle();
						this.applyRunProperties(e7.style.runProperties, style13);
						elem.setStyle(style13);
					}
				}
				if (acc8.denominator != null) {
					MathArg e8 = acc8.denominator;
					if (e8.elements != null) {
						elem2.setElements(this.convertElements(e8.elements));
					}
					if (e8.argProperties != null && e8.argProperties.argSize != null
							&& e8.argProperties.argSize.val != null) {
						elem2.setArgSize(GradientPosition.valueOf(e8.argProperties.argSize.val));
					}
					if (e8.style != null && e8.style.runProperties != null) {
						BulletStyle style14 = new BulletStyle();
						this.applyRunProperties(e8.style.runProperties, style14);
						elem2.setStyle(style14);
					}
				}
				// Argument order is numerator, then denominator. A missing part is an empty
				// argument, not null.
				FractionElement f = new FractionElement(aPr, elem, elem2);
				retVal.add(f);
			} else if (oMathEle instanceof Function) {
				MathProperties aPr = new MathProperties();
				MathArgument elem = new MathArgument();
				MathArgument elem2 = new MathArgument();
				Function acc9 = (Function) oMathEle;
				if (acc9.properties != null && acc9.properties.style != null
						&& acc9.properties.style.runProperties != null) {
					BulletStyle style15 = new BulletStyle();
					this.applyRunProperties(acc9.properties.style.runProperties, style15);
					aPr.setStyle(style15);
				}
				if (acc9.name != null) {
					MathArg e9 = acc9.name;
					if (e9.elements != null) {
						elem.setElements(this.convertElements(e9.elements));
					}
					if (e9.argProperties != null && e9.argProperties.argSize != null
							&& e9.argProperties.argSize.val != null) {
						elem.setArgSize(GradientPosition.valueOf(e9.argProperties.argSize.val));
					}
					if (e9.style != null && e9.style.runProperties != null) {
						BulletStyle style16 = new BulletStyle();
						this.applyRunProperties(e9.style.runProperties, style16);
						elem.setStyle(style16);
					}
				}
				if (acc9.base != null) {
					MathArg e10 = acc9.base;
					if (e10.elements != null) {
						elem2.setElements(this.convertElements(e10.elements));
					}
					if (e10.argProperties != null && e10.argProperties.argSize != null
							&& e10.argProperties.argSize.val != null) {
						elem2.setArgSize(GradientPosition.valueOf(e10.argProperties.argSize.val));
					}
					if (e10.style != null && e10.style.runProperties != null) {
						BulletStyle style17 = new BulletStyle();
						this.applyRunProperties(e10.style.runProperties, style17);
						elem2.setStyle(style17);
					}
				}
				// Argument order is the function name first, then its base.
				FunctionElement the2 = new FunctionElement(aPr,
						elem, elem2);
				retVal.add(the2);
			} else if (oMathEle instanceof GroupCharacter) {
				MathProperties aPr = new MathProperties();
				MathArgument elem = new MathArgument();
				GroupCharacter groupchr2 = (GroupCharacter) oMathEle;
				if (groupchr2.properties != null) {
					if (groupchr2.properties.chr != null && groupchr2.properties.chr.val != null) {
						aPr.put("chr",
								new StringProperty(
										groupchr2.properties.chr.val));
					}
					if (groupchr2.properties.pos != null && groupchr2.properties.pos.val != null) {
						aPr.put("pos",
								ByteArrayAttr
										.valueOf(AttributeValueParser
												.parseTopBottom(groupchr2.properties.pos.val)));
					}
					// vertJc goes through the same top/bottom parser as pos, so both store the
					// same kind of ByteArrayAttr value.
					if (groupchr2.properties.vertJc != null && groupchr2.properties.vertJc.val != null) {
						aPr.put("vertJc",
								ByteArrayAttr
										.valueOf(AttributeValueParser
												.parseTopBottom(groupchr2.properties.vertJc.val)));
					}
					if (groupchr2.properties.style != null && groupchr2.properties.style.runProperties != null) {
						BulletStyle style18 = new BulletStyle();
						this.applyRunProperties(groupchr2.properties.style.runProperties, style18);
						aPr.setStyle(style18);
					}
				}
				if (groupchr2.base != null) {
					MathArg e11 = groupchr2.base;
					if (e11.elements != null) {
						elem.setElements(this.convertElements(e11.elements));
					}
					if (e11.argProperties != null && e11.argProperties.argSize != null
							&& e11.argProperties.argSize.val != null) {
						elem.setArgSize(GradientPosition.valueOf(e11.argProperties.argSize.val));
					}
					if (e11.style != null && e11.style.runProperties != null) {
						BulletStyle style19 = new BulletStyle();
						this.applyRunProperties(e11.style.runProperties, style19);
						elem.setStyle(style19);
					}
				}
				GroupCharElement dont2 = new GroupCharElement(aPr,
						elem);
				retVal.add(dont2);
			} else if (oMathEle instanceof LimitLower) {
				MathProperties aPr = new MathProperties();
				MathArgument elem = new MathArgument();
				MathArgument elem2 = new MathArgument();
				LimitLower limlow = (LimitLower) oMathEle;
				if (limlow.properties != null && limlow.properties.style != null
						&& limlow.properties.style.runProperties != null) {
					BulletStyle style20 = new BulletStyle();
					this.applyRunProperties(limlow.properties.style.runProperties, style20);
					aPr.setStyle(style20);
				}
				if (limlow.base != null) {
					MathArg e12 = limlow.base;
					if (e12.elements != null) {
						elem.setElements(this.convertElements(e12.elements));
					}
					if (e12.argProperties != null && e12.argProperties.argSize != null
							&& e12.argProperties.argSize.val != null) {
						elem.setArgSize(GradientPosition.valueOf(e12.argProperties.argSize.val));
					}
					if (e12.style != null && e12.style.runProperties != null) {
						BulletStyle style21 = new BulletStyle();
						this.applyRunProperties(e12.style.runProperties, style21);
						elem.setStyle(style21);
					}
				}
				if (limlow.limit != null) {
					MathArg e13 = limlow.limit;
					if (e13.elements != null) {
						elem2.setElements(this.convertElements(e13.elements));
					}
					if (e13.argProperties != null && e13.argProperties.argSize != null
							&& e13.argProperties.argSize.val != null) {
						elem2.setArgSize(GradientPosition.valueOf(e13.argProperties.argSize.val));
					}
					if (e13.style != null && e13.style.runProperties != null) {
						BulletStyle style22 = new BulletStyle();
						this.applyRunProperties(e13.style.runProperties, style22);
						elem2.setStyle(style22);
					}
				}
				// Argument order is base, then the limit below it.
				LowerLimitElement limlow2 = new LowerLimitElement(
						aPr, elem, elem2);
				retVal.add(limlow2);
			} else if (oMathEle instanceof LimUpp) {
				MathProperties aPr = new MathProperties();
				MathArgument elem = new MathArgument();
				MathArgument elem2 = new MathArgument();
				LimUpp limupp = (LimUpp) oMathEle;
				if (limupp.properties != null && limupp.properties.style != null
						&& limupp.properties.style.runProperties != null) {
					BulletStyle style23 = new BulletStyle();
					this.applyRunProperties(limupp.properties.style.runProperties, style23);
					aPr.setStyle(style23);
				}
				if (limupp.base != null) {
					MathArg e14 = limupp.base;
					if (e14.elements != null) {
						elem.setElements(this.convertElements(e14.elements));
					}
					if (e14.argProperties != null && e14.argProperties.argSize != null
							&& e14.argProperties.argSize.val != null) {
						elem.setArgSize(GradientPosition.valueOf(e14.argProperties.argSize.val));
					}
					if (e14.style != null && e14.style.runProperties != null) {
						BulletStyle style24 = new BulletStyle();
						this.applyRunProperties(e14.style.runProperties, style24);
						elem.setStyle(style24);
					}
				}
				if (limupp.limit != null) {
					MathArg e15 = limupp.limit;
					if (e15.elements != null) {
						elem2.setElements(this.convertElements(e15.elements));
					}
					if (e15.argProperties != null && e15.argProperties.argSize != null
							&& e15.argProperties.argSize.val != null) {
						elem2.setArgSize(GradientPosition.valueOf(e15.argProperties.argSize.val));
					}
					if (e15.style != null && e15.style.runProperties != null) {
						BulletStyle style25 = new BulletStyle();
						this.applyRunProperties(e15.style.runProperties, style25);
						elem2.setStyle(style25);
					}
				}
				// Argument order is base, then the limit above it.
				UpperLimitElement limup2 = new UpperLimitElement(aPr,
						elem, elem2);
				retVal.add(limup2);
			} else if (oMathEle instanceof MathMatrix) {
				MathProperties aPr = new MathProperties();
				List<MatrixColumn> list4 =
						new ArrayList<MatrixColumn>();
				List<MatrixRow> list5 = new ArrayList<MatrixRow>();
				MathMatrix matrix = (MathMatrix) oMathEle;
				if (matrix.properties != null) {
					if (matrix.properties.baseJc != null && matrix.properties.baseJc.val != null) {
						aPr.put("baseJc", ByteArrayAttr
								.valueOf(AttributeValueParser.parseBaseJustification(matrix.properties.baseJc.val)));
					}
					if (matrix.properties.plcHide != null && matrix.properties.plcHide.val != null) {
						aPr.put("plcHide",
								BoolValue
										.valueOf(AttributeValueParser
												.parseOnOff(matrix.properties.plcHide.val)));
					}
					if (matrix.properties.rSpRule != null && matrix.properties.rSpRule.val != null) {
						aPr.put("rSpRule", GradientPosition.valueOf(matrix.properties.rSpRule.val));
						// This applies the same 3-or-4 gate to the matrix row spacing. The
						// comparison unboxes val, which is already known to be non-null at this
						// point.
						if ((3 == matrix.properties.rSpRule.val || 4 == matrix.properties.rSpRule.val)
								&& matrix.properties.rSp != null) {
							aPr.put("rSp", SpacingValue.valueOf(matrix.properties.rSp.val));
						}
					}
					// Unlike the gated spacings, cSp is stored whenever the tag exists, whatever
					// the rule values say.
					if (matrix.properties.cSp != null) {
						aPr.put("cSp", SpacingValue.valueOf(matrix.properties.cSp.val));
					}
					if (matrix.properties.cGpRule != null && matrix.properties.cGpRule.val != null) {
						aPr.put("cGpRule", GradientPosition.valueOf(matrix.properties.cGpRule.val));
						// The column gap cGp is gated the same way, by cGpRule being 3 or 4.
						if ((3 == matrix.properties.cGpRule.val.intValue() || 4 == matrix.properties.cGpRule.val
								.intValue()) && matrix.properties.cGp != null) {
							aPr.put("cGp", SpacingValue.valueOf(matrix.properties.cGp.val));
						}
					}
					// Column definitions come only from the columnGroup in the properties. With no
					// properties there are no MatrixColumn entries, even when rows are present.
					if (matrix.properties.columnGroup != null && matrix.properties.columnGroup.columns != null) {
						for (MathControl mControl : (List<MathControl>) matrix.properties.columnGroup.columns) {
							MatrixColumn mcpr = new MatrixColumn();
							if (mControl.properties != null && mControl.properties.count != null
									&& mControl.properties.count.val != null) {
								mcpr.put("count", GradientPosition.valueOf(mControl.properties.count.val));
							}
							if (mControl.properties != null && mControl.properties.mcJc != null
									&& mControl.properties.mcJc.val != null) {
								mcpr.put("mcJc", ByteArrayAttr
										.valueOf(AttributeValueParser.parseColumnJustification(mControl.properties.mcJc.val)));
							}
							// A column is added even if it has neither count nor mcJc. The column
							// list length therefore matches the number of source column entries.
							list4.add(mcpr);
						}
					}
					if (matrix.properties.style != null && matrix.properties.style.runProperties != null) {
						BulletStyle style26 = new BulletStyle();
						this.applyRunProperties(matrix.properties.style.runProperties, style26);
						aPr.setStyle(style26);
					}
				}
				if (matrix.rows != null) {
					for (MathRow mRow : (List<MathRow>) matrix.rows) {
						MatrixRow mr = new MatrixRow();
						MathProperties aPr2 = new MathProperties();
						// Each row gets its own BulletStyle built from the matrix-level run
						// properties. No style object is shared between rows, or with aPr. A row's
						// properties are set only when a matrix style exists, so otherwise the row
						// keeps whatever MatrixRow starts with.
						if (matrix.properties != null && matrix.properties.style != null
								&& matrix.properties.style.runProperties != null) {
							BulletStyle style27 = new BulletStyle();
							this.applyRunProperties(matrix.properties.style.runProperties, style27);
							aPr2.setStyle(style27);
							mr.setProperties(aPr2);
						}
						// mRow.arguments is iterated without a null check, so every row is
						// expected to carry an argument list.
						for (MathArg e16 : (List<MathArg>) mRow.arguments) {
							MathArgument elem3 = new MathArgument();
							if (e16.elements != null) {
								elem3.setElements(this.convertElements(e16.elements));
							}
							if (e16.argProperties != null && e16.argProperties.argSize != null
									&& e16.argProperties.argSize.val != null) {
								elem3.setArgSize(GradientPosition.valueOf(e16.argProperties.argSize.val));
							}
							if (e16.style != null && e16.style.runProperties != null) {
								BulletStyle style28 = new BulletStyle();
								this.applyRunProperties(e16.style.runProperties, style28);
								elem3.setStyle(style28);
							}
							// Cells are added in source order. Their index within the row is their
							// column position.
							mr.addArgument(elem3);
						}
						list5.add(mr);
					}
				}
				MatrixElement mat = new MatrixElement(aPr,
						list4, list5);
				retVal.add(mat);
			} else if (oMathEle instanceof Nary) {
				MathProperties aPr = new MathProperties();
				MathArgument elem = new MathArgument();
				MathArgument elem2 = new MathArgument();
				MathArgument elem3 = new MathArgument();
				Nary d = (Nary) oMathEle;
				if (d.properties != null) {
					if (d.properties.chr != null && d.properties.chr.val != null) {
						aPr.put("chr", new StringProperty(d.properties.chr.val));
					}
					if (d.properties.limLoc != null && d.properties.limLoc.val != null) {
						aPr.put("limLoc", ByteArrayAttr
								.valueOf(AttributeValueParser.parseLimitLocation(d.properties.limLoc.val)));
					}
					if (d.properties.grow != null && d.properties.grow.val != null) {
						aPr.put("grow", BoolValue.valueOf(AttributeValueParser.parseOnOff(d.properties.grow.val)));
					}
					if (d.properties.subHide != null && d.properties.subHide.val != null) {
						aPr.put("subHide",
								BoolValue
										.valueOf(AttributeValueParser
												.parseOnOff(d.properties.subHide.val)));
					}
					if (d.properties.supHide != null && d.properties.supHide.val != null) {
						aPr.put("supHide",
								BoolValue
										.valueOf(AttributeValueParser
												.parseOnOff(d.properties.supHide.val)));
					}
					if (d.properties.style != null && d.properties.style.runProperties != null) {
						BulletStyle style29 = new BulletStyle();
						this.applyRunProperties(d.properties.style.runProperties, style29);
						aPr.setStyle(style29);
					}
				}
				if (d.sub != null) {
					MathArg e17 = d.sub;
					if (e17.elements != null) {
						elem.setElements(this.convertElements(e17.elements));
					}
					if (e17.argProperties != null && e17.argProperties.argSize != null
							&& e17.argProperties.argSize.val != null) {
						elem.setArgSize(GradientPosition.valueOf(e17.argProperties.argSize.val));
					}
					if (e17.style != null && e17.style.runProperties != null) {
						BulletStyle style30 = new BulletStyle();
						this.applyRunProperties(e17.style.runProperties, style30);
						elem.setStyle(style30);
					}
				}
				if (d.sup != null) {
					MathArg e18 = d.sup;
					if (e18.elements != null) {
						elem2.setElements(this.convertElements(e18.elements));
					}
					if (e18.argProperties != null && e18.argProperties.argSize != null
							&& e18.argProperties.argSize.val != null) {
						elem2.setArgSize(GradientPosition.valueOf(e18.argProperties.argSize.val));
					}
					if (e18.style != null && e18.style.runProperties != null) {
						BulletStyle style31 = new BulletStyle();
						this.applyRunProperties(e18.style.runProperties, style31);
						elem2.setStyle(style31);
					}
				}
				if (d.base != null) {
					MathArg e19 = d.base;
					if (e19.elements != null) {
						elem3.setElements(this.convertElements(e19.elements));
					}
					if (e19.argProperties != null && e19.argProperties.argSize != null
							&& e19.argProperties.argSize.val != null) {
						elem3.setArgSize(GradientPosition.valueOf(e19.argProperties.argSize.val));
					}
					if (e19.style != null && e19.style.runProperties != null) {
						BulletStyle style32 = new BulletStyle();
						this.applyRunProperties(e19.style.runProperties, style32);
						elem3.setStyle(style32);
					}
				}
				// Argument order is sub, sup, then base. This is not source field order, and it
				// must match what NaryElement expects.
				NaryElement nary = new NaryElement(aPr,
						elem, elem2, elem3);
				retVal.add(nary);
			} else if (oMathEle instanceof Phantom) {
				MathProperties aPr = new MathProperties();
				MathArgument elem = new MathArgument();
				Phantom pht = (Phantom) oMathEle;
				if (pht.properties != null) {
					if (pht.properties.show != null && pht.properties.show.val != null) {
						aPr.put("show", BoolValue.valueOf(AttributeValueParser.parseOnOff(pht.properties.show.val)));
					}
					if (pht.properties.zeroWid != null && pht.properties.zeroWid.val != null) {
						aPr.put("zeroWid",
								BoolValue
										.valueOf(AttributeValueParser
												.parseOnOff(pht.properties.zeroWid.val)));
					}
					if (pht.properties.zeroAsc != null && pht.properties.zeroAsc.val != null) {
						aPr.put("zeroAsc",
								BoolValue
										.valueOf(AttributeValueParser
												.parseOnOff(pht.properties.zeroAsc.val)));
					}
					if (pht.properties.zeroDesc != null && pht.properties.zeroDesc.val != null) {
						aPr.put("zeroDesc",
								BoolValue
										.valueOf(AttributeValueParser
												.parseOnOff(pht.properties.zeroDesc.val)));
					}
					if (pht.properties.transp != null && pht.properties.transp.val != null) {
						aPr.put("transp", BoolValue
								.valueOf(AttributeValueParser.parseOnOff(pht.properties.transp.val)));
					}
					if (pht.properties.style != null && pht.properties.style.runProperties != null) {
						BulletStyle style33 = new BulletStyle();
						this.applyRunProperties(pht.properties.style.runProperties, style33);
						aPr.setStyle(style33);
					}
				}
				if (pht.base != null) {
					MathArg e20 = pht.base;
					if (e20.elements != null) {
						elem.setElements(this.convertElements(e20.elements));
					}
					if (e20.argProperties != null && e20.argProperties.argSize != null
							&& e20.argProperties.argSize.val != null) {
						elem.setArgSize(GradientPosition.valueOf(e20.argProperties.argSize.val));
					}
					if (e20.style != null && e20.style.runProperties != null) {
						BulletStyle style34 = new BulletStyle();
						this.applyRunProperties(e20.style.runProperties, style34);
						elem.setStyle(style34);
					}
				}
				PhantomElement phant = new PhantomElement(aPr, elem);
				retVal.add(phant);
			} else if (oMathEle instanceof Radical) {
				MathProperties aPr = new MathProperties();
				MathArgument deg = new MathArgument();
				MathArgument elem = new MathArgument();
				Radical rad = (Radical) oMathEle;
				if (rad.properties != null) {
					if (rad.properties.degHide != null && rad.properties.degHide.val != null) {
						aPr.put("degHide", BoolValue.valueOf(AttributeValueParser.parseOnOff(rad.properties.degHide.val)));
					}
					if (rad.properties.style != null && rad.properties.style.runProperties != null) {
						BulletStyle style35 = new BulletStyle();
						this.applyRunProperties(rad.properties.style.runProperties, style35);
						aPr.setStyle(style35);
					}
				}
				if (rad.degree != null) {
					MathArg e21 = rad.degree;
					if (e21.elements != null) {
						deg.setElements(this.convertElements(e21.elements));
					}
					if (e21.argProperties != null && e21.argProperties.argSize != null
							&& e21.argProperties.argSize.val != null) {
						deg.setArgSize(GradientPosition.valueOf(e21.argProperties.argSize.val));
					}
					if (e21.style != null && e21.style.runProperties != null) {
						BulletStyle style36 = new BulletStyle();
						this.applyRunProperties(e21.style.runProperties, style36);
						deg.setStyle(style36);
					}
				}
				if (rad.base != null) {
					MathArg e22 = rad.base;
					if (e22.elements != null) {
						elem.setElements(this.convertElements(e22.elements));
					}
					if (e22.argProperties != null && e22.argProperties.argSize != null
							&& e22.argProperties.argSize.val != null) {
						elem.setArgSize(GradientPosition.valueOf(e22.argProperties.argSize.val));
					}
					if (e22.style != null && e22.style.runProperties != null) {
						BulletStyle style37 = new BulletStyle();
						this.applyRunProperties(e22.style.runProperties, style37);
						elem.setStyle(style37);
					}
				}
				// The degree comes before the base. A hidden or missing degree is still passed as
				// an empty argument.
				RadicalElement radical = new RadicalElement(aPr, deg,
						elem);
				retVal.add(radical);
			} else if (oMathEle instanceof PreSubSuperscript) {
				MathProperties aPr = new MathProperties();
				MathArgument e23 = new MathArgument();
				MathArgument e24 = new MathArgument();
				MathArgument e25 = new MathArgument();
				PreSubSuperscript psubsup = (PreSubSuperscript) oMathEle;
				if (psubsup.properties != null && psubsup.properties.style != null
						&& psubsup.properties.style.runProperties != null) {
					BulletStyle style38 = new BulletStyle();
					this.applyRunProperties(psubsup.properties.style.runProperties, style38);
					aPr.setStyle(style38);
				}
				if (psubsup.sub != null) {
					MathArg e26 = psubsup.sub;
					if (e26.elements != null) {
						e23.setElements(this.convertElements(e26.elements));
					}
					if (e26.argProperties != null && e26.argProperties.argSize != null
							&& e26.argProperties.argSize.val != null) {
						e23.setArgSize(GradientPosition.valueOf(e26.argProperties.argSize.val));
					}
					if (e26.style != null && e26.style.runProperties != null) {
						BulletStyle style39 = new BulletStyle();
						this.applyRunProperties(e26.style.runProperties, style39);
						e23.setStyle(style39);
					}
				}
				if (psubsup.sup != null) {
					MathArg e27 = psubsup.sup;
					if (e27.elements != null) {
						e24.setElements(this.convertElements(e27.elements));
					}
					if (e27.argProperties != null && e27.argProperties.argSize != null
							&& e27.argProperties.argSize.val != null) {
						e24.setArgSize(GradientPosition.valueOf(e27.argProperties.argSize.val));
					}
					if (e27.style != null && e27.style.runProperties != null) {
						BulletStyle style40 = new BulletStyle();
						this.applyRunProperties(e27.style.runProperties, style40);
						e24.setStyle(style40);
					}
				}
				if (psubsup.base != null) {
					MathArg e28 = psubsup.base;
					if (e28.elements != null) {
						e25.setElements(this.convertElements(e28.elements));
					}
					if (e28.argProperties != null && e28.argProperties.argSize != null
							&& e28.argProperties.argSize.val != null) {
						e25.setArgSize(GradientPosition.valueOf(e28.argProperties.argSize.val));
					}
					if (e28.style != null && e28.style.runProperties != null) {
						BulletStyle style41 = new BulletStyle();
						this.applyRunProperties(e28.style.runProperties, style41);
						e25.setStyle(style41);
					}
				}
				// This uses the same sub, sup, base order as the n-ary element.
				PreSubSupElement qo = new PreSubSupElement(aPr, e23, e24,
						e25);
				retVal.add(qo);
			} else if (oMathEle instanceof MathSubScript) {
				MathProperties aPr = new MathProperties();
				MathArgument e23 = new MathArgument();
				MathArgument e24 = new MathArgument();
				MathSubScript sub = (MathSubScript) oMathEle;
				if (sub.properties != null && sub.properties.style != null
						&& sub.properties.style.runProperties != null) {
					BulletStyle style42 = new BulletStyle();
					this.applyRunProperties(sub.properties.style.runProperties, style42);
					aPr.setStyle(style42);
				}
				if (sub.base != null) {
					MathArg e26 = sub.base;
					if (e26.elements != null) {
						e23.setElements(this.convertElements(e26.elements));
					}
					if (e26.argProperties != null && e26.argProperties.argSize != null
							&& e26.argProperties.argSize.val != null) {
						e23.setArgSize(GradientPosition.valueOf(e26.argProperties.argSize.val));
					}
					if (e26.style != null && e26.style.runProperties != null) {
						BulletStyle style43 = new BulletStyle();
						this.applyRunProperties(e26.style.runProperties, style43);
						e23.setStyle(style43);
					}
				}
				if (sub.sub != null) {
					MathArg e27 = sub.sub;
					if (e27.elements != null) {
						e24.setElements(this.convertElements(e27.elements));
					}
					if (e27.argProperties != null && e27.argProperties.argSize != null
							&& e27.argProperties.argSize.val != null) {
						e24.setArgSize(GradientPosition.valueOf(e27.argProperties.argSize.val));
					}
					if (e27.style != null && e27.style.runProperties != null) {
						BulletStyle style44 = new BulletStyle();
						this.applyRunProperties(e27.style.runProperties, style44);
						e24.setStyle(style44);
					}
				}
				// Argument order is base, then subscript.
				SubscriptElement sb = new SubscriptElement(aPr, e23, e24);
				retVal.add(sb);
			} else if (oMathEle instanceof SubSuperscript) {
				MathProperties aPr = new MathProperties();
				MathArgument e23 = new MathArgument();
				MathArgument e24 = new MathArgument();
				MathArgument e25 = new MathArgument();
				SubSuperscript subsup = (SubSuperscript) oMathEle;
				if (subsup.properties != null) {
					if (subsup.properties.alnScr != null && subsup.properties.alnScr.val != null) {
						aPr.put("alnScr", BoolValue
								.valueOf(AttributeValueParser.parseOnOff(subsup.properties.alnScr.val)));
					}
					if (subsup.properties.style != null && subsup.properties.style.runProperties != null) {
						BulletStyle style45 = new BulletStyle();
						this.applyRunProperties(subsup.properties.style.runProperties, style45);
						aPr.setStyle(style45);
					}
				}
				if (subsup.base != null) {
					MathArg e26 = subsup.base;
					if (e26.elements != null) {
						e23.setElements(this.convertElements(e26.elements));
					}
					if (e26.argProperties != null && e26.argProperties.argSize != null
							&& e26.argProperties.argSize.val != null) {
						e23.setArgSize(GradientPosition.valueOf(e26.argProperties.argSize.val));
					}
					if (e26.style != null && e26.style.runProperties != null) {
						BulletStyle style46 = new BulletStyle();
						this.applyRunProperties(e26.style.runProperties, style46);
						e23.setStyle(style46);
					}
				}
				if (subsup.sub != null) {
					MathArg e27 = subsup.sub;
					if (e27.elements != null) {
						e24.setElements(this.convertElements(e27.elements));
					}
					if (e27.argProperties != null && e27.argProperties.argSize != null
							&& e27.argProperties.argSize.val != null) {
						e24.setArgSize(GradientPosition.valueOf(e27.argProperties.argSize.val));
					}
					if (e27.style != null && e27.style.runProperties != null) {
						BulletStyle style47 = new BulletStyle();
						this.applyRunProperties(e27.style.runProperties, style47);
						e24.setStyle(style47);
					}
				}
				if (subsup.sup != null) {
					MathArg e28 = subsup.sup;
					if (e28.elements != null) {
						e25.setElements(this.convertElements(e28.elements));
					}
					if (e28.argProperties != null && e28.argProperties.argSize != null
							&& e28.argProperties.argSize.val != null) {
						e25.setArgSize(GradientPosition.valueOf(e28.argProperties.argSize.val));
					}
					if (e28.style != null && e28.style.runProperties != null) {
						BulletStyle style48 = new BulletStyle();
						this.applyRunProperties(e28.style.runProperties, style48);
						e25.setStyle(style48);
					}
				}
				// Argument order is base, sub, then sup. This differs from the pre-script element,
				// which puts base last.
				SubSupElement ss = new SubSupElement(aPr, e23, e24,
						e25);
				retVal.add(ss);
			} else if (oMathEle instanceof Superscript) {
				MathProperties aPr = new MathProperties();
				MathArgument e23 = new MathArgument();
				MathArgument e24 = new MathArgument();
				Superscript supsrs = (Superscript) oMathEle;
				if (supsrs.properties != null && supsrs.properties.style != null
						&& supsrs.properties.style.runProperties != null) {
					BulletStyle style49 = new BulletStyle();
					this.applyRunProperties(supsrs.properties.style.runProperties, style49);
					aPr.setStyle(style49);
				}
				if (supsrs.base != null) {
					MathArg e26 = supsrs.base;
					if (e26.elements != null) {
						e23.setElements(this.convertElements(e26.elements));
					}
					if (e26.argProperties != null && e26.argProperties.argSize != null
							&& e26.argProperties.argSize.val != null) {
						e23.setArgSize(GradientPosition.valueOf(e26.argProperties.argSize.val));
					}
					if (e26.style != null && e26.style.runProperties != null) {
						BulletStyle style50 = new BulletStyle();
						this.applyRunProperties(e26.style.runProperties, style50);
						e23.setStyle(style50);
					}
				}
				if (supsrs.sup != null) {
					MathArg e27 = supsrs.sup;
					if (e27.elements != null) {
						e24.setElements(this.convertElements(e27.elements));
					}
					if (e27.argProperties != null && e27.argProperties.argSize != null
							&& e27.argProperties.argSize.val != null) {
						e24.setArgSize(GradientPosition.valueOf(e27.argProperties.argSize.val));
					}
					if (e27.style != null && e27.style.runProperties != null) {
						BulletStyle style51 = new BulletStyle();
						this.applyRunProperties(e27.style.runProperties, style51);
						e24.setStyle(style51);
					}
				}
				// Argument order is base, then superscript.
				SuperscriptElement superscript = new SuperscriptElement(aPr, e23, e24);
				retVal.add(superscript);
			} else if (oMathEle instanceof Run) {
				// One MathRunGroup collects all text pieces of a run, under a single style.
				final MathRunGroup runGroup = new MathRunGroup();
				Run run = (Run) oMathEle;
				// A run's properties are the run properties themselves. Other elements reach
				// theirs through properties.style.runProperties.
				if (run.properties != null) {
					BulletStyle rStyle = new BulletStyle();
					this.applyRunProperties(run.properties, rStyle);
					runGroup.setStyle(rStyle);
				}
				// A run without texts still yields a RunElement, with an empty group.
				if (run.texts != null) {
					for (Text text : (List<Text>) run.texts) {
						// Text nodes with a null value are skipped. Empty strings are kept as
						// text.
						if (text.value != null) {
							runGroup.addText(new StringProperty(text.value));
						}
					}
				}

				RunElement mr2 = new RunElement(runGroup);
				retVal.add(mr2);
			}
		}
		// The result holds exactly one layout element for each recognised input element, in input
		// order.
		return retVal;
	}
}
