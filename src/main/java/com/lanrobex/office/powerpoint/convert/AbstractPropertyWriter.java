package com.lanrobex.office.powerpoint.convert;

import android.util.Log;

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
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilderContext;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilderResult;
import com.lanrobex.office.powerpoint.shape.builder.ShapeContainer;
import com.lanrobex.office.powerpoint.shape.builder.ShapeHolder;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;
import java.util.HashMap;

public abstract class AbstractPropertyWriter {
	protected HashMap attributes;
	public ColorTable colorScheme;
	protected PPTContext context;
	protected Class ownerClass;
	protected String idPrefix;
	protected PropertyContainer cache;
	public ShapeHolder renderTarget;
	public ShapeList shapeResult;
	public ColorKey basePart;

	/**
	 * Leaves every field null; any method that reads context, such as createShape, fails until the
	 * fields are set.
	 */
	@Deprecated
	public AbstractPropertyWriter() {
	}

	/**
	 * Sets every field the writer reads later, including the property container kept as cache.
	 */
	public AbstractPropertyWriter(PPTContext paramContext, Class paramClass,
			String paramString, ColorKey paramColorKey,
			ColorTable paramColorTable, HashMap paramHashMap,
			PropertyContainer paramPropertyContainer) {
		this.context = paramContext;
		this.ownerClass = paramClass;
		this.idPrefix = paramString;
		this.basePart = paramColorKey;
		this.colorScheme = paramColorTable;
		this.attributes = paramHashMap;
		this.cache = paramPropertyContainer;
	}

	/**
	 * Same as the full constructor but leaves cache null, so code reading that field must allow
	 * for its absence.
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
	 * Returns the converter stored in the context's cache store under this writer key, creating
	 * and registering one built with 0L when the key has none yet, so callers never receive a
	 * missing entry.
	 */
	protected BaseConverter getCachedValue(BaseDrawingWriter writer) {
		CacheStore cacheStore = this.context.getCacheStore();
		BaseConverter localBaseConverter = cacheStore.getGenerator(writer);
		if (localBaseConverter == null) {
			// register an empty converter on first use
			cacheStore.putGenerator(writer, new BaseConverter(0L));
			localBaseConverter = (BaseConverter) com.a.a.a.pOOO0
					.a(cacheStore.getGenerator(writer));
		}
		return localBaseConverter;
	}

	/**
	 * The cache key joins the owner class with idPrefix plus "Shape", so every writer sharing both
	 * values shares one converter entry; values inside it are keyed by the drawing id as a string.
	 */
	public ShapeList createShape(GroupShape paramWriteContextBase) {
		BaseDrawingWriter localBaseDrawingWriter1 = BaseDrawingWriter
				.keyFor(this.ownerClass, this.idPrefix + "Shape");
		BaseConverter localBaseConverter1 = getCachedValue(localBaseDrawingWriter1);
		CacheValue localCacheValue1 = localBaseConverter1
				.idFor(String.valueOf(paramWriteContextBase.nonVisualProperties.drawingProperties.id));
		BaseConverter localBaseConverter2 = this.context.getCacheStore().getGenerator(
				localBaseDrawingWriter1);

		// The converter is fetched again from the store under the same key before setValue, so the
		// value is set on whatever the store holds at this point, which is the same entry
		// getCachedValue returned or created.
		localBaseConverter2.register(localCacheValue1);

		ShapeBuilderResult localShapeBuilderResult = new ShapeBuilderResult(
				localCacheValue1, paramWriteContextBase.nonVisualProperties.drawingProperties.name);

		// writeShape fills the builder before build runs, so the built result reflects what the
		// subclass writes.
		writeShape(localShapeBuilderResult, paramWriteContextBase);

		// The cast assumes this builder's build returns a ShapeList; any other return type fails
		// here at run time.
		return (ShapeList) localShapeBuilderResult.build(this.context);

		
	}

