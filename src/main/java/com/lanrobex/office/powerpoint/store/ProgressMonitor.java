/*
 * Has a single abstract method, so a lambda can implement it, as PresentationView does with one
 * that does nothing.
 */
package com.lanrobex.office.powerpoint.store;

/**
 * Told of each step while a document is read.
 */
public interface ProgressMonitor {

	void step();
}
