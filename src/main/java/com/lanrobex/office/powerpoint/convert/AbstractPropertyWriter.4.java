package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.model.shapes.AutoShape;
import com.lanrobex.office.powerpoint.model.shapes.GraphicFrame;
import com.lanrobex.office.powerpoint.model.shapes.ObjectFrame;
import com.lanrobex.office.powerpoint.model.shapes.Shape;
import com.lanrobex.office.powerpoint.shape.builder.StyledShape;
import com.lanrobex.office.powerpoint.shape.builder.TableShape;
import com.lanrobex.office.powerpoint.ooxml.elements.Element;
import com.lanrobex.office.powerpoint.drawingml.effect.FontReference;
import com.lanrobex.office.powerpoint.ooxml.elements.drawing.GridColumn;
import com.lanrobex.office.powerpoint.ooxml.elements.drawing.LineBreak;
import com.lanrobex.office.powerpoint.ooxml.elements.drawing.Paragraph;
import com.lanrobex.office.powerpoint.ooxml.elements.drawing.RunProperties;
import com.lanrobex.office.powerpoint.ooxml.elements.drawing.ShapeLocks;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeStyle;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.drawingml.effect.Table;
import com.lanrobex.office.powerpoint.drawingml.effect.TableCell;
import com.lanrobex.office.powerpoint.drawingml.effect.TableGrid;
import com.lanrobex.office.powerpoint.ooxml.elements.drawing.TablePr;
import com.lanrobex.office.powerpoint.drawingml.effect.TableRow;
import com.lanrobex.office.powerpoint.drawingml.effect.TextField;
import com.lanrobex.office.powerpoint.ooxml.elements.drawing.TextRun;
import com.lanrobex.office.powerpoint.format.xml.compat.AlternateContent;
import com.lanrobex.office.powerpoint.format.xml.compat.Choice;
import com.lanrobex.office.powerpoint.ooxml.elements.shapes.GraphicFrameElement;
import com.lanrobex.office.powerpoint.ooxml.elements.shapes.PlaceholderElement;
import com.lanrobex.office.powerpoint.ooxml.elements.shapes.ShapeElement;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.properties.CellProperties;
import com.lanrobex.office.powerpoint.properties.CharacterProperties;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.properties.FillProperty;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.properties.ParagraphProperties;
import com.lanrobex.office.powerpoint.properties.PlaceholderProperties;
import com.lanrobex.office.powerpoint.properties.RowProperties;
import com.lanrobex.office.powerpoint.properties.StaticValueSource;
import com.lanrobex.office.powerpoint.drawingml.effect.TableProperties;
import com.lanrobex.office.powerpoint.properties.TableStyleProperty;
import com.lanrobex.office.powerpoint.properties.TransformProperties;
import com.lanrobex.office.powerpoint.fill.StringAttr;
import com.lanrobex.office.powerpoint.properties.values.MergeType;
import com.lanrobex.office.powerpoint.fill.types.AnchorEnum;
import com.lanrobex.office.powerpoint.fill.types.TextElementType;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Base for writers that copy parsed slide markup elements onto the shape model. The colour scheme,
 * part and attribute map are passed to every FillConverter this class creates.
 */
public abstract class AbstractPropertyWriter {
	public Shape shapeResult;
	protected PPTContext context;
	public ColorKey basePart;
	public ColorTable colorScheme;
	protected HashMap attributes;

