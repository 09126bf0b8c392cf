/*
 * Parses a time target element, mapping sldTgt, sndTgt, spTgt and inkTgt children to new
 * EmptyElement, EmbeddedWavAudioFile, ShapeTargetElement and SubShapeId handlers stored in four
 * fields. It reads no attributes and throws a RuntimeException for other children.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.EmbeddedWavAudioFile;

public class TimeTargetElement extends ElementHandler {

    public EmptyElement slideTarget;
    public EmbeddedWavAudioFile soundTarget;
    public ShapeTargetElement shapeTarget;
    public SubShapeId inkTarget;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String child) {

        // Fields whose child did not appear stay null, so callers learn which target was given by
        // checking which field is non-null; a repeated child replaces the earlier one.
        if ("sldTgt".equals(child)) {
            slideTarget = new EmptyElement();
            return slideTarget;
        } else if ("sndTgt".equals(child)) {
            soundTarget = new EmbeddedWavAudioFile();
            return soundTarget;
        } else if ("spTgt".equals(child)) {
            shapeTarget = new ShapeTargetElement();
            return shapeTarget;
        } else if ("inkTgt".equals(child)) {
            inkTarget = new SubShapeId();
            return inkTarget;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLTimeTargetElement' sholdn't have child element '"
                            + child + "'!");
        }
    }
}
