/*
 * Checks that preset and custom DrawingML geometries turn their guide formulas into concrete path
 * commands for a given size. Presets come from PresetGeometries and are cloned before they are
 * sized or adjusted, so each copy keeps its own size and adjust values. The custom case parses
 * a:custGeom XML into CustomGeometry2D with XmlParser, converts it with
 * AbstractPropertyWriter.convertGeometry, and reads the paths the same way. The helpers size a
 * geometry, take the commands of its first path and compare point coordinates to within 1e-6.
 */
package com.lanrobex.office.powerpoint.geometry;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanrobex.office.powerpoint.convert.AbstractPropertyWriter;
import com.lanrobex.office.powerpoint.drawingml.effect.CustomGeometry2D;
import com.lanrobex.office.powerpoint.format.xml.XmlParser;
import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometry;

@RunWith(RobolectricTestRunner.class)
public class PresetGeometriesTest {

    /**
     * Tests size and adjust only clones, so the object PresetGeometries.get returns is left as it
     * was.
     */
    private static FormulaGeometry copy(FormulaGeometry geometry) throws Exception {
        return (FormulaGeometry) geometry.clone();
    }

    /**
     * The size is set before the paths are read, so the commands reflect this width and height;
     * only the first path is returned, cast to GeometryPath.
     */
    private static List<PathCommand> commands(FormulaGeometry geometry, double w, double h) {
        geometry.setSize(w, h);
        return ((GeometryPath) geometry.getPaths().get(0)).getCommands();
    }

    /**
     * Handles only MoveTo and LineTo; any other command kind fails the LineTo cast.
     */
    private static void assertPoint(double x, double y, PathCommand command) {
        if (command instanceof MoveTo) {
            assertEquals(x, ((MoveTo) command).getX(), 1e-6);
            assertEquals(y, ((MoveTo) command).getY(), 1e-6);
        } else {
            assertEquals(x, ((LineTo) command).getX(), 1e-6);
            assertEquals(y, ((LineTo) command).getY(), 1e-6);
        }
    }

    @Test
    public void rightArrowWithDefaultAndShapeAdjustValues() throws Exception {
        FormulaGeometry preset = PresetGeometries.get("rightArrow");
        FormulaGeometry arrow = copy(preset);
        List<PathCommand> c = commands(arrow, 200, 100);
        // ss 100, adj2 50000: the head is 50 long; adj1 50000: the shaft is 50 high
        double[][] expected = {{0, 25}, {150, 25}, {150, 0}, {200, 50}, {150, 100}, {150, 75}, {0, 75}};
        for (int i = 0; i < expected.length; i++) {
            assertPoint(expected[i][0], expected[i][1], c.get(i));
        }
        // The adjustment is set on one copy and a further copy of it is sized, so clone carries
        // adjust values across; with adj2 100000 the head is 100 long and starts at x 100.
        FormulaGeometry shape = copy(preset);
        shape.setAdjustment("adj2", 100000);
        FormulaGeometry view = copy(shape);
        c = commands(view, 200, 100);
        assertPoint(100, 25, c.get(1));
        assertPoint(100, 0, c.get(2));
        // arrow is still 200 by 100 with default adjust values, so changing the other copies left
        // its text rectangle alone; the right edge is left plus width.
        assertEquals(175, arrow.getTextRect().getLeft() + arrow.getTextRect().getWidth());
    }

