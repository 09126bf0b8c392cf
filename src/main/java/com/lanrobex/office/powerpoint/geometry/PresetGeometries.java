package com.lanrobex.office.powerpoint.geometry;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import com.lanrobex.office.powerpoint.format.xml.XmlParser;
import com.lanrobex.office.powerpoint.geometry.formula.AbsFormula;
import com.lanrobex.office.powerpoint.geometry.formula.AbstractFormula;
import com.lanrobex.office.powerpoint.geometry.formula.AddDivideFormula;
import com.lanrobex.office.powerpoint.geometry.formula.AddSubtractFormula;
import com.lanrobex.office.powerpoint.geometry.formula.ArcTanFormula;
import com.lanrobex.office.powerpoint.geometry.formula.BuiltinGuide;
import com.lanrobex.office.powerpoint.geometry.formula.BuiltinGuideFormula;
import com.lanrobex.office.powerpoint.geometry.formula.ConstantFormula;
import com.lanrobex.office.powerpoint.geometry.formula.CosArcTanFormula;
import com.lanrobex.office.powerpoint.geometry.formula.CosFormula;
import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometry;
import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometryBuilder;
import com.lanrobex.office.powerpoint.geometry.formula.IfElseFormula;
import com.lanrobex.office.powerpoint.geometry.formula.MaxFormula;
import com.lanrobex.office.powerpoint.geometry.formula.MinFormula;
import com.lanrobex.office.powerpoint.geometry.formula.ModFormula;
import com.lanrobex.office.powerpoint.geometry.formula.MultiplyDivideFormula;
import com.lanrobex.office.powerpoint.geometry.formula.PinFormula;
import com.lanrobex.office.powerpoint.geometry.formula.SinArcTanFormula;
import com.lanrobex.office.powerpoint.geometry.formula.SinFormula;
import com.lanrobex.office.powerpoint.geometry.formula.SqrtFormula;
import com.lanrobex.office.powerpoint.geometry.formula.TanFormula;
import com.lanrobex.office.powerpoint.geometry.formula.VariableFormula;

/**
 * The preset shapes of DrawingML (rect, roundRect, rightArrow, ...), read on first use from the
 * ECMA-376 presetShapeDefinitions.xml that the poi library carries. Names match in any letter case.
 */
public final class PresetGeometries {
    private static final String RESOURCE = "org/apache/poi/sl/draw/geom/presetShapeDefinitions.xml";

    private static Map<String, FormulaGeometry> presets;

    private PresetGeometries() {
    }

    /**
     * The shared preset of that name, or null; callers clone it before sizing or adjusting it.
     */
    public static synchronized FormulaGeometry get(String name) {
        if (presets == null) {
            presets = load();
        }
        return presets.get(name.toLowerCase(Locale.ROOT));
    }

    private static Map<String, FormulaGeometry> load() {
        GeometryElement root = new GeometryElement(null);
        try (InputStream in = PresetGeometries.class.getClassLoader().getResourceAsStream(RESOURCE)) {
            XmlParser.parse(in, root);
        } catch (IOException | SAXException | ParserConfigurationException e) {
            throw new IllegalStateException(RESOURCE, e);
        }
        Map<String, FormulaGeometry> result = new HashMap<String, FormulaGeometry>();
        for (GeometryElement shape : root.children) {
            result.put(shape.name.toLowerCase(Locale.ROOT), build(shape));
        }
        return result;
    }

    /**
     * Builds the geometry of one definition: its adjust values, guides, text rectangle and paths.
     * Adjust handles and connection sites are not read.
     */
    static FormulaGeometry build(GeometryElement shape) {
        FormulaGeometryBuilder builder = new FormulaGeometryBuilder();
        for (GeometryElement part : shape.children) {
            if ("avLst".equals(part.name)) {
                for (GeometryElement gd : part.children) {
                    builder.addAdjustment(gd.get("name"), formula(gd.get("fmla")));
                }
            } else if ("gdLst".equals(part.name)) {
                for (GeometryElement gd : part.children) {
                    builder.addGuide(gd.get("name"), formula(gd.get("fmla")));
                }
            } else if ("rect".equals(part.name)) {
                builder.setTextRect(operand(part.get("l")), operand(part.get("t")),
                        operand(part.get("r")), operand(part.get("b")));
            } else if ("pathLst".equals(part.name)) {
                for (GeometryElement path : part.children) {
                    addPath(builder, path);
                }
            }
        }
        return builder.build();
    }

