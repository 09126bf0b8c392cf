/*
 * Records the absolute positions of tab characters in a span of a text model, and of spaces when
 * collecting is on, as RunPosition entries that are consumed in order. computeTabs appends entries
 * without clearing, so reset must run before another span is scanned.
 */
package com.lanrobex.office.powerpoint.view.text;

import com.lanrobex.office.powerpoint.shape.builder.TextModel;

import java.util.ArrayList;
import java.util.List;

class TabLayout {

    private boolean collectSpaces;
    private int tabIndex;
    private List tabs = new ArrayList();
    private float defaultWidth;
    float averageSpace;

    protected TabLayout() {
    }

    protected void reset() {
        this.tabs.clear();
        this.collectSpaces = false;
        this.tabIndex = 0;
        this.averageSpace = 0;
        this.defaultWidth = 0;
    }

    /**
     * Spaces get kind 0. Tabs get kind 1, with leftMargin holding the tab's ordinal within this
     * call. rightMargin is beginPos plus the offset, so for beginPos 10 and text a, tab, b, one
     * tab is stored at 11 with ordinal 0.
     */
    public void computeTabs(int beginPos, int endPos, TextModel model) {
        CharSequence text = model.getTextAt(beginPos, endPos);

        averageSpace = 0;

        int spaceCount = 0;
        int tabCount = 0;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (collectSpaces && c == ' ') {
                RunPosition pos = new RunPosition();
                pos.rightMargin = beginPos + i;
                pos.kind = 0;
                tabs.add(pos);

                spaceCount++;
            } else if (c == '\t') {
                RunPosition pos = new RunPosition();

                pos.rightMargin = beginPos + i;
                pos.kind = 1;

                pos.leftMargin = tabCount;
                tabCount++;

                tabs.add(pos);
            }
        }

        averageSpace = defaultWidth / spaceCount;

    }

    /**
     * Peeks without advancing and returns -1 when none remain, while nextTab advances and returns
     * null in that case.
     */
    protected int getNextTabPosition() {
        if (tabs.size() > tabIndex) {
            RunPosition runPos = (RunPosition) tabs.get(tabIndex);
            return runPos.rightMargin;
        } else {
            return -1;
        }
    }

    protected void setCollectSpaces(boolean b) {
        collectSpaces = b;
    }

    protected RunPosition nextTab() {
        RunPosition pos = null;
        if (tabs.size() > tabIndex) {
            pos = (RunPosition) tabs.get(tabIndex);
            tabIndex++;
        }
        return pos;
    }

    protected void setDefaultWidth(float defaultWidth) {
        this.defaultWidth = defaultWidth;
    }
}
