/*
 * Turns an auto shape's geometry into Android Paths and paints them with a fill paint and a stroke
 * paint built from the shape's fill and line settings. Geometry, fill, fill color map and line
 * color map sit in ChainedValue holders, and the line settings sit in a ParagraphStyleGetter
 * chain, so updateFrom can place another PathShapeView's values beneath them as fallbacks.
 * initialize, updateFrom and refresh each resize the resolved geometry to the view's pixel size
 * and reconfigure both paints, so draw only reads that prepared state. draw replays every geometry
 * path's commands into one reused Path, scaling coordinates from the path's own space to the
 * geometry's size, then fills and strokes the Path according to that geometry path's fill mode and
 * stroke flag.
 */
package com.lanrobex.office.powerpoint.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.common.util.check.Checks;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.geometry.ArcTo;
import com.lanrobex.office.powerpoint.geometry.ClosePath;
import com.lanrobex.office.powerpoint.geometry.CubicBezierTo;
import com.lanrobex.office.powerpoint.geometry.Geometry;
import com.lanrobex.office.powerpoint.geometry.GeometryPath;
import com.lanrobex.office.powerpoint.geometry.GeometryProvider;
import com.lanrobex.office.powerpoint.geometry.LineTo;
import com.lanrobex.office.powerpoint.geometry.MoveTo;
import com.lanrobex.office.powerpoint.geometry.PathCommand;
import com.lanrobex.office.powerpoint.geometry.PathFillMode;
import com.lanrobex.office.powerpoint.geometry.PresetGeometries;
import com.lanrobex.office.powerpoint.geometry.QuadBezierTo;
import com.lanrobex.office.powerpoint.color.ColorMappedResolver;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.shape.ShapeBounds;
import com.lanrobex.office.powerpoint.shape.builder.AutoShape;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.fill.FillPainter;
import com.lanrobex.office.powerpoint.view.paint.StrokePainter;

import java.util.List;

public abstract class PathShapeView extends ShapeView {

        /**
         * Starts as a clone of the shape's geometry, or of the preset "Rect" when the shape has
         * none; updateFrom may replace it with an empty holder that resolves through the other
         * view.
         */
        private ChainedValue geometry;
        private ChainedValue fill;
        /**
         * Optional color map for fill colors; when it resolves to null, the context resolver is
         * used unchanged.
         */
        private ChainedValue fillEffect;
        private ParagraphStyleGetter lineProps;
        /**
         * Scratch rectangle reused for the ellipse box of every ArcTo.
         */
        private RectF arcBounds;
        /**
         * Optional color map for line colors, used the same way as fillEffect.
         */
        private ChainedValue lineFill;
        private Paint fillPaint;
        private Paint strokePaint;
        /**
         * One Path reused for all geometry paths; draw resets it before each one.
         */
        private Path path;
        /**
         * True when the shape supplied no geometry and the preset rectangle was used, so that
         * updateFrom lets the other view's geometry take its place.
         */
        private boolean presetGeometry;

        public PathShapeView(Metrics plane,
                        DiagramContext shapeContext,
                        AutoShape model,
                        ScaledExtent scale) {
                super(plane, shapeContext, model, scale);
                // Runs after ShapeView's constructor has set the transform that getWidth and
                // getHeight read.
                initialize();
        }