	/**
	 * Same steps as createShape, but the cache entry is created inline here rather than through
	 * getCachedValue, and the result is the builder context's own ShapeContainer instead of a cast
	 * ShapeList.
	 */
	public ShapeContainer buildShape(GroupShape paramWriteContextBase) {
		BaseDrawingWriter localBaseDrawingWriter1 = BaseDrawingWriter
				.keyFor(this.ownerClass, this.idPrefix + "Shape");
		// Without this step the lookup below would return null for a first-seen key and the
		// getValue call would throw.
		if (this.context.getCacheStore().getGenerator(localBaseDrawingWriter1) == null) {
			this.context.getCacheStore().putGenerator(localBaseDrawingWriter1,
					new BaseConverter(0L));

		}

		BaseConverter localBaseConverter1 = this.context.getCacheStore().getGenerator(
				localBaseDrawingWriter1);
		CacheValue localCacheValue1 = localBaseConverter1
				.idFor(String.valueOf(paramWriteContextBase.nonVisualProperties.drawingProperties.id));
		BaseConverter localBaseConverter2 = this.context.getCacheStore().getGenerator(
				localBaseDrawingWriter1);
		localBaseConverter2.register(localCacheValue1);

		ShapeBuilderContext localShapeBuilderContext = new ShapeBuilderContext(
				localCacheValue1, paramWriteContextBase.nonVisualProperties.drawingProperties.name);
		
		writeShape(localShapeBuilderContext, paramWriteContextBase);
		return localShapeBuilderContext.build(this.context);
		
		
	}

	/**
	 * Each paragraph level present in the text list style is written into its own fresh buffer,
	 * serialised, and stored in the default values under a fixed numeric key: defaults under 804,
	 * then levels 1 to 9 under 805 to 813. Levels left null are skipped, so no entry is added or
	 * overwritten for them.
	 */
	public void writeShapeProperties(DefaultValues paramDefaultValues,
			TextListStyle paramTextListStyle) {
		if (null != paramTextListStyle.defaultParaProps) {
			// A new buffer per level keeps properties from one level out of the next level's
			// bytes.
			EscherPropertyBuffer localEscherPropertyBuffer1 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.defaultParaProps, localEscherPropertyBuffer1);
			byte[] arrayOfByte1 = ColorValue4
					.toByteArray(localEscherPropertyBuffer1);
			paramDefaultValues.put(804, arrayOfByte1);
		}
		if (null != paramTextListStyle.level1ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer2 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level1ParaProps, localEscherPropertyBuffer2);
			byte[] arrayOfByte2 = ColorValue4
					.toByteArray(localEscherPropertyBuffer2);
			paramDefaultValues.put(805, arrayOfByte2);
		}
		if (null != paramTextListStyle.level2ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer3 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level2ParaProps, localEscherPropertyBuffer3);
			byte[] arrayOfByte3 = ColorValue4
					.toByteArray(localEscherPropertyBuffer3);
			paramDefaultValues.put(806, arrayOfByte3);
		}
		if (null != paramTextListStyle.level3ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer4 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level3ParaProps, localEscherPropertyBuffer4);
			byte[] arrayOfByte4 = ColorValue4
					.toByteArray(localEscherPropertyBuffer4);
			paramDefaultValues.put(807, arrayOfByte4);
		}
		if (null != paramTextListStyle.level4ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer5 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level4ParaProps, localEscherPropertyBuffer5);
			byte[] arrayOfByte5 = ColorValue4
					.toByteArray(localEscherPropertyBuffer5);
			paramDefaultValues.put(808, arrayOfByte5);
		}
		if (null != paramTextListStyle.level5ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer6 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level5ParaProps, localEscherPropertyBuffer6);
			byte[] arrayOfByte6 = ColorValue4
					.toByteArray(localEscherPropertyBuffer6);
			paramDefaultValues.put(809, arrayOfByte6);
		}

		if (null != paramTextListStyle.level6ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer7 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level6ParaProps, localEscherPropertyBuffer7);
			byte[] arrayOfByte7 = ColorValue4
					.toByteArray(localEscherPropertyBuffer7);
			paramDefaultValues.put(810, arrayOfByte7);
		}
		if (null != paramTextListStyle.level7ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer8 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level7ParaProps, localEscherPropertyBuffer8);
			byte[] arrayOfByte8 = ColorValue4
					.toByteArray(localEscherPropertyBuffer8);
			paramDefaultValues.put(811, arrayOfByte8);
		}
		if (null != paramTextListStyle.level8ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer9 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level8ParaProps, localEscherPropertyBuffer9);
			byte[] arrayOfByte9 = ColorValue4
					.toByteArray(localEscherPropertyBuffer9);
			paramDefaultValues.put(812, arrayOfByte9);
		}
		if (null != paramTextListStyle.level9ParaProps) {
			EscherPropertyBuffer localEscherPropertyBuffer10 = new EscherPropertyBuffer();
			writeParagraphProperties(paramTextListStyle.level9ParaProps, localEscherPropertyBuffer10);
			byte[] arrayOfByte10 = ColorValue4
					.toByteArray(localEscherPropertyBuffer10);
			paramDefaultValues.put(813, arrayOfByte10);
		}
		
	}

	/**
	 * Writes the message to the Android debug log under a fixed tag.
	 */
	public void logDebug(String msg){
		Log.d("ChenHao",msg);
	}

}
