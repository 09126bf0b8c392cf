/*
 * Builds a bubble chart model: createChild turns each child element name into a new handler,
 * stores it, and hands it back for the caller to populate. varyColors, bubble3D and showNegBubbles
 * share the BooleanVal type, so each reads true unless its val says otherwise. Series become
 * BubbleSer entries and axis ids UnsignedInt entries, both appended in document order. Unknown
 * children throw a RuntimeException naming the element.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class BubbleChart extends ElementHandler {

    public BooleanVal varyColors;

    public List series = new ArrayList();

    public DataLabels dLbls;

    public BooleanVal bubble3D;

    /**
     * Stays null when the child is absent; when it is present without a val attribute, BubbleScale
     * reports 100.
     */
    public BubbleScale bubbleScale;

    public BooleanVal showNegBubbles;

    public SizeRepresents sizeRepresents;

    public List axIds = new ArrayList();

    public ExtensionList extLst;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String name) {
        if ("varyColors".equals(name)) {
            varyColors = new BooleanVal();
            return varyColors;
        } else if ("ser".equals(name)) {
            BubbleSer bubbleSer = new BubbleSer();
            series.add(bubbleSer);
            return bubbleSer;
        } else if ("dLbls".equals(name)) {
            dLbls = new DataLabels();
            return dLbls;
        } else if ("bubble3D".equals(name)) {
            bubble3D = new BooleanVal();
            return bubble3D;
        } else if ("bubbleScale".equals(name)) {
            bubbleScale = new BubbleScale();
            return bubbleScale;          
        } else if ("showNegBubbles".equals(name)) {
            showNegBubbles = new BooleanVal();
            return showNegBubbles;
        } else if ("sizeRepresents".equals(name)) {
            sizeRepresents = new SizeRepresents();
            return sizeRepresents;
        } else if ("axId".equals(name)) {
            UnsignedInt axId = new UnsignedInt();
            axIds.add(axId);
            return axId;
        } else if ("extLst".equals(name)) {
            extLst = new ExtensionList();
            return extLst;
        }
        throw new RuntimeException("Element 'CT_BubbleChart' sholdn't have child element '" + name + "'!");
    }

}
