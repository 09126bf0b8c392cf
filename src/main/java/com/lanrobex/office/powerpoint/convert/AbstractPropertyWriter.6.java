package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.color.ThemeColorMap;
import com.lanrobex.office.powerpoint.document.chart.Color2;
import com.lanrobex.office.powerpoint.document.chart.axis.AxisCrosses;
import com.lanrobex.office.powerpoint.document.chart.axis.AxisCrossesAt;
import com.lanrobex.office.powerpoint.document.chart.axis.AxisScaling;
import com.lanrobex.office.powerpoint.document.chart.axis.BuiltInDisplayUnit;
import com.lanrobex.office.powerpoint.document.chart.axis.CategoryAxisFormat;
import com.lanrobex.office.powerpoint.document.chart.axis.CategoryAxisFormatBuilder;
import com.lanrobex.office.powerpoint.document.chart.axis.CustomDisplayUnit;
import com.lanrobex.office.powerpoint.document.chart.axis.ValueAxisFormat;
import com.lanrobex.office.powerpoint.document.chart.axis.ValueAxisFormatBuilder;
import com.lanrobex.office.powerpoint.document.drawing.RenderTarget;
import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometry;
import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometryBuilder;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.chart.xml.CategoryAxis;
import com.lanrobex.office.powerpoint.chart.xml.ValueAxis;
import com.lanrobex.office.powerpoint.model.ooxml.drawing.AdjustPoint;
import com.lanrobex.office.powerpoint.model.ooxml.drawing.ColorMappingDefinition;
import com.lanrobex.office.powerpoint.drawingml.effect.ColorMappingOverride;
import com.lanrobex.office.powerpoint.drawingml.effect.CustomGeometry2D;
import com.lanrobex.office.powerpoint.drawingml.effect.GeomGuide;
import com.lanrobex.office.powerpoint.model.ooxml.drawing.GeomPath;
import com.lanrobex.office.powerpoint.model.ooxml.drawing.PathArcTo;
import com.lanrobex.office.powerpoint.model.ooxml.drawing.PathClose;
import com.lanrobex.office.powerpoint.model.ooxml.drawing.PathCubicBezierTo;
import com.lanrobex.office.powerpoint.model.ooxml.drawing.PathLineTo;
import com.lanrobex.office.powerpoint.model.ooxml.drawing.PathMoveTo;
import com.lanrobex.office.powerpoint.model.ooxml.drawing.PathQuadBezierTo;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBodyProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextParagraph;
import com.lanrobex.office.powerpoint.d.b.relationships.Relationship;
import com.lanrobex.office.powerpoint.d.b.relationships.Relationships;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.NumericProperty;
import com.lanrobex.office.powerpoint.fill.StringAttr;
import com.lanrobex.office.powerpoint.fill.types.AutoFitType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Converts parsed DrawingML and chart elements into the presentation's own
// property sets, colour mappings, custom geometries and axis formats.
public abstract class AbstractPropertyWriter {
    protected HashMap attributes;
    public ColorTable colorScheme;
    public ColorKey basePart;
    public RenderTarget renderTarget;
    protected PPTContext context;

