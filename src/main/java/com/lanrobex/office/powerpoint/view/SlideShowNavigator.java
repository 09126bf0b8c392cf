/*
 * Builds a SlideView for one slide position from three PlainView layers: the master's shapes, the
 * layout's shapes and the slide's shapes. It also renders the slide's notes as styled text. A
 * shape with content looks for a parent view in the level above, first by the integer from
 * getBulletSize and then by the string key from buildKey, and inherits from it through updateFrom.
 * The master's lookup maps are filled before the layout is walked, and the layout's before the
 * slide, so this order must be kept. The background comes from the deepest of slide, layout and
 * master that has one.
 */
package com.lanrobex.office.powerpoint.view;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;

import com.google.common.base.Preconditions;
import com.lanrobex.office.UnitConverter;
import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;
import com.lanrobex.office.powerpoint.shape.builder.PropertyHolder;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.h.layout.CustomSlideLayout;
import com.lanrobex.office.powerpoint.h.layout.MasterLayout;
import com.lanrobex.office.powerpoint.document.layout.NotesSlide;
import com.lanrobex.office.powerpoint.h.layout.SlideMaster;
import com.lanrobex.office.powerpoint.shape.text.TextContent;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.properties.ParagraphBuilder;
import com.lanrobex.office.powerpoint.properties.BulletPropertiesGetter;
import com.lanrobex.office.powerpoint.properties.RunLayout;
import com.lanrobex.office.powerpoint.properties.SlideShowConfig;
import com.lanrobex.office.powerpoint.properties.TableStylePropertiesGetter;
import com.lanrobex.office.powerpoint.fill.types.PlaceholderType;
import com.lanrobex.office.powerpoint.fill.types.LineStyle;
import com.lanrobex.office.powerpoint.fill.types.PropertyType;
import com.lanrobex.office.powerpoint.fill.types.TextElementType;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.text2.TextStyle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import proguard.annotation.Keep;
import proguard.annotation.KeepPublicClassMembers;

@Keep
@KeepPublicClassMembers
public class SlideShowNavigator
{

	private PPTContext context;
	/**
	 * Read once in the constructor and used by getFirstSlideNumber; the size methods ask the
	 * context for its config again on each call.
	 */
	private SlideShowConfig settings;

	public SlideShowNavigator(PPTContext context)
	{
		this.context = context;
		this.settings = this.context.getSlideShowConfig();
	}

	public int getFirstSlideNumber()
	{
		return settings.getFirstSlideNumber();
	}

	public int getSlideCount()
	{
		return context.getSlideCount();
	}

	/**
	 * 获得幻灯片总宽度
	 */
	public float getSlideFullWidth(Metrics metrics)
	{
		// Converts the configured slide width to pixels with the scaled density taken from
		// metrics.
		return UnitConverter.toPixels(context.getSlideShowConfig().getWidth(), metrics.getScaledDensity());
	}

	/**
	 * 获得幻灯片总高度
	 */
	public float getSlideFullHeight(Metrics metrics)
	{
		return UnitConverter.toPixels(context.getSlideShowConfig().getHeight(), metrics.getScaledDensity());
	}

