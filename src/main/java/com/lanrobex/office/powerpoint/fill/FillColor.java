/*
 * Abstract color used by fills, built through static factories from packed RGB, fractional RGB,
 * HSL, scheme colors, theme slots and preset colors. resolve asks the subclass for a base ARGB int
 * through computeRgb. It then runs each stored transform over that int in list order, feeding each
 * result into the next. Transforms are fixed at construction, except that fromRgbWithAlpha
 * replaces them. wrapWithTransforms layers another list over an existing color, which is first
 * resolved with its own transforms.
 */
package com.lanrobex.office.powerpoint.fill;

import android.graphics.Color;

import com.google.common.collect.ImmutableList;
import com.lanrobex.office.powerpoint.SchemeColor;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.fill.types.PresetColor;
import com.lanrobex.office.color.ColorTransform;
import com.lanrobex.office.color.filter.AlphaFilter;

public abstract class FillColor implements Value {
    public static final FillColor TRANSPARENT;
    public static final FillColor BLACK;
    public static final FillColor RED;
    public static final FillColor WHITE;
    /**
     * Null when built with the no-argument constructor; resolve then returns the computed color
     * unchanged.
     */
    private ImmutableList transforms;

    public FillColor() {
    }

    public FillColor(ImmutableList transforms) {
        this();

        this.transforms = transforms;
    }

    /**
     * Each channel is integer-divided by 1000000, so 255000000 gives 255 and 999999 gives 0;
     * Color.rgb packs the result with full alpha.
     */
    public static FillColor fromRgbFraction(int red, int green, int blue) {
        return new RgbColor(Color.rgb(red / 1000000, green / 1000000, blue / 1000000));
    }

    public static FillColor fromRgbFractionWith(int red, int green, int blue, ImmutableList transforms) {
        return new RgbColor(Color.rgb(red / 1000000, green / 1000000, blue / 1000000), transforms);
    }

    /**
     * Only the low 24 bits are used: for 0x80FF8000 the top byte is dropped, giving opaque red
     * 255, green 128, blue 0.
     */
    public static FillColor fromRgb(int rgb) {
        int red = rgb >> 16 & 255;
        int green = rgb >> 8 & 255;
        int blue = rgb & 255;
        return new RgbColor(Color.rgb(red, green, blue));
    }

    public static FillColor fromRgbWith(int rgb, ImmutableList transforms) {
        int red = rgb >> 16 & 255;
        int green = rgb >> 8 & 255;
        int blue = rgb & 255;
        return new RgbColor(Color.rgb(red, green, blue), transforms);
    }

    public static FillColor fromRgbWithAlpha(int alpha, int rgb) {
        FillColor fillColor = fromRgb(rgb);
        // Scales alpha from 0..255 to 0..100000 and replaces any existing transforms: 255 gives
        // 100000, and 128 gives 12800000 / 255.0, truncated to 50196.
        fillColor.transforms = ImmutableList.of(new AlphaFilter((int) (alpha * 1000 * 100 / 255.0D)));
        return fillColor;
    }

    /**
     * Lightness and saturation are integer-divided by 1000 and then divided by 100, so l = 50000
     * becomes 0.5, and l = 50999 also becomes 0.5.
     */
    public static FillColor fromHsl(int h, int s, int l) {
        RgbColor rgb;
        float q;
        // Zero saturation gives a gray, with all three channels set to lightness times 255.
        if (s == 0) {
            float red = (float) (l / 1000) / 100.0F;

            int basicRgb = (int) (red * 255.0F);
            rgb = new RgbColor(Color.rgb(basicRgb, basicRgb, basicRgb));
        } else {
            // The hue is integer-divided by the char literal before the float conversion, so any
            // remainder is dropped; the later division by 360 gives the fraction hk.
            float red = (float) (h / '\uea60');
            float green = (float) (l / 1000) / 100.0F;
            float blue = (float) (s / 1000) / 100.0F;

            // q and p are the upper and lower channel bounds: with l = 0.5 and s = 1, q = 0.5 + 1
            // - 0.5 = 1 and p = 2 * 0.5 - 1 = 0.
            if (green < 0.5D) {
                q = green * (1.0F + blue);
            } else {
                q = green + blue - green * blue;
            }

            float p = 2.0F * green - q;
            float hk = red / 360.0F;
            // The three channels sample the hue a third apart, and each offset is wrapped back
            // into 0..1 below; the green wrap tests hk, which equals tg.
            float tr = hk + 0.33333334F;
            float tg = hk;
            float tb = hk - 0.33333334F;
            if ((double) tr < 0.0D) {
                ++tr;
            }

            if ((double) hk < 0.0D) {
                ++tg;
            }

            if ((double) tb < 0.0D) {
                ++tb;
            }

            if (tr > 1.0F) {
                --tr;
            }

            if (tg > 1.0F) {
                --tg;
            }

            if (tb > 1.0F) {
                --tb;
            }

            // Piecewise ramp: it rises from p below 1/6, stays at q up to 1/2, falls back toward p
            // up to 2/3, and is p elsewhere. For hue 0 with the q and p above, tr = 1/3 gives red
            // 1, tg = 0 gives green 0, and tb wraps to about 2/3, giving blue of about 0, so the
            // color is 255, 0, 0.
            if (tr < 0.16666667F) {
                red = p + (q - p) * 6.0F * tr;
            } else if (tr >= 0.16666667F && tr < 0.5F) {
                red = q;
            } else if (0.5F < tr && tr < 0.6666667F) {
                red = p + (q - p) * 6.0F * (0.6666667F - tr);
            } else {
                red = p;
            }

            if (tg < 0.16666667F) {
                green = p + (q - p) * 6.0F * tg;
            } else if (tg >= 0.16666667F && tg < 0.5F) {
                green = q;
            } else if (0.5F < tg && tg < 0.6666667F) {
                green = p + (q - p) * 6.0F * (0.6666667F - tg);
            } else {
                green = p;
            }

            if (tb < 0.16666667F) {
                blue = p + (q - p) * 6.0F * tb;
            } else if (tb >= 0.16666667F && tb < 0.5F) {
                blue = q;
            } else if (0.5F < tb && tb < 0.6666667F) {
                blue = p + (q - p) * 6.0F * (0.6666667F - tb);
            } else {
                blue = p;
            }

            // Channels in 0..1 are scaled by 255 and truncated, and the result is opaque.
            rgb = new RgbColor(Color.rgb((int) (red * 255), (int) (green * 255), (int) (blue * 255)));
        }

        return rgb;
    }

