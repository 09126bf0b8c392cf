/*
 * Geometry whose text box and outline come from formulas that are re-evaluated whenever the size
 * changes. setSize puts w and h into a shared value map, then evaluates the adjustments and then
 * the guides in list order, storing each result under its name so that later formulas can read it.
 * getTextRect and getPaths both read that map, so setSize must run before either one; until it
 * does, the map is empty and any variable lookup throws.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lanrobex.office.powerpoint.geometry.Geometry;
import com.lanrobex.office.powerpoint.geometry.GeometryPath;
import com.lanrobex.office.powerpoint.shape.ShapeBounds;

public class FormulaGeometry extends Geometry {
    /**
     * Left, top, right and bottom formulas for the text box; the builder fills in 0, 0, w and h
     * when none are set.
     */
    TextRectFormulas formulas;

    @Override
    public ShapeBounds getTextRect() {
        // The int cast truncates each edge toward zero, so 99.9 becomes 99.
        return new ShapeBounds((int) formulas.left.evaluate(values), (int) formulas.top.evaluate(values),
                (int) formulas.right.evaluate(values), (int) formulas.bottom.evaluate(values));
    }

    /**
     * Maps variable names to Double values. It is cleared and refilled on every resize, so no
     * value outlives the size it came from.
     */
    private Map values = new HashMap();
    /**
     * Guides are evaluated in list order after the adjustments, so a guide may use adjustments and
     * earlier guides but not later ones.
     */
    List<NamedFormula> guides = new ArrayList<NamedFormula>();
    List<PathDefinition> paths = new ArrayList<PathDefinition>();
    /**
     * Adjust values, evaluated before any guide; setAdjustment replaces entries here with
     * constants.
     */
    List<NamedFormula> adjustments = new ArrayList<NamedFormula>();

    /**
     * Builds fresh GeometryPath objects on every call, evaluating each command with the values from
     * the last resize.
     */
    @Override
    public List getPaths() {
        List result = new ArrayList<GeometryPath>();
        for (PathDefinition path : paths) {
            GeometryPath pathBuilder = new GeometryPath();
            pathBuilder.setX(path.x);
            pathBuilder.setY(path.y);
            pathBuilder.setPathType(path.pathType);
            pathBuilder.setStroked(path.stroked);
            pathBuilder.setFilled(path.filled);
            for (SegmentCommand segment : (List<SegmentCommand>) path.commands) {
                // Segments keep their command order, and a missing variable throws from here.
                pathBuilder.addSegment(segment.toSegment(values));
            }
            result.add(pathBuilder);
        }
        return result;
    }

    /**
     * The copy gets its own values map and adjustment list, so resizing or adjusting it leaves this
     * geometry as it is; guides and paths are definitions and stay shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        FormulaGeometry copy = (FormulaGeometry) super.clone();
        copy.values = new HashMap(values);
        copy.adjustments = new ArrayList<NamedFormula>(adjustments);
        return copy;
    }

    /**
     * Gives the named adjust value a fixed value, from the next setSize on; a name the geometry
     * does not define is ignored.
     */
    public void setAdjustment(String name, double value) {
        for (int i = 0; i < adjustments.size(); i++) {
            // Every entry with a matching name is replaced, not only the first.
            if (adjustments.get(i).name.equals(name)) {
                adjustments.set(i, new NamedFormula(name, new ConstantFormula(value)));
            }
        }
    }

    public void setFormulas(TextRectFormulas formulas) {
        this.formulas = formulas;
    }

    @Override
    protected void onSizeChanged() {
        // Clearing first drops any values left over from the previous size or adjustments.
        values.clear();
        values.put("w", width);
        values.put("h", height);
        // Any formula failure, such as a missing variable, is rethrown with describe() as its
        // message, so the message shows the size and every formula.
        try {
            for (NamedFormula formula : adjustments) {
                values.put(formula.name, formula.formula.evaluate(values));
            }
            for (NamedFormula formula : guides) {
                values.put(formula.name, formula.formula.evaluate(values));
            }
        } catch (Exception e) {
            throw new RuntimeException(describe(), e);
        }
    }

    /**
     * Formats the output as [width,height][name=formula;...][name=formula;...], listing
     * adjustments then guides, each formula through its toString.
     */
    private String describe() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(width);
        builder.append(',');
        builder.append(height);
        builder.append(']');
        builder.append('[');
        boolean middle = false;
        for (NamedFormula formula : adjustments) {
            if (middle) builder.append(';');
            builder.append(formula.name);
            builder.append('=');
            builder.append(formula.formula);
            middle = true;
        }
        builder.append(']');
        builder.append('[');
        middle = false;
        for (NamedFormula formula : guides) {
            if (middle) builder.append(';');
            builder.append(formula.name);
            builder.append('=');
            builder.append(formula.formula);
            middle = true;
        }
        builder.append(']');
        return builder.toString();
    }
}
