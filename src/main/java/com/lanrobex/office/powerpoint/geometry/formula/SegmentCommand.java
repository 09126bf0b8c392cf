/*
 * A stored path step that is turned into a PathCommand from a value map.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

import com.lanrobex.office.powerpoint.geometry.PathCommand;

abstract class SegmentCommand {
    public abstract PathCommand toSegment(Map values);
}
