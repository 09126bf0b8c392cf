package com.lanrobex.office.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapResourcesTest {

    @Test
    public void eachPatternIdHasItsOwnTile() {
        Bitmap first = BitmapResources.getBitmap(0);
        Bitmap last = BitmapResources.getBitmap(53);
        assertEquals(8, first.getWidth());
        assertEquals(Color.BLACK, first.getPixel(0, 0));
        assertEquals(Color.WHITE, first.getPixel(1, 0));
        assertEquals(Color.BLACK, last.getPixel(5, 6));
        assertEquals(Color.WHITE, last.getPixel(6, 6));
        assertNull(BitmapResources.getBitmap(54));
    }
}
