/*
 * Fluent builder that collects stop colors and positions in two parallel lists, plus gradient
 * parameters. A subclass supplies the empty result through createResult, and build fills its
 * fields. build logs a mismatch or a too-short gradient but still returns the result.
 */
package com.lanrobex.office.powerpoint.fill;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientBuilder {
    protected List stops = new ArrayList();
    protected List positions = new ArrayList();
    protected ByteArrayAttr mode;
    protected NumericProperty angle;
    protected NumericProperty focus;
    protected NumericProperty scaleX;
    protected NumericProperty scaleY;

    public GradientBuilder addStop(FillColor color) {
        this.stops.add(color);
        return this;
    }

    public GradientBuilder addPosition(int pos) {
        // The int is boxed to Integer; build compares this list's length with the stops list.
        this.positions.add(pos);
        return this;
    }

    public GradientBuilder setMode(ByteArrayAttr val) {
        this.mode = val;
        return this;
    }

    public GradientBuilder setAngle(NumericProperty angle) {
        this.angle = angle;
        return this;
    }

    public GradientBuilder setFocus(NumericProperty focus) {
        this.focus = focus;
        return this;
    }

    public GradientBuilder setScaleX(NumericProperty scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public GradientBuilder setScaleY(NumericProperty scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public GradientBase build() {
        GradientBase result = this.createResult();
        // The result takes the builder's own lists, not copies. Stops added after build also
        // appear in the built gradient, and a reused builder shares its lists between results.
        result.stops = this.stops;
        result.positions = this.positions;
        result.mode = this.mode;
        result.angle = this.angle;
        result.scaleX = this.focus;
        result.scaleY = this.scaleX;
        result.tileRect = this.scaleY;

        // The size mismatch is tested first, so one stop with two positions logs only the
        // mismatch, while one stop with one position logs the entry count. In either case a
        // Throwable is created only to print the call stack; nothing is thrown, and the result is
        // still returned.
        if (result.stops.size() != result.positions.size()) {
            Log.i("Lanrobex", "Gradient Different Size : C " + result.stops.size() + " P " + result.positions.size());
            (new Throwable()).printStackTrace();
        } else if (result.stops.size() < 2) {
            Log.i("Lanrobex", "Gradient entry size : " + result.stops.size()
            );
            (new Throwable()).printStackTrace();
        }

        return result;
    }

    protected abstract GradientBase createResult();
}