	/**
	 * Copies the properties of a shape element onto the shape.
	 */
	public void writeShape(AutoShape builder, ShapeElement shape) {

		// The name is copied only when present, but the hidden flag is always copied.
		if (shape.nonVisualProperties.drawingProperties.name != null)
			builder.setName(shape.nonVisualProperties.drawingProperties.name);
		builder.setHidden(shape.nonVisualProperties.drawingProperties.hidden);
		ShapeLocks spProp = shape.nonVisualProperties.shapeDrawingProperties.locks;
		// Lock flags are copied only when a locks element exists. Otherwise the builder keeps its
		// defaults.
		if (spProp != null) {
			builder.setLocked(spProp.locked);
			builder.setNoSelect(spProp.noSelect);
			builder.setNoRotation(spProp.noRotation);
			builder.setNoChangeAspect(spProp.noChangeAspect);
			builder.setNoMove(spProp.noMove);
			builder.setNoResize(spProp.noResize);
			builder.setNoEditPoints(spProp.noEditPoints);
		}

		// Placeholder
		if (shape.nonVisualProperties.applicationProperties.placeholder != null) {
			PlaceholderProperties container = new PlaceholderProperties();
			writePlaceholder(container, shape.nonVisualProperties.applicationProperties.placeholder);
			builder.setPlaceholder(container);
		}

		if (shape.shapeProperties.geometry != null)
			builder.setGeometry(AttributeValueParser.parseGeometry(shape.shapeProperties.geometry));
		// transform
		if (shape.shapeProperties.transform != null) {
			TransformProperties _attrs = new TransformProperties();

			// Rotation and both flips are always written, even when they hold default values.
			// Offsets and extents are written only when present.
			_attrs.setProperty(2001, new StringAttr(shape.shapeProperties.transform.rotation));
			_attrs.setProperty(2002, BoolValue.valueOf(shape.shapeProperties.transform.flipHorizontal));
			_attrs.setProperty(2003, BoolValue.valueOf(shape.shapeProperties.transform.flipVertical));

			if (shape.shapeProperties.transform.offset != null) {
				// Coordinates are narrowed to int with a cast, which truncates values outside the
				// int range.
				_attrs.setProperty(2004, IntProperty.valueOf(2, (int) shape.shapeProperties.transform.offset.x));
				_attrs.setProperty(2005, IntProperty.valueOf(2, (int) shape.shapeProperties.transform.offset.y));
			}

			if (shape.shapeProperties.transform.extents != null) {
				_attrs.setProperty(2006, IntProperty.valueOf(2, (int) shape.shapeProperties.transform.extents.cx));
				_attrs.setProperty(2007, IntProperty.valueOf(2, (int) shape.shapeProperties.transform.extents.cy));
			}

			// The child offset and extents place the child coordinate space, used when this shape
			// contains sub shapes.
			if (shape.shapeProperties.transform.childOffset != null) {
				_attrs.setProperty(2008, IntProperty.valueOf(2, (int) shape.shapeProperties.transform.childOffset.x));
				_attrs.setProperty(2009, IntProperty.valueOf(2, (int) shape.shapeProperties.transform.childOffset.y));
			}

			if (shape.shapeProperties.transform.childExtents != null) {
				_attrs.setProperty(2010, IntProperty.valueOf(2, (int) shape.shapeProperties.transform.childExtents.cx));
				_attrs.setProperty(2011, IntProperty.valueOf(2, (int) shape.shapeProperties.transform.childExtents.cy));
			}

			builder.setTransform(_attrs);
		}

		// One converter is shared by this shape's fill and all of its sub shapes.
		FillConverter converter = new FillConverter(colorScheme, basePart, attributes);

		// graphic fill
		FillProperty bag = converter.convertShapeFill(shape.shapeProperties);
		if (bag != null)
			builder.setFill(bag);

		// look for sub shapes
		convertShapes(builder, shape.children, converter);

		// Every choice of each alternate content block is converted, not just the first, so shapes
		// from all choices are added.
		Iterator it = shape.alternateContents.iterator();
		while (it.hasNext()) {
			AlternateContent p = (AlternateContent) it.next();
			for (Choice choice : (List<Choice>) p.choices) {
				convertShapes(builder, choice.children, converter);
			}
		}
	}

	/**
	 * Copies placeholder attributes. Type, orientation and size are set only when present, while
	 * the index and the custom prompt flag are always set.
	 */
	public void writePlaceholder(PlaceholderProperties pItem, PlaceholderElement placeholder) {

		if (placeholder.type != null)
			pItem.setProperty(2101, ByteArrayAttr.valueOf(AttributeValueParser.parsePlaceholderType(placeholder.type)));

		if (placeholder.orientation != null)
			pItem.setProperty(2102, BoolValue.valueOf(AttributeValueParser.parseOrientation(placeholder.orientation)));

		if (placeholder.size != null)
			pItem.setProperty(2104, ByteArrayAttr.valueOf(AttributeValueParser.parsePlaceholderSize(placeholder.size)));

		// The index is cast to int, which truncates values outside the int range.
		pItem.setProperty(2103, IntProperty.valueOf((int) placeholder.index));

		pItem.setProperty(2105, BoolValue.valueOf(placeholder.hasCustomPrompt));
	}

