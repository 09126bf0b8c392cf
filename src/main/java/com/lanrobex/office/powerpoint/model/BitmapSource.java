/*
 * Declares only getFile; subclasses decide where the file comes from.
 */
package com.lanrobex.office.powerpoint.model;

import java.io.File;

/**
 * A picture that can be decoded from a file.
 */
public abstract class BitmapSource {
	public abstract File getFile();
}
