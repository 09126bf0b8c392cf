/*
 * Tracks whether its owner was disposed and logs each step under one tag, so a missing dispose
 * shows as a warning in the log.
 */
package com.lanrobex.office.util;

import android.util.Log;

/**
 * Logs the lifecycle of the object that holds it, and warns when that object is finalized without
 * having been disposed.
 */
public class LifecycleTracker {

	private static final String TAG = "LifecycleTracker";

	private boolean disposed;

	/**
	 * A new tracker for one object.
	 */
	public static LifecycleTracker getInstance() {
		return new LifecycleTracker();
	}

	public void logEvent(String event) {
		Log.d(TAG, event);
	}

	public void markDisposed() {
		disposed = true;
		Log.d(TAG, "disposed");
	}

	public void markFinalized() {
		// Only a tracker never marked disposed warns.
		if (!disposed) {
			Log.w(TAG, "finalized without being disposed");
		}
	}
}
