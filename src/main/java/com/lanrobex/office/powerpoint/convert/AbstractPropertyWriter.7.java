package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.data.CachedData;
import com.lanrobex.office.powerpoint.chart.axis.data.DataSource;
import com.lanrobex.office.powerpoint.chart.axis.data.NumberCache;
import com.lanrobex.office.powerpoint.chart.axis.data.NumberLiteral;
import com.lanrobex.office.powerpoint.chart.axis.data.NumberPoint;
import com.lanrobex.office.powerpoint.chart.axis.data.StringCache;
import com.lanrobex.office.powerpoint.chart.axis.data.StringPoint;
import com.lanrobex.office.powerpoint.chart.axis.reference.NumberReference;
import com.lanrobex.office.powerpoint.chart.axis.reference.StringReference;
import com.lanrobex.office.powerpoint.chart.axis.scale.AxisScaleCalculator;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartTitle;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartTitleBuilder;
import com.lanrobex.office.powerpoint.chart.axis.scale.CrossesMode;
import com.lanrobex.office.powerpoint.chart.axis.scale.CrossesValue;
import com.lanrobex.office.powerpoint.chart.axis.scale.GradientFillBuilder;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesAxis;
import com.lanrobex.office.powerpoint.chart.xml.BarSeries;
import com.lanrobex.office.powerpoint.chart.xml.LineSeries;
import com.lanrobex.office.powerpoint.chart.xml.ManualLayout;
import com.lanrobex.office.powerpoint.chart.xml.NumData;
import com.lanrobex.office.powerpoint.chart.xml.NumDataSource;
import com.lanrobex.office.powerpoint.chart.xml.NumVal;
import com.lanrobex.office.powerpoint.chart.xml.PieSeries;
import com.lanrobex.office.powerpoint.chart.xml.Scaling;
import com.lanrobex.office.powerpoint.chart.xml.SerAx;
import com.lanrobex.office.powerpoint.chart.xml.StrVal;
import com.lanrobex.office.powerpoint.chart.xml.Title;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.drawingml.effect.TextParagraph;
import com.lanrobex.office.powerpoint.drawingml.effect.TextRun;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.CountProperty;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.LayoutProperties;
import com.lanrobex.office.powerpoint.fill.ScalingProperties;
import com.lanrobex.office.powerpoint.fill.TextRunProperties;
import java.util.HashMap;

/**
 * Maps chart XML data to chart model and property objects.
 */
public abstract class AbstractPropertyWriter
{
	protected PPTContext context;
	public ColorKey basePart;
	public ColorTable colorScheme;

