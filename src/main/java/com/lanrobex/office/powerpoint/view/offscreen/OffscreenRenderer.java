/*
 * Gives a GLSurfaceView.Renderer an offscreen target. The constructor initializes EGL, creates a
 * context and a pbuffer of the requested size and makes them current; getPixels then has the
 * renderer draw a frame there and copies it out. setRenderer must come before getPixels, which
 * calls the renderer without a check. All EGL handles live in fields shared by these methods, and
 * release tears them down after a failed construction or at finalization.
 */
package com.lanrobex.office.powerpoint.view.offscreen;

import android.opengl.GLSurfaceView;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * Runs a GL renderer on an EGL pbuffer surface instead of a window, and reads its frames back as
 * pixels.
 */
public class OffscreenRenderer {

	/**
	 * One config is requested: a pbuffer-capable surface with 8 bits for each colour channel and
	 * for alpha, plus a 16-bit depth buffer, with EGL_NONE ending the list.
	 */
	private static final int[] CONFIG_ATTRIBUTES = {
			EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
			EGL10.EGL_RED_SIZE, 8,
			EGL10.EGL_GREEN_SIZE, 8,
			EGL10.EGL_BLUE_SIZE, 8,
			EGL10.EGL_ALPHA_SIZE, 8,
			EGL10.EGL_DEPTH_SIZE, 16,
			EGL10.EGL_NONE };

	private EGL10 egl;
	private EGLDisplay display;
	private EGLConfig config;
	private EGLContext context;
	private EGLSurface surface;
	private final GL10 gl;
	private GLSurfaceView.Renderer renderer;
	private int width;
	private int height;

	/**
	 * False where the platform's EGL library cannot be loaded.
	 */
	public static boolean isAvailable() {
		try {
			return EGLContext.getEGL() != null;
		} catch (LinkageError e) {
			return false;
		}
	}

	/**
	 * Sets up a context and a pbuffer surface of the given size, and makes them current.
	 */
	public OffscreenRenderer(int width, int height) throws OffscreenException {
		this.width = width;
		this.height = height;
		try {
			gl = createContext();
			createSurface();
		} catch (OffscreenException e) {
			// release runs before the rethrow so a half-built display or context is not left
			// behind; its guards cover the steps that were never reached.
			release();
			throw e;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			release();
		} finally {
			super.finalize();
		}
	}

	private void release() {
		// Returning when egl or the display was never set lets release run after an early failure.
		// Because the handles are reset to the NO_ values at the end, a second call, such as
		// finalize after a failed constructor, stops here.
		if (egl == null || display == null || display == EGL10.EGL_NO_DISPLAY) {
			return;
		}
		// Unbinding first means nothing destroyed below is still current.
		egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
		if (surface != null && surface != EGL10.EGL_NO_SURFACE) {
			egl.eglDestroySurface(display, surface);
		}
		if (context != null && context != EGL10.EGL_NO_CONTEXT) {
			egl.eglDestroyContext(display, context);
		}
		egl.eglTerminate(display);
		surface = EGL10.EGL_NO_SURFACE;
		context = EGL10.EGL_NO_CONTEXT;
		display = EGL10.EGL_NO_DISPLAY;
	}

	/**
	 * Initializes the display, picks an RGBA config with a depth buffer, creates the context and
	 * gives the GL to draw with through it.
	 */
	GL10 createContext() throws OffscreenException {
		egl = (EGL10) EGLContext.getEGL();
		display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
		if (display == EGL10.EGL_NO_DISPLAY || !egl.eglInitialize(display, new int[2])) {
			throw failure("eglInitialize");
		}
		EGLConfig[] configs = new EGLConfig[1];
		int[] count = new int[1];
		// Only the first matching config is asked for; a count of 0 means none matched.
		if (!egl.eglChooseConfig(display, CONFIG_ATTRIBUTES, configs, 1, count) || count[0] == 0) {
			throw failure("eglChooseConfig");
		}
		config = configs[0];
		context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, null);
		if (context == EGL10.EGL_NO_CONTEXT) {
			throw failure("eglCreateContext");
		}
		// gl is taken once from the context and kept for every renderer call, while setSize
		// replaces only the surface.
		return (GL10) context.getGL();
	}

	void createSurface() throws OffscreenException {
		int[] attributes = { EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE };
		surface = egl.eglCreatePbufferSurface(display, config, attributes);
		if (surface == EGL10.EGL_NO_SURFACE) {
			throw failure("eglCreatePbufferSurface");
		}
		makeCurrent();
	}

	void destroySurface() {
		egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
		egl.eglDestroySurface(display, surface);
	}

	void makeCurrent() throws OffscreenException {
		if (!egl.eglMakeCurrent(display, surface, surface, context)) {
			throw failure("eglMakeCurrent");
		}
	}

	private OffscreenException failure(String call) {
		// The EGL error code is read right after the failing call and appended in hex.
		return new OffscreenException(call + " failed: EGL error 0x" + Integer.toHexString(egl.eglGetError()));
	}

	/**
	 * The renderer is told of the surface and its size at once.
	 */
	public void setRenderer(GLSurfaceView.Renderer renderer) {
		this.renderer = renderer;
		renderer.onSurfaceCreated(gl, config);
		renderer.onSurfaceChanged(gl, width, height);
	}

	/**
	 * A new size replaces the surface and tells the renderer; the same size changes nothing.
	 */
	public void setSize(int width, int height) throws OffscreenException {
		if (width != this.width || height != this.height) {
			destroySurface();
			this.width = width;
			this.height = height;
			createSurface();
			if (renderer != null) {
				renderer.onSurfaceChanged(gl, width, height);
			}
		}
	}

	/**
	 * Draws a frame and reads it back: one int per pixel holding its RGBA bytes in memory order,
	 * the bottom row first.
	 */
	public int[] getPixels() throws OffscreenException {
		// The surface is bound again before each frame, so the renderer draws into this pbuffer.
		makeCurrent();
		renderer.onDrawFrame(gl);
		// The buffer holds one int per pixel, so a 100 by 50 surface gives 5000 values; its
		// backing array is returned directly.
		IntBuffer pixels = IntBuffer.allocate(width * height);
		gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixels);
		return pixels.array();
	}
}