        /**
         * A subclass override runs from this constructor, before that subclass's own field
         * initializers.
         */
        protected void initialize() {
                AutoShape model = (AutoShape) this.getShape();
                DiagramContext shapeContext = this.getShapeContext();
                GeometryProvider geometryProps = ((AutoShape) this.getShape()).getGeometryProperties();
                Geometry geom = null;
                if (geometryProps != null)
                        geom = geometryProps.getGeometry();
                // Must be recorded before the fallback below replaces the null geometry.
                presetGeometry = geom == null;
                if (geom == null)
                        geom = PresetGeometries.get("Rect");
                // A CloneNotSupportedException is rethrown as a RuntimeException, so construction
                // fails.
                try {
                        geometry = new ChainedValue(geom.clone());
                } catch (CloneNotSupportedException e) {
                        throw new RuntimeException(e);
                }
                // Must follow the geometry assignment, because resetGeometry sizes whatever the
                // chain resolves.
                resetGeometry();
                Fill f = model.getFill();
                // A shape without its own fill takes the theme fill; if that is also null,
                // FillPainter receives a null fill.
                if(f==null){
                	f = model.getThemeFill(shapeContext.getTheme());
                }
                fill = new ChainedValue(f);
                fillEffect = new ChainedValue(model.getFillColorMap());
                fillPaint = new Paint();
                configureFill(fillPaint);
                lineProps = new ParagraphStyleGetter(model.getLineProperties());
                ColorValue3 lineParent = model.getThemeLineProperties(shapeContext.getTheme());
                // The theme line settings become the fallback parent only when the theme provides
                // them.
                if (lineParent != null)
                        lineProps.setParent(new ParagraphStyleGetter(lineParent));
                lineFill = new ChainedValue(model.getLineColorMap());
                strokePaint = new Paint();
                configureStroke();
        }

        /**
         * Links this view to another PathShapeView so that values this view leaves null resolve
         * through it, then rebuilds the geometry and both paints and calls onUpdated.
         */
        @Override
        public void updateFrom(ShapeView other) {
                super.updateFrom(other);
                Checks.checkArgument(PathShapeView.class.isInstance(other));
                PathShapeView pathShapeView = (PathShapeView) other;
                // A preset rectangle yields to the other view: the empty holder makes getValue
                // fall through to the other view's geometry object, which resetGeometry then sizes
                // to this view's width and height.
                if (presetGeometry)
                        geometry = new ChainedValue((Geometry) null);
                geometry.setParent(pathShapeView.geometry);
                resetGeometry();
                fill.setParent(pathShapeView.fill);
                fillEffect.setParent(pathShapeView.fillEffect);
                configureFill(fillPaint);
                // The parent's line goes in before the shared defaults that end every line chain.
                ParagraphStyleGetter base = lineProps.getBaseProperties();
                (base == ColorValue3.DEFAULTS ? lineProps : base).setParent(pathShapeView.lineProps);
                lineFill.setParent(pathShapeView.lineFill);
                configureStroke();
                onUpdated();
        }

        @Override
        public void refresh() {
                super.refresh();
                resetGeometry();
                configureFill(fillPaint);
                configureStroke();
        }

        /**
         * The chain must resolve to a non-null geometry here, or setSize is called on null; the
         * Path and RectF are replaced with fresh objects each time.
         */
        private void resetGeometry() {
                ((Geometry) geometry.getValue()).setSize(getWidth(), getHeight());
                path = new Path();
                arcBounds = new RectF();
        }

        /**
         * Returns the geometry's text rectangle, or else a box 0, 0, width, height with the pixel
         * size truncated to int, so 120.7 by 80.2 gives 120 and 80.
         */
        protected ShapeBounds getBounds() {
                ShapeBounds bounds = ((Geometry) geometry.getValue()).getTextRect();
                if(bounds==null)
                	bounds = new ShapeBounds(0,0,(int)getWidth(),(int)getHeight());
                return bounds;
        }

        protected void configureFill(Paint paint) {
                // Resetting clears every setting a previous call left on the paint.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                ColorResolver resolver = getShapeContext().resolveColor();
                // A non-null color map wraps the context resolver so that fill colors pass through
                // it.
                FillColor clrMap = (FillColor) fillEffect.getValue();
                if (clrMap != null)
                        resolver = new ColorMappedResolver(resolver, clrMap);
                // This local shadows the field; the chain yields this shape's fill, or the other
                // view's fill when this one is null.
                Fill fill = (Fill) this.fill.getValue();
                new FillPainter().applyFill(paint, fill, resolver, getWidth(), getHeight(),
                                getShapeContext().diagram(), getViewport());
        }

