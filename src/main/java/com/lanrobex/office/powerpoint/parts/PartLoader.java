/*
 * Subclasses fill the presentation builder from the container in loadPresentation and call
 * checkState between parts, so an interrupt ends the load with an IllegalStateException.
 */
package com.lanrobex.office.powerpoint.parts;

import com.lanrobex.office.powerpoint.PresentationBuilder;
import com.lanrobex.office.powerpoint.store.PropertyContainer;

/**
 * Loads a package's parts into a presentation. A loader is used from the thread it loads on, and
 * stops when that thread is interrupted.
 */
public abstract class PartLoader {
	public abstract void loadPresentation(PresentationBuilder root, PropertyContainer container);

	/**
	 * Throws when the loading thread has been interrupted, so a cancelled load stops at the next
	 * part.
	 */
	protected void checkState() {
		// isInterrupted leaves the flag set, so every later check throws as well.
		if (Thread.currentThread().isInterrupted()) {
			throw new IllegalStateException("Loading was interrupted");
		}
	}
}