	/**
	 * Binds the line, fill and font references of a shape style.
	 */
	public void writeShapeStyle(StyledShape builder, ShapeStyle style) {

		StyleMatrixReference lineRef = style.lineReference;
		// The matrix index is cast to int and passed to the binding together with the full
		// reference.
		int idx = (int) style.lineReference.index;
		builder.setLineBinding(new ColorDefinitionBinding(this, idx, lineRef));

		StyleMatrixReference fillRef = style.fillReference;
		idx = (int) style.fillReference.index;
		builder.setFillBinding(new SchemeColorBinding(this, idx, fillRef));

		FontReference fontRef = style.fontReference;
		String schemeName = style.fontReference.index;
		builder.setFontBinding(new ThemeFontBinding(this, schemeName, fontRef));
	}

	public void writeTable(TableShape group, TableGrid grid, Table table, FillConverter converter) {

		// column widths
		List cols = grid.columns;
		// The widths array is sized from the grid, so cells may only refer to columns the grid
		// declares.
		int[] widths = new int[cols.size()];
		Iterator it = cols.iterator();
		int i = 0;
		while (it.hasNext()) {
			GridColumn col = (GridColumn) it.next();
			// Column widths are cast to int.
			widths[i++] = (int) col.width;
		}

		// Iterate Rows & Cols
		for (TableRow row : (List<TableRow>) table.rows) {

			// Every row gets its height, written whether or not it is zero.
			int rHeight = (int) row.height;
			RowProperties rProps = new RowProperties();
			rProps.setProperty(1101, IntProperty.valueOf(2, rHeight));

			// j counts every cell, merged ones too, so it stays aligned with the grid columns that
			// widths is indexed by.
			int j = 0;
			for (TableCell cell : (List<TableCell>) row.cells) {
				// A cell merged into its left neighbour adds no text and no cell run. Its width is
				// already counted in the spanning cell's gridSpan total.
				if (!cell.horizontalMerge) {

					CellProperties props = new CellProperties();
					// The spanning cell's width is the sum of the grid columns it covers. For
					// example, widths {100, 200, 300} with gridSpan 2 at j = 0 give 300. A span
					// reaching past the last grid column throws ArrayIndexOutOfBoundsException.
					if (cell.gridSpan != 1) {
						props.setProperty(504, IntProperty.valueOf(cell.gridSpan));
						int w = 0;
						for (int iCol = 0; iCol < cell.gridSpan; iCol++)
							w += widths[j + iCol];
						props.setProperty(501, IntProperty.valueOf(2, w));
					} else
						props.setProperty(501, IntProperty.valueOf(2, widths[j]));

					if (cell.rowSpan != 1) {
						props.setProperty(503, ByteArrayAttr.valueOf(MergeType.FIRSTMERGED));
					}

					// This runs after the rowSpan check, so a cell that is both spanning and
					// vertically merged ends up SUBMERGED.
					if (cell.verticalMerge)
						props.setProperty(503, ByteArrayAttr.valueOf(MergeType.SUBMERGED));

					// Append Text
					if (cell.textBody != null)
						for (Paragraph p : (List<Paragraph>) cell.textBody.paragraphs) {

							ParagraphProperties pProps = new ParagraphProperties();
							if (p.properties != null)
								applyParagraphProperties(p.properties, pProps);

							List runs = p.runs;
							// A paragraph with no runs still needs one character so that its
							// paragraph run has an end index of its own.
							if (runs.size() == 0) {
								CharacterProperties chProps = new CharacterProperties();
								chProps.setProperty(132, ByteArrayAttr.valueOf(TextElementType.EmptyText));

								group.getText().append(String.valueOf(' '));
								// Every run index below is the position of the last character the
								// run covers, so something must be appended before each add. That
								// is why empty content still gets a one-space placeholder marked
								// EmptyText.
								group.getCharacterRuns().add(chProps, group.getText().length() - 1);
							}

							else {

								// Append Text
								Iterator rIt = runs.iterator();
								while (rIt.hasNext()) {

									Element run = (Element) rIt.next();
									// Run elements of any other type add nothing to the text.
									if (TextRun.class.isInstance(run)) {

										TextRun r = (TextRun) run;
										CharacterProperties chProps = new CharacterProperties();

										// the runs text
										String f = r.text.value;
										if (f != null)
											group.getText().append(f);
										else {
											group.getText().append(String.valueOf(' '));
											chProps.setProperty(132, ByteArrayAttr.valueOf(TextElementType.EmptyText));
										}

										// the runs properties
										RunProperties props2 = r.properties;
										if (props2 != null)
											applyRunProperties(props2, chProps);

										group.getCharacterRuns().add(chProps, group.getText().length() - 1);
									}

									else if (LineBreak.class.isInstance(run)) {

										LineBreak r = (LineBreak) run;
										CharacterProperties chProps = new CharacterProperties();
										chProps.setProperty(132, ByteArrayAttr.valueOf(TextElementType.Br));
										// A line break takes one space in the buffer. The Br type,
										// not the character, marks it as a break.
										group.getText().append(String.valueOf(' '));

										// the runs properties
										if (r.properties != null)
											applyRunProperties(r.properties, chProps);

										group.getCharacterRuns().add(chProps, group.getText().length() - 1);
									}

									// text field
									else if (TextField.class.isInstance(run)) {

										TextField r = (TextField) run;
										CharacterProperties chProps = new CharacterProperties();

										ParagraphProperties pProps2 = new ParagraphProperties();
										// run properties
										if (r.runProperties != null)
											applyRunProperties(r.runProperties, chProps);
										// paragraph properties
										if (r.paragraphProperties != null)
											applyParagraphProperties(r.paragraphProperties, pProps2);
										// text
										String f = r.text.value;
										if (f != null)
											group.getText().append(f);
										else {
											group.getText().append(String.valueOf(' '));
											chProps.setProperty(132, ByteArrayAttr.valueOf(TextElementType.EmptyText));
										}
										group.getCharacterRuns().add(chProps, group.getText().length() - 1);
									}
								}
							}

							// Set Paragraph Properties
							group.getParagraphRuns().add(pProps, group.getText().length() - 1);
						}

					// handle case where we have no paragraphs at all
					else {
						ParagraphProperties pProps = new ParagraphProperties();

						CharacterProperties chProps = new CharacterProperties();
						chProps.setProperty(132, ByteArrayAttr.valueOf(TextElementType.EmptyText));
						group.getText().append(String.valueOf(' '));
						group.getCharacterRuns().add(chProps, group.getText().length() - 1);
						group.getParagraphRuns().add(pProps, group.getText().length() - 1);
					}

					if (cell.properties != null) {

						// Zero margins are not written, so an explicit zero cannot be told apart
						// from an unset margin.
						if (cell.properties.marginLeft != 0)
							props.setProperty(509, IntProperty.valueOf(2, cell.properties.marginLeft));
						if (cell.properties.marginRight != 0)
							props.setProperty(510, IntProperty.valueOf(2, cell.properties.marginRight));
						if (cell.properties.marginTop != 0)
							props.setProperty(507, IntProperty.valueOf(2, cell.properties.marginTop));
						if (cell.properties.marginBottom != 0)
							props.setProperty(508, IntProperty.valueOf(2, cell.properties.marginBottom));
						if (cell.properties.vertical != null)
							props.setProperty(517, ByteArrayAttr.valueOf(AttributeValueParser.parseTextVertical(cell.properties.vertical)));
						if (cell.properties.anchor != null) {
							props.setProperty(518, ByteArrayAttr.valueOf(convertAnchor(cell.properties.anchor, cell.properties.anchorCenter)));
						}
						if (cell.properties.horizontalOverflow != null)
							props.setProperty(519, ByteArrayAttr.valueOf(AttributeValueParser.parseHorizontalOverflow(cell.properties.horizontalOverflow)));
						if (cell.properties.lineLeft != null)
							props.setProperty(512, ColorValue4.valueOf(ColorConverter.convert(cell.properties.lineLeft)));
						if (cell.properties.lineRight != null)
							props.setProperty(514, ColorValue4.valueOf(ColorConverter.convert(cell.properties.lineRight)));
						if (cell.properties.lineTop != null)
							props.setProperty(511, ColorValue4.valueOf(ColorConverter.convert(cell.properties.lineTop)));
						if (cell.properties.lineBottom != null)
							props.setProperty(513, ColorValue4.valueOf(ColorConverter.convert(cell.properties.lineBottom)));
						if (cell.properties.lineTopLeftToBottomRight != null)
							props.setProperty(515, ColorValue4.valueOf(ColorConverter.convert(cell.properties.lineTopLeftToBottomRight)));
						if (cell.properties.lineBottomLeftToTopRight != null)
							props.setProperty(516, ColorValue4.valueOf(ColorConverter.convert(cell.properties.lineBottomLeftToTopRight)));
					}

					// fill
					FillProperty bag = converter.convertCellFill(cell.properties);
					if (bag != null) {
						props.setProperty(506, bag);
					}

					// cell properties
					group.getCellRuns().add(props, group.getText().length() - 1);
				}
				j++;
			}

			// The row run ends where its last written cell ends.
			group.getRowRuns().add(rProps, group.getText().length() - 1);
		}
	}