    // Copies every set text body property into the numbered text frame attributes of the target.
    public void writeShapeProperties(TextBodyProperties dpr, ColorValue target)
    {
        // Each text body setting is written only when it differs from its unset state (zero, false
        // or null). This keeps inherited values in the target from being overwritten by defaults.
        if(dpr.rotation!=0) {
            target.setProperty(1901, new StringAttr(dpr.rotation));
        }
        if(dpr.spcFirstLastPara) {
            target.setProperty(1902, BoolValue.of(dpr.spcFirstLastPara));
        }
        if(dpr.vertOverflow!=null) {
            target.setProperty(1904, ByteArrayAttr.of(AttributeValueParser.parseTextOverflow(dpr.vertOverflow)));
        }
        if(dpr.horzOverflow!=null) {
            target.setProperty(1903, ByteArrayAttr.of(AttributeValueParser.parseTextOverflow(dpr.horzOverflow)));
        }
        if(dpr.vertical!=null) {
            target.setProperty(1905, ByteArrayAttr.of(AttributeValueParser.parseTextVertical(dpr.vertical)));
        }
        // Only "none" and "square" change wrapping. Any other wrap value leaves property 1906
        // unset.
        if (dpr.wrap!=null) {
            if("none".equals(dpr.wrap)) {
                target.setProperty(1906, BoolValue.of(false));
            }
            else if("square".equals(dpr.wrap)) {
                target.setProperty(1906, BoolValue.of(true));
            }
        }
        if(dpr.leftInset!=null) {
            target.setProperty(1907, IntProperty.of(2, dpr.leftInset));
        }
        if(dpr.topInset!=null) {
            target.setProperty(1908, IntProperty.of(2, dpr.topInset));
        }
        if(dpr.rightInset!=null) {
            target.setProperty(1909, IntProperty.of(2, dpr.rightInset));
        }
        if(dpr.bottomInset!=null) {
            target.setProperty(1909, IntProperty.of(2, dpr.bottomInset));
        }
        // Zero means the column count was not given, so a column count of zero is never written.
        if(dpr.numColumns!=0) {
            target.setProperty(1911, GradientPosition.of(dpr.numColumns));
        }
        if(dpr.columnSpacing!=0) {
            target.setProperty(1912, IntProperty.of(2, dpr.columnSpacing));
        }
        if(dpr.rtlCol) {
            target.setProperty(1913, BoolValue.of(dpr.rtlCol));
        }
        if(dpr.fromWordArt) {
            target.setProperty(1914, BoolValue.of(dpr.fromWordArt));
        }
        if(dpr.anchor!=null) {
            target.setProperty(1915, ByteArrayAttr.of(AttributeValueParser.parseTextAnchor(dpr.anchor)));
        }
        if(dpr.forceAA) {
            target.setProperty(1916, BoolValue.of(dpr.forceAA));
        }
        if(dpr.upright) {
            target.setProperty(1918, BoolValue.of(dpr.upright));
        }
        if(dpr.compatLnSpc) {
            target.setProperty(1917, BoolValue.of(dpr.compatLnSpc));
        }
        // The three autofit kinds are checked in a fixed order: none, then normal, then shape. If
        // more than one is present, the first one found wins.
        if(dpr.noAutofit!=null) {
            target.setProperty(1919, ByteArrayAttr.of(AutoFitType.NoFix));
        } else if(dpr.normAutofit!=null) {
            target.setProperty(1919, ByteArrayAttr.of(AutoFitType.NormalScaleFix));
            // The font scale is only stored when it is non-zero.
            if(dpr.normAutofit.fontScale!= 0) {
                target.setProperty(1920, NumericProperty.of(dpr.normAutofit.fontScale));
            }
            if(dpr.normAutofit.lineSpaceReduction!=0) {
                target.setProperty(1920, NumericProperty.of(dpr.normAutofit.lineSpaceReduction));
            }
        } else if(dpr.spAutoFit!=null) {
            target.setProperty(1919, ByteArrayAttr.of(AutoFitType.ShapeFix));
        }
    }

    /**
     * Copies all twelve scheme colour slots from a colour map override into the theme colour map.
     */
    public void copyTextInsetsIfSet(ThemeColorMap target, ColorMappingOverride source)
    {
        // An override only replaces the theme colour map when it carries its own mapping. When the
        // master mapping is set, or neither mapping is set, the target is left untouched.
        if (source.masterColorMapping == null && source.overrideColorMapping != null) {
            target.setAccent1(AttributeValueParser.parseSchemeColor(source.overrideColorMapping.accent1));
            target.setAccent2(AttributeValueParser.parseSchemeColor(source.overrideColorMapping.accent2));
            target.setAccent3(AttributeValueParser.parseSchemeColor(source.overrideColorMapping.accent3));
            target.setAccent4(AttributeValueParser.parseSchemeColor(source.overrideColorMapping.accent4));
            target.setAccent5(AttributeValueParser.parseSchemeColor(source.overrideColorMapping.accent5));
            target.setAccent6(AttributeValueParser.parseSchemeColor(source.overrideColorMapping.accent6));
            target.setBackground1(AttributeValueParser.parseSchemeColor(source.overrideColorMapping.background1));
            target.setBackground2(AttributeValueParser.parseSchemeColor(source.overrideColorMapping.background2));
            target.setHyperlink(AttributeValueParser.parseSchemeColor(source.overrideColorMapping.hyperlink));
            target.setFollowedHyperlink(AttributeValueParser.parseSchemeColor(source.overrideColorMapping.followedHyperlink));
            target.setText1(AttributeValueParser.parseSchemeColor(source.overrideColorMapping.text1));
            target.setText2(AttributeValueParser.parseSchemeColor(source.overrideColorMapping.text2));
        }
    }

