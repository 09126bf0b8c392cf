/*
 * Draws a table shape by building a TableView layout on the first draw after construction or
 * refresh and handing it to a TableDrawer. The needsLayout flag carries that order: refresh sets
 * it, layoutTable clears it before building, and draw rebuilds only while it is set. The style and
 * cell renderers are created once, in the constructor, from the shape's width map and the
 * context's diagram and theme.
 */
package com.lanrobex.office.powerpoint.view;

import android.graphics.Canvas;
import android.util.Log;

import com.lanrobex.office.powerpoint.fill.ContentProperty;
import com.lanrobex.office.powerpoint.properties.ShapeEffectsGetter;
import com.lanrobex.office.powerpoint.properties.ShapeProperties;
import com.lanrobex.office.powerpoint.properties.TableStylePropertiesGetter;
import com.lanrobex.office.powerpoint.layout.TableLayoutBuilder;
import com.lanrobex.office.powerpoint.shape.builder.TableShape;
import com.lanrobex.office.powerpoint.shape.builder.TextModel;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.view.table.TableView;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.text.TableDrawer;

public class TableShapeView extends ShapeView {

	private TableView tableBox;
	private ShapeEffectsGetter cellModel;
	private ShapeProperties tableModel;
	private boolean needsLayout;
	private TableStylePropertiesGetter textStyle;
	public TableShapeView(Metrics plane, DiagramContext shapeContext, TableShape model, ScaledExtent scale) {
		super(plane, shapeContext, model, scale);
		tableModel = new ShapeProperties(model.getWidthMap());
		cellModel = tableModel.createRenderer(shapeContext.diagram(), shapeContext.getTheme());
		// When createRenderer returns null, a ShapeEffectsGetter built from
		// ContentProperty.DEFAULT and the theme is used instead.
		if(cellModel==null)
			cellModel = new ShapeEffectsGetter(ContentProperty.DEFAULT,shapeContext.getTheme());
		textStyle = new TableStylePropertiesGetter(null);
		needsLayout = true;
	}

	@Override
	public void refresh() {
		super.refresh();
		needsLayout = true;
	}

	private void layoutTable() {
		// Apart from refresh, only draw finding no table box sets this flag again.
		needsLayout = false;
		// Each layout writes the shape's maps and text store to the Android log at info level.
		Log.i("table cell tree", ((TableShape)getShape()).getRowMap().toString());
		Log.i("table content tree", ((TableShape)getShape()).getTextStore().toString());
		Log.i("table row tree", ((TableShape)getShape()).getColumnMap().toString());
		Log.i("span tree:", ((TableShape)getShape()).getSpanMap().toString());
		Log.i("paragraph tree", ((TableShape)getShape()).getHeightMap().toString());
		// The layout width is the pixel width truncated to int; the scale factors are passed
		// separately.
		TableLayoutBuilder builder = new TableLayoutBuilder(getViewport(), (TextModel) getShape());
		builder.setWidth((int) getWidth());
		builder.setScaleX(getScaleX());
		builder.setScaleY(getScaleY());

		tableBox = new TableView();
		builder.layout(tableBox,getShapeContext().resolveColor(),this.textStyle,this.tableModel,this.cellModel);
		Log.i("table box wrapped", "table box wrapped");
		Log.i("table box", tableBox.toString());
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if (needsLayout)
			layoutTable();
		if (tableBox != null) {
			// A new TableDrawer is built on every draw with the current color resolver and text
			// style.
			TableDrawer drawer = new TableDrawer(null,getViewport(),getShapeContext().diagram(),null ,(TextModel) getShape(),getShapeContext().resolveColor(),this.textStyle);
			drawer.drawTable(tableBox, canvas, tableModel,cellModel);
		} else {
			// layout failed: try again on the next draw
			needsLayout = true;
			onUpdated();
		}
	}
}
