/*
 * Builds a group of shapes that may itself contain groups: a nested grpSp produces a GroupShape
 * inside shapes, so the tree is as deep as the XML. createChild keeps the group's own non-visual
 * properties, shape properties and extension list in single fields, and appends every drawable
 * child to shapes in document order. AlternateContent children go into a separate list, so their
 * place among the shapes is lost.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.compat.AlternateContent;
import com.lanrobex.office.powerpoint.drawingml.effect.GroupShapeProperties;

import org.xml.sax.Attributes;

public class GroupShape extends ElementHandler {
    // Child Elements
    public GroupShapeNonVisual nvGroupProps;
    public GroupShapeProperties groupProps;
    /**
     * Holds Shape, GroupShape, GraphicalObjectFrame, Connector and Picture objects mixed in one
     * raw List, so readers must test each element's type before casting.
     */
    public List shapes = new ArrayList();
    public ExtensionListModify extList;
    /**
     * Raw list of AlternateContent handlers, kept apart from shapes.
     */
    public List alternates = new ArrayList();

    // Attributes
    // None

    public GroupShape() {

    }

    @Override
    public void readAttributes(Attributes attrs) {

    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        // nvGrpSpPr, grpSpPr and extLst fill single fields, so a repeated one replaces the
        // previous handler.
        if ("nvGrpSpPr".equals(uri)) {
            nvGroupProps = new GroupShapeNonVisual();
            child = nvGroupProps;
        } else if ("grpSpPr".equals(uri)) {
            groupProps = new GroupShapeProperties();
            child = groupProps;
        } else if ("sp".equals(uri)) {
            Shape shape = new Shape();
            child = shape;
            shapes.add(shape);
        } else if ("grpSp".equals(uri)) {
            GroupShape groupshape = new GroupShape();
            child = groupshape;
            shapes.add(groupshape);
        } else if ("graphicFrame".equals(uri)) {
            GraphicalObjectFrame graphicalObjectFrame = new GraphicalObjectFrame();
            child = graphicalObjectFrame;
            shapes.add(graphicalObjectFrame);
        } else if ("cxnSp".equals(uri)) {
            Connector connector = new Connector();
            child = connector;
            shapes.add(connector);
        } else if ("pic".equals(uri)) {
            Picture picture = new Picture();
            child = picture;
            shapes.add(picture);
        } else if ("extLst".equals(uri)) {
            extList = new ExtensionListModify();
            child = extList;
        } else if ("AlternateContent".equals(uri)) {
            AlternateContent alternate = new AlternateContent();
            child = alternate;
            alternates.add(child);
        } else {
            throw new RuntimeException(
                    "Element 'CT_GroupShape' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