	public SeriesAxis convertShape(SerAx axisShape)
	{
		// Axis and cross-axis ids are narrowed from their stored values to int. A value outside
		// the int range does not keep its number after the cast.
		int id  =(int) axisShape.axisId.value;
		int cross  =(int) axisShape.crossAxis.value;
		AxisPosition position  = AttributeValueParser.parseAxisPosition(axisShape.axisPosition.value);
		GradientFillBuilder builder = new GradientFillBuilder(id, cross, position);
		builder.setScaling(new AxisScaleCalculator(convertBodyProperties(axisShape.scaling)));
		if(axisShape.delete!=null)
		{
			builder.setDeleted(axisShape.delete.value);
		}
		// One converter serves both gridline kinds. It carries the current color scheme, base
		// color key and attribute map, so those fields must be set before this method is called.
		FillConverter fillConverter = new FillConverter(colorScheme, basePart, attributes);
		if(axisShape.majorGridlines!=null)
		{
			if(axisShape.majorGridlines.shapeProperties!=null)
			{
				builder.setMajorGridlines(fillConverter.convertLine(axisShape.majorGridlines.shapeProperties));
				if(axisShape.majorGridlines.shapeProperties.effectList!=null)
					 builder.setMajorGridlineEffects(ColorConverter.convert(axisShape.majorGridlines.shapeProperties.effectList)); 
			}
			else
			{
				// A gridlines element with no shape properties still turns the gridlines on, using
				// the parser's default line properties, so it is not treated as absent.
				builder.setMajorGridlines(AttributeValueParser.defaultProps);
			}
		}
		if(axisShape.minorGridlines!=null)
		{
			if(axisShape.minorGridlines.shapeProperties!=null)
			{
				builder.setMinorGridlines(fillConverter.convertLine(axisShape.minorGridlines.shapeProperties));
				if(axisShape.minorGridlines.shapeProperties.effectList!=null)
					builder.setMinorGridlineEffects(ColorConverter.convert(axisShape.minorGridlines.shapeProperties.effectList)); 
			}
			else
			{
				// The same rule applies to minor gridlines: their presence alone enables them with
				// default properties.
				builder.setMinorGridlines(AttributeValueParser.defaultProps);
			}
		}
		if(axisShape.numberFormat!=null)
		{
			builder.setNumberFormat(axisShape.numberFormat.formatCode);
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
		if(axisShape.tickLabelPosition != null)
		{
			//tick position
			builder.setTickLabelPosition(AttributeValueParser.parseTickLabelPosition(axisShape.tickLabelPosition.value));
		}
		// Only the effect list of the axis shape properties is carried over; the axis line fill is
		// not converted here.
		if(axisShape.shapeProperties != null)
		{
			if(axisShape.shapeProperties.effectList!=null)
			{
				builder.setAxisEffects(ColorConverter.convert(axisShape.shapeProperties.effectList));
			}
		}
		if(axisShape.textProperties !=null)
		{
			// Only the first paragraph's default run properties are read; later paragraphs are
			// ignored. An empty paragraph list throws, because get(0) runs before any size check.
			if(((TextParagraph)axisShape.textProperties.paragraphs.get(0)).paragraphProperties!=null)
			{
				if(((TextParagraph)axisShape.textProperties.paragraphs.get(0)).paragraphProperties.defaultRunProperties!=null)
				{
					TextRunProperties layout = new TextRunProperties();
					writeTextRunProperties(((TextParagraph)axisShape.textProperties.paragraphs.get(0)).paragraphProperties.defaultRunProperties, layout);
					builder.setTextProperties(layout);
				}
			}
		}
		// When both crosses and crossesAt are present, crosses wins and crossesAt is dropped,
		// since the else branch is only reached when crosses is null.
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
		if(axisShape.tickLabelSkip!=null)
		{
			// The tick label skip count is stored as the builder's start value, and the tick mark
			// skip below as its end value. The doubles are truncated toward zero, so 2.9 becomes
			// 2.
			builder.setStart(CountProperty.create((int)axisShape.tickLabelSkip.value));
		}
		if(axisShape.tickMarkSkip!=null)
		{
			builder.setEnd(CountProperty.create((int)axisShape.tickMarkSkip.value));
		}
		// The cast assumes that GradientFillBuilder.build always yields a SeriesAxis; any other
		// type throws ClassCastException here.
		return (SeriesAxis) builder.build();
	}
	
	/**
	 * A string reference takes priority over rich text. For rich text, only the first run of the
	 * first paragraph supplies the text and style, and it is used only when that run is a TextRun.
	 */
	public ChartTitle convertTextBody(Title axisShape, ColorKey basekey)
	{
		ChartTitleBuilder builder = new ChartTitleBuilder();
		if(axisShape.text!=null)
		{
			if(axisShape.text.stringReference!=null)
			{
				// The cache lookup for the base key runs before the reference is built. Its result
				// is discarded, so only its side effect matters.
				getCacheFile(basekey);
				String text = axisShape.text.stringReference.formula.value;
				StringReference numRef = null;
				if(axisShape.text.stringReference.stringCache !=null)
				{
					StringCache map = new StringCache();
					for(int i=0; i<axisShape.text.stringReference.stringCache.points.size(); i++)
					{
						String value = ((StrVal)axisShape.text.stringReference.stringCache.points.get(i)).text.value;
						StringPoint node = new StringPoint(value);
						// Points are stored under their own index attribute, not their position in
						// the list. Gaps or out-of-order indices in the XML therefore carry
						// through to the cache.
						map.addPoint( (int) ((StrVal)axisShape.text.stringReference.stringCache.points.get(i)).index, node);
					}
					CachedData cache = new CachedData(map);
					// The cached strings travel with the formula, so the title can be shown
					// without resolving the reference.
					numRef = new StringReference(null, text, cache);
				}
				else
				{
					numRef = new StringReference(null, text);
				}
				builder.setTextReference(numRef);
			}
			else if(axisShape.text.richText!=null)
			{
				// An empty run list leaves the title with neither text nor style. An empty
				// paragraph list throws here.
				if(((TextParagraph)axisShape.text.richText.paragraphs.get(0)).runs.size()!=0)
				{
					Object basicRun = ((TextParagraph)axisShape.text.richText.paragraphs.get(0)).runs.get(0);
					if(basicRun instanceof TextRun)
					{
						TextRun run = (TextRun)basicRun;
						if(run.runProperties!=null)
						{
							TextRunProperties textStyle = new TextRunProperties();
							this.writeTextRunProperties(run.runProperties, textStyle);
							builder.setTextProperties(textStyle);
						}
						// Run text is read even when the run has no properties; only the style is
						// optional.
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
		if(axisShape.overlay!=null)
		{
			BoolValue fill = BoolValue.create(axisShape.overlay.value);
			builder.setOverlay(fill);
		}
		return builder.build();
	}
	
	/**
	 * Each manual layout attribute that is present is stored under a fixed key, 3001 to 3009.
	 * Absent attributes leave their key unset rather than writing a default value.
	 */
	public LayoutProperties convertManualLayout(ManualLayout layout)
	{
		LayoutProperties props = new LayoutProperties();
		if(layout.layoutTarget!=null)
			props.setProperty(3001, IntProperty.create(AttributeValueParser.parseLayoutTarget(layout.layoutTarget.value)));
		if(layout.xMode!=null)
			props.setProperty(3002, IntProperty.create(AttributeValueParser.parseLayoutMode(layout.xMode.value)));
		if(layout.yMode!=null)
			props.setProperty(3003, IntProperty.create(AttributeValueParser.parseLayoutMode(layout.yMode.value)));
		if(layout.wMode!=null)
			props.setProperty(3004, IntProperty.create(AttributeValueParser.parseLayoutMode(layout.wMode.value)));
		if(layout.hMode!=null)
			props.setProperty(3005, IntProperty.create(AttributeValueParser.parseLayoutMode(layout.hMode.value)));
		if(layout.x!=null)
			props.setProperty(3006, DoubleAttr.create(layout.x.value));
		if(layout.y!=null)
			props.setProperty(3007, DoubleAttr.create(layout.y.value));
		if(layout.width!=null)
			props.setProperty(3008, DoubleAttr.create(layout.width.value));
		if(layout.height!=null)
			props.setProperty(3009, DoubleAttr.create(layout.height.value));
		return props;
	}

	/**
	 * Only the attributes that are present are stored, under keys 3301 to 3304. A log base of 10,
	 * for example, is stored as 10.0 under 3301.
	 */
	public ScalingProperties convertBodyProperties(Scaling bodyShape)
	{
		ScalingProperties props = new ScalingProperties();
		if(bodyShape.logBase != null)
		{
			props.setProperty(3301, DoubleAttr.create(bodyShape.logBase.value));
		}
		if(bodyShape.orientation != null)
		{
			props.setProperty(3302, IntProperty.create(AttributeValueParser.parseOrientation(bodyShape.orientation.value)));	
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

	protected HashMap attributes;
	
	/**
	 * This method returns null when the series has no values. A number reference keeps its formula
	 * and an optional cache; anything else is read as a number literal.
	 */
	public DataSource convertFill(BarSeries shape, ColorKey basekey)
	{
		DataSource fill = null;
		if(shape.values !=null)
		{
			NumDataSource values = shape.values;
			if(values.numberReference!=null)
			{
				// As with titles, the cache lookup runs first, even though its result is not used.
				this.getCacheFile(basekey);
				String text = values.numberReference.formula.value;
				CachedData map = null;
				if(values.numberReference.numberCache!=null)
				{
					NumData numRef = values.numberReference.numberCache;
					NumberCache cache = null;
					if(numRef.formatCode!=null)
					{
						cache = new NumberCache(numRef.formatCode.value);
					}
					else
					{
						cache = new NumberCache();
					}
					for(int i=0; i<numRef.points.size(); i++)
					{
						NumberPoint node;
						if(((NumVal)numRef.points.get(i)).formatCode!=null)
						{
							// Each point's value text is parsed with Double.parseDouble. Text that
							// is not a number throws NumberFormatException and aborts the whole
							// series.
							node = new NumberPoint(((NumVal)numRef.points.get(i)).formatCode, Double.parseDouble(((NumVal)numRef.points.get(i)).number.value));
						}
						else
						{
							node = new NumberPoint( Double.parseDouble(((NumVal)numRef.points.get(i)).number.value));
						}
						// The point is keyed by its index attribute truncated to int, so a
						// duplicate index goes to whatever NumberCache.addPoint does with an
						// existing key.
						cache.addPoint( (int) ((NumVal)numRef.points.get(i)).index, node);
					}
					map = new CachedData(cache);
				}
				// The reference is built even when there is no cache, in which case the cached
				// data is null.
				fill = new NumberReference(null, text, map);
			}
			else
			{
				NumberCache cache = null;
				// Reaching this branch assumes a numberLiteral exists whenever numberReference is
				// absent; a values element with neither throws NullPointerException.
				if(values.numberLiteral.formatCode!=null)
				{
					cache = new NumberCache(values.numberLiteral.formatCode.value);
				}
				else
				{
					cache = new NumberCache();
				}
				for(int i=0; i<values.numberLiteral.points.size(); i++)
				{
					NumberPoint node;
					if(((NumVal)values.numberLiteral.points.get(i)).formatCode!=null)
					{
						node = new NumberPoint(((NumVal)values.numberLiteral.points.get(i)).formatCode, Double.parseDouble(((NumVal)values.numberLiteral.points.get(i)).number.value));
					}
					else
					{
						node = new NumberPoint( Double.parseDouble(((NumVal)values.numberLiteral.points.get(i)).number.value));
					}
					cache.addPoint( (int) ((NumVal)values.numberLiteral.points.get(i)).index, node);
				}
				fill = new NumberLiteral(cache);
			}
		}
		return fill;
	}
	
	/**
	 * This is the same conversion as convertFill, applied to line series values; changes to one
	 * should be mirrored in the other.
	 */
	public DataSource convertOutline(LineSeries shape, ColorKey basekey)
	{
		DataSource fill = null;
		if(shape.values !=null)
		{
			NumDataSource values = shape.values;
			if(values.numberReference!=null)
			{
				this.getCacheFile(basekey);
				String text = values.numberReference.formula.value;
				CachedData map = null;
				if(values.numberReference.numberCache!=null)
				{
					NumData numRef = values.numberReference.numberCache;
					NumberCache cache = null;
					if(numRef.formatCode!=null)
					{
						cache = new NumberCache(numRef.formatCode.value);
					}
					else
					{
						cache = new NumberCache();
					}
					for(int i=0; i<numRef.points.size(); i++)
					{
						NumberPoint node;
						if(((NumVal)numRef.points.get(i)).formatCode!=null)
						{
							node = new NumberPoint(((NumVal)numRef.points.get(i)).formatCode, Double.parseDouble(((NumVal)numRef.points.get(i)).number.value));
						}
						else
						{
							node = new NumberPoint( Double.parseDouble(((NumVal)numRef.points.get(i)).number.value));
						}
						cache.addPoint( (int) ((NumVal)numRef.points.get(i)).index, node);
					}
					map = new CachedData(cache);
				}
				fill = new NumberReference(null, text, map);
			}
			else
			{
				NumberCache cache = null;
				if(values.numberLiteral.formatCode!=null)
				{
					cache = new NumberCache(values.numberLiteral.formatCode.value);
				}
				else
				{
					cache = new NumberCache();
				}
				for(int i=0; i<values.numberLiteral.points.size(); i++)
				{
					NumberPoint node;
					if(((NumVal)values.numberLiteral.points.get(i)).formatCode!=null)
					{
						node = new NumberPoint(((NumVal)values.numberLiteral.points.get(i)).formatCode, Double.parseDouble(((NumVal)values.numberLiteral.points.get(i)).number.value));
					}
					else
					{
						node = new NumberPoint( Double.parseDouble(((NumVal)values.numberLiteral.points.get(i)).number.value));
					}
					cache.addPoint( (int) ((NumVal)values.numberLiteral.points.get(i)).index, node);
				}
				fill = new NumberLiteral(cache);
			}
		}
		return fill;
	}
	
	/**
	 * This is the same conversion as convertFill, applied to pie series values, with the same null
	 * return when values are absent.
	 */
	public DataSource convertShadow(PieSeries shape, ColorKey basekey)
	{
		DataSource fill = null;
		if(shape.values !=null)
		{
			NumDataSource values = shape.values;
			if(values.numberReference!=null)
			{
				this.getCacheFile(basekey);
				String text = values.numberReference.formula.value;
				CachedData map = null;
				if(values.numberReference.numberCache!=null)
				{
					NumData numRef = values.numberReference.numberCache;
					NumberCache cache = null;
					if(numRef.formatCode!=null)
					{
						cache = new NumberCache(numRef.formatCode.value);
					}
					else
					{
						cache = new NumberCache();
					}
					for(int i=0; i<numRef.points.size(); i++)
					{
						NumberPoint node;
						if(((NumVal)numRef.points.get(i)).formatCode!=null)
						{
							node = new NumberPoint(((NumVal)numRef.points.get(i)).formatCode, Double.parseDouble(((NumVal)numRef.points.get(i)).number.value));
						}
						else
						{
							node = new NumberPoint( Double.parseDouble(((NumVal)numRef.points.get(i)).number.value));
						}
						cache.addPoint( (int) ((NumVal)numRef.points.get(i)).index, node);
					}
					map = new CachedData(cache);
				}
				fill = new NumberReference(null, text, map);
			}
			else
			{
				NumberCache cache = null;
				if(values.numberLiteral.formatCode!=null)
				{
					cache = new NumberCache(values.numberLiteral.formatCode.value);
				}
				else
				{
					cache = new NumberCache();
				}
				for(int i=0; i<values.numberLiteral.points.size(); i++)
				{
					NumberPoint node;
					if(((NumVal)values.numberLiteral.points.get(i)).formatCode!=null)
					{
						node = new NumberPoint(((NumVal)values.numberLiteral.points.get(i)).formatCode, Double.parseDouble(((NumVal) values.numberLiteral.points.get(i)).number.value));
					}
					else
					{
						node = new NumberPoint( Double.parseDouble(((NumVal)values.numberLiteral.points.get(i)).number.value));
					}
					cache.addPoint( (int) ((NumVal)values.numberLiteral.points.get(i)).index, node);
				}
				fill = new NumberLiteral(cache);
			}
		}
		return fill;
	}
}