    /**
     * Same conversion as fromHsl, with the transform list attached to the resulting RgbColor.
     */
    public static FillColor fromHslWith(int h, int s, int l, ImmutableList transforms) {
        RgbColor rgb;
        float q;
        if (s == 0) {
            float red = (float) (l / 1000) / 100.0F;

            int basicRgb = (int) (red * 255.0F);
            rgb = new RgbColor(Color.rgb(basicRgb, basicRgb, basicRgb), transforms);
        } else {
            float red = (float) (h / '\uea60');
            float green = (float) (l / 1000) / 100.0F;
            float blue = (float) (s / 1000) / 100.0F;

            if (green < 0.5D) {
                q = green * (1.0F + blue);
            } else {
                q = green + blue - green * blue;
            }

            float p = 2.0F * green - q;
            float hk = red / 360.0F;
            float tr = hk + 0.33333334F;
            float tg = hk;
            float tb = hk - 0.33333334F;
            if ((double) tr < 0.0D) {
                ++tr;
            }

            if ((double) hk < 0.0D) {
                ++tg;
            }

            if ((double) tb < 0.0D) {
                ++tb;
            }

            if (tr > 1.0F) {
                --tr;
            }

            if (tg > 1.0F) {
                --tg;
            }

            if (tb > 1.0F) {
                --tb;
            }

            if (tr < 0.16666667F) {
                red = p + (q - p) * 6.0F * tr;
            } else if (tr >= 0.16666667F && tr < 0.5F) {
                red = q;
            } else if (0.5F < tr && tr < 0.6666667F) {
                red = p + (q - p) * 6.0F * (0.6666667F - tr);
            } else {
                red = p;
            }

            if (tg < 0.16666667F) {
                green = p + (q - p) * 6.0F * tg;
            } else if (tg >= 0.16666667F && tg < 0.5F) {
                green = q;
            } else if (0.5F < tg && tg < 0.6666667F) {
                green = p + (q - p) * 6.0F * (0.6666667F - tg);
            } else {
                green = p;
            }

            if (tb < 0.16666667F) {
                blue = p + (q - p) * 6.0F * tb;
            } else if (tb >= 0.16666667F && tb < 0.5F) {
                blue = q;
            } else if (0.5F < tb && tb < 0.6666667F) {
                blue = p + (q - p) * 6.0F * (0.6666667F - tb);
            } else {
                blue = p;
            }

            rgb = new RgbColor(Color.rgb((int) (red * 255), (int) (green * 255), (int) (blue * 255)), transforms);
        }

        return rgb;
    }

    /**
     * fromColor builds a SchemeColorFill from a SchemeColor. fromSchemeColor below builds a
     * SchemeFillColor from a ColorSlot, which looks its color up in the resolver.
     */
    public static FillColor fromColor(SchemeColor color) {
        return new SchemeColorFill(color);
    }

    public static FillColor fromColorWith(SchemeColor color, ImmutableList transforms) {
        return new SchemeColorFill(color, transforms);
    }

    public static FillColor fromSchemeColor(ColorSlot slot) {
        return new SchemeFillColor(slot);
    }

    public static FillColor fromSchemeColorWith(ColorSlot slot, ImmutableList transforms) {
        return new SchemeFillColor(slot, transforms);
    }

    public static FillColor fromPresetColor(PresetColor color) {
        return new PresetFillColor(color);
    }

    public static FillColor fromPresetColorWith(PresetColor color, ImmutableList transforms) {
        return new PresetFillColor(color, transforms);
    }

    /**
     * The wrapped color keeps its own transforms, and these run after them when the wrapper
     * resolves.
     */
    public static FillColor wrapWithTransforms(FillColor color, ImmutableList transforms) {
        return new TransformedFillColor(color, transforms);
    }

    public int resolve(ColorResolver resolver) {
        int rgb = this.computeRgb(resolver);
        if (this.transforms != null) {
            for (int i = 0; i < this.transforms.size(); ++i) {
                ColorTransform transform = (ColorTransform) this.transforms.get(i);
                rgb = transform.apply(rgb);
            }

            return rgb;
        } else {
            return rgb;
        }
    }

    protected abstract int computeRgb(ColorResolver resolver);

    static {
        // Packed ARGB constants: TRANSPARENT is 0 with zero alpha, BLACK is 0xFF000000, RED is
        // 0xFFFF0000 and WHITE is 0xFFFFFFFF; all but the first are fully opaque.
        TRANSPARENT = new RgbColor(0);
        BLACK = new RgbColor(-16777216);
        RED = new RgbColor(-65536);
        WHITE = new RgbColor(-1);
    }
}