    /**
     * Copies all twelve scheme colour slots unconditionally. A slot missing from the source
     * reaches the parser as whatever value the source holds.
     */
    public void copyTextInsets(ThemeColorMap target, ColorMappingDefinition source)
    {
        target.setAccent1(AttributeValueParser.parseSchemeColor(source.accent1));
        target.setAccent2(AttributeValueParser.parseSchemeColor(source.accent2));
        target.setAccent3(AttributeValueParser.parseSchemeColor(source.accent3));
        target.setAccent4(AttributeValueParser.parseSchemeColor(source.accent4));
        target.setAccent5(AttributeValueParser.parseSchemeColor(source.accent5));
        target.setAccent6(AttributeValueParser.parseSchemeColor(source.accent6));
        target.setBackground1(AttributeValueParser.parseSchemeColor(source.background1));
        target.setBackground2(AttributeValueParser.parseSchemeColor(source.background2));
        target.setHyperlink(AttributeValueParser.parseSchemeColor(source.hyperlink));
        target.setFollowedHyperlink(AttributeValueParser.parseSchemeColor(source.followedHyperlink));
        target.setText1(AttributeValueParser.parseSchemeColor(source.text1));
        target.setText2(AttributeValueParser.parseSchemeColor(source.text2));
    }

    /**
     * Builds a custom geometry from adjust values, guides, the optional text rectangle and the
     * path list. Guides are added before any path, so the path coordinates can refer to them by
     * name.
     */
    public FormulaGeometry convertGeometry(CustomGeometry2D geo) {
        FormulaGeometryBuilder builder = new FormulaGeometryBuilder();

        // Adjust values go in before the other guides, so the guide formulas can refer to them.
        if (geo.adjustValues != null) {
            for (GeomGuide gd : (List<GeomGuide>) geo.adjustValues.guides) {
                builder.addAdjustment(gd.name, AttributeValueParser.parseGuideFormula(gd.formula));
            }
        }
        if (geo.guideList != null) {
            for (GeomGuide gd : (List<GeomGuide>) geo.guideList.guides) {
                builder.addGuide(gd.name, AttributeValueParser.parseGuideFormula(gd.formula));
            }
        }
        if (geo.rect != null) {
            builder.setTextRect(AttributeValueParser.parseCoordinate(geo.rect.left), AttributeValueParser.parseCoordinate(geo.rect.top),
                    AttributeValueParser.parseCoordinate(geo.rect.right), AttributeValueParser.parseCoordinate(geo.rect.bottom));
        }
        // Unlike the adjust-value, guide and text-rect blocks, the path list has no null check, so
        // every geometry passed in must carry a path list. An empty list yields a geometry with
        // guides but no paths.
        for (GeomPath p : (List<GeomPath>) geo.pathList.paths) {
            // Each source path opens a new builder path before its size and flags are set, so
            // those settings attach to this path and not the previous one.
            builder.startPath();
            builder.setX(p.width);
            builder.setY(p.height);
            if (p.fill != null) {
                builder.setPathType(AttributeValueParser.parsePathFill(p.fill));
            }
            // Stroke and extrusion flags are copied as they are, while fill is only set when
            // present. This leaves the builder's own fill default for paths without one.
            builder.setStroked(p.stroke);
            builder.setExtrusionOk(p.extrusionOk);
            // Commands are replayed in document order because each one continues from the point
            // the previous one left. Element types not listed here are passed over without adding
            // anything to the path.
            for (ElementHandler path : (List<ElementHandler>) p.commands) {
                if (path instanceof PathClose) {
                    builder.close();
                } else if (path instanceof PathMoveTo) {
                    builder.moveTo(AttributeValueParser.parseCoordinate(((PathMoveTo) path).point.xValue), AttributeValueParser.parseCoordinate(((PathMoveTo) path).point.yValue));
                } else if (path instanceof PathLineTo) {
                    builder.lineTo(AttributeValueParser.parseCoordinate(((PathLineTo) path).point.xValue), AttributeValueParser.parseCoordinate(((PathLineTo) path).point.yValue));
                } else if (path instanceof PathArcTo) {
                    // Radii and angles go through the same coordinate parser as points, so each
                    // may be a literal or a guide name.
                    builder.arcTo(AttributeValueParser.parseCoordinate(((PathArcTo) path).widthRadius), AttributeValueParser.parseCoordinate(((PathArcTo) path).heightRadius),
                            AttributeValueParser.parseCoordinate(((PathArcTo) path).startAngle), AttributeValueParser.parseCoordinate(((PathArcTo) path).swingAngle));
                } else if (path instanceof PathQuadBezierTo) {
                    List<AdjustPoint> pl = ((PathQuadBezierTo) path).points;
                    // A quadratic Bezier takes its control point from the first entry and its end
                    // point from the second. A list with fewer than two points throws
                    // IndexOutOfBoundsException.
                    builder.quadTo(AttributeValueParser.parseCoordinate(pl.get(0).xValue), AttributeValueParser.parseCoordinate(pl.get(0).yValue), AttributeValueParser.parseCoordinate(pl.get(1).xValue), AttributeValueParser.parseCoordinate(pl.get(1).yValue));
                } else if (path instanceof PathCubicBezierTo) {
                    // A cubic Bezier reads three points: two control points, then the end point.
                    // All three must be present or the get calls throw.
                    List<AdjustPoint> pl = ((PathCubicBezierTo) path).points;
                    builder.cubicTo(AttributeValueParser.parseCoordinate(pl.get(0).xValue),
                            AttributeValueParser.parseCoordinate(pl.get(0).yValue),
                            AttributeValueParser.parseCoordinate(pl.get(1).xValue),
                            AttributeValueParser.parseCoordinate(pl.get(1).yValue),
                            AttributeValueParser.parseCoordinate(pl.get(2).xValue),
                            AttributeValueParser.parseCoordinate(pl.get(2).yValue));
                }
            }
        }
        return builder.build();
    }