    private static void addPath(FormulaGeometryBuilder builder, GeometryElement path) {
        builder.startPath();
        if (path.get("w") != null) {
            builder.setX(Double.parseDouble(path.get("w")));
        }
        if (path.get("h") != null) {
            builder.setY(Double.parseDouble(path.get("h")));
        }
        if (path.get("fill") != null) {
            for (PathFillMode mode : PathFillMode.values()) {
                if (mode.name().equalsIgnoreCase(path.get("fill"))) {
                    builder.setPathType(mode);
                }
            }
        }
        if (path.get("stroke") != null) {
            builder.setStroked("true".equals(path.get("stroke")) || "1".equals(path.get("stroke")));
        }
        for (GeometryElement command : path.children) {
            List<GeometryElement> pt = command.children;
            if ("moveTo".equals(command.name)) {
                builder.moveTo(operand(pt.get(0).get("x")), operand(pt.get(0).get("y")));
            } else if ("lnTo".equals(command.name)) {
                builder.lineTo(operand(pt.get(0).get("x")), operand(pt.get(0).get("y")));
            } else if ("arcTo".equals(command.name)) {
                builder.arcTo(operand(command.get("wR")), operand(command.get("hR")),
                        operand(command.get("stAng")), operand(command.get("swAng")));
            } else if ("quadBezTo".equals(command.name)) {
                builder.quadTo(operand(pt.get(0).get("x")), operand(pt.get(0).get("y")),
                        operand(pt.get(1).get("x")), operand(pt.get(1).get("y")));
            } else if ("cubicBezTo".equals(command.name)) {
                builder.cubicTo(operand(pt.get(0).get("x")), operand(pt.get(0).get("y")),
                        operand(pt.get(1).get("x")), operand(pt.get(1).get("y")),
                        operand(pt.get(2).get("x")), operand(pt.get(2).get("y")));
            } else if ("close".equals(command.name)) {
                builder.close();
            }
        }
    }

    /**
     * A guide formula: an operator and its operands, separated by blanks, as in "+- r 0 dx1".
     */
    private static AbstractFormula formula(String text) {
        String[] parts = text.trim().split("\\s+");
        AbstractFormula x = parts.length > 1 ? operand(parts[1]) : null;
        AbstractFormula y = parts.length > 2 ? operand(parts[2]) : null;
        AbstractFormula z = parts.length > 3 ? operand(parts[3]) : null;
        switch (parts[0]) {
            case "*/":
                return new MultiplyDivideFormula(x, y, z);
            case "+-":
                return new AddSubtractFormula(x, y, z);
            case "+/":
                return new AddDivideFormula(x, y, z);
            case "?:":
                return new IfElseFormula(x, y, z);
            case "abs":
                return new AbsFormula(x);
            case "at2":
                return new ArcTanFormula(x, y);
            case "cat2":
                return new CosArcTanFormula(x, y, z);
            case "cos":
                return new CosFormula(x, y);
            case "max":
                return new MaxFormula(x, y);
            case "min":
                return new MinFormula(x, y);
            case "mod":
                return new ModFormula(x, y, z);
            case "pin":
                return new PinFormula(x, y, z);
            case "sat2":
                return new SinArcTanFormula(x, y, z);
            case "sin":
                return new SinFormula(x, y);
            case "sqrt":
                return new SqrtFormula(x);
            case "tan":
                return new TanFormula(x, y);
            case "val":
                return x;
            default:
                throw new IllegalArgumentException("Unknown guide formula: " + text);
        }
    }

    /**
     * A built-in guide such as w or hd2, else a number, else the name of an adjust value or guide.
     */
    private static AbstractFormula operand(String token) {
        for (BuiltinGuide guide : BuiltinGuide.values()) {
            if (guide.name().equals("_" + token)) {
                return new BuiltinGuideFormula(guide);
            }
        }
        try {
            return new ConstantFormula(Double.parseDouble(token));
        } catch (NumberFormatException e) {
            return new VariableFormula(token);
        }
    }
}
