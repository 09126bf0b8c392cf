/*
 * Carries the message of a failed offscreen EGL call to its caller.
 */
package com.lanrobex.office.powerpoint.view.offscreen;

/**
 * An EGL call of the offscreen renderer failed.
 */
public class OffscreenException extends Exception {

	public OffscreenException(String message) {
		super(message);
	}
}