        /**
         * Follows the same steps as configureFill for the stroke paint, passing the line color map
         * and the line settings chain to StrokePainter.
         */
        private void configureStroke() {
                strokePaint.reset();
                strokePaint.setAntiAlias(true);
                strokePaint.setStyle(Paint.Style.STROKE);
                ColorResolver resolver = getShapeContext().resolveColor();
                FillColor clrMap = (FillColor) lineFill.getValue();
                if (clrMap != null)
                        resolver = new ColorMappedResolver(resolver, clrMap);
                new StrokePainter().apply(strokePaint, lineProps, resolver, getWidth(), getHeight(),
                                getViewport());
        }

        @Override
        public void draw(Canvas canvas) {
                // After super.draw the canvas works in the shape's local pixel space, so path
                // coordinates start at the shape's top-left corner.
                super.draw(canvas);
                if (geometry.getValue() != null) {
                        for (GeometryPath p : (List<GeometryPath>) ((Geometry) geometry.getValue()).getPaths()) {
                                path.reset();
                                List<PathCommand> commands = p.getCommands();
                                // gold and vold are the geometry's size; gnew and vnew are the
                                // path's own coordinate size, or the geometry's size when the path
                                // gives none.
                                double gold = ((Geometry) geometry.getValue()).getWidth();
                                double vold = ((Geometry) geometry.getValue()).getHeight();
                                double gnew = p.getWidth() == null ? gold : p.getWidth().doubleValue();
                                double vnew = p.getHeight() == null ? vold : p.getHeight().doubleValue();
                                // A geometry 200 wide and a path 100 wide give xratio 2, so a
                                // LineTo at x 50 lands at 100; a zero path size gives Infinity or
                                // NaN, which is reset to 1 below.
                                double xratio = gold / gnew;
                                double yratio = vold / vnew;
                                if(Double.isNaN(xratio) || Double.isInfinite(xratio))
                                	xratio = 1.0;
                                if(Double.isNaN(yratio) || Double.isInfinite(yratio))
                                	yratio = 1.0;
                                // first marks that the next point-setting command begins a
                                // subpath; that point is kept in firstx and firsty so ClosePath
                                // can move the current point back to it, which a following ArcTo
                                // needs to find its centre.
                                boolean first = true;
                                double x = 0.0;
                                double y = 0.0;
                                double firstx = 0.0;
                                double firsty = 0.0;
                                for (int i = 0; i < commands.size(); ++i) {
                                        PathCommand command = commands.get(i);
                                        if (command instanceof ClosePath) {
                                                path.close();
                                                x=firstx;
                                                y=firsty;
                                                first = true;
                                        } else if (command instanceof MoveTo) {
                                                MoveTo c = (MoveTo) command;
                                                x = c.getX() * xratio;
                                                y = c.getY() * yratio;
                                                if(first){
                                                	firsty=y;
                                                	firstx=x;
                                                	first = false;
                                                }
                                                path.moveTo((float) x, (float) y);
                                        } else if (command instanceof LineTo) {
                                                LineTo c = (LineTo) command;
                                                x = c.getX() * xratio;
                                                y = c.getY() * yratio;
                                                if(first){
                                                	firsty=y;
                                                	firstx=x;
                                                	first = false;
                                                }
                                                path.lineTo((float) x, (float) y);
                                        } else if (command instanceof ArcTo) {
                                                ArcTo c = (ArcTo) command;
                                                // Radii are scaled like coordinates; angles arrive
                                                // in 60000ths of a degree, so 5400000 means 90.
                                                double a = c.getWidthRadius() * xratio;
                                                double b = c.getHeightRadius() * yratio;
                                                double st = c.getStartAngle() / 60000.0;
                                                double et = c.getSwingAngle() / 60000.0;
                                                // Only negative starts are wrapped, so -90 becomes
                                                // 270; the sweep et keeps its sign.
                                                while (st < 0.0f)
                                                        st += 360.0f;
                                                double ept = st + et;
                                                // step from the current point to the centre of the ellipse
                                                if (st == 90.0)
                                                        y -= b;
                                                else if (st == 270.0)
                                                        y += b;
                                                else {
                                                        // (dx, dy) is the offset from the centre to the
                                                        // point where a ray at angle st meets the ellipse,
                                                        // with radius a*b / sqrt(b*b cos^2 + a*a sin^2); for
                                                        // a = b = 10 at st 0 this gives dx 10 and dy 0, so
                                                        // the centre lies 10 left of the current point.
                                                        double tan = Math.tan(Math.toRadians(st));
                                                        double temp = a * a * tan * tan + b * b;
                                                        double dx = a * b / Math.sqrt(temp);
                                                        double dy = a * b * tan / Math.sqrt(temp);
                                                        // tan repeats every 180 degrees and so loses the
                                                        // quadrant, which is why both offsets are negated
                                                        // for starts from 90 to 270.
                                                        if (90.0 <= st && 270.0 >= st) {
                                                                dx = -dx;
                                                                dy = -dy;
                                                        }
                                                        x += -dx;
                                                        y -= dy;
                                                }
                                                double cx = x;
                                                double cy = y;
                                                // The box is centred on the ellipse centre just
                                                // found.
                                                arcBounds.set((float) (cx - a), (float) (cy - b),
                                                                (float) (cx + a), (float) (cy + b));
                                                // Both ends are converted with computeArcAngle and
                                                // the sweep is their difference, so a negative et
                                                // gives a negative sweep.
                                                double arcStart = computeArcAngle(a, b, st);
                                                double ext = computeArcAngle(a, b, ept) - arcStart;
                                                // Only the upper end is capped; negative sweeps pass
                                                // through unchanged.
                                                if (ext >= 359.985) {
                                                	ext = 359.985;
                                                }
                                                // Path.arcTo adds a line from the last point to the
                                                // arc's start when the two differ, so the arc joins
                                                // the current subpath.
                                                path.arcTo(arcBounds, (float) arcStart, (float) ext);

                                                // the arc's end point becomes the current point
                                                double en = ((ept % 360.0) + 360.0) % 360.0;
                                                // en is ept brought into [0, 360), so -90 gives 270;
                                                // on the vertical axis only y moves, because x
                                                // already equals cx.
                                                if (en == 90.0) {
                                                        y = cy + b;
                                                } else if (en == 270.0) {
                                                        y = cy - b;
                                                } else {
                                                        // Uses the same ray offset as above, measured from
                                                        // the centre: tan of ept equals tan of en, and the
                                                        // sign follows the quadrant of en.
                                                        double t = Math.tan(Math.toRadians(ept));
                                                        double temp = a * a * t * t + b * b;
                                                        double dt = a * b / Math.sqrt(temp);
                                                        double yt = a * b * t / Math.sqrt(temp);
                                                        if (90.0 <= en && 270.0 >= en) {
                                                                dt = -dt;
                                                                yt = -yt;
                                                        }
                                                        y = cy + yt;
                                                        x = cx + dt;
                                                }
                                                // An arc that starts a subpath records its end
                                                // point, not its start, as the point ClosePath
                                                // returns to.
                                                if(first){
                                                	firsty=y;
                                                	firstx=x;
                                                	first = false;
                                                }
                                        } else if (command instanceof QuadBezierTo) {
                                                QuadBezierTo c = (QuadBezierTo) command;
                                                // Control and end points are scaled like line
                                                // points, and quadTo starts from the path's last
                                                // point.
                                                x = c.getX() * xratio;
                                                y = c.getY() * yratio;
                                                path.quadTo((float) (c.getControlX() * xratio),
                                                                (float) (c.getControlY() * yratio), (float) x, (float) y);
                                                if(first){
                                                	firsty=y;
                                                	firstx=x;
                                                	first = false;
                                                }
                                        } else if (command instanceof CubicBezierTo) {
                                                CubicBezierTo c = (CubicBezierTo) command;
                                                x = c.getX() * xratio;
                                                y = c.getY() * yratio;
                                                path.cubicTo((float) (c.getControl1X() * xratio),
                                                                (float) (c.getControl1Y() * yratio), (float) (c.getControl2X() * xratio),
                                                                (float) (c.getControl2Y() * yratio), (float) x, (float) y);
                                                if(first){
                                                	firsty=y;
                                                	firstx=x;
                                                	first = false;
                                                }
                                        }
                                }
                                // A path whose fill mode is None is only stroked, and only if its
                                // stroke flag is set.
                                if (p.getFillMode() != PathFillMode.None) {
                                        // the fill mode's filter is only used when the paint has none of its own
                                        ColorFilter oldcf = fillPaint.getColorFilter();
                                        // Non-null only for the four lighten and darken modes.
                                        ColorFilter gcf = createColorFilter(p.getFillMode());

                                        if (oldcf == null && gcf != null) {
                                                fillPaint.setColorFilter(gcf);
                                        }
                                        canvas.drawPath(path, fillPaint);
                                        // Restoring the paint's own filter keeps one path's mode
                                        // from tinting the next path.
                                        fillPaint.setColorFilter(oldcf);
                                }
                                // Stroking comes after filling, so the outline is drawn over the
                                // fill.
                                if (p.isStroked() && strokePaint != null) {
                                        canvas.drawPath(path, strokePaint);
                                }
                        }
                }
        }

