package com.lanrobex.office;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitConverterTest {

    @Test
    public void convertsEmusAndPointsAtTheGivenResolution() {
        // a 10-inch slide width at 160 dpi, zoomed to one half
        assertEquals(800f, UnitConverter.toPixels(9144000, 160f * 0.5f), 1e-3f);
        // an 18 pt font (sz="1800") at 96 dpi
        assertEquals(24f, UnitConverter.toVerticalPixels(1800, 96f), 1e-3f);
        assertEquals(13, UnitConverter.toPixelsRounded(9.5f, 96f));
    }
}