	/**
	 * Maps a DrawingML anchor value to a AnchorEnum. With anchorCenter the text is also centred
	 * horizontally, otherwise it sits at the left. A value other than "b", "ctr" or "t" falls back
	 * to the vertical centre.
	 */
	private AnchorEnum convertAnchor(String value, boolean anchorCenter) {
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

	public void writeShapeProperties(TableProperties group, TablePr table, FillConverter converter) {

		// Only flags that are true are written. A false flag leaves the property unset rather than
		// stored as false.
		if (table.rightToLeft)
			group.setProperty(1001, BoolValue.valueOf(table.rightToLeft));
		if (table.firstRow)
			group.setProperty(1002, BoolValue.valueOf(table.firstRow));
		if (table.firstColumn)
			group.setProperty(1003, BoolValue.valueOf(table.firstColumn));
		if (table.lastRow)
			group.setProperty(1004, BoolValue.valueOf(table.lastRow));
		if (table.lastColumn)
			group.setProperty(1005, BoolValue.valueOf(table.lastColumn));
		if (table.bandRow)
			group.setProperty(1006, BoolValue.valueOf(table.bandRow));
		if (table.bandColumn)
			group.setProperty(1007, BoolValue.valueOf(table.bandColumn));
		// convertTableFill runs twice here, once for the null test and once for the stored value.
		if (converter.convertTableFill(table) != null)
			group.setProperty(1008, converter.convertTableFill(table));

		// table style
		if (table.tableStyle != null) {
			group.setProperty(1010, TableStyleProperty.valueOf(
					StaticValueSource.of(ColorValue4.valueOf(new TableStyleParser().parse(table.tableStyle)))));
		} else if (table.tableStyleId != null) {
			String g = table.tableStyleId.value;

			// strip the braces around the GUID
			g = g.replace('{', ' ');
			g = g.replace('}', ' ');
			g = g.trim();

			UuidColorSource wsc = new UuidColorSource(this, UUID.fromString(g));

			group.setProperty(1010, TableStyleProperty.valueOf(wsc));

		}
	}

	/**
	 * Writes the transform of a graphic frame.
	 */
	public void writeGraphicFrame(GraphicFrame frame, GraphicFrameElement shape) {

		// Only offset and extents are copied here. A graphic frame transform carries no child
		// coordinate space.
		TransformProperties _attrs = new TransformProperties();
		_attrs.setProperty(2001, new StringAttr(shape.transform.rotation));
		_attrs.setProperty(2002, BoolValue.valueOf(shape.transform.flipHorizontal));
		_attrs.setProperty(2003, BoolValue.valueOf(shape.transform.flipVertical));

		if (shape.transform.offset != null) {
			_attrs.setProperty(2004, IntProperty.valueOf(2, (int) shape.transform.offset.x));
			_attrs.setProperty(2005, IntProperty.valueOf(2, (int) shape.transform.offset.y));
		}

		if (shape.transform.extents != null) {
			_attrs.setProperty(2006, IntProperty.valueOf(2, (int) shape.transform.extents.cx));
			_attrs.setProperty(2007, IntProperty.valueOf(2, (int) shape.transform.extents.cy));
		}

		frame.setTransform(_attrs);

	}

	/**
	 * Writes the transform of a graphic frame onto an object frame.
	 */
	public void writeObjectFrame(ObjectFrame frame, GraphicFrameElement shape) {

		// This is the same transform copy as writeGraphicFrame, applied to an ObjectFrame.
		TransformProperties _attrs = new TransformProperties();
		_attrs.setProperty(2001, new StringAttr(shape.transform.rotation));
		_attrs.setProperty(2002, BoolValue.valueOf(shape.transform.flipHorizontal));
		_attrs.setProperty(2003, BoolValue.valueOf(shape.transform.flipVertical));

		if (shape.transform.offset != null) {
			_attrs.setProperty(2004, IntProperty.valueOf(2, (int) shape.transform.offset.x));
			_attrs.setProperty(2005, IntProperty.valueOf(2, (int) shape.transform.offset.y));
		}

		if (shape.transform.extents != null) {
			_attrs.setProperty(2006, IntProperty.valueOf(2, (int) shape.transform.extents.cx));
			_attrs.setProperty(2007, IntProperty.valueOf(2, (int) shape.transform.extents.cy));
		}

		frame.setTransform(_attrs);

	}

}
