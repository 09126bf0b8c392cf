/*
 * Carries the slide id from caller to loaders; it is 0 until setSlideId is called.
 */
package com.lanrobex.office.powerpoint.paragraph;

/**
 * What the caller tells the loaders of a .ppt: the persist id of the sheet the next load reads.
 */
public class LoaderContext {
    private int slideId;

    public int getSlideId() {
        return slideId;
    }

    public void setSlideId(int slideId) {
        this.slideId = slideId;
    }
}
