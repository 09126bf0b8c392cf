/*
 * Serves as the TextModel for a shape's text. The characters live in one TextContent, and two
 * PropertyStores, one for runs and one for paragraphs, are keyed by the index of each last
 * character. The TextModel queries pick a store by property kind and turn those end indexes into
 * run starts and lengths. Every part is created with the shape and exposed directly, so builders
 * fill it in place through the getters.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.ColorValue;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.types.PropertyType;
import com.lanrobex.office.powerpoint.math2.ElementList;
import com.lanrobex.office.powerpoint.shape.text.TextContent;
import com.lanrobex.office.powerpoint.store.PropertyCursor;
import com.lanrobex.office.powerpoint.store.PropertyStore;
import com.lanrobex.office.powerpoint.store.PropertyStoreImpl;

/**
 * A shape with text: its text, the properties of its runs and paragraphs (each filed under the
 * index of its last character), its list style, its body properties and its equations.
 */
public class TextBody extends AutoShape implements TextModel
{
    private final TextContent text = new TextContent();
    private final PropertyStore runProperties = new PropertyStoreImpl();
    private final PropertyStore paragraphProperties = new PropertyStoreImpl();
    private final DefaultValues listStyle = new DefaultValues();
    private final ColorValue bodyProperties = new ColorValue();
    private final ElementList textList = new ElementList();

    protected TextBody(final PPTContext context, final CacheValue cache, final String name) {
        super(context, cache, name);
    }

    public TextContent getText() {
        return this.text;
    }

    public PropertyStore getRunProperties() {
        return this.runProperties;
    }

    public PropertyStore getParagraphProperties() {
        return this.paragraphProperties;
    }

    public DefaultValues getListStyle() {
        return this.listStyle;
    }

    public ColorValue getBodyProperties() {
        return this.bodyProperties;
    }

    public ElementList getTextList() {
        return this.textList;
    }

    public int getParagraphCount() {
        int count = 0;
        // Counts the paragraph store's entries from index 0; since each paragraph is filed once,
        // the count equals the number of paragraphs.
        for (PropertyCursor cursor = this.paragraphProperties.cursorAt(0); cursor.hasNext(); cursor.next()) {
            count++;
        }
        return count;
    }

    /**
     * A text body has only paragraph and span stores; any other kind throws
     * IllegalArgumentException.
     */
    private PropertyStore selectMap(final PropertyType kind) {
        switch (kind) {
            case ParagraphProperties:
                return this.paragraphProperties;
            case SpanProperties:
                return this.runProperties;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public int getSpanCount(final int index, final PropertyType kind) {
        // Adds one to the end that the store reports, so a reported end of 4 gives a start of 5.
        return this.selectMap(kind).getSpanEnd(index) + 1;
    }

    @Override
    public int getRemaining(final int index, final PropertyType kind) {
        // A negative result means no entry exists at or after the index.
        final int end = this.selectMap(kind).getNextIndex(index);
        // The end then defaults to the last character. For a 12-character text with a run ending
        // at 9, index 6 gives 9 + 1 - 6 = 4; with no later entry it gives 11 + 1 - 6 = 6.
        return (end < 0 ? this.text.length() - 1 : end) + 1 - index;
    }

    @Override
    public Value getCellAt(final int index, final PropertyType kind) {
        // The cast requires the stores to hold Value objects; anything else throws
        // ClassCastException.
        return (Value) this.selectMap(kind).getValueAt(index);
    }

    @Override
    public CharSequence getTextAt(final int start, final int length) {
        // The range must lie within the text, because TextContent takes the subsequence from start
        // to start + length.
        return this.text.getText(start, length);
    }
}
