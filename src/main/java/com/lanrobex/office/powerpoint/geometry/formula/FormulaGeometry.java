package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lanrobex.office.powerpoint.geometry.Geometry;
import com.lanrobex.office.powerpoint.geometry.ShapePath;
import com.lanrobex.office.powerpoint.graphics.ShapeBounds;

/**
 * Geometry defined by formulas: adjustments and guides are evaluated on each resize into a values
 * map that paths and the text rectangle then read.
 */
public class FormulaGeometry extends Geometry {
    TextRectFormulas formulas;

    /**
     * Reads the values map, so it is only meaningful after setSize; fractional results are
     * truncated toward zero by the int casts.
     */
    @Override
    public ShapeBounds getTextRect() {
        return new ShapeBounds((int) formulas.left.evaluate(values), (int) formulas.top.evaluate(values),
                (int) formulas.right.evaluate(values), (int) formulas.bottom.evaluate(values));
    }

    private Map values = new HashMap();
    List<NamedFormula> guides = new ArrayList<NamedFormula>();
    List<PathDefinition> paths = new ArrayList<PathDefinition>();
    List<NamedFormula> adjustments = new ArrayList<NamedFormula>();

    /**
     * Builds fresh ShapePath objects on every call, evaluating each command with the values from
     * the last resize.
     */
    @Override
    public List getPaths() {
        List result = new ArrayList<ShapePath>();
        for (PathDefinition path : paths) {
            ShapePath pathBuilder = new ShapePath();
            pathBuilder.setX(path.x);
            pathBuilder.setY(path.y);
            pathBuilder.setPathType(path.pathType);
            pathBuilder.setStroked(path.stroked);
            pathBuilder.setFilled(path.filled);
            for (SegmentCommand segment : (List<SegmentCommand>) path.commands) {
                pathBuilder.addSegment(segment.toSegment(values));
            }
            result.add(pathBuilder);
        }
        return result;
    }

    public void setFormulas(TextRectFormulas formulas) {
        this.formulas = formulas;
    }

    /**
     * Order matters: w and h first, then adjustments, then guides, each in insertion order, so a
     * formula can only refer to names put earlier. A later entry with a repeated name overwrites
     * the earlier value.
     */
    @Override
    protected void onSizeChanged() {
        values.clear();
        values.put("w", width);
        values.put("h", height);
        try {
            for (NamedFormula formula : adjustments) {
                values.put(formula.name, formula.formula.evaluate(values));
            }
            for (NamedFormula formula : guides) {
                values.put(formula.name, formula.formula.evaluate(values));
            }
        } catch (Exception e) {
            // Any evaluation failure is wrapped with the size and every formula, to show which
            // shape definition failed.
            throw new RuntimeException(describe(), e);
        }
    }

    /**
     * Produces "[w,h][adj=formula;...][guide=formula;...]" using each formula's toString.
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
