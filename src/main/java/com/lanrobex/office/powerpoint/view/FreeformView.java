/*
 * Renders ink freeform shapes. The constructor gathers each trace's point string and brush
 * reference, first from nested trace groups and then from the top-level traces, and resolves each
 * brush from the ink definitions. It then decodes the strings into point lists with their bounding
 * boxes. draw takes the union of those boxes, maps it onto the view's width and height with one
 * matrix, and strokes every point list as a polyline using its brush's stroke settings. pathData
 * and pathIds are indexed by trace order, paths and bounds by decoded trace, and pathStyles maps
 * brush references to brushes.
 */
package com.lanrobex.office.powerpoint.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

import com.lanrobex.office.powerpoint.inkml.Brush;
import com.lanrobex.office.powerpoint.inkml.BrushPropertyElement;
import com.lanrobex.office.powerpoint.inkml.DefinitionsElement;
import com.lanrobex.office.powerpoint.inkml.InkElement;
import com.lanrobex.office.powerpoint.inkml.Trace;
import com.lanrobex.office.powerpoint.inkml.TraceGroup;
import com.lanrobex.office.powerpoint.parser.path.PathParseException;
import com.lanrobex.office.powerpoint.parser.path.PathParser;
import com.lanrobex.office.powerpoint.parser.path.PathValue;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.shape.builder.FreeformShape;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Freeform shape view, draws the ink traces of the shape as polylines.
 */
public class FreeformView extends ShapeView {

	/** trace data strings */
	List pathData;
	/** paths as lists of points */
	List paths;
	/**
	 * Brush reference of each trace, in the same order as pathData.
	 */
	List pathIds;
	/**
	 * Maps a brush reference to its resolved brush, or to null when no definition matches;
	 * repeated references share one entry.
	 */
	Map pathStyles;
	/** bounding boxes of paths */
	List bounds;

	/**
	 * Shared paint that applyStroke resets and reconfigures before each path is drawn.
	 */
	Paint paint;

	public FreeformView(Metrics viewport, DiagramContext context,
			FreeformShape shape, ScaledExtent scale) {
		super(viewport, context, shape, scale);
		pathData = new ArrayList();
		paths = new ArrayList();
		pathIds = new ArrayList();
		pathStyles = new HashMap();
		bounds = new ArrayList();
		paint = new Paint();
		if (shape.getInk() != null) {
			InkElement freeform = shape.getInk();
			// Grouped traces are collected before the ink's top-level traces, which fixes the
			// index order of every list filled here.
			collectPaths(freeform.traceGroups);
			List traces = freeform.traces;
			if (traces.size() > 0) {
				for (Trace tc : (List<Trace>) traces) {
					pathData.add(tc.text);
					pathIds.add(tc.brushRef);
					pathStyles.put(tc.brushRef, findPathShape(tc.brushRef));
				}
			}
		}

		// Runs last so that pathData already holds every trace before decoding.
		parsePaths();
	}

	@Override
	public void updateFrom(ShapeView source) {
		super.updateFrom(source);
		onUpdated();
	}

	@Override
	public void refresh() {
		super.refresh();
	}

	@Override
	public void draw(Canvas canvas) {
		paint.setColor(Color.RED);
		paint.setAntiAlias(true);
		super.draw(canvas);
		// Nothing is drawn without decoded paths, and the size check keeps each path paired with
		// its bounding box.
		if (paths.size() > 0 && paths.size() == bounds.size()) {
			Rect bb = updateMatrix();
			if (bb.width() > 0 && bb.height() > 0) {
				Matrix matrix = new Matrix();
				// Translate first, then scale, so the union box's top-left maps to the view origin
				// and its size to the view size; for example, the box (100,50)-(300,150) in a
				// 400x200 view scales by 2 on both axes.
				matrix.postTranslate(-bb.left, -bb.top);
				matrix.postScale(this.getWidth() / bb.width(),
						this.getHeight() / bb.height());
				for (int id = 0; id != paths.size(); id++) {
					List points = (List) paths.get(id);
					Point startPoint = (Point) points.get(0);
					Path path = new Path();
					path.moveTo(startPoint.x, startPoint.y);
					for (int i = 1; i < points.size(); i++) {
						Point p = (Point) points.get(i);
						path.lineTo(p.x, p.y);
					}
					// The brush is looked up through the trace's reference, so traces sharing a
					// reference share one stroke style.
					applyStroke(
							(Brush) pathStyles.get(pathIds.get(id)),
							paint);
					path.transform(matrix);
					canvas.drawPath(path, paint);

				}
			}
		}
	}