    @Test
    public void everyPresetEvaluates() throws Exception {
        String definitions;
        // Apache POI's preset definitions on the classpath name every preset, so every name in
        // that file is tried.
        try (InputStream in = getClass().getClassLoader()
                .getResourceAsStream("org/apache/poi/sl/draw/geom/presetShapeDefinitions.xml")) {
            definitions = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only elements opened exactly two spaces into a line are taken as shape names; the count
        // of 187 below rests on that indentation.
        Matcher shape = Pattern.compile("^  <(\\w+)>", Pattern.MULTILINE).matcher(definitions);
        int count = 0;
        while (shape.find()) {
            FormulaGeometry geometry = copy(PresetGeometries.get(shape.group(1)));
            geometry.setSize(300, 200);
            // The results are discarded; evaluating the paths and the text rectangle at 300 by 200
            // must not throw for any preset.
            geometry.getPaths();
            geometry.getTextRect();
            count++;
        }
        assertEquals(187, count);
    }

    @Test
    public void copiesResizedApartKeepTheirOwnPaths() throws Exception {
        FormulaGeometry preset = PresetGeometries.get("rightArrow");
        FormulaGeometry a = copy(preset);
        FormulaGeometry b = copy(preset);
        // Two copies of one preset sized apart: ss stays 100 in both, so the 50-long head starts
        // at 200 - 50 = 150 in one and 400 - 50 = 350 in the other.
        a.setSize(200, 100);
        b.setSize(400, 100);
        assertPoint(150, 25, ((GeometryPath) a.getPaths().get(0)).getCommands().get(1));
        assertPoint(350, 25, ((GeometryPath) b.getPaths().get(0)).getCommands().get(1));
    }

    @Test
    public void customGeometryFromSlideXml() throws Exception {
        String xml = "<a:custGeom xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\">"
                + "<a:avLst/><a:gdLst>"
                + "<a:gd name=\"m\" fmla=\"mod 3 4 0\"/>"
                + "<a:gd name=\"s\" fmla=\"?: -1 10 wd3\"/>"
                + "<a:gd name=\"k\" fmla=\"cat2 10 3 4\"/>"
                + "<a:gd name=\"c\" fmla=\"cos 100 cd2\"/>"
                + "</a:gdLst><a:rect l=\"l\" t=\"t\" r=\"r\" b=\"b\"/><a:pathLst>"
                + "<a:path w=\"400\" h=\"200\" fill=\"none\">"
                + "<a:moveTo><a:pt x=\"m\" y=\"s\"/></a:moveTo>"
                + "<a:lnTo><a:pt x=\"k\" y=\"c\"/></a:lnTo>"
                + "<a:cubicBezTo><a:pt x=\"100\" y=\"0\"/><a:pt x=\"300\" y=\"0\"/><a:pt x=\"400\" y=\"200\"/></a:cubicBezTo>"
                + "<a:arcTo wR=\"wd12\" hR=\"hd2\" stAng=\"0\" swAng=\"cd2\"/>"
                + "</a:path></a:pathLst></a:custGeom>";
        InputStream in = new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
        FormulaGeometry geometry = AbstractPropertyWriter.convertGeometry(XmlParser.parse(in, new CustomGeometry2D()));
        // Guides are evaluated against the shape size 600 by 90, while the points stay in the
        // path's own 400 by 200 space.
        geometry.setSize(600, 90);
        GeometryPath path = (GeometryPath) geometry.getPaths().get(0);
        assertEquals(400, path.getWidth(), 0);
        assertEquals(PathFillMode.None, path.getFillMode());
        List<PathCommand> c = path.getCommands();
        // m = mod 3 4 0 = sqrt(9 + 16 + 0) = 5; s takes wd3 = 600 / 3 = 200 because -1 is not
        // above zero.
        assertPoint(5, 200, c.get(0));
        // k = cat2 10 3 4 = 10 · cos(atan2(4, 3)) = 10 · 0.6 = 6; c = cos 100 cd2 = 100 · cos 180°
        // = -100.
        assertPoint(6, -100, c.get(1));
        // Literal control points pass through unchanged.
        CubicBezierTo curve = (CubicBezierTo) c.get(2);
        assertEquals(100, curve.getControl1X(), 0);
        assertEquals(400, curve.getX(), 0);
        ArcTo arc = (ArcTo) c.get(3);
        // wR is wd12 = 600 / 12 = 50 and hR is hd2 = 90 / 2 = 45; cd2 is 10800000, half a turn in
        // 60000ths of a degree.
        assertEquals(50, arc.getWidthRadius(), 1e-6);
        assertEquals(45, arc.getHeightRadius(), 1e-6);
        assertEquals(10800000, arc.getSwingAngle(), 0);
    }
}
