/*
 * Collects the properties of a shape element. The optional bwMode attribute is kept as a string,
 * and each recognised child gets its own public field: transform, two geometry kinds, six fill
 * kinds, outline, two effect forms, 3D scene, 3D shape and extensions. createChild maps a child
 * name to a new handler, stores it in the matching field and returns it, so that object receives
 * the child's content. Fields for children that never appear stay null.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ShapeProperties extends ElementHandler {

    public ShapeProperties() {
        super();
    }

    /**
     * attrb
     */
    public String blackWhiteMode;

    /**
     * children
     */
    public Transform2D transform2D;

    public CustomGeometry2D customGeometry;

    public PresetGeometry2D presetGeometry;

    public NoFillProperties noFill;

    public SolidColorFillProperties solidFill;

    public GradientFillProperties gradientFill;

    public BlipFillProperties blipFill;

    public PatternFill pattern;

    public GroupFillProperties groupFill;

    public LineProperties outline;

    public EffectList effectList;

    public EffectContainer effectDag;

    public Scene3D scene3D;

    public Shape3D shape3D;

    public ExtensionList extensionList;

    @Override
    public void readAttributes(Attributes attrs) {
        // bwMode is optional; when it is missing, blackWhiteMode stays null. When present, the
        // text is kept unchanged and is not checked against any set of modes.
        String blackWhiteMode = attrs.getValue("bwMode");
        if (blackWhiteMode != null) {
            this.blackWhiteMode = new String(blackWhiteMode);
        }
    }

    @Override
    public ElementHandler createChild(String uri) {
        // No check limits the element to one geometry or one fill. For example, custGeom and
        // prstGeom, or solidFill and gradFill, can both end up set. A repeated name replaces the
        // earlier handler in its field.
        if ("xfrm".equals(uri)) {
            transform2D = new Transform2D();
            return transform2D;
        } else if ("custGeom".equals(uri)) {
            customGeometry = new CustomGeometry2D();
            return customGeometry;
        } else if ("prstGeom".equals(uri)) {
            presetGeometry = new PresetGeometry2D();
            return presetGeometry;
        } else if ("noFill".equals(uri)) {
            noFill = new NoFillProperties();
            return noFill;
        } else if ("solidFill".equals(uri)) {
            solidFill = new SolidColorFillProperties();
            return solidFill;
        } else if ("gradFill".equals(uri)) {
            gradientFill = new GradientFillProperties();
            return gradientFill;
        } else if ("blipFill".equals(uri)) {
            blipFill = new BlipFillProperties();
            return blipFill;
        } else if ("pattFill".equals(uri)) {
            pattern = new PatternFill();
            return pattern;
        } else if ("grpFill".equals(uri)) {
            groupFill = new GroupFillProperties();
            return groupFill;
        } else if ("ln".equals(uri)) {
            outline = new LineProperties();
            return outline;
        } else if ("effectLst".equals(uri)) {
            effectList = new EffectList();
            return effectList;
        } else if ("effectDag".equals(uri)) {
            effectDag = new EffectContainer();
            return effectDag;
        } else if ("scene3d".equals(uri)) {
            scene3D = new Scene3D();
            return scene3D;
        } else if ("sp3d".equals(uri)) {
            shape3D = new Shape3D();
            return shape3D;
        } else if ("extLst".equals(uri)) {
            extensionList = new ExtensionList();
            return extensionList;
        } else {
            // Unknown child names throw an unchecked RuntimeException instead of being skipped.
            throw new RuntimeException(
                    "Element 'CT_ShapeProperties' sholdn't have child element '"
                            + uri + "'!");
        }
    }

}
