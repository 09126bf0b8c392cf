/*
 * Assembles a FormulaGeometry step by step. Adjustments and guides go straight onto the geometry
 * in call order, which also becomes their evaluation order. Path settings and segment commands go
 * to the current path, which startPath opens and which is only added to the geometry when the next
 * startPath or build runs.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import static com.google.common.base.Preconditions.checkState;

import com.lanrobex.office.powerpoint.geometry.PathFillMode;

public class FormulaGeometryBuilder {
    /**
     * A single geometry per builder, filled in place and returned by build.
     */
    private FormulaGeometry shape = new FormulaGeometry();
    /**
     * The path being built; it stays null until the first startPath.
     */
    private PathDefinition currentPath;


    public FormulaGeometryBuilder setTextRect(Formula l, Formula t, Formula r, Formula b) {
        // The text box must be set before the first startPath, or checkState throws
        // IllegalStateException.
        checkState(currentPath == null);
        shape.formulas = new TextRectFormulas();
        shape.formulas.left = l;
        shape.formulas.top = t;
        shape.formulas.right = r;
        shape.formulas.bottom = b;
        return this;
    }

    public FormulaGeometryBuilder addAdjustment(String name, AbstractFormula formula) {
        shape.adjustments.add(new NamedFormula(name, formula));
        return this;
    }
    public FormulaGeometryBuilder addGuide(String name, AbstractFormula formula) {
        shape.guides.add(new NamedFormula(name, formula));
        return this;
    }

    /**
     * Commits the open path, if there is one, and opens an empty one, so paths keep their call
     * order.
     */
    public FormulaGeometryBuilder startPath() {
        if (currentPath != null) {
            shape.paths.add(currentPath);
        }
        currentPath = new PathDefinition();
        return this;
    }

    /**
     * Requires an open path: with none, currentPath is null and this throws NullPointerException.
     * The same holds for every setter and segment method below.
     */
    public FormulaGeometryBuilder setX(double x) {
        currentPath.x = x;
        return this;
    }

    public FormulaGeometryBuilder setY(double y) {
        currentPath.y = y;
        return this;
    }

    public FormulaGeometryBuilder setFilled(boolean value) {
        currentPath.filled = value;
        return this;
    }

    public FormulaGeometryBuilder setStroked(boolean value) {
        currentPath.stroked = value;
        return this;
    }

    public FormulaGeometryBuilder setPathType(PathFillMode pathType) {
        currentPath.pathType = pathType;
        return this;
    }

    public FormulaGeometryBuilder lineTo(Formula x, Formula y) {
        currentPath.commands.add(new LineToCommand(x, y));
        return this;
    }

    public FormulaGeometryBuilder moveTo(Formula x, Formula y) {
        currentPath.commands.add(new MoveToCommand(x, y));
        return this;
    }

    public FormulaGeometryBuilder quadTo(Formula x1, Formula y1, Formula x2, Formula y2) {
        currentPath.commands.add(new QuadBezierCommand(x1, y1, x2, y2));
        return this;
    }


    public FormulaGeometryBuilder arcTo(Formula wR, Formula hR, Formula stAng, Formula swAng) {
        currentPath.commands.add(new ArcToCommand(wR, hR, stAng, swAng));
        return this;
    }

    public FormulaGeometryBuilder cubicTo(Formula x1, Formula y1, Formula x2, Formula y2, Formula x3, Formula y3) {
        currentPath.commands.add(new CubicBezierCommand(x1, y1, x2, y2, x3, y3));
        return this;
    }

    public FormulaGeometryBuilder close() {
        currentPath.commands.add(new CloseCommand());
        return this;
    }

    public FormulaGeometry build() {
        // Without a setTextRect call, the text box defaults to left 0, top 0, right w and bottom
        // h.
        if (shape.formulas == null) {
            TextRectFormulas formulas = new TextRectFormulas();
            formulas.left = new ConstantFormula(0.0);
            formulas.top = new ConstantFormula(0.0);
            formulas.right = new VariableFormula("w");
            formulas.bottom = new VariableFormula("h");
            shape.setFormulas(formulas);
        }
        // Commits the last open path, since no further startPath will add it.
        if (currentPath != null) {
            shape.paths.add(currentPath);
        }
        return shape;
    }
}