    /**
     * Evaluates each guide formula and stores the result under the guide's name in the given map.
     */
    public void mapSplitValues(Map spv, List gd) {
        for (GeomGuide gg : (List<GeomGuide>) gd) {
            // The formula is split on single spaces into an operator followed by its operands. Two
            // spaces in a row produce an empty token that reaches the evaluator.
            String[] parts = gg.formula.split(" ");
            // A guide name that appears twice keeps only its last value, since Map.put replaces
            // the earlier entry.
            spv.put(gg.name, AttributeValueParser.evaluateFormula(parts));
        }
    }

    /**
     * Returns the target of the first relationship whose id matches, or null when none does. The
     * id must be non-null because equals is called on it.
     */
    public String lookupValue(Relationships rels, String id) {
        for (Relationship rel : (List<Relationship>) rels.relationships) {
            if (id.equals(rel.id)) {
                return rel.target;
            }
        }

        return null;
    }

    /**
     * Builds a value axis format. The axis id, cross-axis id and position are required, while
     * every other element is applied only when present.
     */
    public ValueAxisFormat convertShape(ValueAxis src)
    {
        // The ids are narrowed to int. Values outside the int range are truncated by the cast.
        int ax = (int) src.axId.value;
        int cAx = (int) src.crossAx.value;
        Color2 pos = AttributeValueParser.parseAxisPosition(src.axPos.value);
        ValueAxisFormatBuilder ax2Build = new ValueAxisFormatBuilder(ax, cAx, pos);

        // Scaling is always converted, so the source axis must carry a scaling element.
        ax2Build.setScaling(new AxisScaling(convertBodyProperties(src.scaling)));
        if (src.delete != null) {
            ax2Build.setDeleted(src.delete.value);
        }

        // One fill converter serves both gridline kinds and shares this writer's colour scheme,
        // base part and attributes.
        FillConverter fillConverter = new FillConverter(colorScheme, basePart, attributes);

        // Gridlines present without shape properties still get the shared default properties, so
        // the axis shows them. Gridlines that are absent set nothing at all.
        if (src.majorGridlines != null) {
            if (src.majorGridlines.shapeProperties != null) {
                ax2Build.setMajorGridlines(fillConverter.convertLine(src.majorGridlines.shapeProperties));
                if (src.majorGridlines.shapeProperties.lineProperties != null) {
                    ax2Build.setMajorGridlineStyle(ColorConverter.toGridlineStyle(src.majorGridlines.shapeProperties.lineProperties));
                }
            } else {
                ax2Build.setMajorGridlines(AttributeValueParser.defaultProps);
            }
        }
        if (src.minorGridlines != null) {
            if (src.minorGridlines.shapeProperties != null) {
                ax2Build.setMinorGridlines(fillConverter.convertLine(src.minorGridlines.shapeProperties));
                if (src.minorGridlines.shapeProperties.lineProperties != null) {
                    ax2Build.setMinorGridlineStyle(ColorConverter.toGridlineStyle(src.minorGridlines.shapeProperties.lineProperties));
                }
            } else {
                ax2Build.setMinorGridlines(AttributeValueParser.defaultProps);
            }
        }

        if (src.numFmt != null) {
            ax2Build.setNumberFormat(src.numFmt.formatCode);
        }
        if (src.majorTickMark != null) {
            ax2Build.setMajorTickMark(AttributeValueParser.parseTickMark(src.majorTickMark.value));
        }
        if (src.minorTickMark != null) {
            ax2Build.setMinorTickMark(AttributeValueParser.parseTickMark(src.minorTickMark.value));
        }
        if (src.tickLblPos != null) {
            ax2Build.setTickLabelPosition(AttributeValueParser.parseTickLabelPosition(src.tickLblPos.value));
        }
        if (src.spPr != null) {
            if (src.spPr.lineProperties != null) {
                ax2Build.setAxisLineStyle(ColorConverter.toAxisLineStyle(src.spPr.lineProperties));
            }
        }
        // Only the first paragraph of the axis text body is consulted. The text body must hold at
        // least one paragraph, and text properties are set only when that paragraph has an
        // extension list.
        if (src.txPr != null) {
            if (((TextParagraph) src.txPr.paragraphs.get(0)).properties != null) {
                if(((TextParagraph) src.txPr.paragraphs.get(0)).properties.extLst!=null) {
                    BulletStyle rPr = new BulletStyle();
                    writeTextRunProperties(((TextParagraph) src.txPr.paragraphs.get(0)).properties.extLst, rPr);
                    ax2Build.setTextProperties(rPr);
                }
            }
        }
        // Crosses and crossesAt are alternatives: a named crossing point takes precedence over a
        // numeric one when both are present.
        if (src.crosses != null || src.crossesAt != null) {
            if (src.crosses != null) {
                ax2Build.setCrosses(new AxisCrosses(AttributeValueParser.parseCrosses(src.crosses.value)));
            } else if (src.crossesAt != null) {
                ax2Build.setCrosses(new AxisCrossesAt(src.crossesAt.value));
            }
        }
        if (src.crossBetween != null) {
            ax2Build.setCrossBetween(ByteArrayAttr.of(AttributeValueParser.parseCrossBetween(src.crossBetween.value)));
        }
        if (src.majorUnit != null) {
            ax2Build.setMajorUnit(DoubleAttr.of(src.majorUnit.value));
        }
        if (src.minorUnit != null) {
            ax2Build.setMinorUnit(DoubleAttr.of(src.minorUnit.value));
        }
        // A custom display unit takes precedence over a built-in one.
        if (src.dispUnits != null) {
            if (src.dispUnits.customUnit != null) {
                ax2Build.setDisplayUnit(new CustomDisplayUnit(src.dispUnits.customUnit.value));
            } else if (src.dispUnits.builtInUnit != null) {
                ax2Build.setDisplayUnit(new BuiltInDisplayUnit(AttributeValueParser.parseBuiltInUnit(src.dispUnits.builtInUnit.value)));
            }
        }

        // The cast relies on this builder producing a value axis format.
        return (ValueAxisFormat) ax2Build.build();
    }

