/*
 * Converts parsed presentation XML into the program's shape, text, math and chart models.
 * convertShapeTree and buildShape register a group's id with the shape id generator in the
 * context's id registry. writeShape then copies the group's properties and passes its children to
 * convertShapes, which dispatches on element type, builds shapes for the children it can convert,
 * and recurses through buildShape for nested groups. Text bodies and table cells are flattened
 * into one text store whose run, paragraph and cell properties are keyed by character position;
 * math paragraphs go through convertElements, and chart parts go through the axis, series and
 * legend converters. The id registry, the ColorTable holding the part's relationships, basePart,
 * the attributes map and the store container are shared by every step, and subclasses supply load
 * and loadInto.
 */
package com.lanrobex.office.powerpoint.convert;

import android.util.Log;

import com.google.common.base.Preconditions;
import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.BaseConverter;
import com.lanrobex.office.powerpoint.cache.BaseDrawingWriter;
import com.lanrobex.office.powerpoint.cache.CacheStore;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.animation.GroupShape;
import com.lanrobex.office.powerpoint.drawingml.effect.TextListStyle;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.fill.EscherPropertyBuffer;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilderContext;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilderResult;
import com.lanrobex.office.powerpoint.shape.builder.ShapeContainer;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.shape.builder.AbstractShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.PropertyHolder;
import com.lanrobex.office.powerpoint.fill.RowBuilder;
import com.lanrobex.office.powerpoint.fill.DefaultProperties;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.SpacingValue;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.math2.ElementSet;
import com.lanrobex.office.powerpoint.math2.ElementSequence;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.RunGroup;
import com.lanrobex.office.powerpoint.math.objects.Accent;
import com.lanrobex.office.powerpoint.math.objects.Limit;
import com.lanrobex.office.powerpoint.math.objects.Border;
import com.lanrobex.office.powerpoint.math.objects.Group;
import com.lanrobex.office.powerpoint.math.objects.TypedFraction;
import com.lanrobex.office.powerpoint.math.objects.SubSup;
import com.lanrobex.office.powerpoint.math.objects.GroupChar;
import com.lanrobex.office.powerpoint.math.objects.MatrixColumnSpec;
import com.lanrobex.office.powerpoint.math.objects.EquationArray;
import com.lanrobex.office.powerpoint.math.objects.Matrix2;
import com.lanrobex.office.powerpoint.math.objects.NaryElement;
import com.lanrobex.office.powerpoint.math.objects.PreSubSupElement;
import com.lanrobex.office.powerpoint.math.objects.SubSupData;
import com.lanrobex.office.powerpoint.model.math.Script;
import com.lanrobex.office.powerpoint.math.Acc;
import com.lanrobex.office.powerpoint.math.Bar;
import com.lanrobex.office.powerpoint.math.BorderBox;
import com.lanrobex.office.powerpoint.math.Box;
import com.lanrobex.office.powerpoint.math.Delimiter;
import com.lanrobex.office.powerpoint.math.EqArr;
import com.lanrobex.office.powerpoint.math.Fraction;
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
import com.lanrobex.office.powerpoint.math.Phantom;
import com.lanrobex.office.powerpoint.math.PreSubSuperscript;
import com.lanrobex.office.powerpoint.math.Radical;
import com.lanrobex.office.powerpoint.math.Run;
import com.lanrobex.office.powerpoint.math.SubSuperscript;
import com.lanrobex.office.powerpoint.math.Superscript;
import com.lanrobex.office.powerpoint.math.Text;
import com.lanrobex.office.powerpoint.math2.ElementMembers;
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
import com.lanrobex.office.powerpoint.animation.Picture;
import com.lanrobex.office.powerpoint.animation.Shape;
import com.lanrobex.office.powerpoint.fill.AttributeSet;
import com.lanrobex.office.powerpoint.fill.BoolAttr;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.PropertyContainer2;
import com.lanrobex.office.powerpoint.fill.StringAttr;
import com.lanrobex.office.powerpoint.fill.TypeCheckRegistry;
import com.lanrobex.office.powerpoint.fill.types.TextElementType;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.ConnectorShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.InkShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.PictureShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.TableShape;
import com.lanrobex.office.powerpoint.shape.builder.TableShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.shape.builder.TextShapeBuilder;
import com.lanrobex.office.powerpoint.view.chart.BarChartBuilder;
import com.lanrobex.office.powerpoint.view.chart.ExtendedShapeBuilder;
import com.lanrobex.office.powerpoint.view.chart.PieBarChartBuilder;
import com.lanrobex.office.powerpoint.view.chart.PieNodeFactory;
import com.lanrobex.office.powerpoint.view.chart.TextNodeFactory;
import com.lanrobex.office.powerpoint.shape.builder.BaseShapeBuilder;
import com.lanrobex.office.powerpoint.drawingml.effect.FontReference;
import com.lanrobex.office.powerpoint.drawingml.effect.TableColumn;
import com.lanrobex.office.powerpoint.drawingml.effect.GroupLocking;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeStyle;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.drawingml.effect.TableCell;
import com.lanrobex.office.powerpoint.drawingml.effect.TableGrid;
import com.lanrobex.office.powerpoint.drawingml.effect.TableRow;
import com.lanrobex.office.powerpoint.format.xml.compat.AlternateContent;
import com.lanrobex.office.powerpoint.format.xml.compat.Choice;
import com.lanrobex.office.powerpoint.animation.Placeholder;
import com.lanrobex.office.powerpoint.fill.ExtensionValue;
import com.lanrobex.office.powerpoint.drawingml.effect.TableProperties;
import com.lanrobex.office.powerpoint.fill.ExtensionList;
import com.lanrobex.office.powerpoint.properties.values.MergeType;
import com.lanrobex.office.powerpoint.fill.types.AnchorEnum;
import com.lanrobex.office.powerpoint.attributes.AutoNumberBullet;
import com.lanrobex.office.powerpoint.attributes.Bullet;
import com.lanrobex.office.powerpoint.fill.BulletCharValue;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.EscherRecordHeader;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.LanguageValue;
import com.lanrobex.office.powerpoint.fill.NamedValue;
import com.lanrobex.office.powerpoint.fill.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.ShadowEffect;
import com.lanrobex.office.powerpoint.fill.TabAlignment;
import com.lanrobex.office.powerpoint.fill.TabStop;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.geometry.FormulaGeometryProvider;
import com.lanrobex.office.powerpoint.geometry.PresetGeometryAttribute;
import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometry;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextTabStop;
import com.lanrobex.office.powerpoint.color.ThemeColorMap;
import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.model.chart.data.BuiltInDisplayUnit;
import com.lanrobex.office.powerpoint.model.chart.data.CategoryAxisFormatBuilder;
import com.lanrobex.office.powerpoint.model.chart.data.CustomDisplayUnit;
import com.lanrobex.office.powerpoint.model.chart.data.ValueAxisFormatBuilder;
import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometryBuilder;
import com.lanrobex.office.powerpoint.drawingml.effect.AdjPoint2D;
import com.lanrobex.office.powerpoint.drawingml.effect.ColorMapping;
import com.lanrobex.office.powerpoint.drawingml.effect.ColorMappingOverride;
import com.lanrobex.office.powerpoint.drawingml.effect.CustomGeometry2D;
import com.lanrobex.office.powerpoint.drawingml.effect.GeomGuide;
import com.lanrobex.office.powerpoint.drawingml.effect.GeomPath;
import com.lanrobex.office.powerpoint.drawingml.effect.PathArcTo;
import com.lanrobex.office.powerpoint.drawingml.effect.PathClose;
import com.lanrobex.office.powerpoint.drawingml.effect.PathCubicBezierTo;
import com.lanrobex.office.powerpoint.drawingml.effect.PathLineTo;
import com.lanrobex.office.powerpoint.drawingml.effect.PathMoveTo;
import com.lanrobex.office.powerpoint.drawingml.effect.PathQuadBezierTo;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBodyProperties;
import com.lanrobex.office.powerpoint.fill.ColorValue;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;
import com.lanrobex.office.powerpoint.fill.NumericProperty;
import com.lanrobex.office.powerpoint.fill.types.AutoFitType;
import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.scale.AxisScaleCalculator;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartTitle;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartTitleBuilder;
import com.lanrobex.office.powerpoint.chart.axis.scale.CrossesMode;
import com.lanrobex.office.powerpoint.chart.axis.scale.CrossesValue;
import com.lanrobex.office.powerpoint.chart.axis.scale.GradientFillBuilder;
import com.lanrobex.office.powerpoint.chart.axis.scale.ScaledAxis;
import com.lanrobex.office.powerpoint.chart.xml.BarSer;
import com.lanrobex.office.powerpoint.chart.xml.LineSeries;
import com.lanrobex.office.powerpoint.chart.xml.ManualLayout;
import com.lanrobex.office.powerpoint.chart.xml.NumData;
import com.lanrobex.office.powerpoint.chart.xml.NumDataSource;
import com.lanrobex.office.powerpoint.chart.xml.NumVal;
import com.lanrobex.office.powerpoint.chart.xml.PieSeries;
import com.lanrobex.office.powerpoint.chart.xml.Scaling;
import com.lanrobex.office.powerpoint.chart.xml.StrVal;
import com.lanrobex.office.powerpoint.chart.xml.Title;
import com.lanrobex.office.powerpoint.fill.LayoutProperties;
import com.lanrobex.office.powerpoint.fill.PropertyRegistry;
import com.lanrobex.office.powerpoint.chart.xml.SeriesText;
import com.lanrobex.office.powerpoint.model.chart.data.CachedData;
import com.lanrobex.office.powerpoint.model.chart.data.DataSource;
import com.lanrobex.office.powerpoint.model.chart.data.NumberCache;
import com.lanrobex.office.powerpoint.model.chart.data.NumberLiteral;
import com.lanrobex.office.powerpoint.model.chart.data.NumberValue;
import com.lanrobex.office.powerpoint.model.chart.data.StringCache;
import com.lanrobex.office.powerpoint.model.chart.data.StringLiteral;
import com.lanrobex.office.powerpoint.model.chart.data.StringValue;
import com.lanrobex.office.powerpoint.model.chart.reference.NumberReference;
import com.lanrobex.office.powerpoint.model.chart.reference.StringReference;
import com.lanrobex.office.powerpoint.model.chart.element.LegendElement;
import com.lanrobex.office.powerpoint.model.chart.element.LegendEntryBuilder;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.store.BinaryPart;
import com.lanrobex.office.powerpoint.chart.xml.Bar3DChart;
import com.lanrobex.office.powerpoint.chart.xml.DataPoint;
import com.lanrobex.office.powerpoint.chart.xml.Legend;
import com.lanrobex.office.powerpoint.chart.xml.LegendEntry;
import com.lanrobex.office.powerpoint.chart.xml.UnsignedInt;
import com.lanrobex.office.powerpoint.view.chart.Bar3DChartBuilder;
import com.lanrobex.office.powerpoint.view.chart.BarSeriesBuilder;
import com.lanrobex.office.powerpoint.view.chart.ChartStyleBuilder;
import com.lanrobex.office.powerpoint.view.chart.DataPointBuilder;
import com.lanrobex.office.powerpoint.view.chart.LineSeriesBuilder;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;
import java.util.UUID;
import java.util.Collections;
import java.util.Map;
import java.io.File;

public abstract class AbstractPropertyWriter {
	/**
	 * Handed, together with colorScheme and basePart, to every FillConverter this writer creates,
	 * so fills in shapes, runs, axes, charts and pictures all see the same map.
	 */
	protected HashMap attributes;
	/**
	 * Its content is cast to Relationships whenever an ink or chart reference is resolved, so
	 * during shape conversion it must hold this part's relationship list. It is also passed to
	 * each FillConverter.
	 */
	public ColorTable colorScheme;
	/**
	 * Source of the id registry used for every shape id, and the argument to each build call made
	 * by this class.
	 */
	protected PPTContext context;
	/**
	 * Combined with idPrefix in BaseDrawingWriter.keyFor, so the id generator a call reaches
	 * depends on both values together.
	 */
	protected Class ownerClass;
	/**
	 * Used with the suffix "Shape" for the shape id generator, and on its own for the generator
	 * created with "rId" in the picture branch. Writers with different prefixes therefore reach
	 * different generators for the same class.
	 */
	protected String idPrefix;
	/**
	 * Part store keyed by ColorKey. Chart parts, their relationship files and ink parts are looked
	 * up here, and applyColorKey reads BinaryPart files from it. The six-argument constructor does
	 * not set it.
	 */
	protected com.lanrobex.office.powerpoint.store.PropertyContainer cache;
	public PropertyHolder renderTarget;
	public ShapeList shapeResult;
	/**
	 * Relationship targets are resolved against its folder to form the ColorKeys of charts, ink
	 * parts and embedded packages. It is also passed to every FillConverter.
	 */
	public ColorKey basePart;

	/**
	 * Leaves every field null; any method that reads context, such as convertShapeTree, fails until the
	 * fields are set.
	 */
	@Deprecated
	public AbstractPropertyWriter() {
	}

	/**
	 * Stores each argument in its field without checks. The container becomes the cache used for
	 * chart, ink and embedded-package lookups.
	 */
	public AbstractPropertyWriter(PPTContext paramContext, Class paramClass,
			String paramString, ColorKey paramColorKey,
			ColorTable paramColorTable, HashMap paramHashMap,
			com.lanrobex.office.powerpoint.store.PropertyContainer paramPropertyContainer) {
		this.context = paramContext;
		this.ownerClass = paramClass;
		this.idPrefix = paramString;
		this.basePart = paramColorKey;
		this.colorScheme = paramColorTable;
		this.attributes = paramHashMap;
		this.cache = paramPropertyContainer;
	}

	/**
	 * Makes the same assignments as the seven-argument form except cache, which stays null. Chart
	 * frames, ink references and applyColorKey with a non-null key all read cache, so callers that
	 * reach them need the other constructor or must set cache first.
	 */
	public AbstractPropertyWriter(PPTContext paramContext, Class paramClass,
			String paramString, ColorKey paramColorKey,
			ColorTable paramColorTable, HashMap paramHashMap) {
		this.context = paramContext;
		this.ownerClass = paramClass;
		this.idPrefix = paramString;
		this.basePart = paramColorKey;
		this.colorScheme = paramColorTable;
		this.attributes = paramHashMap;

	}

	/**
	 * Converts the part stored under the key: its flags, name, background and shape tree.
	 */
	public abstract void load(com.lanrobex.office.powerpoint.store.PropertyContainer container, ColorKey key);

	/**
	 * Applies the part's colour map or colour map override to the sheet's colour map.
	 */
	public abstract void loadInto(com.lanrobex.office.powerpoint.store.PropertyContainer container, ColorKey key,
			ThemeColorMap colorMap);

	/**
	 * Returns the id generator registered under the key, creating one with BaseConverter(0L) when
	 * the registry has none yet. convertShapeTree uses this helper, while buildShape and
	 * convertShapes repeat the same get-or-create steps inline.
	 */
	protected BaseConverter getCachedValue(BaseDrawingWriter writer) {
		CacheStore cacheStore = this.context.getIdRegistry();
		BaseConverter localBaseConverter = cacheStore.getGenerator(writer);
		if (localBaseConverter == null) {
			// register an empty converter on first use
			cacheStore.putGenerator(writer, new BaseConverter(0L));
			// The generator is read back from the registry after the put instead of returning the
			// new object, so the caller gets whatever the registry now holds. checkNotNull throws
			// NullPointerException if that is nothing.
			localBaseConverter = Preconditions
					.checkNotNull(cacheStore.getGenerator(writer));
		}
		return localBaseConverter;
	}

	/**
	 * Converts a top-level group into a ShapeList. The group's drawing id gets a CacheValue from
	 * the shape generator and is registered, writeShape fills a ShapeBuilderResult with the
	 * group's properties and all its children, and the built result is returned.
	 */
	public ShapeList convertShapeTree(GroupShape paramWriteContextBase) {
		BaseDrawingWriter localBaseDrawingWriter1 = BaseDrawingWriter
				.keyFor(this.ownerClass, this.idPrefix + "Shape");
		// getCachedValue guarantees that a generator exists under this key before idFor is called
		// on it.
		BaseConverter localBaseConverter1 = getCachedValue(localBaseDrawingWriter1);
		// The numeric drawing id is passed as its decimal string. Child shapes and connector ends
		// in convertShapes use the same conversion, so every id lookup goes through the same form.
		CacheValue localCacheValue1 = localBaseConverter1
				.idFor(String.valueOf(paramWriteContextBase.nvGroupProps.nonVisualDrawingProps.id));
		// This second lookup uses the same key, so it reaches the generator just obtained or
		// created.
		BaseConverter localBaseConverter2 = this.context.getIdRegistry().getGenerator(
				localBaseDrawingWriter1);

		// Registration happens before writeShape, so the group's CacheValue is in the generator
		// before any child asks for its own id.
		localBaseConverter2.register(localCacheValue1);

		// The group name goes into the constructor. writeShape sets it again only when it is
		// non-null, so a null name is left to the constructor's handling.
		ShapeBuilderResult localShapeBuilderResult = new ShapeBuilderResult(
				localCacheValue1, paramWriteContextBase.nvGroupProps.nonVisualDrawingProps.name);

		// writeShape adds every child shape to this result, so build must come after it.
		writeShape(localShapeBuilderResult, paramWriteContextBase);

		// The build result is cast to ShapeList; a result of any other type throws
		// ClassCastException here.
		return (ShapeList) localShapeBuilderResult.build(this.context);

		
	}

	/**
	 * Same steps as convertShapeTree, but the cache entry is created inline here rather than through
	 * getCachedValue, and the result is the builder context's own ShapeContainer instead of a cast
	 * ShapeList.
	 */
	public ShapeContainer buildShape(GroupShape paramWriteContextBase) {
		BaseDrawingWriter localBaseDrawingWriter1 = BaseDrawingWriter
				.keyFor(this.ownerClass, this.idPrefix + "Shape");
		// Registering a missing generator first keeps the getGenerator calls below from returning
		// null.
		if (this.context.getIdRegistry().getGenerator(localBaseDrawingWriter1) == null) {
			this.context.getIdRegistry().putGenerator(localBaseDrawingWriter1,
					new BaseConverter(0L));

		}

		// The generator is fetched again after the put rather than kept from the check, so a
		// generator created just above is the one used.
		BaseConverter localBaseConverter1 = this.context.getIdRegistry().getGenerator(
				localBaseDrawingWriter1);
		CacheValue localCacheValue1 = localBaseConverter1
				.idFor(String.valueOf(paramWriteContextBase.nvGroupProps.nonVisualDrawingProps.id));
		BaseConverter localBaseConverter2 = this.context.getIdRegistry().getGenerator(
				localBaseDrawingWriter1);
		// Registering here, before writeShape, puts the group's id into the generator ahead of its
		// children's ids, the same order as in convertShapeTree.
		localBaseConverter2.register(localCacheValue1);

		// ShapeBuilderContext is also the type convertShapes adds into, so a nested group built
		// here is added to its parent's context by the caller.
		ShapeBuilderContext localShapeBuilderContext = new ShapeBuilderContext(
				localCacheValue1, paramWriteContextBase.nvGroupProps.nonVisualDrawingProps.name);
		
		// Children and alternate content are converted inside writeShape. That calls back into
		// convertShapes and, for nested groups, into this method again, so recursion depth follows
		// group nesting.
		writeShape(localShapeBuilderContext, paramWriteContextBase);
		// The ShapeContainer is returned without a cast, unlike the ShapeList cast in
		// convertShapeTree.
		return localShapeBuilderContext.build(this.context);
		
		
	}