	/**
	 * Resets the paint to a red stroke with round joins and caps, then applies the brush's color
	 * and width; a null brush keeps those defaults.
	 */
	private void applyStroke(Brush brush, Paint paint) {
		paint.reset();
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		paint.setColor(Color.RED);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		if (brush == null) {
			return;
		}
		for (BrushPropertyElement p : (List<BrushPropertyElement>) brush.brushProperties) {
			if ("color".equals(p.name)) {
				paint.setColor(parseColor(p.value));
			} else if ("width".equals(p.name)) {
				// only widths given in cm are applied
				String w = p.value;
				if ("cm".equals(p.units)) {
					// There are 360000 EMU per centimetre, so 0.05 cm gives 18000 EMU before
					// conversion to scaled pixels.
					IntProperty emu = IntProperty.create(2,
							(int) (Float.valueOf(w).floatValue() * 360000));
					paint.setStrokeWidth(getViewport().toScaledPixelsDeprecated(emu.getValue()));
				}
			}
		}
	}

	/**
	 * Reads #RRGGBB as three hex pairs, so #FF8000 gives rgb(255,128,0); a value without a leading
	 * # stays red.
	 */
	private int parseColor(String value) {
		int color = Color.RED;
		if (value.startsWith("#")) {
			String valu = value.substring(1);
			String r = valu.substring(0, 2);
			String gr = valu.substring(2, 4);
			String bl = valu.substring(4, 6);

			color = Color.rgb(Integer.valueOf(r, 16), Integer.valueOf(gr, 16),
					Integer.valueOf(bl, 16));
		}

		return color;
	}

	/**
	 * Searches every definitions element for a brush whose id equals the reference without its
	 * first character, and returns the first match or null.
	 */
	private Brush findPathShape(String ref) {
		if (((FreeformShape) getShape()).getInk() != null) {
			for (DefinitionsElement elem : (List<DefinitionsElement>) ((FreeformShape) getShape())
					.getInk().definitions) {
				for (Brush bc : (List<Brush>) elem.brushes) {
					if (bc.id.equals(ref.substring(1))) {
						return bc;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Walks groups depth-first, adding the traces of a group's nested groups before the group's
	 * own traces.
	 */
	private void collectPaths(List groups) {
		if (groups.size() > 0) {
			for (TraceGroup grp : (List<TraceGroup>) groups) {
				List nestedGrp = grp.traceGroups;
				if (nestedGrp.size() > 0) {
					collectPaths(nestedGrp);
				}
				List traces = grp.traces;
				if (traces.size() > 0) {
					for (Trace tc : (List<Trace>) traces) {
						pathData.add(tc.text);
						pathIds.add(tc.brushRef);
						pathStyles.put(tc.brushRef, findPathShape(tc.brushRef));
					}
				}
			}
		}

	}

	/**
	 * Returns the union of all trace bounding boxes, starting from the first box; with no boxes it
	 * returns an empty Rect.
	 */
	private Rect updateMatrix() {
		Rect result = new Rect();

		for (int id = 0; id != bounds.size(); id++) {
			Rect r = (Rect) bounds.get(id);
			if (id == 0) {
				result.set(r);
			} else {
				if (r.left < result.left)
					result.left = r.left;
				if (r.right > result.right)
					result.right = r.right;
				if (r.top < result.top)
					result.top = r.top;
				if (r.bottom > result.bottom)
					result.bottom = r.bottom;
			}
		}
		return result;
	}

	/**
	 * Decodes each trace string into absolute points. The first entry is the start point, and each
	 * later entry is added to a running step that then moves the point: entries (10,5), (2,1),
	 * (1,0) give points (10,5), (12,6) and (15,7).
	 */
	private void parsePaths() {
		if (pathData.size() > 0) {
			for (String data : (List<String>) pathData) {
				Rect rect = new Rect();
				List points = new ArrayList();
				ByteArrayInputStream is = new ByteArrayInputStream(
						data.getBytes());
				PathParser parser = new PathParser(is);
				try {
					List path = parser.parse();
					int shiftx = 0, shifty = 0, xInd = 0, yInd = 0;
					for (int ind = 0; ind < path.size(); ind++) {
						List point = (List) path.get(ind);
						// Each value is cast to Integer, so parsed coordinates must hold Integer
						// values.
						Object tempX = ((PathValue) point.get(0)).getValue();
						Object tempY = ((PathValue) point.get(1)).getValue();
						if (ind == 0) {
							xInd = (Integer) tempX;
							yInd = (Integer) tempY;
							rect.set(xInd, yInd, xInd, yInd);
						} else {
							// each entry changes the step, the step moves the point
							shiftx += ((Integer) tempX).intValue();
							shifty = ((Integer) tempY).intValue() + shifty;
							xInd += shiftx;
							yInd += shifty;
							// The box starts as the first point, so a coordinate can pass at most
							// one side of it at a time.
							if (xInd < rect.left) {
								rect.left = xInd;
							} else if (xInd > rect.right) {
								rect.right = xInd;
							}
							if (yInd < rect.top) {
								rect.top = yInd;
							} else if (yInd > rect.bottom) {
								rect.bottom = yInd;
							}
						}
						points.add(new Point(xInd, yInd));
					}
					// bounds and paths are added together only after a successful parse, so a
					// failing string adds to neither.
					bounds.add(rect);
					paths.add(points);
				} catch (PathParseException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
