/*
 * Groups a preset pattern with two colours as a Fill whose parts are fixed at construction and
 * read back through getters.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.fill.types.PresetPattern;

/**
 * A preset pattern drawn in a foreground colour over a background colour.
 */
public class PatternFill extends Fill {
    private final PresetPattern pattern;
    private final FillColor foreground;
    private final FillColor background;

    public PatternFill(PresetPattern pattern, FillColor foreground, FillColor background) {
        this.pattern = pattern;
        this.foreground = foreground;
        this.background = background;
    }

    public PresetPattern getPattern() {
        return this.pattern;
    }

    public FillColor getForegroundColor() {
        return this.foreground;
    }

    public FillColor getBackgroundColor() {
        return this.background;
    }

    @Override
    public boolean matches(Value other) {
        if (!(other instanceof PatternFill)) {
            return false;
        }
        PatternFill o = (PatternFill) other;
        // Patterns compare by identity, since enum constants are singletons; each colour defers to
        // its own matches, so for an RgbColor only the ARGB value counts, not its transforms.
        return pattern == o.pattern && foreground.matches(o.foreground) && background.matches(o.background);
    }
}