	/**
	 * Each paragraph level present in the text list style is written into its own fresh buffer and
	 * stored in the default values under a fixed numeric key: defaults under 804,
	 * then levels 1 to 9 under 805 to 813. Levels left null are skipped, so no entry is added or
	 * overwritten for them.
	 */
	public void loadBorder(DefaultValues paramDefaultValues,
			TextListStyle paramTextListStyle) {
		// Each level is checked on its own, so a missing default or lower level does not stop
		// later levels from being written.
		if (null != paramTextListStyle.defaultParaProps) {
			// A new buffer per level keeps properties from one level out of the next level's.
			EscherPropertyBuffer localEscherPropertyBuffer1 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.defaultParaProps, localEscherPropertyBuffer1);
			// The filled buffer is wrapped with ColorValue4.of before it is stored. convertShapes
			// uses the same wrapping for a text body's list style, and writeParagraphProperties
			// uses it for default run properties.
			paramDefaultValues.setProperty(804, ColorValue4.of(localEscherPropertyBuffer1));
		}
		if (null != paramTextListStyle.level1ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer2 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level1ParaProps, localEscherPropertyBuffer2);
			paramDefaultValues.setProperty(805, ColorValue4.of(localEscherPropertyBuffer2));
		}
		if (null != paramTextListStyle.level2ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer3 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level2ParaProps, localEscherPropertyBuffer3);
			paramDefaultValues.setProperty(806, ColorValue4.of(localEscherPropertyBuffer3));
		}
		if (null != paramTextListStyle.level3ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer4 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level3ParaProps, localEscherPropertyBuffer4);
			paramDefaultValues.setProperty(807, ColorValue4.of(localEscherPropertyBuffer4));
		}
		if (null != paramTextListStyle.level4ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer5 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level4ParaProps, localEscherPropertyBuffer5);
			paramDefaultValues.setProperty(808, ColorValue4.of(localEscherPropertyBuffer5));
		}
		if (null != paramTextListStyle.level5ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer6 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level5ParaProps, localEscherPropertyBuffer6);
			paramDefaultValues.setProperty(809, ColorValue4.of(localEscherPropertyBuffer6));
		}

		if (null != paramTextListStyle.level6ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer7 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level6ParaProps, localEscherPropertyBuffer7);
			paramDefaultValues.setProperty(810, ColorValue4.of(localEscherPropertyBuffer7));
		}
		if (null != paramTextListStyle.level7ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer8 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level7ParaProps, localEscherPropertyBuffer8);
			paramDefaultValues.setProperty(811, ColorValue4.of(localEscherPropertyBuffer8));
		}
		if (null != paramTextListStyle.level8ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer9 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level8ParaProps, localEscherPropertyBuffer9);
			paramDefaultValues.setProperty(812, ColorValue4.of(localEscherPropertyBuffer9));
		}
		// Level 9 is the last one read. Keys run in step with the levels, so level n lands under
		// 804 + n. Example: level 4 lands under 808.
		if (null != paramTextListStyle.level9ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer10 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level9ParaProps, localEscherPropertyBuffer10);
			paramDefaultValues.setProperty(813, ColorValue4.of(localEscherPropertyBuffer10));
		}
		
	}

	/**
	 * Sends msg to the Android debug log through Log.d under a fixed tag; it has no effect on the
	 * conversion itself.
	 */
	public void logDebug(String msg){
		Log.d("ChenHao",msg);
	}

	// Converts parsed math elements into their layout counterparts, recursing into arguments.
	public ElementSequence convertElements(List list) {
		// Nested arguments are converted by recursive calls that each return their own sequence,
		// so recursion depth follows the nesting depth of the math input.
		ElementSequence retVal = new ElementSequence();
		// The first matching instanceof branch wins. If one of these types extends another, the
		// subtype must be tested before its parent, or it is converted as the parent. An element
		// that matches no branch is dropped without any output. Output order follows input order.
		// An empty list gives an empty ElementSequence. Every entry must be an ElementHandler, or the
		// cast in the loop header throws ClassCastException.
		for (ElementHandler oMathEle : (List<ElementHandler>) list) {
			// An accent becomes Accent: the accent character goes under chr, the control-run style
			// becomes the owner of the properties, and the base argument becomes its single
			// ElementSet.
			if (oMathEle instanceof Acc) {
				ElementProperties aPr = new ElementProperties();
				ElementSet elem = new ElementSet();
				Acc acc = (Acc) oMathEle;
				// Every link of the chain is tested, so an accent with properties but no character
				// element, or a character with no value, simply has no chr key.
				if (acc.accentProperties != null && acc.accentProperties.character != null && acc.accentProperties.character.value != null) {
					aPr.putProperty("chr", new StringProperty(acc.accentProperties.character.value));
				}
				// setOwner attaches the element-level control-run style to the properties object.
				// It is kept apart from the style an argument carries through setStyle.
				if (acc.accentProperties != null && acc.accentProperties.controlProperties != null && acc.accentProperties.controlProperties.runProperties != null) {
					BulletStyle style = new BulletStyle();
					this.applyRunProperties(acc.accentProperties.controlProperties.runProperties, style);
					aPr.setOwner(style);
				}
				if (acc.base != null) {
					MathArg e = acc.base;
					// A base with a null element list leaves the ElementSet without content rather
					// than holding an empty sequence.
					if (e.elements != null) {
						elem.setContent(this.convertElements(e.elements));
					}
					if (e.argPr != null && e.argPr.argSz != null && e.argPr.argSz.value != null) {
						// argSize is kept as a GradientPosition wrapper. It is set only when the
						// source has a value, so otherwise ElementSet keeps its default size.
						elem.setScript(GradientPosition.valueOf(e.argPr.argSz.value.intValue()));
					}
					// The argument's own control-run properties are applied to a fresh BulletStyle
					// set on the ElementSet, so the argument style and the element style stay in
					// different objects.
					if (e.ctrlPr != null && e.ctrlPr.runProperties != null) {
						BulletStyle style2 = new BulletStyle();
						this.applyRunProperties(e.ctrlPr.runProperties, style2);
						elem.setStyle(style2);
					}
				}
				// The accent argument is passed even when the source has no base. The element then
				// holds an empty ElementSet instead of null.
				Accent acc2 = new Accent(
						aPr, elem);
				retVal.addElement(acc2);
			} else if (oMathEle instanceof Bar) {
				// A Bar element is converted to a Limit object carrying pos, the control-run style
				// and the base argument.
				ElementProperties aPr = new ElementProperties();
				ElementSet elem = new ElementSet();
				Bar acc3 = (Bar) oMathEle;
				// pos is parsed with parseTopBottom and stored as a ByteArrayAttr only when a
				// value is present; without one the key is absent.
				if (acc3.barProperties != null && acc3.barProperties.position != null && acc3.barProperties.position.value != null) {
					aPr.putProperty(
							"pos",
							ByteArrayAttr.valueOf(
									AttributeValueParser
											.parseTopBottom(acc3.barProperties.position.value)));
				}
				if (acc3.barProperties != null && acc3.barProperties.controlProperties != null
						&& acc3.barProperties.controlProperties.runProperties != null) {
					BulletStyle style2 = new BulletStyle();
					this.applyRunProperties(acc3.barProperties.controlProperties.runProperties, style2);
					aPr.setOwner(style2);
				}
				// The base goes into one ElementSet. Content, argument size and argument style are
				// set by the same three checks used for every math argument in this method.
				if (acc3.base != null) {
					MathArg e2 = acc3.base;
					if (e2.elements != null) {
						elem.setContent(this.convertElements(e2.elements));
					}
					if (e2.argPr != null && e2.argPr.argSz != null
							&& e2.argPr.argSz.value != null) {
						elem.setScript(GradientPosition.valueOf(e2.argPr.argSz.value.intValue()));
					}
					if (e2.ctrlPr != null && e2.ctrlPr.runProperties != null) {
						BulletStyle style3 = new BulletStyle();
						this.applyRunProperties(e2.ctrlPr.runProperties, style3);
						elem.setStyle(style3);
					}
				}
				Limit acc4 = new Limit(aPr,
						elem);
				retVal.addElement(acc4);
			} else if (oMathEle instanceof Box) {
				// A Box element becomes a math.objects.Bar holding the opEmu, noBreak, diff and
				// aln flags, the brk value and the base argument.
				ElementProperties aPr = new ElementProperties();
				ElementSet elem = new ElementSet();
				Box box = (Box) oMathEle;
				if (box.boxProperties != null) {
					// Each on/off value goes through parseOnOff and is stored only when present,
					// so a missing attribute leaves no key rather than storing false. The same
					// rule holds for every flag in this method.
					if (box.boxProperties.opEmu != null && box.boxProperties.opEmu.value != null) {
						aPr.putProperty("opEmu",
								BoolValue.of(AttributeValueParser
										.parseOnOff(box.boxProperties.opEmu.value)));
					}
					if (box.boxProperties.noBreak != null && box.boxProperties.noBreak.value != null) {
						aPr.putProperty("noBreak",
								BoolValue.of(AttributeValueParser
										.parseOnOff(box.boxProperties.noBreak.value)));
					}
					if (box.boxProperties.diff != null && box.boxProperties.diff.value != null) {
						aPr.putProperty("diff",
								BoolValue
										.of(AttributeValueParser
												.parseOnOff(box.boxProperties.diff.value)));
					}
					// brk is written whenever the break element exists: with alignAt it is that
					// integer, without it GradientPosition.DEFAULT. Example: alignAt 2 stores
					// valueOf(2), while an empty break element stores DEFAULT.
					if (box.boxProperties.brk != null && box.boxProperties.brk.alignAt != null) {
						aPr.putProperty("brk", GradientPosition.valueOf(box.boxProperties.brk.alignAt.intValue()));
					} else if (box.boxProperties.brk != null && box.boxProperties.brk.alignAt == null) {
						aPr.putProperty("brk", GradientPosition.DEFAULT);
					}
					if (box.boxProperties.aln != null && box.boxProperties.aln.value != null) {
						aPr.putProperty("aln",
								BoolValue.of(AttributeValueParser
										.parseOnOff(box.boxProperties.aln.value)));
					}
					if (box.boxProperties.controlProperties != null && box.boxProperties.controlProperties.runProperties != null) {
						BulletStyle style4 = new BulletStyle();
						this.applyRunProperties(box.boxProperties.controlProperties.runProperties, style4);
						aPr.setOwner(style4);
					}
				}
				// The box's base is read like every other argument: content from a recursive call,
				// size and style only when present.
				if (box.base != null) {
					MathArg e3 = box.base;
					if (e3.elements != null) {
						elem.setContent(this.convertElements(e3.elements));
					}
					if (e3.argPr != null && e3.argPr.argSz != null
							&& e3.argPr.argSz.value != null) {
						elem.setScript(GradientPosition.valueOf(e3.argPr.argSz.value.intValue()));
					}
					if (e3.ctrlPr != null && e3.ctrlPr.runProperties != null) {
						BulletStyle style5 = new BulletStyle();
						this.applyRunProperties(e3.ctrlPr.runProperties, style5);
						elem.setStyle(style5);
					}
				}
				// The fully qualified name is needed because the source Bar type is imported under
				// the same simple name.
				com.lanrobex.office.powerpoint.math.objects.Bar acc5 = new com.lanrobex.office.powerpoint.math.objects.Bar(aPr,
						elem);
				retVal.addElement(acc5);
			} else if (oMathEle instanceof BorderBox) {
				// A BorderBox becomes Border with four hide flags, four strike flags and the base
				// argument. Every flag follows the present-only rule.
				ElementProperties aPr = new ElementProperties();
				ElementSet elem = new ElementSet();
				BorderBox acc6 = (BorderBox) oMathEle;
				if (acc6.borderBoxProperties != null) {
					if (acc6.borderBoxProperties.hideTop != null && acc6.borderBoxProperties.hideTop.value != null) {
						aPr.putProperty("hideTop", BoolValue
								.of(AttributeValueParser
										.parseOnOff(acc6.borderBoxProperties.hideTop.value)));
					}
					if (acc6.borderBoxProperties.hideBot != null && acc6.borderBoxProperties.hideBot.value != null) {
						aPr.putProperty("hideBot", BoolValue
								.of(AttributeValueParser
										.parseOnOff(acc6.borderBoxProperties.hideBot.value)));
					}
					if (acc6.borderBoxProperties.hideLeft != null && acc6.borderBoxProperties.hideLeft.value != null) {
						aPr.putProperty("hideLeft", BoolValue
								.of(AttributeValueParser
										.parseOnOff(acc6.borderBoxProperties.hideLeft.value)));
					}
					if (acc6.borderBoxProperties.hideRight != null && acc6.borderBoxProperties.hideRight.value != null) {
						aPr.putProperty("hideRight", BoolValue
								.of(AttributeValueParser
										.parseOnOff(acc6.borderBoxProperties.hideRight.value)));
					}
					if (acc6.borderBoxProperties.strikeH != null && acc6.borderBoxProperties.strikeH.value != null) {
						aPr.putProperty("strikeH", BoolValue
								.of(AttributeValueParser
										.parseOnOff(acc6.borderBoxProperties.strikeH.value)));
					}
					if (acc6.borderBoxProperties.strikeV != null && acc6.borderBoxProperties.strikeV.value != null) {
						aPr.putProperty("strikeV", BoolValue
								.of(AttributeValueParser
										.parseOnOff(acc6.borderBoxProperties.strikeV.value)));
					}
					// The two diagonal strike flags are copied under their source names,
					// strikeBLTR and strikeTLBR.
					if (acc6.borderBoxProperties.strikeBLTR != null
							&& acc6.borderBoxProperties.strikeBLTR.value != null) {
						aPr.putProperty("strikeBLTR", BoolValue
								.of(AttributeValueParser
										.parseOnOff(acc6.borderBoxProperties.strikeBLTR.value)));
					}
					if (acc6.borderBoxProperties.strikeTLBR != null
							&& acc6.borderBoxProperties.strikeTLBR.value != null) {
						aPr.putProperty("strikeTLBR", BoolValue
								.of(AttributeValueParser
										.parseOnOff(acc6.borderBoxProperties.strikeTLBR.value)));
					}
					if (acc6.borderBoxProperties.ctrlPr != null && acc6.borderBoxProperties.ctrlPr.runProperties != null) {
						BulletStyle style6 = new BulletStyle();
						this.applyRunProperties(acc6.borderBoxProperties.ctrlPr.runProperties,
								style6);
						aPr.setOwner(style6);
					}
				}
				if (acc6.base != null) {
					MathArg e4 = acc6.base;
					if (e4.elements != null) {
						elem.setContent(this.convertElements(e4.elements));
					}
					if (e4.argPr != null && e4.argPr.argSz != null
							&& e4.argPr.argSz.value != null) {
						elem.setScript(GradientPosition.valueOf(e4.argPr.argSz.value.intValue()));
					}
					if (e4.ctrlPr != null && e4.ctrlPr.runProperties != null) {
						BulletStyle style7 = new BulletStyle();
						this.applyRunProperties(e4.ctrlPr.runProperties, style7);
						elem.setStyle(style7);
					}
				}
				Border acc7 = new Border(
						aPr, elem);
				retVal.addElement(acc7);
			} else if (oMathEle instanceof Delimiter) {
				// A Delimiter becomes math.objects.Delimiter with its bracket characters, an
				// optional separator, the grow and shape settings, and one ElementSet per
				// argument.
				ElementProperties aPr = new ElementProperties();
				List<ElementSet> list2 = new ArrayList<ElementSet>();
				// begChr defaults to "(" and endChr to ")", and both are always written, so the
				// output always carries explicit bracket characters. Example: properties that give
				// only endChr "]" store begChr "(" and endChr "]".
				String begChrStr = "(";
				Delimiter delimitor2 = (Delimiter) oMathEle;
				if (delimitor2.delimiterProperties != null && delimitor2.delimiterProperties.begChr != null
						&& delimitor2.delimiterProperties.begChr.value != null) {
					begChrStr = delimitor2.delimiterProperties.begChr.value;
				}
				aPr.putProperty("begChr", new StringProperty(begChrStr));
				// sepChr has no default, so a delimiter without one stores no separator key.
				if (delimitor2.delimiterProperties != null && delimitor2.delimiterProperties.sepChr != null
						&& delimitor2.delimiterProperties.sepChr.value != null) {
					aPr.putProperty("sepChr",
							new StringProperty(delimitor2.delimiterProperties.sepChr.value));
				}
				if (delimitor2.delimiterProperties != null && delimitor2.delimiterProperties.grow != null
						&& delimitor2.delimiterProperties.grow.value != null) {
					aPr.putProperty("grow",
							BoolValue.of(AttributeValueParser.parseOnOff(delimitor2.delimiterProperties.grow.value)));
				}
				// shp is parsed with parseShapeDelimiters and stored as a ByteArrayAttr.
				if (delimitor2.delimiterProperties != null && delimitor2.delimiterProperties.shp != null
						&& delimitor2.delimiterProperties.shp.value != null) {
					aPr.putProperty("shp", ByteArrayAttr
							.valueOf(AttributeValueParser.parseShapeDelimiters(delimitor2.delimiterProperties.shp.value)));
				}
				if (delimitor2.delimiterProperties != null && delimitor2.delimiterProperties.ctrlPr != null
						&& delimitor2.delimiterProperties.ctrlPr.runProperties != null) {
					BulletStyle style8 = new BulletStyle();
					this.applyRunProperties(delimitor2.delimiterProperties.ctrlPr.runProperties, style8);
					aPr.setOwner(style8);
				}
				// A null argument list leaves list2 empty, giving a delimiter with bracket
				// characters and no arguments.
				if (delimitor2.arguments != null) {
					for (MathArg e5 : (List<MathArg>) delimitor2.arguments) {
						ElementSet elem2 = new ElementSet();
						if (e5.elements != null) {
							elem2.setContent(this.convertElements(e5.elements));
						}
						if (e5.argPr != null && e5.argPr.argSz != null
								&& e5.argPr.argSz.value != null) {
							elem2.setScript(GradientPosition.valueOf(e5.argPr.argSz.value.intValue()));
						}
						if (e5.ctrlPr != null && e5.ctrlPr.runProperties != null) {
							BulletStyle style9 = new BulletStyle();
							this.applyRunProperties(e5.ctrlPr.runProperties, style9);
							elem2.setStyle(style9);
						}
						// Each argument is added even when it has no content, so argument
						// positions match the source order.
						list2.add(elem2);
						if (delimitor2.delimiterProperties != null && delimitor2.delimiterProperties.sepChr != null
								&& delimitor2.delimiterProperties.sepChr.value != null) {
						}
					}
				}
				String endChrStr = ")";
				if (delimitor2.delimiterProperties != null && delimitor2.delimiterProperties.endChr != null
						&& delimitor2.delimiterProperties.endChr.value != null) {
					endChrStr = delimitor2.delimiterProperties.endChr.value;
				}
				aPr.putProperty("endChr", new StringProperty(endChrStr));
				// The properties object is complete only here, because endChr is added after the
				// arguments have been read.
				com.lanrobex.office.powerpoint.math.objects.Delimiter delimiter2 = new com.lanrobex.office.powerpoint.math.objects.Delimiter(
						aPr, list2);
				retVal.addElement(delimiter2);
			} else if (oMathEle instanceof EqArr) {
				// An EqArr becomes Group, holding the array settings and one ElementSet per
				// equation row.
				ElementProperties aPr = new ElementProperties();
				List<ElementSet> list3 = new ArrayList<ElementSet>();
				EqArr eq = (EqArr) oMathEle;
				if (eq.eqArrProperties != null) {
					// baseJc is parsed with parseVerticalAlignment, the same parser used for a
					// matrix's baseJc.
					if (eq.eqArrProperties.baseJc != null && eq.eqArrProperties.baseJc.value != null) {
						aPr.putProperty("baseJc", ByteArrayAttr
								.valueOf(AttributeValueParser.parseVerticalAlignment(eq.eqArrProperties.baseJc.value)));
					}
					// maxDist and objDist are on/off values stored as BoolValue under their source
					// names.
					if (eq.eqArrProperties.maxDist != null && eq.eqArrProperties.maxDist.value != null) {
						aPr.putProperty("maxDist",
								BoolValue
										.of(AttributeValueParser
												.parseOnOff(eq.eqArrProperties.maxDist.value)));
					}
					if (eq.eqArrProperties.objDist != null && eq.eqArrProperties.objDist.value != null) {
						aPr.putProperty("objDist",
								BoolValue
										.of(AttributeValueParser
												.parseOnOff(eq.eqArrProperties.objDist.value)));
					}
					// rSpRule is stored as its integer. rSp is stored only when the rule is 3 or 4
					// and an rSp element exists. Example: rule 4 with rSp 240 stores both keys,
					// while rule 1 stores only rSpRule and ignores any rSp.
					if (eq.eqArrProperties.rSpRule != null && eq.eqArrProperties.rSpRule.value != null) {
						aPr.putProperty("rSpRule", GradientPosition.valueOf(eq.eqArrProperties.rSpRule.value.intValue()));
						if ((3 == eq.eqArrProperties.rSpRule.value.intValue() || 4 == eq.eqArrProperties.rSpRule.value
								.intValue()) && eq.eqArrProperties.rSp != null) {
							aPr.putProperty("rSp", SpacingValue.valueOf(eq.eqArrProperties.rSp.value));
						}
					}
					if (eq.eqArrProperties.ctrlPr != null && eq.eqArrProperties.ctrlPr.runProperties != null) {
						BulletStyle style10 = new BulletStyle();
						this.applyRunProperties(eq.eqArrProperties.ctrlPr.runProperties, style10);
						aPr.setOwner(style10);
					}
				}
				// A null argument list gives a Group with no rows.
				if (eq.arguments != null) {
					for (MathArg e6 : (List<MathArg>) eq.arguments) {
						ElementSet elem3 = new ElementSet();
						if (e6.elements != null) {
							elem3.setContent(this.convertElements(e6.elements));
						}
						if (e6.argPr != null && e6.argPr.argSz != null
								&& e6.argPr.argSz.value != null) {
							elem3.setScript(GradientPosition.valueOf(e6.argPr.argSz.value.intValue()));
						}
						if (e6.ctrlPr != null && e6.ctrlPr.runProperties != null) {
							BulletStyle style11 = new BulletStyle();
							this.applyRunProperties(e6.ctrlPr.runProperties, style11);
							elem3.setStyle(style11);
						}
						// Equation rows are kept in source order, one ElementSet each, including
						// empty ones.
						list3.add(elem3);
					}
				}
				Group eqArray = new Group(aPr,
						list3);
				retVal.addElement(eqArray);
			} else if (oMathEle instanceof Fraction) {
				// A Fraction becomes TypedFraction with its type and two ElementSets, the
				// numerator first and the denominator second.
				ElementProperties aPr = new ElementProperties();
				ElementSet elem = new ElementSet();
				ElementSet elem2 = new ElementSet();
				Fraction acc8 = (Fraction) oMathEle;
				if (acc8.fractionProperties != null) {
					// The fraction type is parsed with parseFractionType; without it no type key
					// is stored.
					if (acc8.fractionProperties.type != null && acc8.fractionProperties.type.value != null) {
						aPr.putProperty("type", ByteArrayAttr
								.valueOf(AttributeValueParser.parseFractionType(acc8.fractionProperties.type.value)));
					}
					if (acc8.fractionProperties.controlProperties != null && acc8.fractionProperties.controlProperties.runProperties != null) {
						BulletStyle style12 = new BulletStyle();
						this.applyRunProperties(acc8.fractionProperties.controlProperties.runProperties, style12);
						aPr.setOwner(style12);
					}
				}
				// The numerator fills the first set; a missing numerator leaves that set empty.
				if (acc8.numerator != null) {
					MathArg e7 = acc8.numerator;
					if (e7.elements != null) {
						elem.setContent(this.convertElements(e7.elements));
					}
					if (e7.argPr != null && e7.argPr.argSz != null
							&& e7.argPr.argSz.value != null) {
						elem.setScript(GradientPosition.valueOf(e7.argPr.argSz.value.intValue()));
					}
					if (e7.ctrlPr != null && e7.ctrlPr.runProperties != null) {
						BulletStyle style13 = new BulletStyle();
						this.applyRunProperties(e7.ctrlPr.runProperties, style13);
						elem.setStyle(style13);
					}
				}
				// The denominator fills the second set on the same terms.
				if (acc8.denominator != null) {
					MathArg e8 = acc8.denominator;
					if (e8.elements != null) {
						elem2.setContent(this.convertElements(e8.elements));
					}
					if (e8.argPr != null && e8.argPr.argSz != null
							&& e8.argPr.argSz.value != null) {
						elem2.setScript(GradientPosition.valueOf(e8.argPr.argSz.value.intValue()));
					}
					if (e8.ctrlPr != null && e8.ctrlPr.runProperties != null) {
						BulletStyle style14 = new BulletStyle();
						this.applyRunProperties(e8.ctrlPr.runProperties, style14);
						elem2.setStyle(style14);
					}
				}
				TypedFraction f = new TypedFraction(aPr, elem, elem2);
				retVal.addElement(f);
			} else if (oMathEle instanceof Function) {
				// A Function becomes SubSup, with the function name as the first ElementSet and
				// its base as the second.
				ElementProperties aPr = new ElementProperties();
				ElementSet elem = new ElementSet();
				ElementSet elem2 = new ElementSet();
				Function acc9 = (Function) oMathEle;
				if (acc9.functionProperties != null && acc9.functionProperties.controlProperties != null
						&& acc9.functionProperties.controlProperties.runProperties != null) {
					BulletStyle style15 = new BulletStyle();
					this.applyRunProperties(acc9.functionProperties.controlProperties.runProperties, style15);
					aPr.setOwner(style15);
				}
				// The name argument goes through the same conversion as any other argument, so a
				// function name can itself hold nested math.
				if (acc9.name != null) {
					MathArg e9 = acc9.name;
					if (e9.elements != null) {
						elem.setContent(this.convertElements(e9.elements));
					}
					if (e9.argPr != null && e9.argPr.argSz != null
							&& e9.argPr.argSz.value != null) {
						elem.setScript(GradientPosition.valueOf(e9.argPr.argSz.value.intValue()));
					}
					if (e9.ctrlPr != null && e9.ctrlPr.runProperties != null) {
						BulletStyle style16 = new BulletStyle();
						this.applyRunProperties(e9.ctrlPr.runProperties, style16);
						elem.setStyle(style16);
					}
				}
				if (acc9.base != null) {
					MathArg e10 = acc9.base;
					if (e10.elements != null) {
						elem2.setContent(this.convertElements(e10.elements));
					}
					if (e10.argPr != null && e10.argPr.argSz != null
							&& e10.argPr.argSz.value != null) {
						elem2.setScript(GradientPosition.valueOf(e10.argPr.argSz.value.intValue()));
					}
					if (e10.ctrlPr != null && e10.ctrlPr.runProperties != null) {
						BulletStyle style17 = new BulletStyle();
						this.applyRunProperties(e10.ctrlPr.runProperties, style17);
						elem2.setStyle(style17);
					}
				}
				SubSup the2 = new SubSup(aPr,
						elem, elem2);
				retVal.addElement(the2);
			} else if (oMathEle instanceof GroupCharacter) {
				// A GroupCharacter becomes GroupChar with the character, its position, its
				// vertical justification and the base argument.
				ElementProperties aPr = new ElementProperties();
				ElementSet elem = new ElementSet();
				GroupCharacter groupchr2 = (GroupCharacter) oMathEle;
				if (groupchr2.groupCharacterProperties != null) {
					if (groupchr2.groupCharacterProperties.character != null && groupchr2.groupCharacterProperties.character.value != null) {
						aPr.putProperty("chr",
								new StringProperty(
										groupchr2.groupCharacterProperties.character.value));
					}
					if (groupchr2.groupCharacterProperties.position != null && groupchr2.groupCharacterProperties.position.value != null) {
						aPr.putProperty("pos",
								ByteArrayAttr
										.valueOf(AttributeValueParser
												.parseTopBottom(groupchr2.groupCharacterProperties.position.value)));
					}
					// vertJc is parsed with parseTopBottom, the same parser as pos, and stored
					// under vertJc.
					if (groupchr2.groupCharacterProperties.verticalJustification != null && groupchr2.groupCharacterProperties.verticalJustification.value != null) {
						aPr.putProperty("vertJc",
								ByteArrayAttr
										.valueOf(AttributeValueParser
												.parseTopBottom(groupchr2.groupCharacterProperties.verticalJustification.value)));
					}
					if (groupchr2.groupCharacterProperties.controlProperties != null && groupchr2.groupCharacterProperties.controlProperties.runProperties != null) {
						BulletStyle style18 = new BulletStyle();
						this.applyRunProperties(groupchr2.groupCharacterProperties.controlProperties.runProperties, style18);
						aPr.setOwner(style18);
					}
				}
				if (groupchr2.base != null) {
					MathArg e11 = groupchr2.base;
					if (e11.elements != null) {
						elem.setContent(this.convertElements(e11.elements));
					}
					if (e11.argPr != null && e11.argPr.argSz != null
							&& e11.argPr.argSz.value != null) {
						elem.setScript(GradientPosition.valueOf(e11.argPr.argSz.value.intValue()));
					}
					if (e11.ctrlPr != null && e11.ctrlPr.runProperties != null) {
						BulletStyle style19 = new BulletStyle();
						this.applyRunProperties(e11.ctrlPr.runProperties, style19);
						elem.setStyle(style19);
					}
				}
				GroupChar dont2 = new GroupChar(aPr,
						elem);
				retVal.addElement(dont2);
			} else if (oMathEle instanceof LimitLower) {
				// A LimitLower becomes math.objects.Box, with the base as the first ElementSet and
				// the limit as the second.
				ElementProperties aPr = new ElementProperties();
				ElementSet elem = new ElementSet();
				ElementSet elem2 = new ElementSet();
				LimitLower limlow = (LimitLower) oMathEle;
				if (limlow.limitLowerProperties != null && limlow.limitLowerProperties.controlProperties != null
						&& limlow.limitLowerProperties.controlProperties.runProperties != null) {
					BulletStyle style20 = new BulletStyle();
					this.applyRunProperties(limlow.limitLowerProperties.controlProperties.runProperties, style20);
					aPr.setOwner(style20);
				}
				if (limlow.base != null) {
					MathArg e12 = limlow.base;
					if (e12.elements != null) {
						elem.setContent(this.convertElements(e12.elements));
					}
					if (e12.argPr != null && e12.argPr.argSz != null
							&& e12.argPr.argSz.value != null) {
						elem.setScript(GradientPosition.valueOf(e12.argPr.argSz.value.intValue()));
					}
					if (e12.ctrlPr != null && e12.ctrlPr.runProperties != null) {
						BulletStyle style21 = new BulletStyle();
						this.applyRunProperties(e12.ctrlPr.runProperties, style21);
						elem.setStyle(style21);
					}
				}
				// The lower limit fills the second set; a missing limit leaves it empty.
				if (limlow.limit != null) {
					MathArg e13 = limlow.limit;
					if (e13.elements != null) {
						elem2.setContent(this.convertElements(e13.elements));
					}
					if (e13.argPr != null && e13.argPr.argSz != null
							&& e13.argPr.argSz.value != null) {
						elem2.setScript(GradientPosition.valueOf(e13.argPr.argSz.value.intValue()));
					}
					if (e13.ctrlPr != null && e13.ctrlPr.runProperties != null) {
						BulletStyle style22 = new BulletStyle();
						this.applyRunProperties(e13.ctrlPr.runProperties, style22);
						elem2.setStyle(style22);
					}
				}
				com.lanrobex.office.powerpoint.math.objects.Box limlow2 = new com.lanrobex.office.powerpoint.math.objects.Box(
						aPr, elem, elem2);
				retVal.addElement(limlow2);
			} else if (oMathEle instanceof LimUpp) {
				// A LimUpp becomes math.objects.Fraction, with the base as the first ElementSet
				// and the upper limit as the second. Its control properties come from
				// limUppPr.ctrlPr.
				ElementProperties aPr = new ElementProperties();
				ElementSet elem = new ElementSet();
				ElementSet elem2 = new ElementSet();
				LimUpp limupp = (LimUpp) oMathEle;
				if (limupp.limUppPr != null && limupp.limUppPr.ctrlPr != null
						&& limupp.limUppPr.ctrlPr.runProperties != null) {
					BulletStyle style23 = new BulletStyle();
					this.applyRunProperties(limupp.limUppPr.ctrlPr.runProperties, style23);
					aPr.setOwner(style23);
				}
				if (limupp.base != null) {
					MathArg e14 = limupp.base;
					if (e14.elements != null) {
						elem.setContent(this.convertElements(e14.elements));
					}
					if (e14.argPr != null && e14.argPr.argSz != null
							&& e14.argPr.argSz.value != null) {
						elem.setScript(GradientPosition.valueOf(e14.argPr.argSz.value.intValue()));
					}
					if (e14.ctrlPr != null && e14.ctrlPr.runProperties != null) {
						BulletStyle style24 = new BulletStyle();
						this.applyRunProperties(e14.ctrlPr.runProperties, style24);
						elem.setStyle(style24);
					}
				}
				if (limupp.limit != null) {
					MathArg e15 = limupp.limit;
					if (e15.elements != null) {
						elem2.setContent(this.convertElements(e15.elements));
					}
					if (e15.argPr != null && e15.argPr.argSz != null
							&& e15.argPr.argSz.value != null) {
						elem2.setScript(GradientPosition.valueOf(e15.argPr.argSz.value.intValue()));
					}
					if (e15.ctrlPr != null && e15.ctrlPr.runProperties != null) {
						BulletStyle style25 = new BulletStyle();
						this.applyRunProperties(e15.ctrlPr.runProperties, style25);
						elem2.setStyle(style25);
					}
				}
				com.lanrobex.office.powerpoint.math.objects.Fraction limup2 = new com.lanrobex.office.powerpoint.math.objects.Fraction(aPr,
						elem, elem2);
				retVal.addElement(limup2);
			} else if (oMathEle instanceof MathMatrix) {
				// A MathMatrix becomes EquationArray with the matrix settings, a list of column
				// specs and a list of rows.
				ElementProperties aPr = new ElementProperties();
				List<MatrixColumnSpec> list4 =
						new ArrayList<MatrixColumnSpec>();
				List<Matrix2> list5 = new ArrayList<Matrix2>();
				MathMatrix matrix = (MathMatrix) oMathEle;
				if (matrix.mPr != null) {
					// baseJc uses parseVerticalAlignment and is stored only when present.
					if (matrix.mPr.baseJc != null && matrix.mPr.baseJc.value != null) {
						aPr.putProperty("baseJc", ByteArrayAttr
								.valueOf(AttributeValueParser.parseVerticalAlignment(matrix.mPr.baseJc.value)));
					}
					if (matrix.mPr.plcHide != null && matrix.mPr.plcHide.value != null) {
						aPr.putProperty("plcHide",
								BoolValue
										.of(AttributeValueParser
												.parseOnOff(matrix.mPr.plcHide.value)));
					}
					// Row spacing follows the same rule as in the equation array: rSpRule whenever
					// it is present, and rSp only for rule 3 or 4.
					if (matrix.mPr.rSpRule != null && matrix.mPr.rSpRule.value != null) {
						aPr.putProperty("rSpRule", GradientPosition.valueOf(matrix.mPr.rSpRule.value.intValue()));
						if ((3 == matrix.mPr.rSpRule.value.intValue() || 4 == matrix.mPr.rSpRule.value.intValue())
								&& matrix.mPr.rSp != null) {
							aPr.putProperty("rSp", SpacingValue.valueOf(matrix.mPr.rSp.value));
						}
					}
					// cSp is stored whenever its element exists, and no rule value decides it,
					// unlike rSp and cGp.
					if (matrix.mPr.cSp != null) {
						aPr.putProperty("cSp", SpacingValue.valueOf(matrix.mPr.cSp.value));
					}
					// cGp follows the 3-or-4 rule, keyed on cGpRule. Example: cGpRule 3 with cGp
					// 120 stores both cGpRule and cGp, while cGpRule 2 stores only cGpRule.
					if (matrix.mPr.cGpRule != null && matrix.mPr.cGpRule.value != null) {
						aPr.putProperty("cGpRule", GradientPosition.valueOf(matrix.mPr.cGpRule.value.intValue()));
						if ((3 == matrix.mPr.cGpRule.value.intValue() || 4 == matrix.mPr.cGpRule.value
								.intValue()) && matrix.mPr.cGp != null) {
							aPr.putProperty("cGp", SpacingValue.valueOf(matrix.mPr.cGp.value));
						}
					}
					// Column definitions come only from the columnGroup in the properties. With no
					// properties there are no MatrixColumnSpec entries, even when rows are present.
					if (matrix.mPr.mcs != null && matrix.mPr.mcs.mcs != null) {
						// One MatrixColumnSpec is made per control entry, in order. count and mcJc
						// are attributes set only when present, and mcJc is parsed with
						// parseHorizontalAlignment.
						for (MathControl mControl : (List<MathControl>) matrix.mPr.mcs.mcs) {
							MatrixColumnSpec mcpr = new MatrixColumnSpec();
							if (mControl.mcPr != null && mControl.mcPr.count != null
									&& mControl.mcPr.count.value != null) {
								mcpr.putAttribute("count", GradientPosition.valueOf(mControl.mcPr.count.value.intValue()));
							}
							if (mControl.mcPr != null && mControl.mcPr.mcJc != null
									&& mControl.mcPr.mcJc.value != null) {
								mcpr.putAttribute("mcJc", ByteArrayAttr
										.valueOf(AttributeValueParser.parseHorizontalAlignment(mControl.mcPr.mcJc.value)));
							}
							list4.add(mcpr);
						}
					}
					if (matrix.mPr.ctrlPr != null && matrix.mPr.ctrlPr.runProperties != null) {
						BulletStyle style26 = new BulletStyle();
						this.applyRunProperties(matrix.mPr.ctrlPr.runProperties, style26);
						aPr.setOwner(style26);
					}
				}
				// A null row list gives an EquationArray with no rows.
				if (matrix.mrs != null) {
					for (MathRow mRow : (List<MathRow>) matrix.mrs) {
						Matrix2 mr = new Matrix2();
						ElementProperties aPr2 = new ElementProperties();
						// Each row gets its own BulletStyle built from the matrix-level run
						// properties. No style object is shared between rows, or with aPr. A row's
						// properties are set only when a matrix style exists, so otherwise the row
						// keeps whatever Matrix2 starts with.
						if (matrix.mPr != null && matrix.mPr.ctrlPr != null
								&& matrix.mPr.ctrlPr.runProperties != null) {
							BulletStyle style27 = new BulletStyle();
							this.applyRunProperties(matrix.mPr.ctrlPr.runProperties, style27);
							aPr2.setOwner(style27);
							mr.setProperties(aPr2);
						}
						// mRow.elements is iterated without a null check, so every row is
						// expected to carry an argument list.
						for (MathArg e16 : (List<MathArg>) mRow.elements) {
							ElementSet elem3 = new ElementSet();
							if (e16.elements != null) {
								elem3.setContent(this.convertElements(e16.elements));
							}
							if (e16.argPr != null && e16.argPr.argSz != null
									&& e16.argPr.argSz.value != null) {
								elem3.setScript(GradientPosition.valueOf(e16.argPr.argSz.value.intValue()));
							}
							if (e16.ctrlPr != null && e16.ctrlPr.runProperties != null) {
								BulletStyle style28 = new BulletStyle();
								this.applyRunProperties(e16.ctrlPr.runProperties, style28);
								elem3.setStyle(style28);
							}
							// Each argument in the row becomes one cell through addRow, so a row
							// of three arguments makes three addRow calls on the same Matrix2.
							mr.addRow(elem3);
						}
						// Rows are appended in source order.
						list5.add(mr);
					}
				}
				EquationArray mat = new EquationArray(aPr,
						list4, list5);
				retVal.addElement(mat);
			} else if (oMathEle instanceof Nary) {
				// A Nary becomes NaryElement with the operator character, the limit location, the
				// grow and hide flags, and three arguments.
				ElementProperties aPr = new ElementProperties();
				ElementSet elem = new ElementSet();
				ElementSet elem2 = new ElementSet();
				ElementSet elem3 = new ElementSet();
				Nary d = (Nary) oMathEle;
				if (d.naryPr != null) {
					if (d.naryPr.chr != null && d.naryPr.chr.value != null) {
						aPr.putProperty("chr", new StringProperty(d.naryPr.chr.value));
					}
					// limLoc is parsed with parseLimitLocation and stored as a ByteArrayAttr.
					if (d.naryPr.limLoc != null && d.naryPr.limLoc.value != null) {
						aPr.putProperty("limLoc", ByteArrayAttr
								.valueOf(AttributeValueParser.parseLimitLocation(d.naryPr.limLoc.value)));
					}
					if (d.naryPr.grow != null && d.naryPr.grow.value != null) {
						aPr.putProperty("grow", BoolValue.of(AttributeValueParser.parseOnOff(d.naryPr.grow.value)));
					}
					// subHide and supHide only set flags; the sub and sup arguments below are
					// converted whatever these flags say.
					if (d.naryPr.subHide != null && d.naryPr.subHide.value != null) {
						aPr.putProperty("subHide",
								BoolValue
										.of(AttributeValueParser
												.parseOnOff(d.naryPr.subHide.value)));
					}
					if (d.naryPr.supHide != null && d.naryPr.supHide.value != null) {
						aPr.putProperty("supHide",
								BoolValue
										.of(AttributeValueParser
												.parseOnOff(d.naryPr.supHide.value)));
					}
					if (d.naryPr.ctrlPr != null && d.naryPr.ctrlPr.runProperties != null) {
						BulletStyle style29 = new BulletStyle();
						this.applyRunProperties(d.naryPr.ctrlPr.runProperties, style29);
						aPr.setOwner(style29);
					}
				}
				// The lower argument fills the first set, the upper argument the second and the
				// base the third.
				if (d.sub != null) {
					MathArg e17 = d.sub;
					if (e17.elements != null) {
						elem.setContent(this.convertElements(e17.elements));
					}
					if (e17.argPr != null && e17.argPr.argSz != null
							&& e17.argPr.argSz.value != null) {
						elem.setScript(GradientPosition.valueOf(e17.argPr.argSz.value.intValue()));
					}
					if (e17.ctrlPr != null && e17.ctrlPr.runProperties != null) {
						BulletStyle style30 = new BulletStyle();
						this.applyRunProperties(e17.ctrlPr.runProperties, style30);
						elem.setStyle(style30);
					}
				}
				if (d.sup != null) {
					MathArg e18 = d.sup;
					if (e18.elements != null) {
						elem2.setContent(this.convertElements(e18.elements));
					}
					if (e18.argPr != null && e18.argPr.argSz != null
							&& e18.argPr.argSz.value != null) {
						elem2.setScript(GradientPosition.valueOf(e18.argPr.argSz.value.intValue()));
					}
					if (e18.ctrlPr != null && e18.ctrlPr.runProperties != null) {
						BulletStyle style31 = new BulletStyle();
						this.applyRunProperties(e18.ctrlPr.runProperties, style31);
						elem2.setStyle(style31);
					}
				}
				if (d.base != null) {
					MathArg e19 = d.base;
					if (e19.elements != null) {
						elem3.setContent(this.convertElements(e19.elements));
					}
					if (e19.argPr != null && e19.argPr.argSz != null
							&& e19.argPr.argSz.value != null) {
						elem3.setScript(GradientPosition.valueOf(e19.argPr.argSz.value.intValue()));
					}
					if (e19.ctrlPr != null && e19.ctrlPr.runProperties != null) {
						BulletStyle style32 = new BulletStyle();
						this.applyRunProperties(e19.ctrlPr.runProperties, style32);
						elem3.setStyle(style32);
					}
				}
				// The constructor takes base, sub and sup in that order, which differs from the
				// order in which the sets were filled.
				NaryElement nary = new NaryElement(aPr,
						elem3, elem, elem2);
				retVal.addElement(nary);
			} else if (oMathEle instanceof Phantom) {
				// A Phantom becomes math.objects.Phantom with up to five on/off settings and one
				// argument.
				ElementProperties aPr = new ElementProperties();
				ElementSet elem = new ElementSet();
				Phantom pht = (Phantom) oMathEle;
				if (pht.phantPr != null) {
					if (pht.phantPr.show != null && pht.phantPr.show.value != null) {
						aPr.putProperty("show", BoolValue.of(AttributeValueParser.parseOnOff(pht.phantPr.show.value)));
					}
					if (pht.phantPr.zeroWid != null && pht.phantPr.zeroWid.value != null) {
						aPr.putProperty("zeroWid",
								BoolValue
										.of(AttributeValueParser
												.parseOnOff(pht.phantPr.zeroWid.value)));
					}
					if (pht.phantPr.zeroAsc != null && pht.phantPr.zeroAsc.value != null) {
						aPr.putProperty("zeroAsc",
								BoolValue
										.of(AttributeValueParser
												.parseOnOff(pht.phantPr.zeroAsc.value)));
					}
					if (pht.phantPr.zeroDesc != null && pht.phantPr.zeroDesc.value != null) {
						aPr.putProperty("zeroDesc",
								BoolValue
										.of(AttributeValueParser
												.parseOnOff(pht.phantPr.zeroDesc.value)));
					}
					if (pht.phantPr.transp != null && pht.phantPr.transp.value != null) {
						aPr.putProperty("transp", BoolValue
								.of(AttributeValueParser.parseOnOff(pht.phantPr.transp.value)));
					}
					if (pht.phantPr.ctrlPr != null && pht.phantPr.ctrlPr.runProperties != null) {
						BulletStyle style33 = new BulletStyle();
						this.applyRunProperties(pht.phantPr.ctrlPr.runProperties, style33);
						aPr.setOwner(style33);
					}
				}
				// The phantom's argument is read from arg rather than base.
				if (pht.arg != null) {
					MathArg e20 = pht.arg;
					if (e20.elements != null) {
						elem.setContent(this.convertElements(e20.elements));
					}
					if (e20.argPr != null && e20.argPr.argSz != null
							&& e20.argPr.argSz.value != null) {
						elem.setScript(GradientPosition.valueOf(e20.argPr.argSz.value.intValue()));
					}
					if (e20.ctrlPr != null && e20.ctrlPr.runProperties != null) {
						BulletStyle style34 = new BulletStyle();
						this.applyRunProperties(e20.ctrlPr.runProperties, style34);
						elem.setStyle(style34);
					}
				}
				com.lanrobex.office.powerpoint.math.objects.Phantom phant = new com.lanrobex.office.powerpoint.math.objects.Phantom(aPr, elem);
				retVal.addElement(phant);
			} else if (oMathEle instanceof Radical) {
				// A Radical becomes math.objects.Radical, with the degree set first and the base
				// set second.
				ElementProperties aPr = new ElementProperties();
				ElementSet deg = new ElementSet();
				ElementSet elem = new ElementSet();
				Radical rad = (Radical) oMathEle;
				if (rad.radicalProperties != null) {
					// degHide is only stored as a flag; the degree argument is still converted and
					// passed when it is true.
					if (rad.radicalProperties.degHide != null && rad.radicalProperties.degHide.value != null) {
						aPr.putProperty("degHide", BoolValue.of(AttributeValueParser.parseOnOff(rad.radicalProperties.degHide.value)));
					}
					if (rad.radicalProperties.ctrlPr != null && rad.radicalProperties.ctrlPr.runProperties != null) {
						BulletStyle style35 = new BulletStyle();
						this.applyRunProperties(rad.radicalProperties.ctrlPr.runProperties, style35);
						aPr.setOwner(style35);
					}
				}
				if (rad.degree != null) {
					MathArg e21 = rad.degree;
					if (e21.elements != null) {
						deg.setContent(this.convertElements(e21.elements));
					}
					if (e21.argPr != null && e21.argPr.argSz != null
							&& e21.argPr.argSz.value != null) {
						deg.setScript(GradientPosition.valueOf(e21.argPr.argSz.value.intValue()));
					}
					if (e21.ctrlPr != null && e21.ctrlPr.runProperties != null) {
						BulletStyle style36 = new BulletStyle();
						this.applyRunProperties(e21.ctrlPr.runProperties, style36);
						deg.setStyle(style36);
					}
				}
				if (rad.base != null) {
					MathArg e22 = rad.base;
					if (e22.elements != null) {
						elem.setContent(this.convertElements(e22.elements));
					}
					if (e22.argPr != null && e22.argPr.argSz != null
							&& e22.argPr.argSz.value != null) {
						elem.setScript(GradientPosition.valueOf(e22.argPr.argSz.value.intValue()));
					}
					if (e22.ctrlPr != null && e22.ctrlPr.runProperties != null) {
						BulletStyle style37 = new BulletStyle();
						this.applyRunProperties(e22.ctrlPr.runProperties, style37);
						elem.setStyle(style37);
					}
				}
				com.lanrobex.office.powerpoint.math.objects.Radical radical = new com.lanrobex.office.powerpoint.math.objects.Radical(aPr, deg,
						elem);
				retVal.addElement(radical);
			} else if (oMathEle instanceof PreSubSuperscript) {
				// A PreSubSuperscript becomes PreSubSupElement, built from three ElementSets.
				ElementProperties aPr = new ElementProperties();
				ElementSet e23 = new ElementSet();
				ElementSet e24 = new ElementSet();
				ElementSet e25 = new ElementSet();
				PreSubSuperscript psubsup = (PreSubSuperscript) oMathEle;
				if (psubsup.sPrePr != null && psubsup.sPrePr.ctrlPr != null
						&& psubsup.sPrePr.ctrlPr.runProperties != null) {
					BulletStyle style38 = new BulletStyle();
					this.applyRunProperties(psubsup.sPrePr.ctrlPr.runProperties, style38);
					aPr.setOwner(style38);
				}
				if (psubsup.sub != null) {
					MathArg e26 = psubsup.sub;
					if (e26.elements != null) {
						e23.setContent(this.convertElements(e26.elements));
					}
					if (e26.argPr != null && e26.argPr.argSz != null
							&& e26.argPr.argSz.value != null) {
						e23.setScript(GradientPosition.valueOf(e26.argPr.argSz.value.intValue()));
					}
					if (e26.ctrlPr != null && e26.ctrlPr.runProperties != null) {
						BulletStyle style39 = new BulletStyle();
						this.applyRunProperties(e26.ctrlPr.runProperties, style39);
						e23.setStyle(style39);
					}
				}
				if (psubsup.sup != null) {
					MathArg e27 = psubsup.sup;
					if (e27.elements != null) {
						e24.setContent(this.convertElements(e27.elements));
					}
					if (e27.argPr != null && e27.argPr.argSz != null
							&& e27.argPr.argSz.value != null) {
						e24.setScript(GradientPosition.valueOf(e27.argPr.argSz.value.intValue()));
					}
					if (e27.ctrlPr != null && e27.ctrlPr.runProperties != null) {
						BulletStyle style40 = new BulletStyle();
						this.applyRunProperties(e27.ctrlPr.runProperties, style40);
						e24.setStyle(style40);
					}
				}
				if (psubsup.e != null) {
					MathArg e28 = psubsup.e;
					if (e28.elements != null) {
						e25.setContent(this.convertElements(e28.elements));
					}
					if (e28.argPr != null && e28.argPr.argSz != null
							&& e28.argPr.argSz.value != null) {
						e25.setScript(GradientPosition.valueOf(e28.argPr.argSz.value.intValue()));
					}
					if (e28.ctrlPr != null && e28.ctrlPr.runProperties != null) {
						BulletStyle style41 = new BulletStyle();
						this.applyRunProperties(e28.ctrlPr.runProperties, style41);
						e25.setStyle(style41);
					}
				}
				// The sets are passed in the order they were filled: from sub, from sup, then from
				// psubsup.e.
				PreSubSupElement qo = new PreSubSupElement(aPr, e23, e24,
						e25);
				retVal.addElement(qo);
			} else if (oMathEle instanceof MathSubScript) {
				// A MathSubScript becomes Script with the base, the subscript and a null last
				// slot.
				ElementProperties aPr = new ElementProperties();
				ElementSet e23 = new ElementSet();
				ElementSet e24 = new ElementSet();
				MathSubScript sub = (MathSubScript) oMathEle;
				if (sub.subscriptProperties != null && sub.subscriptProperties.controlProperties != null
						&& sub.subscriptProperties.controlProperties.runProperties != null) {
					BulletStyle style42 = new BulletStyle();
					this.applyRunProperties(sub.subscriptProperties.controlProperties.runProperties, style42);
					aPr.setOwner(style42);
				}
				if (sub.base != null) {
					MathArg e26 = sub.base;
					if (e26.elements != null) {
						e23.setContent(this.convertElements(e26.elements));
					}
					if (e26.argPr != null && e26.argPr.argSz != null
							&& e26.argPr.argSz.value != null) {
						e23.setScript(GradientPosition.valueOf(e26.argPr.argSz.value.intValue()));
					}
					if (e26.ctrlPr != null && e26.ctrlPr.runProperties != null) {
						BulletStyle style43 = new BulletStyle();
						this.applyRunProperties(e26.ctrlPr.runProperties, style43);
						e23.setStyle(style43);
					}
				}
				if (sub.subscript != null) {
					MathArg e27 = sub.subscript;
					if (e27.elements != null) {
						e24.setContent(this.convertElements(e27.elements));
					}
					if (e27.argPr != null && e27.argPr.argSz != null
							&& e27.argPr.argSz.value != null) {
						e24.setScript(GradientPosition.valueOf(e27.argPr.argSz.value.intValue()));
					}
					if (e27.ctrlPr != null && e27.ctrlPr.runProperties != null) {
						BulletStyle style44 = new BulletStyle();
						this.applyRunProperties(e27.ctrlPr.runProperties, style44);
						e24.setStyle(style44);
					}
				}
				// Script is shared with the Superscript branch. Here the last argument is null and
				// there the third is, so each form leaves the slot it lacks null.
				Script sb = new Script(aPr, e23, e24, null);
				retVal.addElement(sb);
			} else if (oMathEle instanceof SubSuperscript) {
				// A SubSuperscript becomes SubSupData with the base, the subscript and the
				// superscript, in that order.
				ElementProperties aPr = new ElementProperties();
				ElementSet e23 = new ElementSet();
				ElementSet e24 = new ElementSet();
				ElementSet e25 = new ElementSet();
				SubSuperscript subsup = (SubSuperscript) oMathEle;
				if (subsup.subSuperscriptProperties != null) {
					// alignScript is stored under the shorter key alnScr.
					if (subsup.subSuperscriptProperties.alignScript != null && subsup.subSuperscriptProperties.alignScript.value != null) {
						aPr.putProperty("alnScr", BoolValue
								.of(AttributeValueParser.parseOnOff(subsup.subSuperscriptProperties.alignScript.value)));
					}
					if (subsup.subSuperscriptProperties.controlProperties != null && subsup.subSuperscriptProperties.controlProperties.runProperties != null) {
						BulletStyle style45 = new BulletStyle();
						this.applyRunProperties(subsup.subSuperscriptProperties.controlProperties.runProperties, style45);
						aPr.setOwner(style45);
					}
				}
				if (subsup.base != null) {
					MathArg e26 = subsup.base;
					if (e26.elements != null) {
						e23.setContent(this.convertElements(e26.elements));
					}
					if (e26.argPr != null && e26.argPr.argSz != null
							&& e26.argPr.argSz.value != null) {
						e23.setScript(GradientPosition.valueOf(e26.argPr.argSz.value.intValue()));
					}
					if (e26.ctrlPr != null && e26.ctrlPr.runProperties != null) {
						BulletStyle style46 = new BulletStyle();
						this.applyRunProperties(e26.ctrlPr.runProperties, style46);
						e23.setStyle(style46);
					}
				}
				if (subsup.subscript != null) {
					MathArg e27 = subsup.subscript;
					if (e27.elements != null) {
						e24.setContent(this.convertElements(e27.elements));
					}
					if (e27.argPr != null && e27.argPr.argSz != null
							&& e27.argPr.argSz.value != null) {
						e24.setScript(GradientPosition.valueOf(e27.argPr.argSz.value.intValue()));
					}
					if (e27.ctrlPr != null && e27.ctrlPr.runProperties != null) {
						BulletStyle style47 = new BulletStyle();
						this.applyRunProperties(e27.ctrlPr.runProperties, style47);
						e24.setStyle(style47);
					}
				}
				if (subsup.superscript != null) {
					MathArg e28 = subsup.superscript;
					if (e28.elements != null) {
						e25.setContent(this.convertElements(e28.elements));
					}
					if (e28.argPr != null && e28.argPr.argSz != null
							&& e28.argPr.argSz.value != null) {
						e25.setScript(GradientPosition.valueOf(e28.argPr.argSz.value.intValue()));
					}
					if (e28.ctrlPr != null && e28.ctrlPr.runProperties != null) {
						BulletStyle style48 = new BulletStyle();
						this.applyRunProperties(e28.ctrlPr.runProperties, style48);
						e25.setStyle(style48);
					}
				}
				SubSupData ss = new SubSupData(aPr, e23, e24,
						e25);
				retVal.addElement(ss);
			} else if (oMathEle instanceof Superscript) {
				// A Superscript becomes Script with the base and the superscript, and a null in
				// the subscript slot.
				ElementProperties aPr = new ElementProperties();
				ElementSet e23 = new ElementSet();
				ElementSet e24 = new ElementSet();
				Superscript supsrs = (Superscript) oMathEle;
				if (supsrs.superscriptProperties != null && supsrs.superscriptProperties.controlProperties != null
						&& supsrs.superscriptProperties.controlProperties.runProperties != null) {
					BulletStyle style49 = new BulletStyle();
					this.applyRunProperties(supsrs.superscriptProperties.controlProperties.runProperties, style49);
					aPr.setOwner(style49);
				}
				if (supsrs.base != null) {
					MathArg e26 = supsrs.base;
					if (e26.elements != null) {
						e23.setContent(this.convertElements(e26.elements));
					}
					if (e26.argPr != null && e26.argPr.argSz != null
							&& e26.argPr.argSz.value != null) {
						e23.setScript(GradientPosition.valueOf(e26.argPr.argSz.value.intValue()));
					}
					if (e26.ctrlPr != null && e26.ctrlPr.runProperties != null) {
						BulletStyle style50 = new BulletStyle();
						this.applyRunProperties(e26.ctrlPr.runProperties, style50);
						e23.setStyle(style50);
					}
				}
				if (supsrs.superscript != null) {
					MathArg e27 = supsrs.superscript;
					if (e27.elements != null) {
						e24.setContent(this.convertElements(e27.elements));
					}
					if (e27.argPr != null && e27.argPr.argSz != null
							&& e27.argPr.argSz.value != null) {
						e24.setScript(GradientPosition.valueOf(e27.argPr.argSz.value.intValue()));
					}
					if (e27.ctrlPr != null && e27.ctrlPr.runProperties != null) {
						BulletStyle style51 = new BulletStyle();
						this.applyRunProperties(e27.ctrlPr.runProperties, style51);
						e24.setStyle(style51);
					}
				}
				Script superscript = new Script(aPr, e23, null, e24);
				retVal.addElement(superscript);
			} else if (oMathEle instanceof Run) {
				// One RunGroup collects all text pieces of a run, under a single style.
				final RunGroup runGroup = new RunGroup();
				Run run = (Run) oMathEle;
				// A missing rPr leaves the RunGroup without any style rather than with an empty
				// one.
				if (run.rPr != null) {
					BulletStyle rStyle = new BulletStyle();
					this.applyRunProperties(run.rPr, rStyle);
					runGroup.setStyle(rStyle);
				}
				// Null text pieces are skipped. A run with no text pieces still produces a
				// Paragraph around an empty RunGroup.
				if (run.mathTexts != null) {
					// The raw double cast lets the list be read as List<Text>; an entry of another
					// type throws ClassCastException when the loop reads it.
					for (Text text : (List<Text>) (List) run.mathTexts) {
						if (text.text != null) {
							runGroup.addRun(new StringProperty(text.text));
						}
					}
				}

				// Each Run becomes its own Paragraph element, so adjacent runs are not merged.
				com.lanrobex.office.powerpoint.math.objects.Paragraph mr2 = new com.lanrobex.office.powerpoint.math.objects.Paragraph(runGroup);
				retVal.addElement(mr2);
			}
		}
		// An empty or wholly unmatched input gives an empty sequence, never null.
		return retVal;
	}

    /**
     * Converts each child element into shapes added to builderContext. It dispatches on Shape,
     * ChartReference, GroupShape, GraphicalObjectFrame, Connector and Picture, and skips any other
     * type. Children are handled in list order, so their ids are registered in that order. Every
     * entry must be an ElementHandler, or the cast throws ClassCastException.
     */
    public void convertShapes(ShapeBuilderContext builderContext, List elements, FillConverter converter) {
        for (Object obj : elements) {
            ElementHandler element = (ElementHandler) obj;
            if (element instanceof Shape) {
                // A Shape becomes a TextShapeBuilder carrying its locks, placeholder, geometry,
                // fill, style and the whole text body.
                Shape shape = (Shape) element;
                NonVisualDrawingProps nvProps = shape.nonVisualProperties.drawingProps;
                String name = nvProps.name;
                // Every branch of this method uses this same key, so shapes, frames, connectors,
                // pictures and ink parts reach one id generator for this class and prefix.
                BaseDrawingWriter baseDrawingList = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                if (context.getIdRegistry().getGenerator(baseDrawingList) == null) {
                    context.getIdRegistry().putGenerator(baseDrawingList, new BaseConverter(0L));
                }
                // idFor and register each go through a fresh registry lookup; the generator was
                // made to exist just above.
                CacheValue shapeCacheValue = context.getIdRegistry().getGenerator(baseDrawingList).idFor(String.valueOf(nvProps.id));
                context.getIdRegistry().getGenerator(baseDrawingList).register(shapeCacheValue);
                TextShapeBuilder textBody = new TextShapeBuilder(shapeCacheValue, name);
                // useBackgroundFill is copied as it is, false included.
                textBody.setUseBackgroundFill(shape.useBackgroundFill);
                // A missing description is not passed on, so the builder keeps its own default.
                if (shape.nonVisualProperties.drawingProps.descr != null) {
                    textBody.setDescription(shape.nonVisualProperties.drawingProps.descr);
                }
                textBody.setHidden(shape.nonVisualProperties.drawingProps.hidden);
                // The eleven lock flags are copied as they are, false included, but only when the
                // locks element exists.
                if (shape.nonVisualProperties.shapeProps.spLocks != null) {
                    textBody.setNoGrouping(shape.nonVisualProperties.shapeProps.spLocks.noGroup);
                    textBody.setNoSelection(shape.nonVisualProperties.shapeProps.spLocks.noSelect);
                    textBody.setNoRotation(shape.nonVisualProperties.shapeProps.spLocks.noRotate);
                    textBody.setNoAspectChange(shape.nonVisualProperties.shapeProps.spLocks.noChangeAspect);
                    textBody.setNoMove(shape.nonVisualProperties.shapeProps.spLocks.noMove);
                    textBody.setNoResize(shape.nonVisualProperties.shapeProps.spLocks.noResize);
                    textBody.setNoEditPoints(shape.nonVisualProperties.shapeProps.spLocks.noEditPoints);
                    textBody.setNoAdjustHandles(shape.nonVisualProperties.shapeProps.spLocks.noAdjustHandles);
                    textBody.setNoChangeArrowheads(shape.nonVisualProperties.shapeProps.spLocks.noChangeArrowheads);
                    textBody.setNoChangeShapeType(shape.nonVisualProperties.shapeProps.spLocks.noChangeShapeType);
                    textBody.setNoTextEdit(shape.nonVisualProperties.shapeProps.spLocks.noTextEdit);
                }
                // writeRegistry turns the placeholder into a TypeCheckRegistry, which becomes the
                // builder's parent.
                if (shape.nonVisualProperties.applicationProps.placeholder != null) {
                    TypeCheckRegistry extUris = new TypeCheckRegistry();
                    writeRegistry(extUris, shape.nonVisualProperties.applicationProps.placeholder);
                    textBody.setParent(extUris);
                }
                // shapeProperties is passed without a null check and writeShapeProperties reads
                // its fields directly, so a shape must carry shape properties.
                writeShapeProperties(textBody, shape.shapeProperties);
                if (shape.shapeStyle != null) {
                    // The style's line, fill and font references become bindings on the builder; a
                    // shape with no style gets none.
                    writeShapeStyle(textBody, shape.shapeStyle);
                }
                // The body is built before any text is written. Body properties, list style, text
                // and property maps are filled into the built TextBody afterwards.
                TextBody body = textBody.build(context);
                BulletStyle props = new BulletStyle();
                if (shape.textBody != null) {
                    // bodyProperties is read without a check, so a text body that is present must
                    // include them.
                    convertBodyProperties(shape.textBody.bodyProperties, body.getBodyProperties());
                    // Uses the same keys as loadBorder, 804 for the default level and 805 to 813
                    // for levels 1 to 9, but writes into the body's own list style.
                    if (shape.textBody.listStyle != null) {
                        // default paragraph style, then outline levels 1 to 9
                        if (shape.textBody.listStyle.defaultParaProps != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.defaultParaProps, buffer);
                            body.getListStyle().setProperty(804, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level1ParaProps != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level1ParaProps, buffer);
                            body.getListStyle().setProperty(805, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level2ParaProps != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level2ParaProps, buffer);
                            body.getListStyle().setProperty(806, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level3ParaProps != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level3ParaProps, buffer);
                            body.getListStyle().setProperty(807, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level4ParaProps != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level4ParaProps, buffer);
                            body.getListStyle().setProperty(808, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level5ParaProps != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level5ParaProps, buffer);
                            body.getListStyle().setProperty(809, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level6ParaProps != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level6ParaProps, buffer);
                            body.getListStyle().setProperty(810, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level7ParaProps != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level7ParaProps, buffer);
                            body.getListStyle().setProperty(811, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level8ParaProps != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level8ParaProps, buffer);
                            body.getListStyle().setProperty(812, ColorValue4.of(buffer));
                        }
                        if (shape.textBody.listStyle.level9ParaProps != null) {
                            EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                            writeParagraphProperties(shape.textBody.listStyle.level9ParaProps, buffer);
                            body.getListStyle().setProperty(813, ColorValue4.of(buffer));
                        }
                    }
                    // All paragraphs of the shape share one text buffer. Each run's style and each
                    // paragraph's properties are recorded at the index of the last character
                    // appended so far. Example: runs "Hi" and "you" in one paragraph give the text
                    // "Hiyou", with the styles stored at 1 and 4 and the paragraph buffer at 4.
                    for (TextParagraph textParagraph : (List<TextParagraph>) shape.textBody.paragraphs) {
                        TextParagraphProperties pPr = textParagraph.paraProps;
                        // The buffer is stored even when the paragraph has no properties, so every
                        // paragraph gets an entry at its end position.
                        EscherPropertyBuffer buffer = new EscherPropertyBuffer();
                        if (pPr != null) {
                            this.writeParagraphProperties(pPr, buffer);
                        }
                        List<Object> children = textParagraph.runs;
                        // An empty paragraph still gets one space tagged EmptyText under 132,
                        // which gives it a character position to hold its properties.
                        if (children.size() == 0) {
                            BulletStyle newProps = new BulletStyle();
                            newProps.setProperty(132, ByteArrayAttr.of(TextElementType.EmptyText));
                            body.getText().append(String.valueOf(' '));
                            body.getRunProperties().setAt(newProps, body.getText().length() - 1);
                        } else {
                            for (Object txChild : children) {
                                // A plain run is handled first, and continue skips the break and
                                // field checks below.
                                if (RegularTextRun.class.isInstance(txChild)) {
                                    RegularTextRun textRun = (RegularTextRun) txChild;
                                    BulletStyle newProps = new BulletStyle();
                                    // A null text value becomes one space tagged EmptyText; the
                                    // run properties are still applied to that space.
                                    String text = textRun.text.value;
                                    if (text != null) {
                                        body.getText().append(text);
                                    } else {
                                        body.getText().append(String.valueOf(' '));
                                        newProps.setProperty(132, ByteArrayAttr.of(TextElementType.EmptyText));
                                    }
                                    TextCharacterProperties rPr = textRun.runProperties;
                                    if (rPr != null) {
                                        this.applyRunProperties(rPr, newProps);
                                    }
                                    // The run's style is keyed by the run's last character, so a
                                    // three-letter run appended after five characters is keyed at
                                    // index 7.
                                    body.getRunProperties().setAt(newProps, body.getText().length() - 1);
                                    continue;
                                }
                                // A line break is stored as a space tagged Br under 132, with its
                                // own run properties applied.
                                if (TextLineBreak.class.isInstance(txChild)) {
                                    TextLineBreak textBreak = (TextLineBreak) txChild;
                                    BulletStyle newProps = new BulletStyle();
                                    newProps.setProperty(132, ByteArrayAttr.of(TextElementType.Br));
                                    body.getText().append(String.valueOf(' '));
                                    if (textBreak.runProps != null) {
                                        this.applyRunProperties(textBreak.runProps, newProps);
                                    }
                                    body.getRunProperties().setAt(newProps, body.getText().length() - 1);
                                } else if (TextField.class.isInstance(txChild)) {
                                    // A field's run properties and text are handled like a plain
                                    // run's, and a null text becomes an EmptyText space.
                                    TextField field = (TextField) txChild;
                                    BulletStyle newProps = new BulletStyle();
                                    EscherPropertyBuffer buffer1 = new EscherPropertyBuffer();
                                    if (field.runProps != null) {
                                        this.applyRunProperties(field.runProps, newProps);
                                    }
                                    if (field.paraProps != null) {
                                        this.writeParagraphProperties(field.paraProps, buffer1);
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
                        // Math is read only for paragraphs without runs. Converted equations go
                        // into the body's text list and not into the text buffer, which for such a
                        // paragraph holds only the EmptyText space.
                        if (children.size() == 0) {
                            if (textParagraph.math != null && textParagraph.math.paragraphs.size() > 0) {
                                for (OMathPara aMathParas : (List<OMathPara>) textParagraph.math.paragraphs) {
                                    // A math paragraph without a justification value uses
                                    // "centerGroup".
                                    String jc = aMathParas.oMathParaPr != null && aMathParas.oMathParaPr.jc != null
                                            && aMathParas.oMathParaPr.jc.value != null ? aMathParas.oMathParaPr.jc.value : "centerGroup";
                                    ArrayList elements1 = new ArrayList();
                                    // Each OMath is converted separately, so one group can hold
                                    // several equations in source order.
                                    for (OMath oMath : (List<OMath>) aMathParas.oMaths) {
                                        ElementSequence mathBase = convertElements(oMath.mathElements);
                                        elements1.add(mathBase);
                                    }
                                    // Each math paragraph becomes one group, justified by its
                                    // justification value (centerGroup when it has none), with one
                                    // converted element per OMath in order.
                                    ElementMembers group = new ElementMembers(ByteArrayAttr.of(AttributeValueParser.parseJustification(jc)),
                                            elements1);
                                    body.getTextList().addItem(group);
                                }
                            }
                        }
                        // End-of-paragraph run properties are applied to a style that is stored
                        // under 221 in the paragraph's buffer.
                        if (textParagraph.endRunProps != null) {
                            applyRunProperties(textParagraph.endRunProps, props);
                            buffer.setProperty(221, ColorValue4.of(props));
                        }
                        // The paragraph's properties are keyed by its last character, which for an
                        // empty paragraph is its single space.
                        body.getParagraphProperties().setAt(buffer, body.getText().length() - 1);
                    }
                }
                // The shape is added only after all its paragraphs have been written.
                builderContext.add(body);


            } else if (element instanceof ChartReference) {
                // A ChartReference is resolved through this part's relationships. Only a cached
                // target part holding an InkElement produces a shape, so any other target adds
                // nothing.
                ChartReference chart = (ChartReference) element;
                String relId = chart.relationshipId;
                Relationships rels = (Relationships) colorScheme.getContent();
                // lookupValue returns null for an unknown relationship id, and that null then
                // becomes the name in the ColorKey.
                String chartRelFile = lookupValue(rels, relId);
                // The target is resolved against the base part's folder.
                ColorKey part = new ColorKey(basePart.getFolder(), chartRelFile);
                if (cache.contains(part)) {
                    Object element2 = ((ColorTable) cache.get(part)).getContent();
                    if (element2 instanceof InkElement) {
                        InkElement inkElement = (InkElement) element2;
                        NonVisualDrawingProps nvProps = chart.nonVisualProperties.nonVisualDrawingProps;
                        String name = nvProps.name;
                        BaseDrawingWriter baseDrawingList = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                        if (context.getIdRegistry().getGenerator(baseDrawingList) == null) {
                            context.getIdRegistry().putGenerator(baseDrawingList, new BaseConverter(0L));
                        }
                        CacheValue shapeCacheValue = context.getIdRegistry().getGenerator(baseDrawingList).idFor(String.valueOf(nvProps.id));
                        context.getIdRegistry().getGenerator(baseDrawingList).register(shapeCacheValue);
                        // The ink shape is given the parsed ink element and, when a transform
                        // exists, its position and size.
                        InkShapeBuilder inkBody = new InkShapeBuilder(shapeCacheValue, name);
                        inkBody.setInk(inkElement);
                        // Transform keys 2001 to 2007 match those used by writeShape,
                        // writeFrameProperties and writeShapeProperties. Offset and extent keys
                        // are set only when present, and coordinates are narrowed with an int
                        // cast.
                        if (chart.transform != null) {
                            AttributeSet inkAttributes = new AttributeSet();
                            inkAttributes.setProperty(2001, new StringAttr(chart.transform.rotation));
                            inkAttributes.setProperty(2002, BoolValue.of(chart.transform.flipHorizontal));
                            inkAttributes.setProperty(2003, BoolValue.of(chart.transform.flipVertical));
                            if (chart.transform.offset != null) {
                                inkAttributes.setProperty(2004, IntProperty.of(2, (int) chart.transform.offset.x));
                                inkAttributes.setProperty(2005, IntProperty.of(2, (int) chart.transform.offset.y));
                            }
                            if (chart.transform.extent != null) {
                                inkAttributes.setProperty(2006, IntProperty.of(2, (int) chart.transform.extent.width));
                                inkAttributes.setProperty(2007, IntProperty.of(2, (int) chart.transform.extent.height));
                            }
                            inkBody.setProperties(inkAttributes);
                        }
                        // Without a transform no properties are set, and the ink shape is built
                        // and added anyway.
                        builderContext.add(inkBody.build(context));
                    }
                }
            } else if (element instanceof GroupShape) {
                // Nested groups go through buildShape, which registers the group's id and converts
                // its children through writeShape in turn.
                builderContext.add(buildShape((GroupShape) element));
            } else if (element instanceof GraphicalObjectFrame) {
                // A graphic frame registers its own id first. Each child of its graphic data may
                // then become a table shape or a chart shape, all sharing that one CacheValue.
                GraphicalObjectFrame graphicalFrame = (GraphicalObjectFrame) element;
                BaseDrawingWriter cShpBaseDrawing2 = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                if (context.getIdRegistry().getGenerator(cShpBaseDrawing2) == null) {
                    context.getIdRegistry().putGenerator(cShpBaseDrawing2, new BaseConverter(0L));
                }
                CacheValue cShpCacheValue = context.getIdRegistry().getGenerator(cShpBaseDrawing2).idFor(String.valueOf(graphicalFrame.nonVisualProps.nonVisualDrawingProps.id));
                context.getIdRegistry().getGenerator(cShpBaseDrawing2).register(cShpCacheValue);
                if (graphicalFrame.graphic.graphicData.contentChildren.size() != 0) {
                    for (Object info : graphicalFrame.graphic.graphicData.contentChildren) {
                        if (info instanceof Table) {
                            Table table = (Table) info;
                            // A table gets a TableShapeBuilder named after the frame.
                            TableShapeBuilder tableBuilder = new TableShapeBuilder(cShpCacheValue, graphicalFrame.nonVisualProps.nonVisualDrawingProps.name);
                            if (graphicalFrame.nonVisualProps.nonVisualDrawingProps.descr != null) {
                                tableBuilder.setDescription(graphicalFrame.nonVisualProps.nonVisualDrawingProps.descr);
                            }
                            // hidden and the lock flags are set only when true, unlike the Shape
                            // branch, which copies its locks as they are.
                            if (graphicalFrame.nonVisualProps.nonVisualDrawingProps.hidden) {
                                tableBuilder.setHidden(graphicalFrame.nonVisualProps.nonVisualDrawingProps.hidden);
                            }
                            if (graphicalFrame.nonVisualProps.nonVisualFrameProps.graphicFrameLocks != null) {
                                GraphicalObjectFrameLocking locking = graphicalFrame.nonVisualProps.nonVisualFrameProps.graphicFrameLocks;
                                if (locking.noGroup) {
                                    tableBuilder.setNoGrouping(locking.noGroup);
                                }
                                if (locking.noDrilldown) {
                                    tableBuilder.setNoDrilldown(locking.noDrilldown);
                                }
                                if (locking.noSelect) {
                                    tableBuilder.setNoSelection(locking.noSelect);
                                }
                                if (locking.noChangeAspect) {
                                    tableBuilder.setNoAspectChange(locking.noChangeAspect);
                                }
                                if (locking.noMove) {
                                    tableBuilder.setNoMove(locking.noMove);
                                }
                                if (locking.noResize) {
                                    tableBuilder.setNoResize(locking.noResize);
                                }
                            }
                            if (graphicalFrame.nonVisualProps.nvProps.placeholder != null) {
                                TypeCheckRegistry extUris = new TypeCheckRegistry();
                                writeRegistry(extUris, graphicalFrame.nonVisualProps.nvProps.placeholder);
                                tableBuilder.setParent(extUris);
                            }
                            // The frame's transform is applied before the table properties and
                            // cells.
                            writeFrameProperties(tableBuilder, graphicalFrame);
                            if (table.tableProperties != null) {
                                PropertyContainer2 tblProps2 = new PropertyContainer2();
                                // Table flags, fill and style go into a PropertyContainer2, which
                                // is set as the cell layout.
                                writeTableProperties(tblProps2, table.tableProperties, converter);
                                tableBuilder.setCellLayout(tblProps2);
                            }
                            // buildTable must run before writeTable, which writes the cell text
                            // and property maps into the built TableShape.
                            TableShape tblShp = tableBuilder.buildTable(context);
                            writeTable(tblShp, table.tableGrid, table, converter);
                            builderContext.add(tblShp);
                        } else if (info instanceof RelId) {
                            // A chart reference inside a frame picks a chart builder from the
                            // chart part's plot area; tableBuilder stays null when no handled
                            // chart type is found.
                            ShapeBuilder tableBuilder = null;
                            RelId relId = (RelId) info;
                            String relIdStr = relId.relId;
                            String relName = lookupValue((Relationships) colorScheme.getContent(), relIdStr);
                            ColorKey chartPart = new ColorKey(basePart.getFolder(), relName);
                            // The chart's relationships are read from a _rels entry beside the
                            // chart part, named after the part with .rels added. Example: a chart
                            // part named chart1.xml gives the name _rels/chart1.xml.rels in the
                            // same folder.
                            ColorKey key = new ColorKey(chartPart.getFolder(), "_rels/" + chartPart
                                    .getName() + ".rels");
                            // the package embedded in the chart part, if its relationships name one
                            ColorKey raw = null;
                            if (cache.contains(key)) {
                                Object relsContent = ((ColorTable) cache.get(key)).getContent();
                                Relationships rels2 = (Relationships) relsContent;
                                // The first relationship of the package type wins. raw stays null
                                // when none exists or when the relationship part is not cached.
                                for (Relationship r : (List<Relationship>) rels2.relationships) {
                                    if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/package"
                                            .equals(r.type)) {
                                        raw = new ColorKey(chartPart.getFolder(), r.target);
                                        break;
                                    }
                                }
                            }
                            // Nothing is added for this child when the chart part itself is not
                            // cached.
                            if (cache.contains(chartPart)) {
                                Object o = ((ColorTable) cache.get(chartPart)).getContent();
                                ChartSpace chart2 = (ChartSpace) o;
                                // The builder type follows the first non-empty chart list in this
                                // order: bar, 3D bar, line, pie, 3D pie, of-pie. The same order
                                // decides which convert method runs below, so the two chains must
                                // stay in step or a cast fails.
                                if (chart2.chart.plotArea.barCharts.size() != 0) {
                                    tableBuilder = new BarChartBuilder(cShpCacheValue, graphicalFrame.nonVisualProps.nonVisualDrawingProps.name);
                                } else if (chart2.chart.plotArea.bar3DCharts.size() != 0) {
                                    tableBuilder = new Bar3DChartBuilder(cShpCacheValue, graphicalFrame.nonVisualProps.nonVisualDrawingProps.name);
                                } else if (chart2.chart.plotArea.lineCharts.size() != 0) {
                                    tableBuilder = new ExtendedShapeBuilder(cShpCacheValue, graphicalFrame.nonVisualProps.nonVisualDrawingProps.name);
                                } else if (chart2.chart.plotArea.pieCharts.size() != 0) {
                                    tableBuilder = new PieNodeFactory(cShpCacheValue, graphicalFrame.nonVisualProps.nonVisualDrawingProps.name);
                                } else if (chart2.chart.plotArea.pie3DCharts.size() != 0) {
                                    tableBuilder = new TextNodeFactory(cShpCacheValue, graphicalFrame.nonVisualProps.nonVisualDrawingProps.name);
                                } else if (chart2.chart.plotArea.ofPieCharts.size() != 0) {
                                    tableBuilder = new PieBarChartBuilder(cShpCacheValue, graphicalFrame.nonVisualProps.nonVisualDrawingProps.name);
                                }
                                if (tableBuilder != null) {
                                    // The embedded package key is passed on only when one was
                                    // found.
                                    if (raw != null) {
                                        tableBuilder.setEmbeddedPackage(raw);
                                    }
                                    if (graphicalFrame.nonVisualProps.nonVisualDrawingProps.descr != null) {
                                        tableBuilder.setDescription(graphicalFrame.nonVisualProps.nonVisualDrawingProps.descr);
                                    }
                                    if (graphicalFrame.nonVisualProps.nonVisualDrawingProps.hidden) {
                                        tableBuilder.setHidden(graphicalFrame.nonVisualProps.nonVisualDrawingProps.hidden);
                                    }
                                    if (graphicalFrame.nonVisualProps.nonVisualFrameProps.graphicFrameLocks != null) {
                                        GraphicalObjectFrameLocking locking = graphicalFrame.nonVisualProps.nonVisualFrameProps.graphicFrameLocks;
                                        if (locking.noGroup) {
                                            tableBuilder.setNoGrouping(locking.noGroup);
                                        }
                                        if (locking.noDrilldown) {
                                            tableBuilder.setNoDrilldown(locking.noDrilldown);
                                        }
                                        if (locking.noSelect) {
                                            tableBuilder.setNoSelection(locking.noSelect);
                                        }
                                        if (locking.noChangeAspect) {
                                            tableBuilder.setNoAspectChange(locking.noChangeAspect);
                                        }
                                        if (locking.noMove) {
                                            tableBuilder.setNoMove(locking.noMove);
                                        }
                                        if (locking.noResize) {
                                            tableBuilder.setNoResize(locking.noResize);
                                        }
                                    }
                                    if (graphicalFrame.nonVisualProps.nvProps.placeholder != null) {
                                        TypeCheckRegistry extUris = new TypeCheckRegistry();
                                        writeRegistry(extUris, graphicalFrame.nonVisualProps.nvProps.placeholder);
                                        tableBuilder.setParent(extUris);
                                    }
                                    writeFrameProperties(tableBuilder, graphicalFrame);
                                    // style takes priority; otherwise the style in the
                                    // AlternateContent choice is used with 100 subtracted.
                                    // Example: a choice style of 102 becomes 2.
                                    if ((chart2.style != null) ||
                                            (chart2.alternateContent != null)) {
                                        if (chart2.style != null) {
                                            tableBuilder.setStyle(GradientPosition.of((int) chart2.style.value));
                                        } else if ((chart2.alternateContent != null) &&
                                                (chart2.alternateContent.choice != null) &&
                                                (chart2.alternateContent.choice.style != null)) {
                                            tableBuilder.setStyle(GradientPosition.of((int) chart2.alternateContent.choice.style.value - 100));
                                        }
                                    }
                                    // The title is converted with the embedded package key, which
                                    // convertChart passes to applyColorKey for string references.
                                    if (chart2.chart.title != null) {
                                        tableBuilder.setTitle(convertChart(chart2.chart.title, raw));
                                    }
                                    // The six 3D view values go under 3401 to 3406, each only when
                                    // present. rAngAx becomes a BoolValue and the others become
                                    // GradientPosition values.
                                    if (chart2.chart.view3D != null) {
                                        BoolAttr attrs = new BoolAttr();
                                        if (chart2.chart.view3D.rotX != null) {
                                            attrs.setProperty(3401, GradientPosition.of(chart2.chart.view3D.rotX.value));
                                        }
                                        if (chart2.chart.view3D.hPercent != null) {
                                            attrs.setProperty(3402, GradientPosition.of((int) chart2.chart.view3D.hPercent.value));
                                        }
                                        if (chart2.chart.view3D.rotY != null) {
                                            attrs.setProperty(3403, GradientPosition.of((int) chart2.chart.view3D.rotY.value));
                                        }
                                        if (chart2.chart.view3D.depthPercent != null) {
                                            attrs.setProperty(3404, GradientPosition.of((int) chart2.chart.view3D.depthPercent.value));
                                        }
                                        if (chart2.chart.view3D.rAngAx != null) {
                                            attrs.setProperty(3405, BoolValue.of(chart2.chart.view3D.rAngAx.value));
                                        }
                                        if (chart2.chart.view3D.perspective != null) {
                                            attrs.setProperty(3406, GradientPosition.of((int) chart2.chart.view3D.perspective.value));
                                        }
                                        tableBuilder.setView3D(attrs);
                                    }
                                    // A manual layout on the plot area becomes the builder's
                                    // layout.
                                    if ((chart2.chart.plotArea.layout != null) &&
                                            (chart2.chart.plotArea.layout.manualLayout != null)) {
                                        tableBuilder.setLayout(convertManualLayout(chart2.chart.plotArea.layout.manualLayout));
                                    }
                                    if (chart2.chart.plotArea.spPr != null) {
                                        tableBuilder.setPlotAreaFill(converter.convertFill(chart2.chart.plotArea.spPr));
                                    }
                                    // One converted axis is made per source axis, in source order;
                                    // an empty list leaves the axes unset.
                                    if (chart2.chart.plotArea.valAxes.size() != 0) {
                                        ArrayList axes = new ArrayList();
                                        for (ValueAxis vAxis : (List<ValueAxis>) chart2.chart.plotArea.valAxes) {
                                            axes.add(convertValueAxis(vAxis));
                                        }
                                        tableBuilder.setValueAxes(axes);
                                    }
                                    if (chart2.chart.plotArea.catAxes.size() != 0) {
                                        ArrayList catAxes = new ArrayList();
                                        for (CategoryAxis catAxis : (List<CategoryAxis>) chart2.chart.plotArea.catAxes) {
                                            catAxes.add(convertCategoryAxis(catAxis));
                                        }
                                        tableBuilder.setCategoryAxes(catAxes);
                                    }
                                    if (chart2.chart.plotArea.serAxes.size() != 0) {
                                        ArrayList serAxes = new ArrayList();
                                        for (SerAx serAx : (List<SerAx>) chart2.chart.plotArea.serAxes) {
                                            serAxes.add(convertSeriesAxis(serAx));
                                        }
                                        tableBuilder.setSeriesAxes(serAxes);
                                    }
                                    // writeScaling writes the legend into a LegendElement, which
                                    // is set in built form.
                                    if (chart2.chart.legend != null) {
                                        LegendElement scaleBody = new LegendElement();
                                        writeScaling(scaleBody, chart2.chart.legend);
                                        tableBuilder.setLegend(scaleBody.build());
                                    }
                                    if (chart2.shapeProperties != null) {
                                        tableBuilder.setChartFill(converter.convertFill(chart2.shapeProperties));
                                    }
                                    // All three variables name the same builder object. With one
                                    // bar chart it is filled, built as the primary chart and built
                                    // again for the result. A second bar chart is converted into
                                    // it as the secondary chart, and charts past the second are
                                    // not read.
                                    if (chart2.chart.plotArea.barCharts.size() != 0) {
                                        BarChartBuilder barChartBuilder = (BarChartBuilder) tableBuilder;
                                        BarChartBuilder barChartBuilder3 = (BarChartBuilder) tableBuilder;
                                        BarChartBuilder barChartBuilder4 = (BarChartBuilder) tableBuilder;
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
                                    else if (chart2.chart.plotArea.bar3DCharts.size() != 0) {
                                        Bar3DChartBuilder areaChartBuilder = (Bar3DChartBuilder) tableBuilder;
                                        // The whole 3D bar list is passed, and convertAreaChart
                                        // reads only its first entry.
                                        convertAreaChart(areaChartBuilder, chart2.chart.plotArea.bar3DCharts, converter, raw);
                                        builderContext.add(areaChartBuilder.buildChart(context));
                                    }
                                    else if (chart2.chart.plotArea.lineCharts.size() != 0) {
                                        // As with bar charts, the three variables are one builder;
                                        // up to two line charts are read, as the primary and
                                        // secondary charts.
                                        ExtendedShapeBuilder lineBuilder3 = (ExtendedShapeBuilder) tableBuilder;
                                        ExtendedShapeBuilder lineBuilder4 = (ExtendedShapeBuilder) tableBuilder;
                                        ExtendedShapeBuilder lineBuilder5 = (ExtendedShapeBuilder) tableBuilder;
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
                                    else if (chart2.chart.plotArea.pieCharts.size() != 0) {
                                        PieNodeFactory pieChartBuilder = (PieNodeFactory) tableBuilder;
                                        // Only the first pie chart is converted. For the pie
                                        // kinds, buildChartShape rather than buildChart produces
                                        // the result.
                                        convertPieChart(pieChartBuilder, (PieChart) chart2.chart.plotArea.pieCharts.get(0), converter, raw);
                                        builderContext.add(pieChartBuilder.buildChartShape(context));
                                    }
                                    else if (chart2.chart.plotArea.pie3DCharts.size() != 0) {
                                        TextNodeFactory pie3DChartBuilder = (TextNodeFactory) tableBuilder;
                                        convertPie3DChart(pie3DChartBuilder, (Pie3DChart) chart2.chart.plotArea.pie3DCharts.get(0), converter, raw);
                                        builderContext.add(pie3DChartBuilder.buildChartShape(context));
                                    }
                                    else if (chart2.chart.plotArea.ofPieCharts.size() != 0) {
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
                // A connector becomes a ConnectorShapeBuilder with its locks, its start and end
                // connections, placeholder, geometry and style.
                Connector connector = (Connector) element;
                BaseDrawingWriter cShpBaseDrawing4 = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                if (context.getIdRegistry().getGenerator(cShpBaseDrawing4) == null) {
                    context.getIdRegistry().putGenerator(cShpBaseDrawing4, new BaseConverter(0L));
                }
                CacheValue cShpCacheValue = context.getIdRegistry().getGenerator(cShpBaseDrawing4).idFor(String.valueOf(connector.nonVisualProps.nonVisualDrawingProps.id));
                context.getIdRegistry().getGenerator(cShpBaseDrawing4).register(cShpCacheValue);
                ConnectorShapeBuilder cShpBody = new ConnectorShapeBuilder(cShpCacheValue, connector.nonVisualProps.nonVisualDrawingProps.name);
                // Ten lock flags are copied as they are when the locks element exists; no
                // text-edit lock is read for connectors.
                if (connector.nonVisualProps.nonVisualConnectorProps.cxnSpLocks != null) {
                    cShpBody.setNoGrouping(connector.nonVisualProps.nonVisualConnectorProps.cxnSpLocks.noGroup);
                    cShpBody.setNoSelection(connector.nonVisualProps.nonVisualConnectorProps.cxnSpLocks.noSelect);
                    cShpBody.setNoRotation(connector.nonVisualProps.nonVisualConnectorProps.cxnSpLocks.noRotate);
                    cShpBody.setNoAspectChange(connector.nonVisualProps.nonVisualConnectorProps.cxnSpLocks.noChangeAspect);
                    cShpBody.setNoMove(connector.nonVisualProps.nonVisualConnectorProps.cxnSpLocks.noMove);
                    cShpBody.setNoResize(connector.nonVisualProps.nonVisualConnectorProps.cxnSpLocks.noResize);
                    cShpBody.setNoEditPoints(connector.nonVisualProps.nonVisualConnectorProps.cxnSpLocks.noEditPoints);
                    cShpBody.setNoAdjustHandles(connector.nonVisualProps.nonVisualConnectorProps.cxnSpLocks.noAdjustHandles);
                    cShpBody.setNoChangeArrowheads(connector.nonVisualProps.nonVisualConnectorProps.cxnSpLocks.noChangeArrowheads);
                    cShpBody.setNoChangeShapeType(connector.nonVisualProps.nonVisualConnectorProps.cxnSpLocks.noChangeShapeType);
                }
                // Each connection end asks the shape generator for a CacheValue by the connected
                // shape's id, in its decimal string form, and the connection index is narrowed to
                // int. Unlike the connector's own id, these values are not registered here.
                if (connector.nonVisualProps.nonVisualConnectorProps.stCxn != null) {
                    BaseDrawingWriter cxnBaseDrawing = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                    if (context.getIdRegistry().getGenerator(cxnBaseDrawing) == null) {
                        context.getIdRegistry().putGenerator(cxnBaseDrawing, new BaseConverter(0L));
                    }
                    cShpBody.addConnection(context.getIdRegistry().getGenerator(cxnBaseDrawing).idFor(String.valueOf(connector.nonVisualProps.nonVisualConnectorProps.stCxn.id)),
                            (int) connector.nonVisualProps.nonVisualConnectorProps.stCxn.index);
                }
                if (connector.nonVisualProps.nonVisualConnectorProps.endCxn != null) {
                    BaseDrawingWriter cxnBaseDrawing = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                    if (context.getIdRegistry().getGenerator(cxnBaseDrawing) == null) {
                        context.getIdRegistry().putGenerator(cxnBaseDrawing, new BaseConverter(0L));
                    }
                    cShpBody.addConnection(context.getIdRegistry().getGenerator(cxnBaseDrawing).idFor(String.valueOf(connector.nonVisualProps.nonVisualConnectorProps.endCxn.id)),
                            (int) connector.nonVisualProps.nonVisualConnectorProps.endCxn.index);
                }
                if (connector.nonVisualProps.nvProps.placeholder != null) {
                    TypeCheckRegistry extUris = new TypeCheckRegistry();
                    writeRegistry(extUris, connector.nonVisualProps.nvProps.placeholder);
                    cShpBody.setParent(extUris);
                }
                // shapeProps is passed without a null check, so a connector must carry shape
                // properties.
                writeShapeProperties(cShpBody, connector.shapeProps);
                if (connector.style != null) {
                    writeShapeStyle(cShpBody, connector.style);
                }

                builderContext.add(cShpBody.build(context));
            } else if (element instanceof Picture) {
                // A picture is converted only when it has a blip fill; without one no id is
                // registered and nothing is added.
                Picture picture = (Picture) element;
                if (picture.blipFill != null) {
                    BaseDrawingWriter baseDrawingList = BaseDrawingWriter.keyFor(ownerClass, idPrefix + "Shape");
                    if (context.getIdRegistry().getGenerator(baseDrawingList) == null) {
                        context.getIdRegistry().putGenerator(baseDrawingList, new BaseConverter(0L));
                    }
                    CacheValue shapeCacheValue = context.getIdRegistry().getGenerator(baseDrawingList).idFor(String.valueOf(picture.nonVisualProperties.drawingProps.id));
                    context.getIdRegistry().getGenerator(baseDrawingList).register(shapeCacheValue);
                    PictureShapeBuilder picBody = new PictureShapeBuilder(shapeCacheValue, picture.nonVisualProperties.drawingProps.name);
                    // The description is set even when it is null, unlike in the Shape branch.
                    picBody.setDescription(picture.nonVisualProperties.drawingProps.descr);
                    picBody.setHidden(picture.nonVisualProperties.drawingProps.hidden);
                    // pictureLocks is dereferenced without a check, so a picture's non-visual
                    // properties must include it.
                    picBody.setPreferRelativeResize(picture.nonVisualProperties.pictureLocks.preferRelativeResize);
                    // Eleven lock flags, noCrop included, are copied as they are when the locks
                    // element exists.
                    if (picture.nonVisualProperties.pictureLocks.locks != null) {
                        picBody.setNoGrouping(picture.nonVisualProperties.pictureLocks.locks.noGrouping);
                        picBody.setNoSelection(picture.nonVisualProperties.pictureLocks.locks.noSelect);
                        picBody.setNoRotation(picture.nonVisualProperties.pictureLocks.locks.noRotate);
                        picBody.setNoAspectChange(picture.nonVisualProperties.pictureLocks.locks.noChangeAspect);
                        picBody.setNoMove(picture.nonVisualProperties.pictureLocks.locks.noMove);
                        picBody.setNoResize(picture.nonVisualProperties.pictureLocks.locks.noResize);
                        picBody.setNoEditPoints(picture.nonVisualProperties.pictureLocks.locks.noEditPoints);
                        picBody.setNoAdjustHandles(picture.nonVisualProperties.pictureLocks.locks.noAdjustHandles);
                        picBody.setNoChangeArrowheads(picture.nonVisualProperties.pictureLocks.locks.noChangeArrowheads);
                        picBody.setNoChangeShapeType(picture.nonVisualProperties.pictureLocks.locks.noChangeShapeType);
                        picBody.setNoCrop(picture.nonVisualProperties.pictureLocks.locks.noCrop);
                    }
                    if (picture.nonVisualProperties.applicationProps.placeholder != null) {
                        TypeCheckRegistry extUris = new TypeCheckRegistry();
                        writeRegistry(extUris, picture.nonVisualProperties.applicationProps.placeholder);
                        picBody.setParent(extUris);
                    }
                    if (picture.blipFill.blip != null) {
                        // A generator created with the "rId" argument is made to exist under the
                        // key of idPrefix alone before the blip fill is converted.
                        BaseDrawingWriter r = BaseDrawingWriter.keyFor(ownerClass, idPrefix);
                        if (context.getIdRegistry().getGenerator(r) == null) {
                            context.getIdRegistry().putGenerator(r, new BaseConverter(0L, "rId"));
                        }
                        // The blip fill uses a new FillConverter built from this writer's fields
                        // rather than the converter passed in.
                        FillConverter blipFillWriter = new FillConverter(colorScheme, basePart, attributes);
                        // convertLine, not convertFill, produces the value given to setBlipFill.
                        picBody.setBlipFill(blipFillWriter.convertLine(picture.blipFill));
                    }
                    writeShapeProperties(picBody, picture.shapeProperties);
                    if (picture.shapeStyle != null) {
                        writeShapeStyle(picBody, picture.shapeStyle);
                    }
                    builderContext.add(picBody.build(context));
                }
            }
        }
    }

	/**
	 * Copies the properties of a shape element onto the shape.
	 */
	public void writeShape(ShapeBuilderContext builder, GroupShape shape) {

		// Only a non-null name replaces what the builder already has.
		if (shape.nvGroupProps.nonVisualDrawingProps.name != null)
			builder.setName(shape.nvGroupProps.nonVisualDrawingProps.name);
		// hidden is copied as it is, false included.
		builder.setHidden(shape.nvGroupProps.nonVisualDrawingProps.hidden);
		GroupLocking spProp = shape.nvGroupProps.nonVisualGroupProps.grpSpLocks;
		// The six group lock flags are copied as they are when the locks element exists.
		if (spProp != null) {
			builder.setNoGrouping(spProp.noGroup);
			builder.setNoSelection(spProp.noSelect);
			builder.setNoRotation(spProp.noRotate);
			builder.setNoAspectChange(spProp.noChangeAspect);
			builder.setNoMove(spProp.noMove);
			builder.setNoResize(spProp.noResize);
		}

		// Placeholder
		if (shape.nvGroupProps.nvProps.placeholder != null) {
			// writeRegistry fills this fresh registry, which becomes the group builder's parent.
			TypeCheckRegistry container = new TypeCheckRegistry();
			writeRegistry(container, shape.nvGroupProps.nvProps.placeholder);
			builder.setParent(container);
		}

		// transform
		if (shape.groupProps.transform != null) {
			// Group transforms add the child offset and child extent under 2008 to 2011, on top of
			// the 2001 to 2007 keys shared with other transforms. Each pair is written only when
			// present.
			AttributeSet _attrs = new AttributeSet();

			// Rotation is wrapped in a StringAttr, while flips are BoolValues and positions are
			// IntProperty values with code 2.
			_attrs.setProperty(2001, new StringAttr(shape.groupProps.transform.rotation));
			_attrs.setProperty(2002, BoolValue.of(shape.groupProps.transform.flipHorizontal));
			_attrs.setProperty(2003, BoolValue.of(shape.groupProps.transform.flipVertical));

			if (shape.groupProps.transform.offset != null) {
				_attrs.setProperty(2004, IntProperty.of(2, (int) shape.groupProps.transform.offset.x));
				_attrs.setProperty(2005, IntProperty.of(2, (int) shape.groupProps.transform.offset.y));
			}

			if (shape.groupProps.transform.extent != null) {
				_attrs.setProperty(2006, IntProperty.of(2, (int) shape.groupProps.transform.extent.width));
				_attrs.setProperty(2007, IntProperty.of(2, (int) shape.groupProps.transform.extent.height));
			}

			if (shape.groupProps.transform.childOffset != null) {
				_attrs.setProperty(2008, IntProperty.of(2, (int) shape.groupProps.transform.childOffset.x));
				_attrs.setProperty(2009, IntProperty.of(2, (int) shape.groupProps.transform.childOffset.y));
			}

			if (shape.groupProps.transform.childExtent != null) {
				_attrs.setProperty(2010, IntProperty.of(2, (int) shape.groupProps.transform.childExtent.width));
				_attrs.setProperty(2011, IntProperty.of(2, (int) shape.groupProps.transform.childExtent.height));
			}

			builder.setProperties(_attrs);
		}

		// One FillConverter serves the group fill and all child shapes converted below, alternate
		// content included.
		FillConverter converter = new FillConverter(colorScheme, basePart, attributes);

		// graphic fill
		Fill bag = converter.convertFill(shape.groupProps);
		// convertFill may return null, in which case no fill is set on the group.
		if (bag != null)
			builder.setFill(bag);

		// look for sub shapes
		convertShapes(builder, shape.shapes, converter);

		// Each Choice of each AlternateContent block is converted after the direct children, and
		// every choice is converted, not just one of them.
		Iterator it = shape.alternates.iterator();
		while (it.hasNext()) {
			AlternateContent p = (AlternateContent) it.next();
			for (Choice choice : (List<Choice>) p.choices) {
				convertShapes(builder, choice.children, converter);
			}
		}
	}

	/**
	 * Copies a placeholder into numbered keys. Type under 2101, orientation under 2102 and size
	 * under 2104 are written only when present; index under 2103 and hasCustomPrompt under 2105
	 * are always written.
	 */
	public void writeRegistry(TypeCheckRegistry pItem, Placeholder placeholder) {

		if (placeholder.type != null)
			pItem.setProperty(2101, ByteArrayAttr.valueOf(AttributeValueParser.parsePlaceholderType(placeholder.type)));

		// orient is stored as a boolean from isVerticalText rather than as a parsed value.
		if (placeholder.orient != null)
			pItem.setProperty(2102, BoolValue.of(AttributeValueParser.isVerticalText(placeholder.orient)));

		if (placeholder.size != null)
			pItem.setProperty(2104, ByteArrayAttr.valueOf(AttributeValueParser.parseScaleType(placeholder.size)));

		// The index is narrowed with an int cast and always written.
		pItem.setProperty(2103, GradientPosition.valueOf((int) placeholder.index));

		pItem.setProperty(2105, BoolValue.of(placeholder.hasCustomPrompt));
	}

	/**
	 * Binds the line, fill and font references of a shape style.
	 */
	public void writeShapeStyle(AbstractShapeBuilder builder, ShapeStyle style) {

		StyleMatrixReference lineRef = style.lineReference;
		// lineReference is read without a check, so every style must carry line, fill and font
		// references; the index is narrowed to int.
		int idx = (int) style.lineReference.index;
		// Each binding is given this writer, together with the index and the reference.
		builder.setPrimarySource(new ColorDefinitionBinding(this, idx, lineRef));

		StyleMatrixReference fillRef = style.fillReference;
		idx = (int) style.fillReference.index;
		builder.setSecondarySource(new SchemeColorBinding(this, idx, fillRef));

		FontReference fontRef = style.fontReference;
		// The font reference index is a string scheme name rather than a number.
		String schemeName = style.fontReference.index;
		builder.setTertiarySource(new ThemeFontBinding(this, schemeName, fontRef));
	}

	/**
	 * Writes a table's cells into the TableShape. The text of all cells goes into one text store.
	 * Spans, paragraph properties, cell properties and row properties each go into their own map,
	 * keyed by the index of the last character written when they are recorded.
	 */
	public void writeTable(TableShape group, TableGrid grid, Table table, FillConverter converter) {

		// column widths
		List cols = grid.gridCols;
		// Column widths come from the grid in order and are narrowed to int.
		int[] widths = new int[cols.size()];
		Iterator it = cols.iterator();
		int i = 0;
		while (it.hasNext()) {
			TableColumn col = (TableColumn) it.next();
			widths[i++] = (int) col.width;
		}

		// Iterate Rows & Cols
		for (TableRow row : (List<TableRow>) table.rows) {

			int rHeight = (int) row.height;
			RowBuilder rProps = new RowBuilder();
			// Row height is stored under 1101 with code 2.
			rProps.setProperty(1101, IntProperty.of(2, rHeight));

			// j counts every cell in the row, merged ones included, so it stays the grid column
			// index of the current cell.
			int j = 0;
			for (TableCell cell : (List<TableCell>) row.cells) {
				// A horizontally merged continuation cell writes no text or properties but still
				// advances j.
				if (!cell.hMerge) {

					DefaultProperties props = new DefaultProperties();
					// A spanning cell's width is the sum of the grid columns it covers. Example:
					// gridSpan 2 at j = 1 with widths {100, 200, 300} stores 2 under 504 and 200 +
					// 300 = 500 under 501.
					if (cell.gridSpan != 1) {
						props.setProperty(504, GradientPosition.valueOf(cell.gridSpan));
						int w = 0;
						for (int iCol = 0; iCol < cell.gridSpan; iCol++)
							w += widths[j + iCol];
						props.setProperty(501, IntProperty.of(2, w));
					} else
						props.setProperty(501, IntProperty.of(2, widths[j]));

					// Any rowSpan other than 1 stores MergeType.FIRSTMERGED under 503.
					if (cell.rowSpan != 1) {
						props.setProperty(503, ByteArrayAttr.valueOf(MergeType.FIRSTMERGED));
					}

					// vMerge is checked after rowSpan, so a cell with both ends up with SUBMERGED
					// under 503.
					if (cell.vMerge)
						props.setProperty(503, ByteArrayAttr.valueOf(MergeType.SUBMERGED));

					// Append Text
					if (cell.textBody != null)
						for (TextParagraph p : (List<TextParagraph>) cell.textBody.paragraphs) {

							EscherPropertyBuffer pProps = new EscherPropertyBuffer();
							if (p.paraProps != null)
								writeParagraphProperties(p.paraProps, pProps);

							List runs = p.runs;
							// An empty paragraph gets one space tagged EmptyText, so its
							// properties have a position.
							if (runs.size() == 0) {
								BulletStyle chProps = new BulletStyle();
								chProps.setProperty(132, ByteArrayAttr.valueOf(TextElementType.EmptyText));

								group.getTextStore().append(String.valueOf(' '));
								group.getSpanMap().setAt(chProps, group.getTextStore().length() - 1);
							}

							else {

								// Append Text
								Iterator rIt = runs.iterator();
								while (rIt.hasNext()) {

									ElementHandler run = (ElementHandler) rIt.next();
									// Runs come in the same three kinds as in shape text: plain
									// runs, line breaks and fields.
									if (RegularTextRun.class.isInstance(run)) {

										RegularTextRun r = (RegularTextRun) run;
										BulletStyle chProps = new BulletStyle();

										// the runs text
										String f = r.text.value;
										// A null run text becomes one EmptyText space.
										if (f != null)
											group.getTextStore().append(f);
										else {
											group.getTextStore().append(String.valueOf(' '));
											chProps.setProperty(132, ByteArrayAttr.valueOf(TextElementType.EmptyText));
										}

										// the runs properties
										TextCharacterProperties props2 = r.runProperties;
										if (props2 != null)
											applyRunProperties(props2, chProps);

										group.getSpanMap().setAt(chProps, group.getTextStore().length() - 1);
									}

									else if (TextLineBreak.class.isInstance(run)) {

										TextLineBreak r = (TextLineBreak) run;
										BulletStyle chProps = new BulletStyle();
										// A break is stored as a Br-tagged space carrying its run
										// properties.
										chProps.setProperty(132, ByteArrayAttr.valueOf(TextElementType.Br));
										group.getTextStore().append(String.valueOf(' '));

										// the runs properties
										if (r.runProps != null)
											applyRunProperties(r.runProps, chProps);

										group.getSpanMap().setAt(chProps, group.getTextStore().length() - 1);
									}

									// text field
									else if (TextField.class.isInstance(run)) {

										TextField r = (TextField) run;
										BulletStyle chProps = new BulletStyle();

										EscherPropertyBuffer pProps2 = new EscherPropertyBuffer();
										// run properties
										if (r.runProps != null)
											applyRunProperties(r.runProps, chProps);
										// paragraph properties
										if (r.paraProps != null)
											writeParagraphProperties(r.paraProps, pProps2);
										// text
										String f = r.text.value;
										if (f != null)
											group.getTextStore().append(f);
										else {
											group.getTextStore().append(String.valueOf(' '));
											chProps.setProperty(132, ByteArrayAttr.valueOf(TextElementType.EmptyText));
										}
										group.getSpanMap().setAt(chProps, group.getTextStore().length() - 1);
									}
								}
							}

							// Set Paragraph Properties
							group.getHeightMap().setAt(pProps, group.getTextStore().length() - 1);
						}

					// handle case where we have no paragraphs at all
					else {
						// A cell with no text body still gets one EmptyText space and an empty
						// paragraph buffer, so every written cell has at least one character and
						// its properties have a position.
						EscherPropertyBuffer pProps = new EscherPropertyBuffer();

						BulletStyle chProps = new BulletStyle();
						chProps.setProperty(132, ByteArrayAttr.valueOf(TextElementType.EmptyText));
						group.getTextStore().append(String.valueOf(' '));
						group.getSpanMap().setAt(chProps, group.getTextStore().length() - 1);
						group.getHeightMap().setAt(pProps, group.getTextStore().length() - 1);
					}

					// Cell properties are written into the same DefaultProperties that already
					// hold the width and merge state.
					if (cell.tableCellProperties != null) {

						// Margins are written only when non-zero, so a zero margin leaves its key
						// absent.
						if (cell.tableCellProperties.leftMargin != 0)
							props.setProperty(509, IntProperty.of(2, cell.tableCellProperties.leftMargin));
						if (cell.tableCellProperties.rightMargin != 0)
							props.setProperty(510, IntProperty.of(2, cell.tableCellProperties.rightMargin));
						if (cell.tableCellProperties.topMargin != 0)
							props.setProperty(507, IntProperty.of(2, cell.tableCellProperties.topMargin));
						if (cell.tableCellProperties.bottomMargin != 0)
							props.setProperty(508, IntProperty.of(2, cell.tableCellProperties.bottomMargin));
						if (cell.tableCellProperties.vertical != null)
							props.setProperty(517, ByteArrayAttr.valueOf(AttributeValueParser.parseTextDirection(cell.tableCellProperties.vertical)));
						// convertAnchor maps the anchor together with anchorCenter.
						if (cell.tableCellProperties.anchor != null) {
							props.setProperty(518, ByteArrayAttr.valueOf(convertAnchor(cell.tableCellProperties.anchor, cell.tableCellProperties.anchorCenter)));
						}
						if (cell.tableCellProperties.horzOverflow != null)
							props.setProperty(519, ByteArrayAttr.valueOf(AttributeValueParser.parseTextOverflow(cell.tableCellProperties.horzOverflow)));
						// Each border that is present is converted by LineConverter and wrapped
						// with ColorValue4. Keys 511 to 516 hold top, left, bottom, right and the
						// two diagonals.
						if (cell.tableCellProperties.leftBorder != null)
							props.setProperty(512, ColorValue4.of(LineConverter.convertLine(cell.tableCellProperties.leftBorder)));
						if (cell.tableCellProperties.rightBorder != null)
							props.setProperty(514, ColorValue4.of(LineConverter.convertLine(cell.tableCellProperties.rightBorder)));
						if (cell.tableCellProperties.topBorder != null)
							props.setProperty(511, ColorValue4.of(LineConverter.convertLine(cell.tableCellProperties.topBorder)));
						if (cell.tableCellProperties.bottomBorder != null)
							props.setProperty(513, ColorValue4.of(LineConverter.convertLine(cell.tableCellProperties.bottomBorder)));
						if (cell.tableCellProperties.diagonalDown != null)
							props.setProperty(515, ColorValue4.of(LineConverter.convertLine(cell.tableCellProperties.diagonalDown)));
						if (cell.tableCellProperties.diagonalUp != null)
							props.setProperty(516, ColorValue4.of(LineConverter.convertLine(cell.tableCellProperties.diagonalUp)));
					}

					// fill
					Fill bag = converter.convertFill(cell.tableCellProperties);
					// convertFill runs even when tableCellProperties is null, and its result goes
					// under 506 only when it is non-null.
					if (bag != null) {
						props.setProperty(506, bag);
					}

					// cell properties
					group.getRowMap().setAt(props, group.getTextStore().length() - 1);
				}
				// j moves on for every cell, merged or not.
				j++;
			}

			// Row properties are keyed by the last character written for the row, so the row map
			// and the cell map can share an index.
			group.getColumnMap().setAt(rProps, group.getTextStore().length() - 1);
		}
	}

	/**
	 * Maps a DrawingML anchor value to a AnchorEnum. With anchorCenter the text is also centred
	 * horizontally, otherwise it sits at the left. A value other than "b", "ctr" or "t" falls back
	 * to the vertical centre.
	 */
	private AnchorEnum convertAnchor(String value, boolean anchorCenter) {
		// Example: "t" with anchorCenter gives TOP_CENTER, while a value of "x" without it gives
		// CENTER_LEFT.
		if (anchorCenter) {
			if ("b".equals(value))
				return AnchorEnum.BOTTOM_CENTER;
			else if ("ctr".equals(value))
				return AnchorEnum.CENTER;
			else if ("t".equals(value))
				return AnchorEnum.TOP_CENTER;
			return AnchorEnum.CENTER;
		} else {
			if ("b".equals(value))
				return AnchorEnum.BOTTOM_LEFT;
			else if ("ctr".equals(value))
				return AnchorEnum.CENTER_LEFT;
			else if ("t".equals(value))
				return AnchorEnum.TOP_LEFT;
			return AnchorEnum.CENTER_LEFT;
		}
	}

	/**
	 * Copies the table flags, fill and style into numbered keys.
	 */
	public void writeTableProperties(PropertyContainer2 group, TableProperties table, FillConverter converter) {

		// Each flag is written only when true, so a false flag leaves its key absent rather than
		// storing false.
		if (table.rtl)
			group.setProperty(1001, BoolValue.of(table.rtl));
		if (table.firstRow)
			group.setProperty(1002, BoolValue.of(table.firstRow));
		if (table.firstCol)
			group.setProperty(1003, BoolValue.of(table.firstCol));
		if (table.lastRow)
			group.setProperty(1004, BoolValue.of(table.lastRow));
		if (table.lastCol)
			group.setProperty(1005, BoolValue.of(table.lastCol));
		if (table.bandRow)
			group.setProperty(1006, BoolValue.of(table.bandRow));
		if (table.bandCol)
			group.setProperty(1007, BoolValue.of(table.bandCol));
		// convertFill runs twice here, once for the null test and once for the stored value.
		if (converter.convertFill(table) != null)
			group.setProperty(1008, converter.convertFill(table));

		// table style
		if (table.tableStyle != null) {
			// An inline table style is converted with ShapePropertyConverter and wrapped before it
			// goes under 1010; it takes priority over tableStyleId.
			group.setProperty(1010, ExtensionList.valueOf(
					ExtensionValue.of(ColorValue4.of(new ShapePropertyConverter().convertShape(table.tableStyle)))));
		} else if (table.tableStyleId != null) {
			// After the braces are replaced and the spaces trimmed, the value must parse with
			// UUID.fromString, or IllegalArgumentException is thrown. Example:
			// "{12345678-1234-1234-1234-123456789abc}" becomes
			// "12345678-1234-1234-1234-123456789abc".
			String g = table.tableStyleId.value;

			// strip the braces around the GUID
			g = g.replace('{', ' ');
			g = g.replace('}', ' ');
			g = g.trim();

			// The style is not resolved here; a UuidColorSource holding this writer and the id is
			// stored under 1010 instead.
			UuidColorSource wsc = new UuidColorSource(this, UUID.fromString(g));

			group.setProperty(1010, ExtensionList.valueOf(wsc));

		}
	}

	/**
	 * Writes the transform of a graphic frame.
	 */
	public void writeFrameProperties(BaseShapeBuilder frame, GraphicalObjectFrame shape) {

		AttributeSet _attrs = new AttributeSet();
		// The frame's transform is read without a null check, so every frame passed here must
		// carry one. Unlike group transforms, no child offset or extent is written.
		_attrs.setProperty(2001, new StringAttr(shape.transform.rotation));
		_attrs.setProperty(2002, BoolValue.of(shape.transform.flipHorizontal));
		_attrs.setProperty(2003, BoolValue.of(shape.transform.flipVertical));

		if (shape.transform.offset != null) {
			_attrs.setProperty(2004, IntProperty.of(2, (int) shape.transform.offset.x));
			_attrs.setProperty(2005, IntProperty.of(2, (int) shape.transform.offset.y));
		}

		if (shape.transform.extent != null) {
			_attrs.setProperty(2006, IntProperty.of(2, (int) shape.transform.extent.width));
			_attrs.setProperty(2007, IntProperty.of(2, (int) shape.transform.extent.height));
		}

		frame.setProperties(_attrs);

	}

	/**
	 * Copies the colour mode, transform, geometry, fill and outline from ShapeProperties onto the
	 * builder; each is set only when present.
	 */
	public void writeShapeProperties(final AbstractShapeBuilder record,
			final ShapeProperties props) {
		if (props.blackWhiteMode != null) {
			// The black-and-white mode is parsed with parseColorMode and passed to setStyle.
			record.setStyle(AttributeValueParser.parseColorMode(props.blackWhiteMode));
		}
		if (props.transform2D != null) {
			// Shape transforms use keys 2001 to 2007, the same as frames.
			AttributeSet xfrm = new AttributeSet();
			xfrm.setProperty(2001, new StringAttr(props.transform2D.rotation));
			xfrm.setProperty(2002, BoolValue.of(props.transform2D.flipHorizontal));
			xfrm.setProperty(2003, BoolValue.of(props.transform2D.flipVertical));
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
			record.setProperties(xfrm);
		}
		// A custom geometry takes priority over a preset.
		if (props.customGeometry != null) {
			FormulaGeometry cgeo = convertGeometry(props.customGeometry);
			record.setGeometry(new FormulaGeometryProvider(cgeo));
		} else if (props.presetGeometry != null) {
			// mapSplitValues evaluates the adjust values into a name-to-value map, which is passed
			// with the preset name; without adjust values only the name is given.
			if (props.presetGeometry.adjustValues != null) {
				HashMap newValues = new HashMap<>();

				mapSplitValues(newValues,
						props.presetGeometry.adjustValues.guides);
				final NamedValue nv = new NamedValue(
						props.presetGeometry.presetName, newValues);
				record.setGeometry(new PresetGeometryAttribute(nv));
			} else {
				final NamedValue nv = new NamedValue(
						props.presetGeometry.presetName);
				record.setGeometry(new PresetGeometryAttribute(nv));
			}
		}

		// A new FillConverter is made for this call, and a null fill leaves the builder's fill
		// unset.
		final Fill fill = new FillConverter(colorScheme, basePart, attributes)
				.convertFill(props);
		if (fill != null) {
			record.setFill(fill);
		}

		if (props.outline != null) {
			// A null line from LineConverter is not passed on.
			final ColorValue3 line = LineConverter.convertLine(props.outline);
			if (line != null) {
				record.setColorValue(line);
			}
		}
	}


	/**
	 * Writes each set field of the TextCharacterProperties into the BulletStyle under a fixed
	 * numeric key. Flags are written only when true and numbers only when non-zero, so a false or
	 * zero field leaves whatever the style already held.
	 */
	public void applyRunProperties(final TextCharacterProperties t,
			final BulletStyle r) {
		if (t.kumimoji) {
			r.setProperty(101, BoolValue.of(t.kumimoji));
		}
		if (t.lang != null) {
			r.setProperty(102, new LanguageValue(t.lang));
		}
		if (t.altLang != null) {
			r.setProperty(103, new LanguageValue(t.altLang));
		}
		// Size and spacing use IntProperty code 3, kerning code 2 and baseline code 1, passed
		// through as given.
		if (t.size != 0) {
			r.setProperty(104, IntProperty.of(3, t.size));
		}
		if (t.bold) {
			r.setProperty(105, BoolValue.of(t.bold));
		}
		if (t.italic) {
			r.setProperty(106, BoolValue.of(t.italic));
		}
		if (t.underlineStyle != null) {
			r.setProperty(110, ByteArrayAttr.of(AttributeValueParser.parseLineDashStyle(t.underlineStyle)));
		}
		if (t.strike != null) {
			r.setProperty(113, ByteArrayAttr.of(AttributeValueParser.parseStrikeType(t.strike)));
		}
		if (t.kerning != 0) {
			r.setProperty(115, IntProperty.of(2, t.kerning));
		}
		if (t.capitals != null) {
			r.setProperty(116, ByteArrayAttr.of(AttributeValueParser.parseCapsType(t.capitals)));
		}
		if (t.spacing != 0) {
			r.setProperty(117, IntProperty.of(3, t.spacing));
		}
		if (t.normalizeHeight) {
			r.setProperty(118, BoolValue.of(t.normalizeHeight));
		}
		if (t.baseline != 0) {
			r.setProperty(119, IntProperty.of(1, t.baseline));
		}
		if (t.noProof) {
			r.setProperty(120, BoolValue.of(t.noProof));
		}
		if (t.dirty) {
			r.setProperty(121, BoolValue.of(t.dirty));
		}
		if (t.error) {
			r.setProperty(122, BoolValue.of(t.error));
		}
		if (t.smartTagClean) {
			r.setProperty(123, BoolValue.of(t.smartTagClean));
		}
		// smartTagId is narrowed to int.
		if (t.smartTagId != 0) {
			r.setProperty(124, GradientPosition.of((int) t.smartTagId));
		}
		if (t.bookmark != null) {
			r.setProperty(125, new StringProperty(t.bookmark));
		}
		// A run's own outline goes under 108 through LineConverter.
		if (t.line != null) {
			r.setProperty(108, ColorValue4.of(LineConverter.convertLine(t.line)));
		}
		// A new FillConverter serves both the run fill and the underline fill.
		FillConverter fconv = new FillConverter(colorScheme, basePart,
				attributes);
		Fill fill = fconv.convertFill(t);
		if (fill != null) {
			r.setProperty(107, fill);
		}
		// Underline-follows-text takes priority over an explicit underline line, both under 11.
		// The same priority holds for the underline fill under 112.
		if (t.underlineText != null) {
			r.setProperty(11,
					ColorValue4.of(ColorValue3.FOLLOW_TEXT));
		} else if (t.underline != null) {
			r.setProperty(11,
					ColorValue4.of(LineConverter.convertLine(t.underline)));
		}
		if (t.underlineFillText != null) {
			r.setProperty(112, Fill.FOLLOW_TEXT);
		} else if (t.underlineFill != null) {
			r.setProperty(112, fconv.convertFill(t.underlineFill));
		}
		// Each font is written into its own PropertyContainer; latinFont, eaFont, csFont and
		// symFont go under 126 to 129, in that order.
		if (t.latinFont != null) {
			PropertyContainer container = new PropertyContainer();
			AttributeValueParser.writeShapeProperties(t.latinFont, container);
			r.setProperty(126, new ColorValue4(container));
		}
		if (t.eaFont != null) {
			PropertyContainer container = new PropertyContainer();
			AttributeValueParser.writeShapeProperties(t.eaFont, container);
			r.setProperty(127, new ColorValue4(container));
		}
		if (t.csFont != null) {
			PropertyContainer container = new PropertyContainer();
			AttributeValueParser.writeShapeProperties(t.csFont, container);
			r.setProperty(128, new ColorValue4(container));
		}
		if (t.symFont != null) {
			PropertyContainer container = new PropertyContainer();
			AttributeValueParser.writeShapeProperties(t.symFont, container);
			r.setProperty(129, new ColorValue4(container));
		}
	}

	/**
	 * Writes paragraph properties into r, following the same rule as the run writer: flags only
	 * when true, numbers only when non-zero (marL and indent when given), objects only when non-null.
	 */
	public void writeParagraphProperties(final TextParagraphProperties t,
			final EscherPropertyBuffer r) {
		// Example: a marginLeft of 0 is still written under 201, while a marginRight of 0 is
		// skipped.
		if (t.marginLeft != null) {
			r.setProperty(201, IntProperty.of(2, t.marginLeft));
		}
		if (t.marginRight != 0) {
			r.setProperty(202, IntProperty.of(2, t.marginRight));
		}
		if (t.level != 0) {
			r.setProperty(203, GradientPosition.of(t.level));
		}
		if (t.indent != null) {
			r.setProperty(204, IntProperty.of(2, t.indent));
		}
		if (t.alignment != null) {
			r.setProperty(205, ByteArrayAttr.of(AttributeValueParser.parseParagraphAlignment(t.alignment)));
		}
		if (t.defaultTabSize != 0) {
			r.setProperty(206, IntProperty.of(2, t.defaultTabSize));
		}
		if (t.rightToLeft) {
			r.setProperty(207, BoolValue.of(t.rightToLeft));
		}
		if (t.eaLineBreak) {
			r.setProperty(208, BoolValue.of(t.eaLineBreak));
		}
		if (t.fontAlignment != null) {
			r.setProperty(209, ByteArrayAttr.of(AttributeValueParser.parseTextBaseline(t.fontAlignment)));
		}
		if (t.latinLineBreak) {
			r.setProperty(210, BoolValue.of(t.latinLineBreak));
		}
		if (t.hangingPunctuation) {
			r.setProperty(211, BoolValue.of(t.hangingPunctuation));
		}
		// Percent spacing takes priority over point spacing. Both share the key, with code 1 for
		// percent and 3 for points, and the same holds for space before under 213 and space after
		// under 214.
		if (t.lineSpacing != null) {
			if (t.lineSpacing.percentSpacing != null) {
				r.setProperty(212, IntProperty.of(1, t.lineSpacing.percentSpacing.value));
			} else if (t.lineSpacing.pointSpacing != null) {
				r.setProperty(212, IntProperty.of(3, t.lineSpacing.pointSpacing.value));
			}
		}
		if (t.spaceBefore != null) {
			if (t.spaceBefore.percentSpacing != null) {
				r.setProperty(213, IntProperty.of(1, t.spaceBefore.percentSpacing.value));
			} else if (t.spaceBefore.pointSpacing != null) {
				r.setProperty(213, IntProperty.of(3, t.spaceBefore.pointSpacing.value));
			}
		}
		if (t.spaceAfter != null) {
			if (t.spaceAfter.percentSpacing != null) {
				r.setProperty(214, IntProperty.of(1, t.spaceAfter.percentSpacing.value));
			} else if (t.spaceAfter.pointSpacing != null) {
				r.setProperty(214, IntProperty.of(3, t.spaceAfter.pointSpacing.value));
			}
		}
		// A bullet colour that follows the text takes priority over an explicit colour.
		if (t.bulletColorText != null) {
			r.setProperty(215, FillColor.fromSchemeColor(ColorSlot.TextColor));
		} else if (t.bulletColor != null) {
			r.setProperty(215, ColorConverter.convertColorChoiceFill(t.bulletColor));
		}
		// Bullet size is chosen in this order: follow-text, then percent with code 1, then points
		// with code 3.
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
			AttributeValueParser.writeShapeProperties(t.bulletFont, container);
			r.setProperty(217, new ColorValue4(container));
		}
		// The bullet kind under 218 is chosen in this order: none, auto-number, character,
		// picture. Only the first one present is written.
		if (t.bulletNone != null) {
			r.setProperty(218, EscherRecordHeader.none());
		} else if (t.bulletAutoNum != null) {
			// A startAt of 0 is treated as not given, and the one-argument form is used. Example:
			// startAt 3 gives of(type, 3), while startAt 0 gives of(type).
			r.setProperty(
					218,
					t.bulletAutoNum.startAt != 0 ? AutoNumberBullet.of(AttributeValueParser.parseAutoNumberType(t.bulletAutoNum.type),
							t.bulletAutoNum.startAt) : AutoNumberBullet.of(AttributeValueParser.parseAutoNumberType(t.bulletAutoNum.type)));
		} else if (t.bulletChar != null) {
			// Only the first character of the bullet string is kept; an empty string throws
			// StringIndexOutOfBoundsException.
			r.setProperty(218, BulletCharValue.of(t.bulletChar.character.charAt(0)));
		} else if (t.bulletBlip != null) {
			r.setProperty(218, Bullet.PICTURE);
		}
		if (t.tabList != null) {
			List tabStopSettings = new ArrayList<>();
			for (TextTabStop src : (List<TextTabStop>) t.tabList.tabs) {
				int position = src.position;
				// A tab stop without an alignment is a Left stop.
				TabAlignment type = TabAlignment.Left;
				if (src.alignment != null) {
					type = AttributeValueParser.parseTabAlignment(src.alignment);
				}
				tabStopSettings.add(new TabStop(position, type));
			}
			// Tab stops are sorted before storage, so the input order of the tab list does not
			// matter; this relies on TabStop being comparable.
			Collections.sort(tabStopSettings);
			r.setProperty(219, new ShadowEffect(tabStopSettings));
		}
		// Default run properties are written into a fresh BulletStyle using the same rules as
		// applyRunProperties, then stored under key 220.
		if (t.defaultRunProps != null) {
			final BulletStyle text = new BulletStyle();
			applyRunProperties(t.defaultRunProps, text);
			r.setProperty(220, ColorValue4.of(text));
		}
	}

    // Copies every set text body property into the numbered text frame attributes of the target.
    public void convertBodyProperties(TextBodyProperties dpr, ColorValue target)
    {
        // Each body property is written only when set: flags when true, numbers when non-zero,
        // objects when non-null.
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
        if(dpr.vert!=null) {
            target.setProperty(1905, ByteArrayAttr.of(AttributeValueParser.parseTextDirection(dpr.vert)));
        }
        // "none" stores false and "square" stores true under 1906; any other wrap value stores
        // nothing.
        if (dpr.wrap!=null) {
            if("none".equals(dpr.wrap)) {
                target.setProperty(1906, BoolValue.of(false));
            }
            else if("square".equals(dpr.wrap)) {
                target.setProperty(1906, BoolValue.of(true));
            }
        }
        // Insets are boxed values, so an explicit zero inset is still written.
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
            target.setProperty(1910, IntProperty.of(2, dpr.bottomInset));
        }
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
            target.setProperty(1915, ByteArrayAttr.of(AttributeValueParser.parseAlignmentPoint(dpr.anchor)));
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
        // Autofit modes are exclusive, in this order: none, normal, shape. The font scale and line
        // spacing reduction under 1920 and 1921 are written only for normal autofit, and only when
        // non-zero.
        if(dpr.noAutofit!=null) {
            target.setProperty(1919, ByteArrayAttr.of(AutoFitType.NoFix));
        } else if(dpr.normAutofit!=null) {
            target.setProperty(1919, ByteArrayAttr.of(AutoFitType.NormalScaleFix));
            if(dpr.normAutofit.fontScale!= 0) {
                target.setProperty(1920, NumericProperty.of(dpr.normAutofit.fontScale));
            }
            if(dpr.normAutofit.lineSpacingReduction!=0) {
                target.setProperty(1921, NumericProperty.of(dpr.normAutofit.lineSpacingReduction));
            }
        } else if(dpr.spAutoFit!=null) {
            target.setProperty(1919, ByteArrayAttr.of(AutoFitType.ShapeFix));
        }
    }

    /**
     * Applies an override colour mapping only when no master mapping is set; with a master
     * mapping, or with neither, the map is left unchanged.
     */
    public void copyTextInsets(ThemeColorMap target, ColorMappingOverride source)
    {
        if (source.masterColorMapping == null && source.overrideColorMapping != null) {
            target.setAccent1(AttributeValueParser.parseThemeColorSlot(source.overrideColorMapping.accent1));
            target.setAccent2(AttributeValueParser.parseThemeColorSlot(source.overrideColorMapping.accent2));
            target.setAccent3(AttributeValueParser.parseThemeColorSlot(source.overrideColorMapping.accent3));
            target.setAccent4(AttributeValueParser.parseThemeColorSlot(source.overrideColorMapping.accent4));
            target.setAccent5(AttributeValueParser.parseThemeColorSlot(source.overrideColorMapping.accent5));
            target.setAccent6(AttributeValueParser.parseThemeColorSlot(source.overrideColorMapping.accent6));
            target.setBackground1(AttributeValueParser.parseThemeColorSlot(source.overrideColorMapping.background1));
            target.setBackground2(AttributeValueParser.parseThemeColorSlot(source.overrideColorMapping.background2));
            target.setHyperlink(AttributeValueParser.parseThemeColorSlot(source.overrideColorMapping.hyperlink));
            target.setFollowedHyperlink(AttributeValueParser.parseThemeColorSlot(source.overrideColorMapping.followedHyperlink));
            target.setText1(AttributeValueParser.parseThemeColorSlot(source.overrideColorMapping.text1));
            target.setText2(AttributeValueParser.parseThemeColorSlot(source.overrideColorMapping.text2));
        }
    }

    /**
     * Overwrites all twelve slots of the map, each parsed with parseThemeColorSlot.
     */
    public void copyTextInsets(ThemeColorMap target, ColorMapping source)
    {
        target.setAccent1(AttributeValueParser.parseThemeColorSlot(source.accent1));
        target.setAccent2(AttributeValueParser.parseThemeColorSlot(source.accent2));
        target.setAccent3(AttributeValueParser.parseThemeColorSlot(source.accent3));
        target.setAccent4(AttributeValueParser.parseThemeColorSlot(source.accent4));
        target.setAccent5(AttributeValueParser.parseThemeColorSlot(source.accent5));
        target.setAccent6(AttributeValueParser.parseThemeColorSlot(source.accent6));
        target.setBackground1(AttributeValueParser.parseThemeColorSlot(source.background1));
        target.setBackground2(AttributeValueParser.parseThemeColorSlot(source.background2));
        target.setHyperlink(AttributeValueParser.parseThemeColorSlot(source.hyperlink));
        target.setFollowedHyperlink(AttributeValueParser.parseThemeColorSlot(source.followedHyperlink));
        target.setText1(AttributeValueParser.parseThemeColorSlot(source.text1));
        target.setText2(AttributeValueParser.parseThemeColorSlot(source.text2));
    }

    /**
     * Builds a FormulaGeometry from a custom geometry: adjust values first, then guides, then the
     * text rectangle, then each path with its commands in order.
     */
    public static FormulaGeometry convertGeometry(CustomGeometry2D geo) {
        FormulaGeometryBuilder builder = new FormulaGeometryBuilder();

        if (geo.adjustValues != null) {
            // Adjust values go through addAdjustment and guides through addGuide, both parsed with
            // parseGuideFormula, with the adjust values first.
            for (GeomGuide gd : (List<GeomGuide>) geo.adjustValues.guides) {
                builder.addAdjustment(gd.name, AttributeValueParser.parseGuideFormula(gd.formula));
            }
        }
        if (geo.guideList != null) {
            for (GeomGuide gd : (List<GeomGuide>) geo.guideList.guides) {
                builder.addGuide(gd.name, AttributeValueParser.parseGuideFormula(gd.formula));
            }
        }
        // setTextRect is called only when a rectangle is given.
        if (geo.rect != null) {
            builder.setTextRect(AttributeValueParser.parseFormulaOperand(geo.rect.left), AttributeValueParser.parseFormulaOperand(geo.rect.top),
                    AttributeValueParser.parseFormulaOperand(geo.rect.right), AttributeValueParser.parseFormulaOperand(geo.rect.bottom));
        }
        // pathList is read without a null check, so a custom geometry must have one. Each path
        // opens with startPath before its size and flags are set.
        for (GeomPath p : (List<GeomPath>) geo.pathList.paths) {
            builder.startPath();
            builder.setX(p.width);
            builder.setY(p.height);
            if (p.fill != null) {
                builder.setPathType(AttributeValueParser.parseColorModification(p.fill));
            }
            // The stroke flag is copied as it is, while fill is only set when present. This
            // leaves the builder's own fill default for paths without one.
            builder.setStroked(p.stroke);
            // Commands other than the six handled kinds are skipped.
            for (ElementHandler path : (List<ElementHandler>) p.commands) {
                if (path instanceof PathClose) {
                    builder.close();
                } else if (path instanceof PathMoveTo) {
                    builder.moveTo(AttributeValueParser.parseFormulaOperand(((PathMoveTo) path).point.xValue), AttributeValueParser.parseFormulaOperand(((PathMoveTo) path).point.yValue));
                } else if (path instanceof PathLineTo) {
                    builder.lineTo(AttributeValueParser.parseFormulaOperand(((PathLineTo) path).point.xValue), AttributeValueParser.parseFormulaOperand(((PathLineTo) path).point.yValue));
                } else if (path instanceof PathArcTo) {
                    builder.arcTo(AttributeValueParser.parseFormulaOperand(((PathArcTo) path).widthRadius), AttributeValueParser.parseFormulaOperand(((PathArcTo) path).heightRadius),
                            AttributeValueParser.parseFormulaOperand(((PathArcTo) path).startAngle), AttributeValueParser.parseFormulaOperand(((PathArcTo) path).swingAngle));
                } else if (path instanceof PathQuadBezierTo) {
                    List<AdjPoint2D> pl = ((PathQuadBezierTo) path).points;
                    // A quadratic curve reads exactly two points and a cubic curve three; fewer
                    // points throw IndexOutOfBoundsException.
                    builder.quadTo(AttributeValueParser.parseFormulaOperand(pl.get(0).xValue), AttributeValueParser.parseFormulaOperand(pl.get(0).yValue), AttributeValueParser.parseFormulaOperand(pl.get(1).xValue), AttributeValueParser.parseFormulaOperand(pl.get(1).yValue));
                } else if (path instanceof PathCubicBezierTo) {
                    List<AdjPoint2D> pl = ((PathCubicBezierTo) path).points;
                    builder.cubicTo(AttributeValueParser.parseFormulaOperand(pl.get(0).xValue),
                            AttributeValueParser.parseFormulaOperand(pl.get(0).yValue),
                            AttributeValueParser.parseFormulaOperand(pl.get(1).xValue),
                            AttributeValueParser.parseFormulaOperand(pl.get(1).yValue),
                            AttributeValueParser.parseFormulaOperand(pl.get(2).xValue),
                            AttributeValueParser.parseFormulaOperand(pl.get(2).yValue));
                }
            }
        }
        return builder.build();
    }

    /**
     * Splits each guide formula on single spaces and stores the evaluated result under the guide
     * name; a later guide with the same name replaces the earlier one. Example: the formula "val
     * 50000" splits into ["val", "50000"].
     */
    public void mapSplitValues(Map spv, List gd) {
        for (GeomGuide gg : (List<GeomGuide>) gd) {
            String[] parts = gg.formula.split(" ");
            spv.put(gg.name, AttributeValueParser.evaluateFormula(parts));
        }
    }

    /**
     * Returns the target of the first relationship whose id equals the given id, or null when none
     * does. id must be non-null, since equals is called on it.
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
     * Builds a value axis. The id, crossing axis, position and scaling are required, and the other
     * settings are copied only when present.
     */
    public com.lanrobex.office.powerpoint.model.chart.data.ValueAxis convertValueAxis(ValueAxis src)
    {
        // Axis ids are narrowed with an int cast.
        int ax = (int) src.axId.value;
        int cAx = (int) src.crossAx.value;
        AxisPosition pos = AttributeValueParser.parseAxisPosition(src.axPos.value);
        ValueAxisFormatBuilder ax2Build = new ValueAxisFormatBuilder(ax, cAx, pos);

        // scaling is read without a null check, and convertBodyProperties(Scaling) turns it into a
        // PropertyRegistry.
        ax2Build.setScaling(new AxisScaleCalculator(convertBodyProperties(src.scaling)));
        if (src.delete != null) {
            ax2Build.setDeleted(src.delete.value);
        }

        FillConverter fillConverter = new FillConverter(colorScheme, basePart, attributes);

        // A gridlines element without shape properties still turns gridlines on with
        // AttributeValueParser.defaultProps. With shape properties, the line fill is set and, when
        // present, the outline style.
        if (src.majorGridlines != null) {
            if (src.majorGridlines.shapeProperties != null) {
                ax2Build.setMajorGridlines(fillConverter.convertLine(src.majorGridlines.shapeProperties));
                if (src.majorGridlines.shapeProperties.outline != null) {
                    ax2Build.setMajorGridlineStyle(LineConverter.convertLine(src.majorGridlines.shapeProperties.outline));
                }
            } else {
                ax2Build.setMajorGridlines(AttributeValueParser.defaultProps);
            }
        }
        if (src.minorGridlines != null) {
            if (src.minorGridlines.shapeProperties != null) {
                ax2Build.setMinorGridlines(fillConverter.convertLine(src.minorGridlines.shapeProperties));
                if (src.minorGridlines.shapeProperties.outline != null) {
                    ax2Build.setMinorGridlineStyle(LineConverter.convertLine(src.minorGridlines.shapeProperties.outline));
                }
            } else {
                ax2Build.setMinorGridlines(AttributeValueParser.defaultProps);
            }
        }

        // The number format code is passed as given.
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
            if (src.spPr.outline != null) {
                ax2Build.setAxisLineStyle(LineConverter.convertLine(src.spPr.outline));
            }
        }
        // Only the first paragraph of the axis text body is consulted. The text body must hold at
        // least one paragraph, and text properties are set only when that paragraph has default
        // run properties.
        if (src.txPr != null) {
            if (((TextParagraph) src.txPr.paragraphs.get(0)).paraProps != null) {
                if(((TextParagraph) src.txPr.paragraphs.get(0)).paraProps.defaultRunProps!=null) {
                    BulletStyle rPr = new BulletStyle();
                    applyRunProperties(((TextParagraph) src.txPr.paragraphs.get(0)).paraProps.defaultRunProps, rPr);
                    ax2Build.setTextProperties(rPr);
                }
            }
        }
        // crosses takes priority over crossesAt.
        if (src.crosses != null || src.crossesAt != null) {
            if (src.crosses != null) {
                ax2Build.setCrosses(new CrossesMode(AttributeValueParser.parseCrosses(src.crosses.value)));
            } else if (src.crossesAt != null) {
                ax2Build.setCrosses(new CrossesValue(src.crossesAt.value));
            }
        }
        if (src.crossBetween != null) {
            ax2Build.setCrossBetween(ByteArrayAttr.of(AttributeValueParser.parseCrossBetween(src.crossBetween.value)));
        }
        if (src.majorUnit != null) {
            ax2Build.setMajorUnit(DoubleAttr.create(src.majorUnit.value));
        }
        if (src.minorUnit != null) {
            ax2Build.setMinorUnit(DoubleAttr.create(src.minorUnit.value));
        }
        // A custom display unit takes priority over a built-in one.
        if (src.dispUnits != null) {
            if (src.dispUnits.customUnit != null) {
                ax2Build.setDisplayUnit(new CustomDisplayUnit(src.dispUnits.customUnit.value));
            } else if (src.dispUnits.builtInUnit != null) {
                ax2Build.setDisplayUnit(new BuiltInDisplayUnit(AttributeValueParser.parseBuiltUnit(src.dispUnits.builtInUnit.value)));
            }
        }

        // The build result is cast to the model ValueAxis; another type throws ClassCastException.
        return (com.lanrobex.office.powerpoint.model.chart.data.ValueAxis) ax2Build.build();
    }

    /**
     * Follows the same steps as convertValueAxis and adds the category settings: auto, label
     * alignment, label offset, tick skips and noMultiLevelLabels.
     */
    public com.lanrobex.office.powerpoint.model.chart.data.CategoryAxis convertCategoryAxis(CategoryAxis src)
    {
        int ax = (int) src.axisId.value;
        int cAx = (int) src.crossAxis.value;
        AxisPosition pos = AttributeValueParser.parseAxisPosition(src.axisPosition.value);
        CategoryAxisFormatBuilder ax2Build = new CategoryAxisFormatBuilder(ax, cAx, pos);

        ax2Build.setScaling(new AxisScaleCalculator(convertBodyProperties(src.scaling)));
        if (src.delete != null) {
            ax2Build.setDeleted(src.delete.value);
        }

        FillConverter fillConverter = new FillConverter(colorScheme, basePart, attributes);

        if (src.majorGridlines != null) {
            if (src.majorGridlines.shapeProperties != null) {
                ax2Build.setMajorGridlines(fillConverter.convertLine(src.majorGridlines.shapeProperties));
                if (src.majorGridlines.shapeProperties.outline != null) {
                    ax2Build.setMajorGridlineStyle(LineConverter.convertLine(src.majorGridlines.shapeProperties.outline));
                }
            } else {
                ax2Build.setMajorGridlines(AttributeValueParser.defaultProps);
            }
        }
        if (src.minorGridlines != null) {
            if (src.minorGridlines.shapeProperties != null) {
                ax2Build.setMinorGridlines(fillConverter.convertLine(src.minorGridlines.shapeProperties));
                if (src.minorGridlines.shapeProperties.outline != null) {
                    ax2Build.setMinorGridlineStyle(LineConverter.convertLine(src.minorGridlines.shapeProperties.outline));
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
            if (src.shapeProperties.outline != null) {
                ax2Build.setAxisLineStyle(LineConverter.convertLine(src.shapeProperties.outline));
            }
        }
        if (src.textProperties != null) {
            if (((TextParagraph) src.textProperties.paragraphs.get(0)).paraProps != null) {
                if (((TextParagraph) src.textProperties.paragraphs.get(0)).paraProps.defaultRunProps != null) {
                    BulletStyle rPr = new BulletStyle();
                    applyRunProperties(((TextParagraph) src.textProperties.paragraphs.get(0)).paraProps.defaultRunProps, rPr);
                    ax2Build.setTextProperties(rPr);
                }
            }
        }
        if (src.crosses != null || src.crossesAt != null) {
            if (src.crosses != null) {
                ax2Build.setCrosses(new CrossesMode(AttributeValueParser.parseCrosses(src.crosses.value)));
            } else if (src.crossesAt != null) {
                ax2Build.setCrosses(new CrossesValue(src.crossesAt.value));
            }
        }
        // Category-only values are each set only when present; labelOffset and the skips are
        // narrowed to int.
        if (src.auto != null) {
            ax2Build.setAuto(BoolValue.of(src.auto.value));
        }
        if (src.labelAlignment != null) {
            ax2Build.setLabelAlignment(ByteArrayAttr.of(AttributeValueParser.parseLabelAlignment(src.labelAlignment.value)));
        }
        if (src.labelOffset != null) {
            ax2Build.setLabelOffset(GradientPosition.of((int) src.labelOffset.offset));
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

        return (com.lanrobex.office.powerpoint.model.chart.data.CategoryAxis) ax2Build.build();
    }

	/**
	 * Builds a series axis through GradientFillBuilder with the same steps as the value axis. The
	 * tick label skip goes to setStart and the tick mark skip to setEnd.
	 */
	public ScaledAxis convertSeriesAxis(SerAx axisShape)
	{
		int id  =(int) axisShape.axId.value;
		int cross  =(int) axisShape.crossAx.value;
		AxisPosition position  = AttributeValueParser.parseAxisPosition(axisShape.axPos.value);
		GradientFillBuilder builder = new GradientFillBuilder(id, cross, position);
		// scaling is required here too.
		builder.setScaling(new AxisScaleCalculator(convertBodyProperties(axisShape.scaling)));
		if(axisShape.delete!=null)
		{
			builder.setDeleted(axisShape.delete.value);
		}
		FillConverter fillConverter = new FillConverter(colorScheme, basePart, attributes);
		if(axisShape.majorGridlines!=null)
		{
			if(axisShape.majorGridlines.shapeProperties!=null)
			{
				builder.setMajorGridlines(fillConverter.convertLine(axisShape.majorGridlines.shapeProperties));
				if(axisShape.majorGridlines.shapeProperties.outline!=null)
					 builder.setMajorGridlineStyle(LineConverter.convertLine(axisShape.majorGridlines.shapeProperties.outline)); 
			}
			else
			{
				builder.setMajorGridlines(AttributeValueParser.defaultProps);
			}
		}
		if(axisShape.minorGridlines!=null)
		{
			if(axisShape.minorGridlines.shapeProperties!=null)
			{
				builder.setMinorGridlines(fillConverter.convertLine(axisShape.minorGridlines.shapeProperties));
				if(axisShape.minorGridlines.shapeProperties.outline!=null)
					builder.setMinorGridlineStyle(LineConverter.convertLine(axisShape.minorGridlines.shapeProperties.outline)); 
			}
			else
			{
				builder.setMinorGridlines(AttributeValueParser.defaultProps);
			}
		}
		if(axisShape.numFmt!=null)
		{
			builder.setNumberFormat(axisShape.numFmt.formatCode);
		}
		if(axisShape.majorTickMark!=null)
		{
			//parse major tick mark
			builder.setMajorTickMark(AttributeValueParser.parseTickMark(axisShape.majorTickMark.value));
		}
		if(axisShape.minorTickMark!=null)
		{
			//parse minor tick mark
			builder.setMinorTickMark(AttributeValueParser.parseTickMark(axisShape.minorTickMark.value));	
		}
		if(axisShape.tickLblPos != null)
		{
			//tick position
			builder.setTickLabelPosition(AttributeValueParser.parseTickLabelPosition(axisShape.tickLblPos.value));
		}
		// Only the outline of the axis shape properties is carried over, as the axis line style.
		if(axisShape.spPr != null)
		{
			if(axisShape.spPr.outline!=null)
			{
				builder.setAxisLineStyle(LineConverter.convertLine(axisShape.spPr.outline));
			}
		}
		if(axisShape.txPr !=null)
		{
			if(((TextParagraph)axisShape.txPr.paragraphs.get(0)).paraProps!=null)
			{
				if(((TextParagraph)axisShape.txPr.paragraphs.get(0)).paraProps.defaultRunProps!=null)
				{
					BulletStyle layout = new BulletStyle();
					applyRunProperties(((TextParagraph)axisShape.txPr.paragraphs.get(0)).paraProps.defaultRunProps, layout);
					builder.setTextProperties(layout);
				}
			}
		}
		if(axisShape.crosses!=null || axisShape.crossesAt!=null)
		{
			if(axisShape.crosses!=null)
			{
				builder.setCrosses(new CrossesMode(AttributeValueParser.parseCrosses(axisShape.crosses.value)));
			}
			else if(axisShape.crossesAt!=null)
			{
				builder.setCrosses(new CrossesValue(axisShape.crossesAt.value));
			}
		}
		// Skips are narrowed with an int cast before they are wrapped.
		if(axisShape.tickLblSkip!=null)
		{
			builder.setStart(GradientPosition.of((int)axisShape.tickLblSkip.value));
		}
		if(axisShape.tickMarkSkip!=null)
		{
			builder.setEnd(GradientPosition.of((int)axisShape.tickMarkSkip.value));
		}
		// The cast assumes that GradientFillBuilder.build always yields a ScaledAxis; any other
		// type throws ClassCastException here.
		return (ScaledAxis) builder.build();
	}

	
	/**
	 * A string reference takes priority over rich text. For rich text, only the first run of the
	 * first paragraph supplies the text and style, and it is used only when that run is a RegularTextRun.
	 */
	public ChartTitle convertChart(Title axisShape, ColorKey basekey)
	{
		ChartTitleBuilder builder = new ChartTitleBuilder();
		if(axisShape.tx!=null)
		{
			if(axisShape.tx.strRef!=null)
			{
				// applyColorKey runs with the embedded package key before the formula is read, so
				// a non-null key must name a cached BinaryPart.
				applyColorKey(basekey);
				String text = axisShape.tx.strRef.formula.value;
				StringReference numRef = null;
				if(axisShape.tx.strRef.strCache !=null)
				{
					StringCache map = new StringCache();
					// Cached points are placed by their idx, not by list position. Example: points
					// with idx 2 and 0 fill slots 2 and 0.
					for(int i=0; i<axisShape.tx.strRef.strCache.points.size(); i++)
					{
						String value = ((StrVal)axisShape.tx.strRef.strCache.points.get(i)).value.text;
						StringValue node = new StringValue(value);
						map.setPoint( (int) ((StrVal)axisShape.tx.strRef.strCache.points.get(i)).idx, node);
					}
					CachedData cache = new CachedData(map);
					// The first constructor argument is null here and in every reference built in
					// this class.
					numRef = new StringReference(null, text, cache);
				}
				else
				{
					numRef = new StringReference(null, text);
				}
				builder.setTextReference(numRef);
			}
			else if(axisShape.tx.rich!=null)
			{
				// The first paragraph must exist; a title with rich text but no runs gets neither
				// text nor style.
				if(((TextParagraph)axisShape.tx.rich.paragraphs.get(0)).runs.size()!=0)
				{
					Object basicRun = ((TextParagraph)axisShape.tx.rich.paragraphs.get(0)).runs.get(0);
					if(basicRun instanceof RegularTextRun)
					{
						RegularTextRun run = (RegularTextRun)basicRun;
						if(run.runProperties!=null)
						{
							BulletStyle textStyle = new BulletStyle();
							this.applyRunProperties(run.runProperties, textStyle);
							builder.setTextProperties(textStyle);
						}
						// The text is set even when it is null.
						String text = run.text.value;
						builder.setText(text);
					}
				}
			}
		}
		if(axisShape.layout !=null)
		{
			if(axisShape.layout.manualLayout !=null)
			{
				builder.setLayout(convertManualLayout(axisShape.layout.manualLayout));
			}
		}
		// overlay is copied as a BoolValue when present.
		if(axisShape.overlay!=null)
		{
			BoolValue fill = BoolValue.of(axisShape.overlay.value);
			builder.setOverlay(fill);
		}
		return builder.build();
	}

	
	/**
	 * Copies each present manual layout value. The target and four modes are stored as parsed
	 * enums under 3001 to 3005, and the position and size as doubles under 3006 to 3009.
	 */
	public LayoutProperties convertManualLayout(ManualLayout layout)
	{
		LayoutProperties props = new LayoutProperties();
		if(layout.layoutTarget!=null)
			props.setProperty(3001, ByteArrayAttr.of(AttributeValueParser.parseLayoutTarget(layout.layoutTarget.value)));
		if(layout.xMode!=null)
			props.setProperty(3002, ByteArrayAttr.of(AttributeValueParser.parseLayoutMode(layout.xMode.value)));
		if(layout.yMode!=null)
			props.setProperty(3003, ByteArrayAttr.of(AttributeValueParser.parseLayoutMode(layout.yMode.value)));
		if(layout.wMode!=null)
			props.setProperty(3004, ByteArrayAttr.of(AttributeValueParser.parseLayoutMode(layout.wMode.value)));
		if(layout.hMode!=null)
			props.setProperty(3005, ByteArrayAttr.of(AttributeValueParser.parseLayoutMode(layout.hMode.value)));
		if(layout.xPosition!=null)
			props.setProperty(3006, DoubleAttr.create(layout.xPosition.value));
		if(layout.yPosition!=null)
			props.setProperty(3007, DoubleAttr.create(layout.yPosition.value));
		if(layout.width!=null)
			props.setProperty(3008, DoubleAttr.create(layout.width.value));
		if(layout.height!=null)
			props.setProperty(3009, DoubleAttr.create(layout.height.value));
		return props;
	}

	/**
	 * Maps axis scaling: log base under 3301, orientation under 3302, max under 3303 and min under
	 * 3304, each only when present.
	 */
	public PropertyRegistry convertBodyProperties(Scaling bodyShape)
	{
		PropertyRegistry props = new PropertyRegistry();
		if(bodyShape.logBase != null)
		{
			props.setProperty(3301, DoubleAttr.create(bodyShape.logBase.base));
		}
		if(bodyShape.orientation != null)
		{
			props.setProperty(3302, ByteArrayAttr.of(AttributeValueParser.parseOrientation(bodyShape.orientation.orientation)));	
		}
		if(bodyShape.max!=null)
		{
			props.setProperty(3303, DoubleAttr.create(bodyShape.max.value));
		}
		if(bodyShape.min!=null)
		{
			props.setProperty(3304, DoubleAttr.create(bodyShape.min.value));
		}
		return props;
	}

	
	/**
	 * Converts a bar series' values. A number reference becomes NumberReference, with its cache
	 * when there is one; otherwise the literal becomes NumberLiteral. A series without values
	 * gives null.
	 */
	public DataSource convertFill(BarSer shape, ColorKey basekey)
	{
		DataSource fill = null;
		if(shape.values !=null)
		{
			NumDataSource values = shape.values;
			if(values.numRef!=null)
			{
				// applyColorKey is reached only for references, never for literals.
				this.applyColorKey(basekey);
				String text = values.numRef.formula.value;
				CachedData map = null;
				if(values.numRef.cache!=null)
				{
					NumData numRef = values.numRef.cache;
					NumberCache cache = null;
					// The cache keeps the source format code when there is one.
					if(numRef.formatCode!=null)
					{
						cache = new NumberCache(numRef.formatCode.text);
					}
					else
					{
						cache = new NumberCache();
					}
					// Each point's text goes through Double.parseDouble, so text that is not a
					// number throws NumberFormatException. Points land at their index. Example:
					// index 3 with text "2.5" sets slot 3 to 2.5.
					for(int i=0; i<numRef.points.size(); i++)
					{
						NumberValue node;
						if(((NumVal)numRef.points.get(i)).formatCode!=null)
						{
							node = new NumberValue(((NumVal)numRef.points.get(i)).formatCode, Double.parseDouble(((NumVal)numRef.points.get(i)).text.text));
						}
						else
						{
							node = new NumberValue( Double.parseDouble(((NumVal)numRef.points.get(i)).text.text));
						}
						cache.setPoint( (int) ((NumVal)numRef.points.get(i)).index, node);
					}
					map = new CachedData(cache);
				}
				// A reference without a cache still yields a NumberReference, with null cached
				// data.
				fill = new NumberReference(null, text, map);
			}
			else
			{
				// With no reference, the literal is read without a null check, so the values must
				// hold one or the other.
				NumberCache cache = null;
				if(values.numLit.formatCode!=null)
				{
					cache = new NumberCache(values.numLit.formatCode.text);
				}
				else
				{
					cache = new NumberCache();
				}
				for(int i=0; i<values.numLit.points.size(); i++)
				{
					NumberValue node;
					if(((NumVal)values.numLit.points.get(i)).formatCode!=null)
					{
						node = new NumberValue(((NumVal)values.numLit.points.get(i)).formatCode, Double.parseDouble(((NumVal)values.numLit.points.get(i)).text.text));
					}
					else
					{
						node = new NumberValue( Double.parseDouble(((NumVal)values.numLit.points.get(i)).text.text));
					}
					cache.setPoint( (int) ((NumVal)values.numLit.points.get(i)).index, node);
				}
				fill = new NumberLiteral(cache);
			}
		}
		return fill;
	}

	
	/**
	 * Applies the same conversion as the bar-series version to a line series' values.
	 */
	public DataSource convertOutline(LineSeries shape, ColorKey basekey)
	{
		DataSource fill = null;
		if(shape.values !=null)
		{
			NumDataSource values = shape.values;
			if(values.numRef!=null)
			{
				this.applyColorKey(basekey);
				String text = values.numRef.formula.value;
				CachedData map = null;
				if(values.numRef.cache!=null)
				{
					NumData numRef = values.numRef.cache;
					NumberCache cache = null;
					if(numRef.formatCode!=null)
					{
						cache = new NumberCache(numRef.formatCode.text);
					}
					else
					{
						cache = new NumberCache();
					}
					for(int i=0; i<numRef.points.size(); i++)
					{
						NumberValue node;
						if(((NumVal)numRef.points.get(i)).formatCode!=null)
						{
							node = new NumberValue(((NumVal)numRef.points.get(i)).formatCode, Double.parseDouble(((NumVal)numRef.points.get(i)).text.text));
						}
						else
						{
							node = new NumberValue( Double.parseDouble(((NumVal)numRef.points.get(i)).text.text));
						}
						cache.setPoint( (int) ((NumVal)numRef.points.get(i)).index, node);
					}
					map = new CachedData(cache);
				}
				fill = new NumberReference(null, text, map);
			}
			else
			{
				NumberCache cache = null;
				if(values.numLit.formatCode!=null)
				{
					cache = new NumberCache(values.numLit.formatCode.text);
				}
				else
				{
					cache = new NumberCache();
				}
				for(int i=0; i<values.numLit.points.size(); i++)
				{
					NumberValue node;
					if(((NumVal)values.numLit.points.get(i)).formatCode!=null)
					{
						node = new NumberValue(((NumVal)values.numLit.points.get(i)).formatCode, Double.parseDouble(((NumVal)values.numLit.points.get(i)).text.text));
					}
					else
					{
						node = new NumberValue( Double.parseDouble(((NumVal)values.numLit.points.get(i)).text.text));
					}
					cache.setPoint( (int) ((NumVal)values.numLit.points.get(i)).index, node);
				}
				fill = new NumberLiteral(cache);
			}
		}
		return fill;
	}

	
	/**
	 * Applies the same conversion to a pie series' values; convertPieChart, convertPie3DChart and
	 * convertOfPieChart use it.
	 */
	public DataSource convertShadow(PieSeries shape, ColorKey basekey)
	{
		DataSource fill = null;
		if(shape.values !=null)
		{
			NumDataSource values = shape.values;
			if(values.numRef!=null)
			{
				this.applyColorKey(basekey);
				String text = values.numRef.formula.value;
				CachedData map = null;
				if(values.numRef.cache!=null)
				{
					NumData numRef = values.numRef.cache;
					NumberCache cache = null;
					if(numRef.formatCode!=null)
					{
						cache = new NumberCache(numRef.formatCode.text);
					}
					else
					{
						cache = new NumberCache();
					}
					for(int i=0; i<numRef.points.size(); i++)
					{
						NumberValue node;
						if(((NumVal)numRef.points.get(i)).formatCode!=null)
						{
							node = new NumberValue(((NumVal)numRef.points.get(i)).formatCode, Double.parseDouble(((NumVal)numRef.points.get(i)).text.text));
						}
						else
						{
							node = new NumberValue( Double.parseDouble(((NumVal)numRef.points.get(i)).text.text));
						}
						cache.setPoint( (int) ((NumVal)numRef.points.get(i)).index, node);
					}
					map = new CachedData(cache);
				}
				fill = new NumberReference(null, text, map);
			}
			else
			{
				NumberCache cache = null;
				if(values.numLit.formatCode!=null)
				{
					cache = new NumberCache(values.numLit.formatCode.text);
				}
				else
				{
					cache = new NumberCache();
				}
				for(int i=0; i<values.numLit.points.size(); i++)
				{
					NumberValue node;
					if(((NumVal)values.numLit.points.get(i)).formatCode!=null)
					{
						node = new NumberValue(((NumVal)values.numLit.points.get(i)).formatCode, Double.parseDouble(((NumVal) values.numLit.points.get(i)).text.text));
					}
					else
					{
						node = new NumberValue( Double.parseDouble(((NumVal)values.numLit.points.get(i)).text.text));
					}
					cache.setPoint( (int) ((NumVal)values.numLit.points.get(i)).index, node);
				}
				fill = new NumberLiteral(cache);
			}
		}
		return fill;
	}

   /**
    * Converts a line series' categories, trying numRef, numLit, strRef and strLit in that order.
    * Returns null when the categories are absent, multi-level, or hold none of these.
    */
   public DataSource convertShapeFill(LineSeries series, ColorKey colorKey) {
      DataSource out = null;
      NumberCache map;
      int f;
      // multi-level string references are not converted
      if(series.categories != null && series.categories.multiLvlStrRef == null) {
         if(series.categories.numRef != null) {
            this.applyColorKey(colorKey);
            String formula = series.categories.numRef.formula.value;
            CachedData numData = null;
            if(series.categories.numRef.cache != null) {
               NumData numberData = series.categories.numRef.cache;
               if(numberData.formatCode != null) {
                  map = new NumberCache(numberData.formatCode.text);
               } else {
                  map = new NumberCache();
               }

               for(f = 0; f < numberData.points.size(); ++f) {
                  NumberValue numValue;
                  if(((NumVal)numberData.points.get(f)).formatCode != null) {
                     numValue = new NumberValue(((NumVal)numberData.points.get(f)).formatCode, Double.parseDouble(((NumVal)numberData.points.get(f)).text.text));
                  } else {
                     numValue = new NumberValue(Double.parseDouble(((NumVal)numberData.points.get(f)).text.text));
                  }

                  map.setPoint((int)((NumVal)numberData.points.get(f)).index, numValue);
               }

               numData = new CachedData(map);
            }

            // A numeric reference without a cache still yields a NumberReference, with null cached
            // data.
            out = new NumberReference(null, formula, numData);
         } else if(series.categories.numLit != null) {
            if(series.categories.numLit.formatCode != null) {
               map = new NumberCache(series.categories.numLit.formatCode.text);
            } else {
               map = new NumberCache();
            }

            for(f = 0; f < series.categories.numLit.points.size(); ++f) {
               NumberValue numValue;
               if(((NumVal)series.categories.numLit.points.get(f)).formatCode != null) {
                  numValue = new NumberValue(((NumVal)series.categories.numLit.points.get(f)).formatCode, Double.parseDouble(((NumVal)series.categories.numLit.points.get(f)).text.text));
               } else {
                  numValue = new NumberValue(Double.parseDouble(((NumVal)series.categories.numLit.points.get(f)).text.text));
               }

               map.setPoint((int)((NumVal)series.categories.numLit.points.get(f)).index, numValue);
            }

            out = new NumberLiteral(map);
         } else if(series.categories.strRef != null) {
            this.applyColorKey(colorKey);
            String formula = series.categories.strRef.formula.value;
            // A string reference without a cache keeps only its formula.
            if(series.categories.strRef.strCache != null) {
               StringCache stringCache = new StringCache();

               for(int i = 0; i < series.categories.strRef.strCache.points.size(); ++i) {
                  StringValue value = new StringValue(((StrVal)series.categories.strRef.strCache.points.get(i)).value.text);
                  stringCache.setPoint((int)((StrVal)series.categories.strRef.strCache.points.get(i)).idx, value);
               }

               CachedData stringData = new CachedData(stringCache);
               out = new StringReference(null, formula, stringData);
            } else {
               out = new StringReference(null, formula);
            }
         } else if(series.categories.strLit != null) {
            StringCache stringCache = new StringCache();

            for(f = 0; f < series.categories.strLit.points.size(); ++f) {
               StringValue value = new StringValue(((StrVal)series.categories.strLit.points.get(f)).value.text);
               stringCache.setPoint((int)((StrVal)series.categories.strLit.points.get(f)).idx, value);
            }

            out = new StringLiteral(stringCache);
         }
      }

      return out;
   }

   /**
    * Same category conversion as convertShapeFill, reading a bar series' cat.
    */
   public DataSource convertLineFill(BarSer series, ColorKey colorKey) {
      DataSource out = null;
      NumberCache map;
      int f;
      // multi-level string references are not converted
      if(series.cat != null && series.cat.multiLvlStrRef == null) {
         if(series.cat.numRef != null) {
            this.applyColorKey(colorKey);
            String formula = series.cat.numRef.formula.value;
            CachedData numData = null;
            if(series.cat.numRef.cache != null) {
               NumData numberData = series.cat.numRef.cache;
               if(numberData.formatCode != null) {
                  map = new NumberCache(numberData.formatCode.text);
               } else {
                  map = new NumberCache();
               }

               for(f = 0; f < numberData.points.size(); ++f) {
                  NumberValue numValue;
                  if(((NumVal)numberData.points.get(f)).formatCode != null) {
                     numValue = new NumberValue(((NumVal)numberData.points.get(f)).formatCode, Double.parseDouble(((NumVal)numberData.points.get(f)).text.text));
                  } else {
                     numValue = new NumberValue(Double.parseDouble(((NumVal)numberData.points.get(f)).text.text));
                  }

                  map.setPoint((int)((NumVal)numberData.points.get(f)).index, numValue);
               }

               numData = new CachedData(map);
            }

            out = new NumberReference(null, formula, numData);
         } else if(series.cat.numLit != null) {
            if(series.cat.numLit.formatCode != null) {
               map = new NumberCache(series.cat.numLit.formatCode.text);
            } else {
               map = new NumberCache();
            }

            for(f = 0; f < series.cat.numLit.points.size(); ++f) {
               NumberValue numValue;
               if(((NumVal)series.cat.numLit.points.get(f)).formatCode != null) {
                  numValue = new NumberValue(((NumVal)series.cat.numLit.points.get(f)).formatCode, Double.parseDouble(((NumVal)series.cat.numLit.points.get(f)).text.text));
               } else {
                  numValue = new NumberValue(Double.parseDouble(((NumVal)series.cat.numLit.points.get(f)).text.text));
               }

               map.setPoint((int)((NumVal)series.cat.numLit.points.get(f)).index, numValue);
            }

            out = new NumberLiteral(map);
         } else if(series.cat.strRef != null) {
            this.applyColorKey(colorKey);
            String formula = series.cat.strRef.formula.value;
            if(series.cat.strRef.strCache != null) {
               StringCache stringCache = new StringCache();

               for(int i = 0; i < series.cat.strRef.strCache.points.size(); ++i) {
                  StringValue value = new StringValue(((StrVal)series.cat.strRef.strCache.points.get(i)).value.text);
                  stringCache.setPoint((int)((StrVal)series.cat.strRef.strCache.points.get(i)).idx, value);
               }

               CachedData stringData = new CachedData(stringCache);
               out = new StringReference(null, formula, stringData);
            } else {
               out = new StringReference(null, formula);
            }
         } else if(series.cat.strLit != null) {
            StringCache stringCache = new StringCache();

            for(f = 0; f < series.cat.strLit.points.size(); ++f) {
               StringValue value = new StringValue(((StrVal)series.cat.strLit.points.get(f)).value.text);
               stringCache.setPoint((int)((StrVal)series.cat.strLit.points.get(f)).idx, value);
            }

            out = new StringLiteral(stringCache);
         }
      }

      return out;
   }

   /**
    * Same category conversion, reading a pie series' cat.
    */
   public DataSource convertBackground(PieSeries series, ColorKey colorKey) {
      DataSource out = null;
      NumberCache map;
      int f;
      // multi-level string references are not converted
      if(series.cat != null && series.cat.multiLvlStrRef == null) {
         if(series.cat.numRef != null) {
            this.applyColorKey(colorKey);
            String formula = series.cat.numRef.formula.value;
            CachedData numData = null;
            if(series.cat.numRef.cache != null) {
               NumData numberData = series.cat.numRef.cache;
               if(numberData.formatCode != null) {
                  map = new NumberCache(numberData.formatCode.text);
               } else {
                  map = new NumberCache();
               }

               for(f = 0; f < numberData.points.size(); ++f) {
                  NumberValue numValue;
                  if(((NumVal)numberData.points.get(f)).formatCode != null) {
                     numValue = new NumberValue(((NumVal)numberData.points.get(f)).formatCode, Double.parseDouble(((NumVal)numberData.points.get(f)).text.text));
                  } else {
                     numValue = new NumberValue(Double.parseDouble(((NumVal)numberData.points.get(f)).text.text));
                  }

                  map.setPoint((int)((NumVal)numberData.points.get(f)).index, numValue);
               }

               numData = new CachedData(map);
            }

            out = new NumberReference(null, formula, numData);
         } else if(series.cat.numLit != null) {
            if(series.cat.numLit.formatCode != null) {
               map = new NumberCache(series.cat.numLit.formatCode.text);
            } else {
               map = new NumberCache();
            }

            for(f = 0; f < series.cat.numLit.points.size(); ++f) {
               NumberValue numValue;
               if(((NumVal)series.cat.numLit.points.get(f)).formatCode != null) {
                  numValue = new NumberValue(((NumVal)series.cat.numLit.points.get(f)).formatCode, Double.parseDouble(((NumVal)series.cat.numLit.points.get(f)).text.text));
               } else {
                  numValue = new NumberValue(Double.parseDouble(((NumVal)series.cat.numLit.points.get(f)).text.text));
               }

               map.setPoint((int)((NumVal)series.cat.numLit.points.get(f)).index, numValue);
            }

            out = new NumberLiteral(map);
         } else if(series.cat.strRef != null) {
            this.applyColorKey(colorKey);
            String formula = series.cat.strRef.formula.value;
            if(series.cat.strRef.strCache != null) {
               StringCache stringCache = new StringCache();

               for(int i = 0; i < series.cat.strRef.strCache.points.size(); ++i) {
                  StringValue value = new StringValue(((StrVal)series.cat.strRef.strCache.points.get(i)).value.text);
                  stringCache.setPoint((int)((StrVal)series.cat.strRef.strCache.points.get(i)).idx, value);
               }

               CachedData stringData = new CachedData(stringCache);
               out = new StringReference(null, formula, stringData);
            } else {
               out = new StringReference(null, formula);
            }
         } else if(series.cat.strLit != null) {
            StringCache stringCache = new StringCache();

            for(f = 0; f < series.cat.strLit.points.size(); ++f) {
               StringValue value = new StringValue(((StrVal)series.cat.strLit.points.get(f)).value.text);
               stringCache.setPoint((int)((StrVal)series.cat.strLit.points.get(f)).idx, value);
            }

            out = new StringLiteral(stringCache);
         }
      }

      return out;
   }

   /**
    * Converts series text. A string reference keeps its formula and any cached points; with
    * neither a reference nor a value the result is null.
    */
   public DataSource convertSeriesText(SeriesText src, ColorKey colorKey) {
      DataSource out = null;
      CachedData cachedData = null;
      if(src.strRef != null) {
         this.applyColorKey(colorKey);
         String formula = src.strRef.formula.value;
         if(src.strRef.strCache != null) {
            StringCache stringCache = new StringCache();

            // Points are placed by idx.
            for(int i = 0; i < src.strRef.strCache.points.size(); ++i) {
               StringValue value = new StringValue(((StrVal)src.strRef.strCache.points.get(i)).value.text);
               stringCache.setPoint((int)((StrVal)src.strRef.strCache.points.get(i)).idx, value);
            }

            cachedData = new CachedData(stringCache);
            out = new StringReference(null, formula, cachedData);
         } else {
            out = new StringReference(null, formula);
         }
      } else if(src.value != null) {
         // a literal series text becomes a single cached point without a formula
         StringCache stringCache = new StringCache();
         stringCache.setPoint(0, new StringValue(src.value.text));
         cachedData = new CachedData(stringCache);
         out = new StringReference(null, null, cachedData);
      }

      return out;
   }

    /**
     * Converts data points in order into built results. The index is required and the other
     * settings are copied only when present; an empty list gives an empty list.
     */
    public List convertItems(List<DataPoint> src, FillConverter fillConverter) {
        List result = new ArrayList<>();
        for (DataPoint p0 : src) {
            // The index value is narrowed to int.
            DataPointBuilder dataPoint = new DataPointBuilder((int) p0.index.value);

            if (p0.invertIfNegative != null) {
                dataPoint.setInvertIfNegative(BoolValue.of(p0.invertIfNegative.value));
            }

            if (p0.bubble3D != null) {
                dataPoint.setBubble3D(BoolValue.of(p0.bubble3D.value));
            }

            if (p0.explosion != null) {
                dataPoint.setExplosion(GradientPosition.of((int) p0.explosion.value));
            }

            // The shape properties give the fill, and their outline, when present, gives the
            // effects.
            if (p0.shapeProperties != null) {
                dataPoint.setShapeFill(fillConverter.convertFill(p0.shapeProperties));
                if (p0.shapeProperties.outline != null) {
                    dataPoint.setEffects(LineConverter.convertLine(p0.shapeProperties.outline));
                }
            }

            result.add(dataPoint.build());
        }
        return result;
    }

    /**
     * Fills a bar chart builder. The direction and the first two axis ids are required; grouping,
     * colour variation, series, gap width and overlap are set only when present.
     */
    public void convertBarChart(BarChartBuilder series, BarChart barChart, FillConverter fillConverter, ColorKey colorKey) {
        series.setBarDirection(ByteArrayAttr.of(AttributeValueParser.parseBarDirection(barChart.barDir.value)));

        if (barChart.grouping != null) {
            series.setGrouping(ByteArrayAttr.of(AttributeValueParser.parseBarGrouping(barChart.grouping.value)));
        }

        if (barChart.varyColors != null) {
            series.setVaryColors(BoolValue.of(barChart.varyColors.value));
        }

        if (barChart.series.size() != 0){
            List list = new ArrayList<>();
            for (int i = 0;i < barChart.series.size();i++) {
                // Each series is rebuilt from its idx and order. Text, values and categories are
                // set even when absent, as null.
                BarSeriesBuilder seriesPara = new BarSeriesBuilder((int)((BarSer) barChart.series.get(i)).idx.value,(int)((BarSer) barChart.series.get(i)).order.value);
                seriesPara.setText(((BarSer) barChart.series.get(i)).tx != null ? convertSeriesText(((BarSer) barChart.series.get(i)).tx,colorKey):null);
                if (((BarSer) barChart.series.get(i)).spPr != null) {
                    seriesPara.setShapeFill(fillConverter.convertFill(((BarSer) barChart.series.get(i)).spPr));
                    if (((BarSer) barChart.series.get(i)).spPr.outline != null) {
                        seriesPara.setEffects(LineConverter.convertLine(((BarSer) barChart.series.get(i)).spPr.outline));
                    }
                }
                // Values go through convertFill(BarSer, ...) and categories through
                // convertLineFill.
                seriesPara.setValues(((BarSer) barChart.series.get(i)).values!= null?convertFill(((BarSer) barChart.series.get(i)),colorKey):null);
                seriesPara.setCategories(((BarSer) barChart.series.get(i)).cat!= null?convertLineFill(((BarSer) barChart.series.get(i)),colorKey):null);
                list.add(seriesPara.build());
            }
            SeriesData seriesData = new SeriesData(list);
            // A chart with no series sets none, rather than an empty SeriesData.
            series.setSeries(seriesData);
        }

        if (barChart.gapWidth != null) {
            series.setGapWidth(GradientPosition.of((int)barChart.gapWidth.value));
        }

        if (barChart.overlap != null) {
            // overlap is passed without an int cast, unlike gapWidth.
            series.setOverlap(GradientPosition.of(barChart.overlap.overlap));
        }

        // axIds must hold at least two entries, or get(1) throws; entries past the second are not
        // read.
        series.setAxisIds(GradientPosition.of((int)((UnsignedInt) barChart.axIds.get(0)).value),GradientPosition.of((int)((UnsignedInt) barChart.axIds.get(1)).value));
    }

    /**
     * Only the first chart of the list is converted.
     * */
    public void convertAreaChart(Bar3DChartBuilder series, List<Bar3DChart> barChart, FillConverter fillConverter, ColorKey colorKey) {
        // The first chart's direction is required.
        series.setBarDirection(ByteArrayAttr.of(AttributeValueParser.parseBarDirection(barChart.get(0).barDirection.value)));

        if (barChart.get(0).grouping != null) {
            series.setGrouping(ByteArrayAttr.of(AttributeValueParser.parseBarGrouping(barChart.get(0).grouping.value)));
        }

        if (barChart.get(0).varyColors != null) {
            series.setVaryColors(BoolValue.of(barChart.get(0).varyColors.value));
        }

        if (barChart.get(0).series.size() != 0){
            List list = new ArrayList<>();
            for (int i = 0;i < barChart.get(0).series.size();i++) {
                BarSeriesBuilder seriesPara = new BarSeriesBuilder((int)((BarSer) barChart.get(0).series.get(i)).idx.value,(int)((BarSer) barChart.get(0).series.get(i)).order.value);
                seriesPara.setText(((BarSer) barChart.get(0).series.get(i)).tx != null ? convertSeriesText(((BarSer) barChart.get(0).series.get(i)).tx,colorKey):null);
                if (((BarSer) barChart.get(0).series.get(i)).spPr != null) {
                    seriesPara.setShapeFill(fillConverter.convertFill(((BarSer) barChart.get(0).series.get(i)).spPr));
                    if (((BarSer) barChart.get(0).series.get(i)).spPr.outline != null) {
                        seriesPara.setEffects(LineConverter.convertLine(((BarSer) barChart.get(0).series.get(i)).spPr.outline));
                    }
                }
                seriesPara.setValues(((BarSer) barChart.get(0).series.get(i)).values!= null?convertFill(((BarSer) barChart.get(0).series.get(i)),colorKey):null);
                seriesPara.setCategories(((BarSer) barChart.get(0).series.get(i)).cat!= null?convertLineFill(((BarSer) barChart.get(0).series.get(i)),colorKey):null);
                list.add(seriesPara.build());
            }
            SeriesData seriesData = new SeriesData(list);
            series.setSeries(seriesData);
        }

        if (barChart.get(0).gapWidth != null) {
            series.setGapWidth(GradientPosition.of((int)barChart.get(0).gapWidth.value));
        }

        if (barChart.get(0).gapDepth != null) {
            series.setGapDepth(GradientPosition.of((int)barChart.get(0).gapDepth.value));
        }

        if (barChart.get(0).shape != null) {
            series.setShape(ByteArrayAttr.of(AttributeValueParser.parseShapeType(barChart.get(0).shape.value)));
        }

        // The first two axis ids are required.
        series.setFirstAxisId(GradientPosition.of((int)((UnsignedInt) barChart.get(0).axisIds.get(0)).value));
        series.setSecondAxisId(GradientPosition.of((int)((UnsignedInt) barChart.get(0).axisIds.get(1)).value));

        // A third axis id is set only when exactly three are listed.
        if (barChart.get(0).axisIds.size() == 3)
            series.setThirdAxisId(GradientPosition.of((int)((UnsignedInt) barChart.get(0).axisIds.get(2)).value));
    }

    /**
     * For line charts.
     * */
    public void convertLineChart(ExtendedShapeBuilder series, LineChart lineChart, FillConverter fillConverter, ColorKey colorKey) {
        // grouping is read without a null check, so a line chart must carry it.
        series.setGrouping(ByteArrayAttr.of(AttributeValueParser.parseLineGrouping(lineChart.grouping.value)));

        if (lineChart.varyColors != null) {
            series.setVaryColors(BoolValue.of(lineChart.varyColors.value));
        }

        if (lineChart.series.size() != 0){
            List list = new ArrayList<>();
            for (int i = 0;i < lineChart.series.size();i++) {
                LineSeriesBuilder seriesPara = new LineSeriesBuilder((int)((LineSeries) lineChart.series.get(i)).idx.value,(int)((LineSeries) lineChart.series.get(i)).order.value);
                seriesPara.setText(((LineSeries) lineChart.series.get(i)).text != null ? convertSeriesText(((LineSeries) lineChart.series.get(i)).text,colorKey):null);
                if (((LineSeries) lineChart.series.get(i)).shapeProperties != null) {
                    seriesPara.setShapeFill(fillConverter.convertFill(((LineSeries) lineChart.series.get(i)).shapeProperties));
                    if (((LineSeries) lineChart.series.get(i)).shapeProperties.outline != null) {
                        seriesPara.setEffects(LineConverter.convertLine(((LineSeries) lineChart.series.get(i)).shapeProperties.outline));
                    }
                }
                // Values go through convertOutline and categories through convertShapeFill.
                seriesPara.setValues(((LineSeries) lineChart.series.get(i)).values!= null?convertOutline(((LineSeries) lineChart.series.get(i)),colorKey):null);
                seriesPara.setCategories(((LineSeries) lineChart.series.get(i)).categories!= null?convertShapeFill(((LineSeries) lineChart.series.get(i)),colorKey):null);
                list.add(seriesPara.build());
            }
            SeriesData seriesData = new SeriesData(list);
            series.setSeries(seriesData);
        }

        // A drop-lines element without shape properties sets AttributeValueParser.pendingProps as
        // the effects.
        if (lineChart.dropLines != null){
            if (lineChart.dropLines.shapeProperties != null) {
                series.setDropLinesFill(fillConverter.convertFill(lineChart.dropLines.shapeProperties));
                if (lineChart.dropLines.shapeProperties.outline != null) {
                    series.setDropLinesEffects(LineConverter.convertLine(lineChart.dropLines.shapeProperties.outline));
                }
            }
            else{
                series.setDropLinesEffects(AttributeValueParser.pendingProps);
            }
        }

        // High-low lines are turned on whenever the element exists, with or without shape
        // properties.
        if (lineChart.hiLowLines != null) {
            series.setHasHighLowLines(true);
            if (lineChart.hiLowLines.shapeProperties != null) {
                series.setHighLowLinesFill(fillConverter.convertFill(lineChart.hiLowLines.shapeProperties));
                if (lineChart.hiLowLines.shapeProperties.outline != null) {
                    series.setHighLowLinesEffects(LineConverter.convertLine(lineChart.hiLowLines.shapeProperties.outline));
                }
            }
            else{
                series.setHighLowLinesEffects(AttributeValueParser.pendingProps);
            }
        }

        // Up-down bars are turned on whenever the element exists; the gap width and each bar
        // kind's fill and outline are set only when present.
        if (lineChart.upDownBars != null) {
            series.setHasUpDownBars(true);

            if (lineChart.upDownBars.gapWidth != null) {
                series.setUpDownBarsGapWidth(GradientPosition.of((int)lineChart.upDownBars.gapWidth.value));
            }
            if (lineChart.upDownBars.upBars != null && lineChart.upDownBars.upBars.shapeProperties != null) {
                series.setUpBarsFill(fillConverter.convertFill(lineChart.upDownBars.upBars.shapeProperties));
                if (lineChart.upDownBars.upBars.shapeProperties.outline != null) {
                    series.setUpBarsEffects(LineConverter.convertLine(lineChart.upDownBars.upBars.shapeProperties.outline));
                }
            }
            if (lineChart.upDownBars.downBars != null && lineChart.upDownBars.downBars.shapeProperties != null) {
                series.setDownBarsFill(fillConverter.convertFill(lineChart.upDownBars.downBars.shapeProperties));
                if (lineChart.upDownBars.downBars.shapeProperties.outline != null) {
                    series.setDownBarsEffects(LineConverter.convertLine(lineChart.upDownBars.downBars.shapeProperties.outline));
                }
            }
        }

        if (lineChart.marker != null) {
            series.setMarker(BoolValue.of(lineChart.marker.value));
        }

        if (lineChart.smooth != null) {
            series.setSmooth(BoolValue.of(lineChart.smooth.value));
        }

        // The first two axis ids are required.
        series.setAxisIds(GradientPosition.of((int)((UnsignedInt) lineChart.axIds.get(0)).value),GradientPosition.of((int)((UnsignedInt) lineChart.axIds.get(1)).value));
    }

    /**
     * For Pie Charts.
     * */
    public void convertPieChart(PieNodeFactory seriesList, PieChart pieChart, FillConverter fillConverter, ColorKey colorKey) {
        // No axis ids are set for pie charts.
        if (pieChart.varyColors != null) {
            seriesList.setVaryColors(BoolValue.of(pieChart.varyColors.value));
        }

        if (pieChart.series.size() != 0){
            List list = new ArrayList<>();
            for (int i = 0;i < pieChart.series.size();i++) {
                ChartStyleBuilder seriesPara = new ChartStyleBuilder((int)((PieSeries) pieChart.series.get(i)).idx.value,(int)((PieSeries) pieChart.series.get(i)).order.value);
                seriesPara.setText(((PieSeries) pieChart.series.get(i)).tx != null ? convertSeriesText(((PieSeries) pieChart.series.get(i)).tx,colorKey):null);
                if (((PieSeries) pieChart.series.get(i)).spPr != null) {
                    seriesPara.setShapeFill(fillConverter.convertFill(((PieSeries) pieChart.series.get(i)).spPr));
                    if (((PieSeries) pieChart.series.get(i)).spPr.outline != null) {
                        seriesPara.setEffects(LineConverter.convertLine(((PieSeries) pieChart.series.get(i)).spPr.outline));
                    }
                }
                if (((PieSeries) pieChart.series.get(i)).explosion != null) {
                    seriesPara.setExplosion(GradientPosition.of((int)((PieSeries) pieChart.series.get(i)).explosion.value));
                }

                // dataPoints is read without a null check, so each pie series must have a list,
                // possibly an empty one.
                if (((PieSeries) pieChart.series.get(i)).dataPoints.size() != 0) {
                    seriesPara.setDataPoints(convertItems(((PieSeries) pieChart.series.get(i)).dataPoints, fillConverter));
                }
                seriesPara.setValues(((PieSeries) pieChart.series.get(i)).values!= null?convertShadow(((PieSeries) pieChart.series.get(i)),colorKey):null);
                seriesPara.setCategories(((PieSeries) pieChart.series.get(i)).cat!= null?convertBackground(((PieSeries) pieChart.series.get(i)),colorKey):null);
                list.add(seriesPara.build());
            }

            SeriesData seriesData = new SeriesData(list);
            // The first slice angle is set only when there is at least one series, because the
            // check sits inside the series block.
            if (pieChart.firstSliceAng != null) {
                seriesList.setFirstSliceAngle(GradientPosition.of((int)pieChart.firstSliceAng.value));
            }
            seriesList.setSeries(seriesData);
        }
    }

    /**
     * Does not support dataPoints in Pie3D.
     * */
    public void convertPie3DChart(TextNodeFactory series, Pie3DChart pieChart, FillConverter fillConverter, ColorKey colorKey){
        if (pieChart.varyColors != null){
            series.setVaryColors(BoolValue.of(pieChart.varyColors.value));
        }

        if (pieChart.series.size() != 0){
            List list = new ArrayList<>();
            for (int i = 0;i < pieChart.series.size();i++) {
                ChartStyleBuilder seriesPara = new ChartStyleBuilder((int)((PieSeries) pieChart.series.get(i)).idx.value,(int)((PieSeries) pieChart.series.get(i)).order.value);
                seriesPara.setText(((PieSeries) pieChart.series.get(i)).tx != null ? convertSeriesText(((PieSeries) pieChart.series.get(i)).tx,colorKey):null);
                if (((PieSeries) pieChart.series.get(i)).spPr != null) {
                    seriesPara.setShapeFill(fillConverter.convertFill(((PieSeries) pieChart.series.get(i)).spPr));
                    if (((PieSeries) pieChart.series.get(i)).spPr.outline != null) {
                        seriesPara.setEffects(LineConverter.convertLine(((PieSeries) pieChart.series.get(i)).spPr.outline));
                    }
                }
                seriesPara.setValues(((PieSeries) pieChart.series.get(i)).values!= null?convertShadow(((PieSeries) pieChart.series.get(i)),colorKey):null);
                seriesPara.setCategories(((PieSeries) pieChart.series.get(i)).cat!= null?convertBackground(((PieSeries) pieChart.series.get(i)),colorKey):null);
                list.add(seriesPara.build());
            }
            SeriesData seriesData = new SeriesData(list);
            series.setSeries(seriesData);
        }
    }

    /**
     * For pie-of-pie and bar-of-pie charts; their series are pie series.
     * */
    public void convertOfPieChart(PieBarChartBuilder series,OfPieChart ofPieChart, FillConverter fillConverter, ColorKey colorKey){
        // ofPieType is read without a null check.
        series.setOfPieType(ByteArrayAttr.of(AttributeValueParser.parseOfPieType(ofPieChart.ofPieType.type)));

        if (ofPieChart.series.size() != 0){
            List list = new ArrayList<>();
            for (int i = 0;i < ofPieChart.series.size();i++) {
                ChartStyleBuilder seriesPara = new ChartStyleBuilder((int)((PieSeries) ofPieChart.series.get(i)).idx.value,(int)((PieSeries) ofPieChart.series.get(i)).order.value);
                seriesPara.setText(((PieSeries) ofPieChart.series.get(i)).tx != null ? convertSeriesText(((PieSeries) ofPieChart.series.get(i)).tx,colorKey):null);
                if (((PieSeries) ofPieChart.series.get(i)).spPr != null) {
                    seriesPara.setShapeFill(fillConverter.convertFill(((PieSeries) ofPieChart.series.get(i)).spPr));
                    if (((PieSeries) ofPieChart.series.get(i)).spPr.outline != null) {
                        seriesPara.setEffects(LineConverter.convertLine(((PieSeries) ofPieChart.series.get(i)).spPr.outline));
                    }
                }
                if (((PieSeries) ofPieChart.series.get(i)).explosion != null) {
                    seriesPara.setExplosion(GradientPosition.of((int)((PieSeries) ofPieChart.series.get(i)).explosion.value));
                }
                // Data points follow the same rule as for pie charts.
                if (((PieSeries) ofPieChart.series.get(i)).dataPoints.size() != 0) {
                    seriesPara.setDataPoints(convertItems(((PieSeries) ofPieChart.series.get(i)).dataPoints, fillConverter));
                }
                seriesPara.setValues(((PieSeries) ofPieChart.series.get(i)).values!= null?convertShadow(((PieSeries) ofPieChart.series.get(i)),colorKey):null);
                seriesPara.setCategories(((PieSeries) ofPieChart.series.get(i)).cat!= null?convertBackground(((PieSeries) ofPieChart.series.get(i)),colorKey):null);
                list.add(seriesPara.build());
            }
            SeriesData seriesData = new SeriesData(list);
            series.setSeries(seriesData);
        }

        if (ofPieChart.gapWidth != null) {
            series.setGapWidth(GradientPosition.of((int)ofPieChart.gapWidth.value));
        }

        if (ofPieChart.splitType != null) {
            series.setSplitType(ByteArrayAttr.of(AttributeValueParser.parseSplitType(ofPieChart.splitType.value)));
        }

        if (ofPieChart.splitPosition != null) {
            series.setSplitPosition(DoubleAttr.create(ofPieChart.splitPosition.value));
        }

        if (ofPieChart.customSplit != null) {
            List custom = new ArrayList<>();
            // Custom split points are narrowed to int, in source order.
            for (Object i : ofPieChart.customSplit.secondPiePoints) {
                custom.add(GradientPosition.of((int)((UnsignedInt) i).value));
            }
            series.setCustomSplit(custom);
        }

        if (ofPieChart.secondPieSize != null) {
            series.setSecondPieSize(GradientPosition.of((int)ofPieChart.secondPieSize.size));
        }
    }

    /**
     * Writes a chart legend into the LegendElement: position, entries and manual layout, each only
     * when present.
     */
    public void writeScaling(LegendElement even, Legend legend) {
        if (legend.legendPosition != null) {
            even.setPosition(ByteArrayAttr.of(AttributeValueParser.parseLegendPosition(legend.legendPosition.position)));
        }

        if (legend.legendEntries.size() != 0){
            List entryList = new ArrayList<>();
            for (int i = 0;i < legend.legendEntries.size();i++) {
                // Entries are built from their idx, narrowed to int.
                LegendEntryBuilder entry = new LegendEntryBuilder((int)((LegendEntry) legend.legendEntries.get(i)).idx.value);
                // Only the first paragraph's default run properties are taken over
                if (((LegendEntry) legend.legendEntries.get(i)).textProperties != null &&
                        ((TextParagraph) ((LegendEntry) legend.legendEntries.get(i)).textProperties.paragraphs.get(0)).paraProps != null &&
                        ((TextParagraph) ((LegendEntry) legend.legendEntries.get(i)).textProperties.paragraphs.get(0)).paraProps.defaultRunProps != null) {
                    BulletStyle bullet = new BulletStyle();
                    applyRunProperties(((TextParagraph) ((LegendEntry) legend.legendEntries.get(i)).textProperties.paragraphs.get(0)).paraProps.defaultRunProps, bullet);
                    entry.setTextProperties(bullet);
                }
                // An entry is built even without text properties.
                entryList.add(entry.build());
            }
            even.setEntries(entryList);
        }

        // A layout without manual values is ignored.
        if (legend.layout != null && legend.layout.manualLayout != null) {
            even.setLayout(convertManualLayout(legend.layout.manualLayout));
        }

    }

    /**
     * Looks up the file stored in the cache for the given key.
     */
    public File applyColorKey(ColorKey key) {
        // A null key returns null without touching the cache. For any other key, the cached value
        // must be a BinaryPart, or the cast throws. A key missing from the cache fails when getFile
        // is called on the result.
        return key != null ? ((BinaryPart) cache.get(key)).getFile() : null;
    }

}
