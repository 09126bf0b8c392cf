/*
 * Holds one element's name, index, level, fill and line records, visibility and lock flags, and
 * its owning ElementCollection. All of these are set once in the constructor; the class has
 * getters for some of them and no setters.
 */
package com.lanrobex.office.powerpoint.paragraph;

import com.lanrobex.office.powerpoint.format.binary.record.shape.ShapeFill;
import com.lanrobex.office.powerpoint.format.binary.record.shape.ShapeLine;

public class ElementInfo {
    public int getIndex() {
        return index;
    }

    private int index;
    private int level;

    public int getLevel() {
        return level;
    }

    private ShapeFill fill;

    public ShapeFill getFill() {
        return fill;
    }

    public ShapeLine getLine() {
        return line;
    }

    private ShapeLine line;
    private String name;
    private boolean visible;
    private boolean locked;
    /**
     * Package-visible link back to the collection passed to the constructor.
     */
    final ElementCollection owner;

    /**
     * Stores every argument as given, with no null checks or copies, so the fill and line objects
     * are shared with the caller.
     */
    public ElementInfo(ElementCollection owner,
                       String name,
                       int index,
                       int level,
                       ShapeFill fill,
                       ShapeLine line,
                       boolean visible,
                       boolean locked
    ) {
        this.owner = owner;
        this.name = name;
        this.index = index;
        this.level = level;
        this.fill = fill;
        this.line = line;
        this.visible = visible;
        this.locked = locked;

    }

    public String getName() {
        return name;
    }
}
