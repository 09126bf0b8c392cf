/*
 * Parses a time node list by sorting each child element into one of thirteen lists by its name,
 * keeping parallel, sequence and exclusive time nodes, animation behaviors, commands, set
 * behaviors and media nodes apart. createChild creates the handler, appends it to the matching
 * list and returns it, and an unknown child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TimeNodeList extends ElementHandler {

    /**
     * Each list is a raw ArrayList that starts empty, so callers can iterate it without a null
     * check even when no child of that kind exists.
     */
    public List parNodes = new ArrayList();

    public List seqNodes = new ArrayList();

    public List exclNodes = new ArrayList();

    public List animNodes = new ArrayList();

    public List animColorNodes = new ArrayList();

    public List animEffectNodes = new ArrayList();

    public List animMotionNodes = new ArrayList();

    public List animRotNodes = new ArrayList();

    public List animScaleNodes = new ArrayList();

    public List commandNodes = new ArrayList();

    public List setNodes = new ArrayList();

    public List audioNodes = new ArrayList();

    public List videoNodes = new ArrayList();

    @Override
    public void readAttributes(Attributes attr) {

    }

    @Override
    public ElementHandler createChild(String child) {
        // Because children go to separate lists, only order within one kind survives: for children
        // par, seq, par, parNodes holds two nodes and seqNodes one, and what came between them is
        // not recorded.
        ElementHandler result;
        if ("par".equals(child)) {
            result = new ParallelTimeNode();
            parNodes.add(result);
        } else if ("seq".equals(child)) {
            result = new SequenceTimeNode();
            seqNodes.add(result);
        } else if ("excl".equals(child)) {
            result = new ExclusiveTimeNode();
            exclNodes.add(result);
        } else if ("anim".equals(child)) {
            result = new AnimateBehavior();
            animNodes.add(result);
        } else if ("animClr".equals(child)) {
            result = new AnimateColorBehavior();
            animColorNodes.add(result);
        } else if ("animEffect".equals(child)) {
            result = new AnimateEffectBehavior();
            animEffectNodes.add(result);
        } else if ("animMotion".equals(child)) {
            result = new TLAnimateMotionBehavior();
            animMotionNodes.add(result);
        } else if ("animRot".equals(child)) {
            result = new TLAnimateRotationBehavior();
            animRotNodes.add(result);
        } else if ("animScale".equals(child)) {
            result = new TLAnimateScaleBehavior();
            animScaleNodes.add(result);
        } else if ("cmd".equals(child)) {
            result = new TlCommandBehavior();
            commandNodes.add(result);
        } else if ("set".equals(child)) {
            result = new SetBehavior();
            setNodes.add(result);
        } else if ("audio".equals(child)) {
            result = new Audio();
            audioNodes.add(result);
        } else if ("video".equals(child)) {
            result = new Video();
            videoNodes.add(result);
        } else {
            throw new RuntimeException("Element 'CT_TimeNodeList' sholdn't have child element '" + child + "'!");
        }

        // Reached only through a matched branch, because the else branch throws first.
        return result;
    }

}