	/**
	 * 定位到指定页
	 * 
	 * @param slidePosition
	 * @return 找不到该页时返回null
	 */
	public SlideView navigateToSlide(Metrics metrics, int slidePosition)
	{
		// A null slide leads to the null return at the end. A slide that is present but has no
		// layout, or whose layout has no master, throws from checkNotNull instead.
		SlideMaster slide = context.getSlide(slidePosition);
		if (slide != null)
		{
			// Notes are built first; the result is null when the slide has no body shape and is
			// passed to setNote as it is.
			SpannableStringBuilder note = buildSpannedText(metrics, slide);
			// The layout and master are required here.
			CustomSlideLayout layout = Preconditions.checkNotNull(slide.getLayout());
			MasterLayout master = Preconditions.checkNotNull(layout.getMasterLayout());
			TableStylePropertiesGetter themeTableStyles = DefaultValues.DEFAULTS;
			TableStylePropertiesGetter tableStylesGetter = new TableStylePropertiesGetter(context.getSlideShowConfig().getDefaultTextStyle());
			tableStylesGetter.setParent(themeTableStyles);

			// Master-level lookup tables for shapes with content: one keyed by buildKey and one
			// keyed by the getBulletSize integer. A later shape with the same key or index
			// replaces the earlier entry.
			Map<String, ShapeView> idFlattenFactoriesFromParent = new HashMap<String, ShapeView>();
			Map<Integer, ShapeView> indexFlattenFactoriesFromParent = new HashMap<Integer, ShapeView>();

			// 母版形状
			ShapeList plainShapes = master.getShapes();

			PlainView plainView = new PlainView(metrics, master, plainShapes);

			Iterator<?> iterator = plainShapes.listIterator();
			while (iterator.hasNext())
			{
				Shape shape = (Shape) iterator.next();
				ShapeView factory = ShapeViewFactory.create(metrics, master, shape, plainView);
				// Master shapes with content are never added to the master layer; they are only
				// recorded so that layout and slide shapes can inherit from them.
				if (shape.hasContent())
				{
					BulletPropertiesGetter placeholder = shape.toTextBody();
					String key = buildKey(placeholder.getBulletColor(), placeholder.getBulletSize());
					idFlattenFactoriesFromParent.put(key, factory);
					Integer index = placeholder.getBulletSize();
					if (index != null)
					{
						indexFlattenFactoriesFromParent.put(index, factory);
					}
				}
				else
				{
					// Shapes without content are shown only when the slide follows the master and
					// the layout's isVisible is true.
					if (slide.isFollowsMaster() && layout.isVisible())
					{
						plainView.addChild(factory);
					}
				}
			}

			// Layout-level tables hold each layout view after it has taken over from its master
			// parent, so a slide shape that inherits from a layout view gets both levels.
			Map<String, ShapeView> idFlattenFactoriesFromParent2 = new HashMap<String, ShapeView>();
			Map<Integer, ShapeView> indexFlattenFactoriesFromParent2 = new HashMap<Integer, ShapeView>();

			// 版式形状
			ShapeList shapes = layout.getShapes();
			PlainView layoutPlainView = new PlainView(metrics, layout, shapes);

			iterator = shapes.listIterator();
			while (iterator.hasNext())
			{
				Shape shape = (Shape) iterator.next();
				ShapeView factory = ShapeViewFactory.create(metrics, layout, shape, layoutPlainView);
				if (shape.hasContent())
				{
					BulletPropertiesGetter def = shape.toTextBody();

					Integer index = def.getBulletSize();
					String key = buildKey(def.getBulletColor(), index);
					ShapeView fromParent = null;
					// A match by index wins over a match by key. For example, a layout shape with
					// index 2 takes the master view stored under index 2 even if that view's kind
					// differs; the key is tried only when there is no index or no index hit.
					if (index != null)
					{
						fromParent = indexFlattenFactoriesFromParent.get(index);
					}
					if (fromParent == null)
					{
						fromParent = idFlattenFactoriesFromParent.get(key);
					}

					if (fromParent != null)
					{
						factory.updateFrom(fromParent);
					}

					idFlattenFactoriesFromParent2.put(key, factory);
					if (index != null)
					{
						indexFlattenFactoriesFromParent2.put(index, factory);
					}
				}
				else
				{
					// Unlike the master level, layout shapes without content need only
					// isFollowsMaster, not the layout's isVisible.
					if (slide.isFollowsMaster())
					{
						layoutPlainView.addChild(factory);
					}
				}
			}

			// 幻灯片形状
			shapes = slide.getShapes();
			PlainView slidePlainView = new PlainView(metrics, slide, shapes);

			iterator = shapes.listIterator();
			while (iterator.hasNext())
			{
				Shape block = (Shape) iterator.next();
				ShapeView factory = ShapeViewFactory.create(metrics, slide, block, slidePlainView);

				if (block.hasContent())
				{
					BulletPropertiesGetter def = block.toTextBody();
					Integer index = def.getBulletSize();
					String key = buildKey(def.getBulletColor(), index);
					ShapeView fromParent = null;
					// Search order: layout by index, master by index, layout by key, master by
					// key; the first hit becomes the parent.
					if (index != null)
					{
						fromParent = indexFlattenFactoriesFromParent2.get(index);
						if (fromParent == null)
						{
							fromParent = indexFlattenFactoriesFromParent.get(index);
						}
					}
					if (fromParent == null)
					{
						fromParent = idFlattenFactoriesFromParent2.get(key);
						if (fromParent == null)
						{
							fromParent = idFlattenFactoriesFromParent.get(key);
						}
					}

					if (fromParent != null)
					{
						factory.updateFrom(fromParent);
					}
					else
					{
						// No parent was found at any level, so the key is logged and the view is
						// added without updateFrom.
						Log.w("SlideViewer", key);
					}
				}

				// Every slide shape is added to the slide layer, whether it has content or not.
				slidePlainView.addChild(factory);
			}

			SlideView slideView = new SlideView(context, plainView, layoutPlainView, slidePlainView);
			slideView.setNote(note);
			PropertyHolder table;

			// Precedence is slide over layout over master; for example, a slide without a
			// background whose layout has one uses the layout's. When none has one, no slide style
			// is set and the background is not painted.
			table = master.getBackground();
			if (layout.getBackground() != null)
			{
				table = layout.getBackground();
			}
			if (slide.getBackground() != null)
			{
				table = slide.getBackground();
			}
			if (table != null)
			{
				// The fill is looked up against the master's theme even when the holder came from
				// the layout or the slide.
				Fill fill = table.lookupProperty(master.getTheme());
				FillColor overlay = table.getHolderValue();
				slideView.setSlideStyle(fill, overlay);
			}
			return slideView;
		}
		else
		{
			return null;
		}
	}

