package com.lanrobex.office.powerpoint.view.offscreen;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.gl.StandInGL;

/**
 * Runs OffscreenRenderer on the GL stand-in where Robolectric has no GL driver. The platform's
 * EGL classes load the device's GL library as soon as they or their constants are touched, and
 * Robolectric cannot shadow them (it loads javax classes outside its sandbox), so the methods
 * that call EGL are replaced here: the context gives the stand-in GL, and the pbuffer surface
 * is nothing to make, destroy or make current. Enable with
 * {@code @Config(shadows = ShadowOffscreenRenderer.class)}.
 */
@Implements(OffscreenRenderer.class)
public class ShadowOffscreenRenderer {

	@Implementation
	protected static boolean isAvailable() {
		// Always reports availability, so callers that check it take the offscreen path instead of
		// skipping it.
		return true;
	}

	@Implementation
	protected GL10 createContext() {
		return new StandInGL();
	}

	/**
	 * Surface setup, teardown and makeCurrent do nothing, so their order does not matter under
	 * this shadow.
	 */
	@Implementation
	protected void createSurface() {
	}

	@Implementation
	protected void destroySurface() {
	}

	@Implementation
	protected void makeCurrent() {
	}
}
