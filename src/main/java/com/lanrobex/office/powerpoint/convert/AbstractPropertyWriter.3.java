package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.BaseConverter;
import com.lanrobex.office.powerpoint.cache.BaseDrawingWriter;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.math.ElementGroup;
import com.lanrobex.office.powerpoint.math.MathBase;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.chart.xml.BarChart;
import com.lanrobex.office.powerpoint.chart.xml.CategoryAxis;
import com.lanrobex.office.powerpoint.chart.xml.ChartSpace;
import com.lanrobex.office.powerpoint.chart.xml.LineChart;
import com.lanrobex.office.powerpoint.chart.xml.OfPieChart;
import com.lanrobex.office.powerpoint.chart.xml.Pie3DChart;
import com.lanrobex.office.powerpoint.chart.xml.PieChart;
import com.lanrobex.office.powerpoint.chart.xml.RelId;
import com.lanrobex.office.powerpoint.chart.xml.SerAx;
import com.lanrobex.office.powerpoint.chart.xml.ValueAxis;
import com.lanrobex.office.powerpoint.model.xml.content.ChartReference;
import com.lanrobex.office.powerpoint.drawingml.effect.GraphicalObjectFrameLocking;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualDrawingProps;
import com.lanrobex.office.powerpoint.drawingml.effect.RegularTextRun;
import com.lanrobex.office.powerpoint.drawingml.effect.Table;
import com.lanrobex.office.powerpoint.drawingml.effect.TextCharacterProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextField;
import com.lanrobex.office.powerpoint.drawingml.effect.TextLineBreak;
import com.lanrobex.office.powerpoint.drawingml.effect.TextParagraph;
import com.lanrobex.office.powerpoint.drawingml.effect.TextParagraphProperties;
import com.lanrobex.office.powerpoint.inkml.InkElement;
import com.lanrobex.office.powerpoint.math.OMath;
import com.lanrobex.office.powerpoint.math.OMathPara;
import com.lanrobex.office.powerpoint.d.b.relationships.Relationship;
import com.lanrobex.office.powerpoint.d.b.relationships.Relationships;
import com.lanrobex.office.powerpoint.animation.Connector;
import com.lanrobex.office.powerpoint.animation.GraphicalObjectFrame;
import com.lanrobex.office.powerpoint.animation.GroupShape;
import com.lanrobex.office.powerpoint.animation.Picture;
import com.lanrobex.office.powerpoint.model.xml.slide.Shape;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.fill.AttributeSet;
import com.lanrobex.office.powerpoint.fill.BoolAttr;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.EscherPropertyBuffer;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.properties.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.PropertyContainer2;
import com.lanrobex.office.powerpoint.fill.StringAttr;
import com.lanrobex.office.powerpoint.fill.TypeCheckRegistry;
import com.lanrobex.office.powerpoint.fill.types.TextElementType;
import com.lanrobex.office.powerpoint.shape.builder.ChartShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.ConnectorShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.InkShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.PictureShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilderContext;
import com.lanrobex.office.powerpoint.shape.builder.TableShape;
import com.lanrobex.office.powerpoint.shape.builder.TableShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.shape.builder.TextShapeBuilder;
import com.lanrobex.office.powerpoint.shape.chart.builder.ScaleBuilder;
import com.lanrobex.office.powerpoint.view.chart.AreaChartBuilder;
import com.lanrobex.office.powerpoint.view.chart.BarChartBuilder;
import com.lanrobex.office.powerpoint.view.chart.ExtendedShapeBuilder;
import com.lanrobex.office.powerpoint.view.chart.PieBarChartBuilder;
import com.lanrobex.office.powerpoint.view.chart.PieNodeFactory;
import com.lanrobex.office.powerpoint.view.chart.TextNodeFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base for writers that turn parsed slide drawing elements into builder shapes. Subclasses supply
 * the part state below: context for id generators, ownerClass and idPrefix for generator keys,
 * basePart and colorScheme for resolving relationship ids, attributes and cache for parts already
 * loaded.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public abstract class AbstractPropertyWriter {
    protected PPTContext context;
    protected Class ownerClass;
    protected String idPrefix;
    public ColorKey basePart;
    public ColorTable colorScheme;
    protected HashMap attributes;
    protected com.lanrobex.office.powerpoint.store.PropertyContainer cache;

    // Converts each drawing element, in list order, into a built shape and appends it to
    // builderContext. Elements of any other type are skipped, and some recognised elements add
    // nothing (see the chart and picture branches), so the output can hold fewer shapes than the
    // input.
    public void convertShapes(ShapeBuilderContext builderContext, List elements, FillConverter converter) {
        for (Object obj : elements) {
            ElementHandler element = (ElementHandler) obj;
            if (element instanceof Shape) {
                Shape shape = (Shape) element;
                NonVisualDrawingProps nvProps = shape.nonVisualProperties.drawingProperties;
                String name = nvProps.name;
                // Every shape kind uses the same generator key, (ownerClass, idPrefix + "Shape"),
                // so shapes, ink, tables, charts, connectors and pictures on one owner all draw
                // ids from one generator. It is created on first use, starting from 0.
                BaseDrawingWriter baseDrawingList = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                if (context.getIdRegistry().getGenerator(baseDrawingList) == null) {
                    context.getIdRegistry().putGenerator(baseDrawingList, new BaseConverter(0L));
                }
                // The drawing's own numeric id, as a string, is the lookup key. Registering it
                // right after the lookup records it as a shape of this owner.
                CacheValue shapeCacheValue = context.getIdRegistry().getGenerator(baseDrawingList).idFor(String.valueOf(nvProps.id));
                context.getIdRegistry().getGenerator(baseDrawingList).register(shapeCacheValue);
                TextShapeBuilder textBody = new TextShapeBuilder(shapeCacheValue, name);
                textBody.setUseBackgroundFill(shape.useBackgroundFill);
                if (shape.nonVisualProperties.drawingProperties.description != null) {
                    textBody.setDescription(shape.nonVisualProperties.drawingProperties.description);
                }
                textBody.setHidden(shape.nonVisualProperties.drawingProperties.hidden);
                if (shape.nonVisualProperties.shapeDrawingProperties.locks != null) {
                    textBody.setNoGrouping(shape.nonVisualProperties.shapeDrawingProperties.locks.noGrouping);
                    textBody.setNoSelect(shape.nonVisualProperties.shapeDrawingProperties.locks.noSelect);
                    textBody.setNoRotation(shape.nonVisualProperties.shapeDrawingProperties.locks.noRotation);
                    textBody.setNoChangeAspect(shape.nonVisualProperties.shapeDrawingProperties.locks.noChangeAspect);
                    textBody.setNoMove(shape.nonVisualProperties.shapeDrawingProperties.locks.noMove);
                    textBody.setNoResize(shape.nonVisualProperties.shapeDrawingProperties.locks.noResize);
                    textBody.setNoEditPoints(shape.nonVisualProperties.shapeDrawingProperties.locks.noEditPoints);
                    textBody.setNoAdjustHandles(shape.nonVisualProperties.shapeDrawingProperties.locks.noAdjustHandles);
                    textBody.setNoChangeArrowheads(shape.nonVisualProperties.shapeDrawingProperties.locks.noChangeArrowheads);
                    textBody.setNoChangeShapeType(shape.nonVisualProperties.shapeDrawingProperties.locks.noChangeShapeType);
                    textBody.setNoTextEdit(shape.nonVisualProperties.shapeDrawingProperties.locks.noTextEdit);
                }
                if (shape.nonVisualProperties.applicationProperties.placeholder != null) {
                    TypeCheckRegistry extUris = new TypeCheckRegistry();
                    writeRegistry(extUris, shape.nonVisualProperties.applicationProperties.placeholder);
                    textBody.setPlaceholder(extUris);
                }
                writeShapeProperties(textBody, shape.shapeProperties);
                if (shape.style != null) {
                    writeShapeStyle(textBody, shape.style);
                }
                TextBody body = textBody.build(context);
                // Created once per shape, not once per paragraph, so end-run properties written at
                // 262 build up across the paragraphs of this shape.
                PropertyContainer props = new PropertyContainer();
                if (shape.textBody != null) {
                    convertBodyProperties(shape.textBody.bodyProperties, body.getBodyProperties());
                    if (shape.textBody.listStyle != null) {
                        // default paragraph style, then outline levels 1 to 9
                        if (shape.textBody.listStyle.defaultLevel != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.defaultLevel, buffer);
                            body.getListStyle().setProperty(804, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level1 != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level1, buffer);
                            body.getListStyle().setProperty(805, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level2 != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level2, buffer);
                            body.getListStyle().setProperty(806, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level3 != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level3, buffer);
                            body.getListStyle().setProperty(807, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level4 != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level4, buffer);
                            body.getListStyle().setProperty(808, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level5 != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level5, buffer);
                            body.getListStyle().setProperty(809, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level6 != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level6, buffer);
                            body.getListStyle().setProperty(810, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level7 != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level7, buffer);
                            body.getListStyle().setProperty(811, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level8 != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level8, buffer);
                            body.getListStyle().setProperty(812, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level9 != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level9, buffer);
                            body.getListStyle().setProperty(813, ColorValue4.of(buffer));
                        }
                    }
                    for (TextParagraph textParagraph : (List<TextParagraph>) shape.textBody.paragraphs) {
                        TextParagraphProperties pPr = textParagraph.properties;
                        EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                        if (pPr != null) {
                            this.writeParagraphProperties(pPr, buffer);
                        }
                        List<Object> children = textParagraph.runs;
                        // A paragraph with no runs still takes one character, a space marked
                        // EmptyText. Its run and paragraph properties then have an index to attach
                        // to. For example, two empty paragraphs give the text "  ", with paragraph
                        // properties at 0 and 1.
                        if (children.size() == 0) {
                            PropertyContainer newProps = new PropertyContainer();
                            newProps.setProperty(132, ByteArrayAttr.of(TextElementType.EmptyText));
                            body.getText().append(String.valueOf(' '));
                            body.getRunProperties().setAt(newProps, body.getText().length() - 1);
                        } else {
                            for (Object txChild : children) {
                                if (RegularTextRun.class.isInstance(txChild)) {
                                    RegularTextRun textRun = (RegularTextRun) txChild;
                                    PropertyContainer newProps = new PropertyContainer();
                                    String text = textRun.text.value;
                                    // A run with null text becomes one space marked EmptyText, so
                                    // it still has a position for its properties.
                                    if (text != null) {
                                        body.getText().append(text);
                                    } else {
                                        body.getText().append(String.valueOf(' '));
                                        newProps.setProperty(132, ByteArrayAttr.of(TextElementType.EmptyText));
                                    }
                                    TextCharacterProperties rPr = textRun.runProperties;
                                    if (rPr != null) {
                                        this.writeTextRunProperties(rPr, newProps);
                                    }
                                    // Run properties are keyed by the index of the run's last
                                    // character. For example, if the body holds "ab" and the run
                                    // adds "cde", the key is 4.
                                    body.getRunProperties().setAt(newProps, body.getText().length() - 1);
                                    // Skips the line-break and field checks below, since the child
                                    // is already handled.
                                    continue;
                                }
                                // A line break takes one space character, marked Br, and carries
                                // its own run properties.
                                if (TextLineBreak.class.isInstance(txChild)) {
                                    TextLineBreak textBreak = (TextLineBreak) txChild;
                                    PropertyContainer newProps = new PropertyContainer();
                                    newProps.setProperty(132, ByteArrayAttr.of(TextElementType.Br));
                                    body.getText().append(String.valueOf(' '));
                                    if (textBreak.runProperties != null) {
                                        this.writeTextRunProperties(textBreak.runProperties, newProps);
                                    }
                                    body.getRunProperties().setAt(newProps, body.getText().length() - 1);
                                } else if (TextField.class.isInstance(txChild)) {
                                    TextField field = (TextField) txChild;
                                    PropertyContainer newProps = new PropertyContainer();
                                    // Paragraph properties of the field go into their own buffer,
                                    // which is not attached to the body below.
                                    EscherPropertyBuffer buffer1 = new EscherPropertyBuffer();
                                    if (field.runProperties != null) {
                                        this.writeTextRunProperties(field.runProperties, newProps);
                                    }
                                    if (field.paragraphProperties != null) {
                                        this.writeParagraphProperties(field.paragraphProperties, buffer1);
                                    }
                                    String text = field.text.value;
                                    if (text != null) {
                                        body.getText().append(text);
                                    } else {
                                        body.getText().append(String.valueOf(' '));
                                        newProps.setProperty(132, ByteArrayAttr.of(TextElementType.EmptyText));
                                    }
                                    body.getRunProperties().setAt(newProps, body.getText().length() - 1);
                                }
                            }
                        }
                        // Math content is read only for paragraphs without runs. Their text
                        // position is the placeholder space added above.
                        if (children.size() == 0) {
                            if (textParagraph.math != null && textParagraph.math.paragraphs.size() > 0) {
                                for (OMathPara aMathParas : (List<OMathPara>) textParagraph.math.paragraphs) {
                                    String jc = aMathParas.properties.justification.value;
                                    ArrayList elements1 = new ArrayList();
                                    for (OMath oMath : (List<OMath>) aMathParas.maths) {
                                        MathBase mathBase = convertMathElements(oMath.elements);
                                        elements1.add(mathBase);
                                    }
                                    // Each math paragraph becomes one group, justified by its
                                    // justification value, with one converted element per OMath in
                                    // order.
                                    ElementGroup group = new ElementGroup(ByteArrayAttr.of(AttributeValueParser.parseJustification(jc)),
                                            elements1);
                                    body.getMathElements().add(group);
                                }
                            }
                        }
                        if (textParagraph.endRunProperties != null) {
                            writeTextRunProperties(textParagraph.endRunProperties, props);
                            buffer.setProperty(221, ColorValue4.of(props));
                        }
                        // Paragraph properties are keyed by the index of the paragraph's last
                        // character, the same convention used for runs.
                        body.getParagraphProperties().setAt(buffer, body.getText().length() - 1);
                    }
                }
                builderContext.add(body);


            } else if (element instanceof ChartReference) {
                ChartReference chart = (ChartReference) element;
                String relId = chart.relationshipId;
                // The relationship id is resolved through the relationships in colorScheme. The
                // target is taken relative to basePart's directory.
                Relationships rels = (Relationships) colorScheme.getContent();
                String chartRelFile = lookupValue(rels, relId);
                ColorKey part = new ColorKey(basePart.getFolder(), chartRelFile);
                // Only a part already in the cache is used. If the part is missing, or its content
                // is not ink, no shape is added for this reference.
                if (cache.contains(part)) {
                    Object element2 = ((ColorTable) cache.get(part)).getContent();
                    if (element2 instanceof InkElement) {
                        InkElement inkElement = (InkElement) element2;
                        NonVisualDrawingProps nvProps = chart.nonVisualProperties.drawingProperties;
                        String name = nvProps.name;
                        BaseDrawingWriter baseDrawingList = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                        if (context.getIdRegistry().getGenerator(baseDrawingList) == null) {
                            context.getIdRegistry().putGenerator(baseDrawingList, new BaseConverter(0L));
                        }
                        CacheValue shapeCacheValue = context.getIdRegistry().getGenerator(baseDrawingList).idFor(String.valueOf(nvProps.id));
                        context.getIdRegistry().getGenerator(baseDrawingList).register(shapeCacheValue);
                        InkShapeBuilder inkBody = new InkShapeBuilder(shapeCacheValue, name);
                        inkBody.setInk(inkElement);
                        if (chart.transform != null) {
                            AttributeSet inkAttributes = new AttributeSet();
                            inkAttributes.setProperty(2001, new StringAttr(chart.transform.rotation));
                            inkAttributes.setProperty(2002, BoolValue.of(chart.transform.flipHorizontal));
                            inkAttributes.setProperty(2003, BoolValue.of(chart.transform.flipVertical));
                            if (chart.transform.offset != null) {
                                // Offset and extent values are narrowed to int before they are
                                // stored.
                                inkAttributes.setProperty(2004, IntProperty.of(2, (int) chart.transform.offset.x));
                                inkAttributes.setProperty(2005, IntProperty.of(2, (int) chart.transform.offset.y));
                            }
                            if (chart.transform.extent != null) {
                                inkAttributes.setProperty(2006, IntProperty.of(2, (int) chart.transform.extent.cx));
                                inkAttributes.setProperty(2007, IntProperty.of(2, (int) chart.transform.extent.cy));
                            }
                            inkBody.setTransform(inkAttributes);
                        }
                        builderContext.add(inkBody.build(context));
                    }
                }
            } else if (element instanceof GroupShape) {
                builderContext.add(buildShape((GroupShape) element));
            } else if (element instanceof GraphicalObjectFrame) {
                GraphicalObjectFrame graphicalFrame = (GraphicalObjectFrame) element;
                BaseDrawingWriter cShpBaseDrawing2 = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                if (context.getIdRegistry().getGenerator(cShpBaseDrawing2) == null) {
                    context.getIdRegistry().putGenerator(cShpBaseDrawing2, new BaseConverter(0L));
                }
                CacheValue cShpCacheValue = context.getIdRegistry().getGenerator(cShpBaseDrawing2).idFor(String.valueOf(graphicalFrame.nonVisualProperties.drawingProperties.id));
                context.getIdRegistry().getGenerator(cShpBaseDrawing2).register(cShpCacheValue);
                // The id is registered before this check, so a frame with empty graphic content
                // still uses up an id but adds no shape.
                if (graphicalFrame.graphic.data.content.size() != 0) {
                    for (Object info : graphicalFrame.graphic.data.content) {
                        if (info instanceof Table) {
                            Table table = (Table) info;
                            TableShapeBuilder tableBuilder = new TableShapeBuilder(cShpCacheValue, graphicalFrame.nonVisualProperties.drawingProperties.name);
                            if (graphicalFrame.nonVisualProperties.drawingProperties.description != null) {
                                tableBuilder.setDescription(graphicalFrame.nonVisualProperties.drawingProperties.description);
                            }
                            // These setters are called only when a flag is true, so the builder's
                            // defaults stay in place otherwise.
                            if (graphicalFrame.nonVisualProperties.drawingProperties.hidden) {
                                tableBuilder.setHidden(graphicalFrame.nonVisualProperties.drawingProperties.hidden);
                            }
                            if (graphicalFrame.nonVisualProperties.frameDrawingProperties.locks != null) {
                                GraphicalObjectFrameLocking locking = graphicalFrame.nonVisualProperties.frameDrawingProperties.locks;
                                if (locking.noGrouping) {
                                    tableBuilder.setNoGrouping(locking.noGrouping);
                                }
                                if (locking.noDrilldown) {
                                    tableBuilder.setNoDrilldown(locking.noDrilldown);
                                }
                                if (locking.noSelect) {
                                    tableBuilder.setNoSelect(locking.noSelect);
                                }
                                if (locking.noChangeAspect) {
                                    tableBuilder.setNoChangeAspect(locking.noChangeAspect);
                                }
                                if (locking.noMove) {
                                    tableBuilder.setNoMove(locking.noMove);
                                }
                                if (locking.noResize) {
                                    tableBuilder.setNoResize(locking.noResize);
                                }
                            }
                            if (graphicalFrame.nonVisualProperties.applicationProperties.placeholder != null) {
                                TypeCheckRegistry extUris = new TypeCheckRegistry();
                                writeRegistry(extUris, graphicalFrame.nonVisualProperties.applicationProperties.placeholder);
                                tableBuilder.setPlaceholder(extUris);
                            }
                            writeFrameProperties(tableBuilder, graphicalFrame);
                            if (table.properties != null) {
                                PropertyContainer2 tblProps2 = new PropertyContainer2();
                                writeTableProperties(tblProps2, table.properties, converter);
                                tableBuilder.setTableProperties(tblProps2);
                            }
                            TableShape tblShp = tableBuilder.build(context);
                            writeTable(tblShp, table.grid, table, converter);
                            builderContext.add(tblShp);
                        } else if (info instanceof RelId) {
                            ChartShapeBuilder tableBuilder = null;
                            RelId relId = (RelId) info;
                            String relIdStr = relId.id;
                            String relName = lookupValue((Relationships) colorScheme.getContent(), relIdStr);
                            ColorKey chartPart = new ColorKey(basePart.getFolder(), relName);
                            // The chart's relationships file sits in a "_rels" folder beside the
                            // chart part. For example, the file name chart1.xml gives
                            // "_rels/chart1.xml.rels" in the chart's directory.
                            ColorKey key = new ColorKey(chartPart.getFolder(), "_rels/" + chartPart
                                    .getName() + ".rels");
                            // the package embedded in the chart part, if its relationships name one
                            ColorKey raw = null;
                            if (cache.contains(key)) {
                                Object relsContent = ((ColorTable) cache.get(key)).getContent();
                                Relationships rels2 = (Relationships) relsContent;
                                for (Relationship r : (List<Relationship>) rels2.relationships) {
                                    // The first relationship of the package type wins. Its target
                                    // is resolved against the chart part's directory.
                                    if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/package"
                                            .equals(r.type)) {
                                        raw = new ColorKey(chartPart.getFolder(), r.target);
                                        break;
                                    }
                                }
                            }
                            if (cache.contains(chartPart)) {
                                Object o = ((ColorTable) cache.get(chartPart)).getContent();
                                ChartSpace chart2 = (ChartSpace) o;
                                // The builder type comes from the first non-empty chart list in
                                // this order: bar, bar3D, line, pie, pie3D, ofPie. The later kinds
                                // are checked only when the earlier lists are empty.
                                if (chart2.chart.plotArea.barCharts.size() != 0) {
                                    tableBuilder = new BarChartBuilder(cShpCacheValue, graphicalFrame.nonVisualProperties.drawingProperties.name);
                                } else if (chart2.chart.plotArea.bar3DCharts.size() != 0) {
                                    tableBuilder = new AreaChartBuilder(cShpCacheValue, graphicalFrame.nonVisualProperties.drawingProperties.name);
                                } else if (chart2.chart.plotArea.lineCharts.size() != 0) {
                                    tableBuilder = new ExtendedShapeBuilder(cShpCacheValue, graphicalFrame.nonVisualProperties.drawingProperties.name);
                                } else if (chart2.chart.plotArea.pieCharts.size() != 0) {
                                    tableBuilder = new PieNodeFactory(cShpCacheValue, graphicalFrame.nonVisualProperties.drawingProperties.name);
                                } else if (chart2.chart.plotArea.pie3DCharts.size() != 0) {
                                    tableBuilder = new TextNodeFactory(cShpCacheValue, graphicalFrame.nonVisualProperties.drawingProperties.name);
                                } else if (chart2.chart.plotArea.ofPieCharts.size() != 0) {
                                    tableBuilder = new PieBarChartBuilder(cShpCacheValue, graphicalFrame.nonVisualProperties.drawingProperties.name);
                                }
                                // A cached chart part with none of these chart kinds adds no
                                // shape.
                                if (tableBuilder != null) {
                                    if (raw != null) {
                                        tableBuilder.setEmbeddedPackage(raw);
                                    }
                                    if (graphicalFrame.nonVisualProperties.drawingProperties.description != null) {
                                        tableBuilder.setDescription(graphicalFrame.nonVisualProperties.drawingProperties.description);
                                    }
                                    if (graphicalFrame.nonVisualProperties.drawingProperties.hidden) {
                                        tableBuilder.setHidden(graphicalFrame.nonVisualProperties.drawingProperties.hidden);
                                    }
                                    if (graphicalFrame.nonVisualProperties.frameDrawingProperties.locks != null) {
                                        GraphicalObjectFrameLocking locking = graphicalFrame.nonVisualProperties.frameDrawingProperties.locks;
                                        if (locking.noGrouping) {
                                            tableBuilder.setNoGrouping(locking.noGrouping);
                                        }
                                        if (locking.noDrilldown) {
                                            tableBuilder.setNoDrilldown(locking.noDrilldown);
                                        }
                                        if (locking.noSelect) {
                                            tableBuilder.setNoSelect(locking.noSelect);
                                        }
                                        if (locking.noChangeAspect) {
                                            tableBuilder.setNoChangeAspect(locking.noChangeAspect);
                                        }
                                        if (locking.noMove) {
                                            tableBuilder.setNoMove(locking.noMove);
                                        }
                                        if (locking.noResize) {
                                            tableBuilder.setNoResize(locking.noResize);
                                        }
                                    }
                                    if (graphicalFrame.nonVisualProperties.applicationProperties.placeholder != null) {
                                        TypeCheckRegistry extUris = new TypeCheckRegistry();
                                        writeRegistry(extUris, graphicalFrame.nonVisualProperties.applicationProperties.placeholder);
                                        tableBuilder.setPlaceholder(extUris);
                                    }
                                    writeFrameProperties(tableBuilder, graphicalFrame);
                                    // A style on the chart space is used first. The style inside
                                    // the alternate-content choice is used only when there is none
                                    // there.
                                    if ((chart2.style != null) ||
                                            (chart2.alternateContent != null)) {
                                        if (chart2.style != null) {
                                            tableBuilder.setStyle(GradientPosition.of((int) chart2.style.value));
                                        } else if ((chart2.alternateContent != null) &&
                                                (chart2.alternateContent.choice != null) &&
                                                (chart2.alternateContent.choice.style != null)) {
                                            tableBuilder.setStyle(GradientPosition.of((int) chart2.alternateContent.choice.style.value));
                                        }
                                    }
                                    if (chart2.chart.title != null) {
                                        // The embedded package, which may be null, goes with the
                                        // title so it can be converted against that package.
                                        tableBuilder.setTitle(convertChart(chart2.chart.title, raw));
                                    }
                                    if (chart2.chart.view3D != null) {
                                        BoolAttr attrs = new BoolAttr();
                                        if (chart2.chart.view3D.rotationX != null) {
                                            attrs.setProperty(3401, GradientPosition.of(chart2.chart.view3D.rotationX.value));
                                        }
                                        if (chart2.chart.view3D.heightPercent != null) {
                                            attrs.setProperty(3402, GradientPosition.of((int) chart2.chart.view3D.heightPercent.value));
                                        }
                                        if (chart2.chart.view3D.rotationY != null) {
                                            attrs.setProperty(3401, GradientPosition.of((int) chart2.chart.view3D.rotationY.value));
                                        }
                                        if (chart2.chart.view3D.depthPercent != null) {
                                            attrs.setProperty(3404, GradientPosition.of((int) chart2.chart.view3D.depthPercent.value));
                                        }
                                        if (chart2.chart.view3D.rightAngleAxes != null) {
                                            attrs.setProperty(3405, BoolValue.of(chart2.chart.view3D.rightAngleAxes.value));
                                        }
                                        if (chart2.chart.view3D.perspective != null) {
                                            attrs.setProperty(3406, GradientPosition.of((int) chart2.chart.view3D.perspective.value));
                                        }
                                        tableBuilder.setView3D(attrs);
                                    }
                                    if ((chart2.chart.plotArea.layout != null) &&
                                            (chart2.chart.plotArea.layout.manualLayout != null)) {
                                        tableBuilder.setLayout(convertPlotArea(chart2.chart.plotArea.layout.manualLayout));
                                    }
                                    if (chart2.chart.plotArea.shapeProperties != null) {
                                        tableBuilder.setPlotAreaFill(converter.convertFill(chart2.chart.plotArea.shapeProperties));
                                    }
                                    if (chart2.chart.plotArea.valueAxes.size() != 0) {
                                        ArrayList axes = new ArrayList();
                                        for (ValueAxis vAxis : (List<ValueAxis>) chart2.chart.plotArea.valueAxes) {
                                            axes.add(convertValueAxis(vAxis));
                                        }
                                        tableBuilder.setValueAxes(axes);
                                    }
                                    if (chart2.chart.plotArea.categoryAxes.size() != 0) {
                                        ArrayList catAxes = new ArrayList();
                                        for (CategoryAxis catAxis : (List<CategoryAxis>) chart2.chart.plotArea.categoryAxes) {
                                            catAxes.add(convertCategoryAxis(catAxis));
                                        }
                                        tableBuilder.setCategoryAxes(catAxes);
                                    }
                                    if (chart2.chart.plotArea.seriesAxes.size() != 0) {
                                        ArrayList serAxes = new ArrayList();
                                        for (SerAx serAx : (List<SerAx>) chart2.chart.plotArea.seriesAxes) {
                                            serAxes.add(convertSeriesAxis(serAx));
                                        }
                                        tableBuilder.setSeriesAxes(serAxes);
                                    }
                                    if (chart2.chart.legend != null) {
                                        ScaleBuilder scaleBody = new ScaleBuilder();
                                        writeScaling(scaleBody, chart2.chart.legend);
                                        tableBuilder.setLegend(scaleBody.build());
                                    }
                                    if (chart2.shapeProperties != null) {
                                        tableBuilder.setChartFill(converter.convertFill(chart2.shapeProperties));
                                    }
                                    if (chart2.chart.plotArea.barCharts.size() != 0) {
                                        BarChartBuilder barChartBuilder = (BarChartBuilder) tableBuilder;
                                        BarChartBuilder barChartBuilder3 = (BarChartBuilder) tableBuilder;
                                        BarChartBuilder barChartBuilder4 = (BarChartBuilder) tableBuilder;
                                        // A single bar chart becomes the primary chart. When there
                                        // are two or more, the first two become primary and
                                        // secondary and any others are not read.
                                        if (chart2.chart.plotArea.barCharts.size() == 1) {
                                            convertBarChart(barChartBuilder3, (BarChart) chart2.chart.plotArea.barCharts.get(0), converter, raw);
                                            barChartBuilder.setPrimaryChart(barChartBuilder3.buildChart(context));
                                            builderContext.add(barChartBuilder.buildChart(context));
                                        } else {
                                            convertBarChart(barChartBuilder3, (BarChart) chart2.chart.plotArea.barCharts.get(0), converter, raw);
                                            barChartBuilder.setPrimaryChart(barChartBuilder3.buildChart(context));
                                            convertBarChart(barChartBuilder4, (BarChart) chart2.chart.plotArea.barCharts.get(1), converter, raw);
                                            barChartBuilder.setSecondaryChart(barChartBuilder4.buildChart(context));
                                            builderContext.add(barChartBuilder4.buildChart(context));
                                        }
                                    }
                                    if (chart2.chart.plotArea.bar3DCharts.size() != 0) {
                                        AreaChartBuilder areaChartBuilder = (AreaChartBuilder) tableBuilder;
                                        convertAreaChart(areaChartBuilder, chart2.chart.plotArea.bar3DCharts, converter, raw);
                                        builderContext.add(areaChartBuilder.buildChart(context));
                                    }
                                    if (chart2.chart.plotArea.lineCharts.size() != 0) {
                                        ExtendedShapeBuilder lineBuilder3 = (ExtendedShapeBuilder) tableBuilder;
                                        ExtendedShapeBuilder lineBuilder4 = (ExtendedShapeBuilder) tableBuilder;
                                        ExtendedShapeBuilder lineBuilder5 = (ExtendedShapeBuilder) tableBuilder;
                                        // Line charts follow the same rule: the first is primary,
                                        // the second secondary, and any others are not read.
                                        if (chart2.chart.plotArea.lineCharts.size() == 1) {
                                            convertLineChart(lineBuilder4, (LineChart) chart2.chart.plotArea.lineCharts.get(0), converter, raw);
                                            lineBuilder3.setPrimaryChart(lineBuilder4.buildChart(context));
                                            builderContext.add(lineBuilder3.buildChart(context));
                                        } else {
                                            convertLineChart(lineBuilder4, (LineChart) chart2.chart.plotArea.lineCharts.get(0), converter, raw);
                                            lineBuilder3.setPrimaryChart(lineBuilder4.buildChart(context));
                                            convertLineChart(lineBuilder5, (LineChart) chart2.chart.plotArea.lineCharts.get(1), converter, raw);
                                            lineBuilder3.setSecondaryChart(lineBuilder5.buildChart(context));
                                            builderContext.add(lineBuilder3.buildChart(context));
                                        }
                                    }
                                    // Only the first pie chart is converted. The pie3D and ofPie
                                    // branches below do the same.
                                    if (chart2.chart.plotArea.pieCharts.size() != 0) {
                                        PieNodeFactory pieChartBuilder = (PieNodeFactory) tableBuilder;
                                        convertPieChart(pieChartBuilder, (PieChart) chart2.chart.plotArea.pieCharts.get(0), converter, raw);
                                        builderContext.add(pieChartBuilder.buildChartShape(context));
                                    }
                                    if (chart2.chart.plotArea.pie3DCharts.size() != 0) {
                                        TextNodeFactory pie3DChartBuilder = (TextNodeFactory) tableBuilder;
                                        convertPie3DChart(pie3DChartBuilder, (Pie3DChart) chart2.chart.plotArea.pie3DCharts.get(0), converter, raw);
                                        builderContext.add(pie3DChartBuilder.buildChartShape(context));
                                    }
                                    if (chart2.chart.plotArea.ofPieCharts.size() != 0) {
                                        PieBarChartBuilder pieBarChartBuilder = (PieBarChartBuilder) tableBuilder;
                                        convertOfPieChart(pieBarChartBuilder, (OfPieChart) chart2.chart.plotArea.ofPieCharts.get(0), converter, raw);
                                        builderContext.add(pieBarChartBuilder.buildChartShape(context));
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (element instanceof Connector) {
                Connector connector = (Connector) element;
                BaseDrawingWriter cShpBaseDrawing4 = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                if (context.getIdRegistry().getGenerator(cShpBaseDrawing4) == null) {
                    context.getIdRegistry().putGenerator(cShpBaseDrawing4, new BaseConverter(0L));
                }
                CacheValue cShpCacheValue = context.getIdRegistry().getGenerator(cShpBaseDrawing4).idFor(String.valueOf(connector.nonVisualProperties.drawingProperties.id));
                context.getIdRegistry().getGenerator(cShpBaseDrawing4).register(cShpCacheValue);
                ConnectorShapeBuilder cShpBody = new ConnectorShapeBuilder(cShpCacheValue, connector.nonVisualProperties.drawingProperties.name);
                if (connector.nonVisualProperties.connectorDrawingProperties.locks != null) {
                    cShpBody.setNoGrouping(connector.nonVisualProperties.connectorDrawingProperties.locks.noGrouping);
                    cShpBody.setNoSelect(connector.nonVisualProperties.connectorDrawingProperties.locks.noSelect);
                    cShpBody.setNoRotation(connector.nonVisualProperties.connectorDrawingProperties.locks.noRotation);
                    cShpBody.setNoChangeAspect(connector.nonVisualProperties.connectorDrawingProperties.locks.noChangeAspect);
                    cShpBody.setNoMove(connector.nonVisualProperties.connectorDrawingProperties.locks.noMove);
                    cShpBody.setNoResize(connector.nonVisualProperties.connectorDrawingProperties.locks.noResize);
                    cShpBody.setNoEditPoints(connector.nonVisualProperties.connectorDrawingProperties.locks.noEditPoints);
                    cShpBody.setNoAdjustHandles(connector.nonVisualProperties.connectorDrawingProperties.locks.noAdjustHandles);
                    cShpBody.setNoChangeArrowheads(connector.nonVisualProperties.connectorDrawingProperties.locks.noChangeArrowheads);
                    cShpBody.setNoChangeShapeType(connector.nonVisualProperties.connectorDrawingProperties.locks.noChangeShapeType);
                }
                // The start and end connections are each added only when present, start first.
                if (connector.nonVisualProperties.connectorDrawingProperties.startConnection != null) {
                    BaseDrawingWriter cxnBaseDrawing = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                    if (context.getIdRegistry().getGenerator(cxnBaseDrawing) == null) {
                        context.getIdRegistry().putGenerator(cxnBaseDrawing, new BaseConverter(0L));
                    }
                    // Connection targets are looked up through the same shape generator, by the
                    // target shape's id string, so both ends of a connector resolve in the same id
                    // space. Unlike a shape's own id, these are not registered here. The site
                    // index is narrowed to int.
                    cShpBody.addConnection(context.getIdRegistry().getGenerator(cxnBaseDrawing).idFor(String.valueOf(connector.nonVisualProperties.connectorDrawingProperties.startConnection.shapeId)),
                            (int) connector.nonVisualProperties.connectorDrawingProperties.startConnection.siteIndex);
                }
                if (connector.nonVisualProperties.connectorDrawingProperties.endConnection != null) {
                    BaseDrawingWriter cxnBaseDrawing = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                    if (context.getIdRegistry().getGenerator(cxnBaseDrawing) == null) {
                        context.getIdRegistry().putGenerator(cxnBaseDrawing, new BaseConverter(0L));
                    }
                    cShpBody.addConnection(context.getIdRegistry().getGenerator(cxnBaseDrawing).idFor(String.valueOf(connector.nonVisualProperties.connectorDrawingProperties.endConnection.shapeId)),
                            (int) connector.nonVisualProperties.connectorDrawingProperties.endConnection.siteIndex);
                }
                if (connector.nonVisualProperties.applicationProperties.placeholder != null) {
                    TypeCheckRegistry extUris = new TypeCheckRegistry();
                    writeRegistry(extUris, connector.nonVisualProperties.applicationProperties.placeholder);
                    cShpBody.setPlaceholderProperties(extUris);
                }
                writeShapeProperties(cShpBody, connector.shapeProperties);
                if (connector.style != null) {
                    writeShapeStyle(cShpBody, connector.style);
                }

                builderContext.add(cShpBody.build(context));
            } else if (element instanceof Picture) {
                Picture picture = (Picture) element;
                // A picture without a blip fill adds nothing and uses up no shape id.
                if (picture.blipFill != null) {
                    BaseDrawingWriter baseDrawingList = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                    if (context.getIdRegistry().getGenerator(baseDrawingList) == null) {
                        context.getIdRegistry().putGenerator(baseDrawingList, new BaseConverter(0L));
                    }
                    CacheValue shapeCacheValue = context.getIdRegistry().getGenerator(baseDrawingList).idFor(String.valueOf(picture.nonVisualProperties.drawingProperties.id));
                    context.getIdRegistry().getGenerator(baseDrawingList).register(shapeCacheValue);
                    PictureShapeBuilder picBody = new PictureShapeBuilder(shapeCacheValue, picture.nonVisualProperties.drawingProperties.name);
                    // Unlike shapes and tables, the description and hidden flag are set even when
                    // the description is null.
                    picBody.setDescription(picture.nonVisualProperties.drawingProperties.description);
                    picBody.setHidden(picture.nonVisualProperties.drawingProperties.hidden);
                    picBody.setPreferRelativeResize(picture.nonVisualProperties.pictureDrawingProperties.preferRelativeResize);
                    if (picture.nonVisualProperties.pictureDrawingProperties.locks != null) {
                        picBody.setNoGrouping(picture.nonVisualProperties.pictureDrawingProperties.locks.noGrouping);
                        picBody.setNoSelect(picture.nonVisualProperties.pictureDrawingProperties.locks.noSelect);
                        picBody.setNoRotation(picture.nonVisualProperties.pictureDrawingProperties.locks.noRotation);
                        picBody.setNoChangeAspect(picture.nonVisualProperties.pictureDrawingProperties.locks.noChangeAspect);
                        picBody.setNoMove(picture.nonVisualProperties.pictureDrawingProperties.locks.noMove);
                        picBody.setNoResize(picture.nonVisualProperties.pictureDrawingProperties.locks.noResize);
                        picBody.setNoEditPoints(picture.nonVisualProperties.pictureDrawingProperties.locks.noEditPoints);
                        picBody.setNoAdjustHandles(picture.nonVisualProperties.pictureDrawingProperties.locks.noAdjustHandles);
                        picBody.setNoChangeArrowheads(picture.nonVisualProperties.pictureDrawingProperties.locks.noChangeArrowheads);
                        picBody.setNoChangeShapeType(picture.nonVisualProperties.pictureDrawingProperties.locks.noChangeShapeType);
                        picBody.setNoCrop(picture.nonVisualProperties.pictureDrawingProperties.locks.noCrop);
                    }
                    if (picture.nonVisualProperties.applicationProperties.placeholder != null) {
                        TypeCheckRegistry extUris = new TypeCheckRegistry();
                        writeRegistry(extUris, picture.nonVisualProperties.applicationProperties.placeholder);
                        picBody.setPlaceholder(extUris);
                    }
                    if (picture.blipFill.blip != null) {
                        // Relationship ids use a separate generator keyed by idPrefix alone, with
                        // the "rId" prefix. It is created here, if missing, before the blip fill
                        // is converted.
                        BaseDrawingWriter r = BaseDrawingWriter.keyFor(ownerClass, idPrefix);
                        if (context.getIdRegistry().getGenerator(r) == null) {
                            context.getIdRegistry().putGenerator(r, new BaseConverter(0L, "rId"));
                        }
                        // A fresh converter is built for each picture from this writer's
                        // colorScheme, basePart and attributes.
                        FillConverter blipFillWriter = new FillConverter(colorScheme, basePart, attributes);
                        picBody.setBlipFill(blipFillWriter.convertBlipFill(picture.blipFill));
                    }
                    writeShapeProperties(picBody, picture.shapeProperties);
                    if (picture.style != null) {
                        writeShapeStyle(picBody, picture.style);
                    }
                    builderContext.add(picBody.build(context));
                }
            }
        }
    }

}