	// 获得Notes的完整信息。
	private SpannableStringBuilder buildSpannedText(Metrics metrics, SlideMaster slide)
	{

		// Without a body shape there are no notes, and the caller stores null.
		TextBody body = slide.findBodyShape();
		if (body == null)
		{
			return null;
		}

		NotesSlide slideInstance = slide.getMasterTheme();
		ColorResolver colorResolver = slideInstance.resolveColor();
		TextContent text = body.getText();
		TableStylePropertiesGetter textStyles = new TableStylePropertiesGetter(slideInstance.getTextStyle());

		ParagraphBuilder paragraphBuilder = new ParagraphBuilder(textStyles);
		RunLayout runLayout = new RunLayout(textStyles);

		SpannableStringBuilder spannedText = new SpannableStringBuilder();
		int pos = 0;
		// The last character of the text is left out of the loop range, so a text of length 0 or 1
		// gives an empty builder.
		int length = text.length() - 1;
		int convertedLength = 0;

		while (pos < length)
		{
			// The result of getSpanCount is used as the start of the paragraph; getRemaining then
			// gives the paragraph's length from that start.
			int startPos = body.getSpanCount(pos, PropertyType.ParagraphProperties);
			int span = body.getRemaining(startPos, PropertyType.ParagraphProperties);
			paragraphBuilder.apply(body, startPos);

			// Tracks the position in spannedText, which drifts from the raw position: a Br run
			// adds one character whatever its raw length, an empty run adds none, and each
			// paragraph ends with an extra newline.
			int convertedEndIndex = convertedLength;
			int rawEndIndex = startPos + span;
			int lastSpanPos = startPos;

			while (lastSpanPos < rawEndIndex)
			{
				int spanLength = body.getRemaining(lastSpanPos, PropertyType.SpanProperties);
				runLayout.layoutRun(body, paragraphBuilder, lastSpanPos);
				if (runLayout.isSpecialElement())
				{
					TextElementType type = runLayout.getElementType();
					if (type == TextElementType.Br)
					{
						spannedText.append('\n');
						convertedEndIndex++;
						lastSpanPos += spanLength;
						continue;
					}
					else if (type == TextElementType.EmptyText)
					{
						lastSpanPos += spanLength;
						continue;
					}
				}
				// apply writes the run's style into metrics, and getTextStyle reads it back, so
				// these two calls must stay in this order.
				runLayout.apply(metrics, colorResolver);
				TextStyle style = metrics.getTextStyle();
				spannedText.append(text.getText(lastSpanPos, spanLength));
				// Bold and italic combine into one Typeface constant: both together give
				// BOLD_ITALIC, and either one alone gives BOLD or ITALIC.
				int styleType = Typeface.NORMAL;
				if (style.isBold())
				{
					if (style.isItalic())
					{
						styleType = Typeface.BOLD_ITALIC;
					}
					else
					{
						styleType = Typeface.BOLD;
					}
				}
				else if (style.isItalic())
				{
					styleType = Typeface.ITALIC;
				}
				// The span covers the text just appended, from convertedEndIndex for spanLength
				// characters. EXCLUSIVE_EXCLUSIVE keeps later appends from extending it.
				spannedText.setSpan(new StyleSpan(styleType), convertedEndIndex, convertedEndIndex + spanLength, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
				// Any getSpacing value other than LineStyle.NONE underlines the run.
				if (style.getSpacing() != LineStyle.NONE)
				{
					spannedText.setSpan(new UnderlineSpan(), convertedEndIndex, convertedEndIndex + spanLength, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				convertedEndIndex += spanLength;
				lastSpanPos += spanLength;
			}
			spannedText.append('\n');
			pos += span;
			// Adds one for the paragraph's newline. For example, 5 characters starting at output
			// index 0 end at 5, the newline takes index 5, and the next paragraph starts at 6.
			convertedLength = convertedEndIndex + 1;
		}
		return spannedText;
	}

	// 键只由类型和固定的0组成，索引不参与
	private String buildKey(PlaceholderType kind, Integer index)
	{
		// Throws only when both arguments are null. With a null kind and a non-null index, string
		// concatenation gives the key "null_0".
		if ((kind == null) && (index == null))
		{
			throw new IllegalArgumentException();
		}
		return kind + "_" + 0;
	}

}