    /**
     * Builds a category axis format with the same shared steps as the value axis. On top of those,
     * it adds label and skip settings specific to category axes.
     */
    public CategoryAxisFormat convertCategoryAxis(CategoryAxis src)
    {
        // The ids are narrowed to int, as for value axes.
        int ax = (int) src.axisId.value;
        int cAx = (int) src.crossAxis.value;
        Color2 pos = AttributeValueParser.parseAxisPosition(src.axisPosition.value);
        CategoryAxisFormatBuilder ax2Build = new CategoryAxisFormatBuilder(ax, cAx, pos);

        // Scaling is required here as well, since it is converted without a null check.
        ax2Build.setScaling(new AxisScaling(convertBodyProperties(src.scaling)));
        if (src.delete != null) {
            ax2Build.setDeleted(src.delete.value);
        }

        FillConverter fillConverter = new FillConverter(colorScheme, basePart, attributes);

        // As on value axes, gridlines without shape properties fall back to the shared default
        // properties.
        if (src.majorGridlines != null) {
            if (src.majorGridlines.shapeProperties != null) {
                ax2Build.setMajorGridlines(fillConverter.convertLine(src.majorGridlines.shapeProperties));
                if (src.majorGridlines.shapeProperties.lineProperties != null) {
                    ax2Build.setMajorGridlineStyle(ColorConverter.toGridlineStyle(src.majorGridlines.shapeProperties.lineProperties));
                }
            } else {
                ax2Build.setMajorGridlines(AttributeValueParser.defaultProps);
            }
        }
        if (src.minorGridlines != null) {
            if (src.minorGridlines.shapeProperties != null) {
                ax2Build.setMinorGridlines(fillConverter.convertLine(src.minorGridlines.shapeProperties));
                if (src.minorGridlines.shapeProperties.lineProperties != null) {
                    ax2Build.setMinorGridlineStyle(ColorConverter.toGridlineStyle(src.minorGridlines.shapeProperties.lineProperties));
                }
            } else {
                ax2Build.setMinorGridlines(AttributeValueParser.defaultProps);
            }
        }

        if (src.numberFormat != null) {
            ax2Build.setNumberFormat(src.numberFormat.formatCode);
        }
        if (src.majorTickMark != null) {
            ax2Build.setMajorTickMark(AttributeValueParser.parseTickMark(src.majorTickMark.value));
        }
        if (src.minorTickMark != null) {
            ax2Build.setMinorTickMark(AttributeValueParser.parseTickMark(src.minorTickMark.value));
        }
        if (src.tickLabelPosition != null) {
            ax2Build.setTickLabelPosition(AttributeValueParser.parseTickLabelPosition(src.tickLabelPosition.value));
        }
        if (src.shapeProperties != null) {
            if (src.shapeProperties.lineProperties != null) {
                ax2Build.setAxisLineStyle(ColorConverter.toAxisLineStyle(src.shapeProperties.lineProperties));
            }
        }
        // Only the first paragraph's properties are read. An empty paragraph list throws.
        if (src.textProperties != null) {
            if (((TextParagraph) src.textProperties.paragraphs.get(0)).properties != null) {
                if (((TextParagraph) src.textProperties.paragraphs.get(0)).properties.extLst != null) {
                    BulletStyle rPr = new BulletStyle();
                    writeTextRunProperties(((TextParagraph) src.textProperties.paragraphs.get(0)).properties.extLst, rPr);
                    ax2Build.setTextProperties(rPr);
                }
            }
        }
        // A named crossing point is preferred over a numeric crossesAt value.
        if (src.crosses != null || src.crossesAt != null) {
            if (src.crosses != null) {
                ax2Build.setCrosses(new AxisCrosses(AttributeValueParser.parseCrosses(src.crosses.value)));
            } else if (src.crossesAt != null) {
                ax2Build.setCrosses(new AxisCrossesAt(src.crossesAt.value));
            }
        }
        if (src.auto != null) {
            ax2Build.setAuto(BoolValue.of(src.auto.value));
        }
        if (src.labelAlignment != null) {
            ax2Build.setLabelAlignment(ByteArrayAttr.of(AttributeValueParser.parseLabelAlignment(src.labelAlignment.value)));
        }
        // The label offset and both skip counts are narrowed to int before being wrapped.
        if (src.labelOffset != null) {
            ax2Build.setLabelOffset(GradientPosition.of((int) src.labelOffset.value));
        }
        if (src.tickLabelSkip != null) {
            ax2Build.setTickLabelSkip(GradientPosition.of((int) src.tickLabelSkip.value));
        }
        if (src.tickMarkSkip != null) {
            ax2Build.setTickMarkSkip(GradientPosition.of((int) src.tickMarkSkip.value));
        }
        if (src.noMultiLevelLabels != null) {
            ax2Build.setNoMultiLevelLabels(BoolValue.of(src.noMultiLevelLabels.value));
        }

        // The cast relies on this builder producing a category axis format.
        return (CategoryAxisFormat) ax2Build.build();
    }
}
