/*
 * Holds presentation-wide settings that never change once built: every field is final and set only
 * by the constructor, and each getter returns its value unchanged.
 */
package com.lanrobex.office.powerpoint.properties;

import com.lanrobex.office.powerpoint.fill.DefaultValues;

/**
 * The presentation's settings: the slide size in EMU, the number of the first slide and the
 * default text style.
 */
public class SlideShowConfig {
    private final int width;
    private final int height;
    private final int firstSlideNumber;
    /**
     * The constructor stores this reference without copying it, so every holder of this config
     * sees any change made to the style object.
     */
    private final DefaultValues defaultTextStyle;

    public SlideShowConfig(int width, int height, int firstSlideNumber, DefaultValues defaultTextStyle) {
        this.width = width;
        this.height = height;
        this.firstSlideNumber = firstSlideNumber;
        this.defaultTextStyle = defaultTextStyle;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFirstSlideNumber() {
        return firstSlideNumber;
    }

    public DefaultValues getDefaultTextStyle() {
        return defaultTextStyle;
    }
}
