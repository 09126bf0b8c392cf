/*
 * Parses a timing condition. The optional evt and delay attributes are kept as raw strings, and a
 * tgtEl, tn or rtn child becomes a TimeTargetElement, TriggerTimeNodeId or TriggerRuntimeNode held
 * in its field.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TimeCondition extends ElementHandler {

    public String event;
    public String delay;
    public TimeTargetElement target;
    public TriggerTimeNodeId timeNodeId;
    public TriggerRuntimeNode runtimeNode;

    @Override
    public void readAttributes(Attributes attr) {
        // Absent attributes leave event and delay null rather than empty, since neither has a
        // default.
        String temp = attr.getValue("evt");
        if (temp != null) {
            this.event = new String(temp);
        }
        temp = attr.getValue("delay");
        if (temp != null) {
            this.delay = new String(temp);
        }
    }

    @Override
    public ElementHandler createChild(String child) {
        // The three fields are set independently, so one condition may record more than one child,
        // and a repeated child replaces the earlier handler.
        if ("tgtEl".equals(child)) {
            this.target = new TimeTargetElement();
            return target;
        } else if ("tn".equals(child)) {
            this.timeNodeId = new TriggerTimeNodeId();
            return timeNodeId;
        } else if ("rtn".equals(child)) {
            runtimeNode = new TriggerRuntimeNode();
            return runtimeNode;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLTimeCondition' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