        /**
         * Converts a ray angle on an ellipse with radii a and b into the angle t whose point (a
         * cos t, b sin t) lies on that ray, using cos t = b / sqrt(b*b + a*a tan^2 angle) with the
         * quadrant chosen per range, then adds back the removed turns; for a 20, b 10 and angle
         * 45, 10 / sqrt(100 + 400) = 0.447 and acos gives 63.43, where tan 63.43 = 2 = (a/b) tan
         * 45.
         */
        private double computeArcAngle(double a, double b, double angle) {
        	// bring the angle into [0, 360) and count the full turns taken off in n
        	int n = 0;
        	double normalized = angle;
			while (normalized < 0.0) {
        		normalized += 360.0;
        		--n;
        	}
        	while( normalized >= 360.0 ) {
        		normalized -= 360.0;
        		++n;
        	}
			// angles on the axes are returned as given
			if(normalized == 90.0 || normalized == 270.0 || normalized == 0.0 || normalized == 360.0)
				return angle;
            // The a >= b and a < b branches reach the same values by different forms, since
            // acos(-u) = 180 - acos(u).
            if (a >= b) {
                if (normalized >= 0.0 && normalized < 90.0) {
                        double temp = a * a * Math.tan(Math.toRadians(normalized));
                        double temp2 = b / Math.sqrt(b * b + temp
                                        * Math.tan(Math.toRadians(normalized)));
                        double temp3 = Math.toDegrees(Math.acos(temp2));
                        return temp3 + n * 360;
                } else if (normalized > 90.0 && normalized <= 180.0) {
                        double temp = a * a * Math.tan(Math.toRadians(normalized));
                        double temp2 = -b / Math.sqrt(b * b + temp
                                        * Math.tan(Math.toRadians(normalized)));
                        double temp3 = Math.toDegrees(Math.acos(temp2));
                        return temp3 + n * 360;
                } else if (normalized > 180.0 && normalized < 270.0) {
                        double temp = a * a * Math.tan(Math.toRadians(normalized));
                        double temp2 = -b / Math.sqrt(b * b + temp
                                        * Math.tan(Math.toRadians(normalized)));
                        double temp3 = 360.0 - Math.toDegrees(Math.acos(temp2));
                        return temp3 + n * 360;
                } else if (normalized > 270.0 && normalized <= 360.0) {
                        double temp = a * a * Math.tan(Math.toRadians(normalized));
                        double temp2 = b / Math.sqrt(b * b + temp
                                        * Math.tan(Math.toRadians(normalized)));
                        double temp3 = 360.0 - Math.toDegrees(Math.acos(temp2));
                        // For angle -45 with a = b, the angle normalizes to 315 with n = -1, acos
                        // gives 45, and 360 - 45 - 360 returns -45.
                        return temp3 + n * 360;
                }
        } else {
                if (normalized >= 0.0 && normalized < 90.0) {
                        double temp = a * a * Math.tan(Math.toRadians(normalized));
                        double temp2 = b / Math.sqrt(b * b + temp
                                        * Math.tan(Math.toRadians(normalized)));
                        double temp3 = Math.toDegrees(Math.acos(temp2));
                        return temp3+ n * 360;
                } else if (normalized > 90.0 && normalized <= 180.0) {
                        double temp = a * a * Math.tan(Math.toRadians(normalized));
                        double temp2 = b / Math.sqrt(b * b + temp
                                        * Math.tan(Math.toRadians(normalized)));
                        double temp3 = 180.0 - Math.toDegrees(Math.acos(temp2));
                        return temp3+ n * 360;
                } else if (normalized > 180.0 && normalized < 270.0) {
                        double temp = a * a * Math.tan(Math.toRadians(normalized));
                        double temp2 = b / Math.sqrt(b * b + temp
                                        * Math.tan(Math.toRadians(normalized)));
                        double temp3 = 180.0 + Math.toDegrees(Math.acos(temp2));
                        return temp3+ n * 360;
                } else if (normalized > 270.0 && normalized <= 360.0) {
                        double temp = a * a * Math.tan(Math.toRadians(normalized));
                        double temp2 = b / Math.sqrt(b * b + temp
                                        * Math.tan(Math.toRadians(normalized)));
                        double temp3 = 360.0 - Math.toDegrees(Math.acos(temp2));
                        return temp3+ n * 360;
                }
        }
        // no range matched: keep the angle as given
        return angle;
        }

