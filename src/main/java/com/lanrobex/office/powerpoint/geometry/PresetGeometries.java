package com.lanrobex.office.powerpoint.geometry;

import static com.lanrobex.office.powerpoint.convert.AttributeValueParser.parseFormulaOperand;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import com.lanrobex.office.powerpoint.convert.AttributeValueParser;
import com.lanrobex.office.powerpoint.format.xml.XmlParser;
import com.lanrobex.office.powerpoint.geometry.formula.AbstractFormula;
import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometry;
import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometryBuilder;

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
                builder.setTextRect(parseFormulaOperand(part.get("l")), parseFormulaOperand(part.get("t")),
                        parseFormulaOperand(part.get("r")), parseFormulaOperand(part.get("b")));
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
                builder.moveTo(parseFormulaOperand(pt.get(0).get("x")), parseFormulaOperand(pt.get(0).get("y")));
            } else if ("lnTo".equals(command.name)) {
                builder.lineTo(parseFormulaOperand(pt.get(0).get("x")), parseFormulaOperand(pt.get(0).get("y")));
            } else if ("arcTo".equals(command.name)) {
                builder.arcTo(parseFormulaOperand(command.get("wR")), parseFormulaOperand(command.get("hR")),
                        parseFormulaOperand(command.get("stAng")), parseFormulaOperand(command.get("swAng")));
            } else if ("quadBezTo".equals(command.name)) {
                builder.quadTo(parseFormulaOperand(pt.get(0).get("x")), parseFormulaOperand(pt.get(0).get("y")),
                        parseFormulaOperand(pt.get(1).get("x")), parseFormulaOperand(pt.get(1).get("y")));
            } else if ("cubicBezTo".equals(command.name)) {
                builder.cubicTo(parseFormulaOperand(pt.get(0).get("x")), parseFormulaOperand(pt.get(0).get("y")),
                        parseFormulaOperand(pt.get(1).get("x")), parseFormulaOperand(pt.get(1).get("y")),
                        parseFormulaOperand(pt.get(2).get("x")), parseFormulaOperand(pt.get(2).get("y")));
            } else if ("close".equals(command.name)) {
                builder.close();
            }
        }
    }

    /**
     * A guide formula as the converter reads one; the definitions separate its parts by runs of
     * blanks.
     */
    private static AbstractFormula formula(String text) {
        return AttributeValueParser.parseGuideFormula(text.trim().replaceAll("\\s+", " "));
    }
}
