/*
 * Loads the preset shape table once per JVM, on the first get, and hands the same FormulaGeometry
 * objects to every caller. load parses the bundled definitions with XmlParser, treating each child
 * of the document element as one shape. It then normalises the whitespace of the shape's formulas
 * and converts each shape with AbstractPropertyWriter.convertGeometry.
 */
package com.lanrobex.office.powerpoint.geometry;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import com.lanrobex.office.powerpoint.convert.AbstractPropertyWriter;
import com.lanrobex.office.powerpoint.drawingml.effect.CustomGeometry2D;
import com.lanrobex.office.powerpoint.drawingml.effect.GeomGuide;
import com.lanrobex.office.powerpoint.drawingml.effect.GeomGuideList;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.XmlParser;
import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometry;

/**
 * The preset shapes of DrawingML (rect, roundRect, rightArrow, ...), read on first use from the
 * ECMA-376 presetShapeDefinitions.xml that the poi library carries. Names match in any letter case.
 */
public final class PresetGeometries {
    private static final String RESOURCE = "org/apache/poi/sl/draw/geom/presetShapeDefinitions.xml";

    /**
     * Null until the first successful load; it is read and written only inside the synchronized
     * get.
     */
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
        // Lowercasing with Locale.ROOT matches keys lowercased the same way, so "RoundRect" finds
        // "roundrect" whatever the default locale is.
        return presets.get(name.toLowerCase(Locale.ROOT));
    }

    private static Map<String, FormulaGeometry> load() {
        final Map<String, CustomGeometry2D> shapes = new HashMap<String, CustomGeometry2D>();
        ElementHandler root = new ElementHandler() {
            @Override
            public void readAttributes(Attributes attributes) {
            }

            @Override
            public ElementHandler createChild(String localName) {
                // Each child of the document element is a shape definition named by its element
                // name; the CustomGeometry2D handler parses its content.
                CustomGeometry2D shape = new CustomGeometry2D();
                // Two names that differ only in case collide here, and the later one wins.
                shapes.put(localName.toLowerCase(Locale.ROOT), shape);
                return shape;
            }
        };
        try (InputStream in = PresetGeometries.class.getClassLoader().getResourceAsStream(RESOURCE)) {
            XmlParser.parse(in, root);
        } catch (IOException | SAXException | ParserConfigurationException e) {
            // A read or parse failure becomes an unchecked exception that carries the resource
            // name; presets then stays null, so a later get tries the load again.
            throw new IllegalStateException(RESOURCE, e);
        }
        Map<String, FormulaGeometry> result = new HashMap<String, FormulaGeometry>();
        for (Map.Entry<String, CustomGeometry2D> shape : shapes.entrySet()) {
            // The definitions separate a formula's parts by runs of blanks, the converter by one.
            for (GeomGuideList list : new GeomGuideList[] {shape.getValue().adjustValues, shape.getValue().guideList}) {
                // A shape may lack adjust values or guides, in which case that list is null.
                if (list != null) {
                    for (GeomGuide gd : (List<GeomGuide>) list.guides) {
                        gd.formula = gd.formula.trim().replaceAll("\\s+", " ");
                    }
                }
            }
            result.put(shape.getKey(), AbstractPropertyWriter.convertGeometry(shape.getValue()));
        }
        return result;
    }
}