        /**
         * Each ColorMatrix maps a color channel c to 0.6c + 102 (Lighten, 40% of the way to 255),
         * 0.8c + 51 (LightenLess), 0.6c (Darken) or 0.8c (DarkenLess), and alpha is unchanged; a
         * channel of 100 becomes 162 under Lighten and 60 under Darken, and any other mode gets
         * null.
         */
        private ColorFilter createColorFilter(PathFillMode mode) {
        switch (mode) {
        case Lighten: {
                ColorMatrix cm = new ColorMatrix(new float[] { 0.6f, 0, 0, 0,
                                102, 0, 0.6f, 0, 0, 102, 0, 0, 0.6f, 0, 102, 0, 0, 0,
                                1, 0, });
                return new ColorMatrixColorFilter(cm);
        }
        case LightenLess: {
                ColorMatrix cm = new ColorMatrix(new float[] { 0.8f, 0, 0, 0, 51,
                                0, 0.8f, 0, 0, 51, 0, 0, 0.8f, 0, 51, 0, 0, 0, 1, 0, });
                return new ColorMatrixColorFilter(cm);
        }
        case Darken: {
                ColorMatrix cm = new ColorMatrix(new float[] { 0.6f, 0, 0, 0, 0,
                                0, 0.6f, 0, 0, 0, 0, 0, 0.6f, 0, 0, 0, 0, 0, 1, 0, });
                return new ColorMatrixColorFilter(cm);
        }
        case DarkenLess: {
                ColorMatrix cm = new ColorMatrix(new float[] { 0.8f, 0, 0, 0, 0,
                                0, 0.8f, 0, 0, 0, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0, });
                return new ColorMatrixColorFilter(cm);
        }
        }
        return null;
        }

}
