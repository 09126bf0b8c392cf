/*
 * Holds the parsed properties of a group shape element. readAttributes copies the optional bwMode
 * attribute, and createChild builds one handler per recognized child element name, stores it in
 * the matching field and returns it to the caller. Fields stay null until their element appears,
 * so readers must check each one for null. Each fill element name sets its own field, so the fill
 * fields reflect whichever fill elements the input holds.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Group Shape Properties</b>
 */
public class GroupShapeProperties extends ElementHandler {
    // Attributes:
    public String blackWhiteMode;           // [Optional]
    
    // Child Elements:
    public GroupTransform2D transform;          // [0..1]
    public NoFillProperties noFill;             // [0..1]
    public SolidColorFillProperties solidFill;  // [Optional]
    public GradientFillProperties gradFill;     // [Optional]
    public BlipFillProperties blipFill;         // [Optional]
    public PatternFill pattFill;                // [Optional]
    public GroupFillProperties grpFill;         // [Optional]
    public EffectList effectList;               // [0..1]
    public EffectContainer effectDag;           // [0..1]
    public Scene3D scene3d;                     // [0..1]
    public ExtensionList extList;               // [0..1]
    
    @Override
    public void readAttributes(Attributes atts) {
        String attr;
        /* BlackWhiteMode(Black White Mode)
         * Specifies the black and white rendering.
         */
        attr = atts.getValue("bwMode");
        if (attr != null) {
            this.blackWhiteMode = new String(attr);
        }
    }
    
    @Override
    public ElementHandler createChild(String name) {
        ElementHandler child;
        // Each branch replaces its field with a fresh handler, so a repeated child element keeps
        // only the handler of its last occurrence. Names are matched exactly and case-sensitively
        // through equals.
        if ("xfrm".equals(name)) {
            transform = new GroupTransform2D();
            child = transform;
        }
        else if ("noFill".equals(name)) {
            noFill = new NoFillProperties();
            child = noFill;
        }
        else if ("solidFill".equals(name)) {
            solidFill = new SolidColorFillProperties();
            child = solidFill;
        }
        else if ("gradFill".equals(name)) {
            gradFill = new GradientFillProperties();
            child = gradFill;
        }
        else if ("blipFill".equals(name)) {
            blipFill = new BlipFillProperties();
            child = blipFill;
        }
        else if ("pattFill".equals(name)) {
            pattFill = new PatternFill();
            child = pattFill;
        }
        else if ("grpFill".equals(name)) {
            grpFill = new GroupFillProperties();
            child = grpFill;
        }
        else if ("effectLst".equals(name)) {
            effectList = new EffectList();
            child = effectList;
        }
        else if ("effectDag".equals(name)) {
        	effectDag = new EffectContainer();
            child = effectDag;
        }
        else if ("scene3d".equals(name)) {
            scene3d = new Scene3D();
            child = scene3d;
        }
        else if ("extLst".equals(name)) {
            extList = new ExtensionList();
            child = extList;
        }
        else {
            // Any name not listed, including a differently cased one such as XFRM, throws an
            // unchecked exception that carries the element name and propagates to the caller.
            throw new RuntimeException("Element 'CT_GroupShapeProperties' sholdn't have child element '"+name+"'!");
        }
        return child;
    }
}
