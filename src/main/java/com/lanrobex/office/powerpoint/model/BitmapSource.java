package com.lanrobex.office.powerpoint.model;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where the bytes of a picture are read from.
 */
public abstract class BitmapSource {

	public abstract InputStream openStream() throws IOException;
}
