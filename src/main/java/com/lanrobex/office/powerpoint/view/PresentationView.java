/*
 * Ties the loading steps to an Android View: open fills a PropertyContainer from the file, loads
 * it into a new PPTContext through a PresentationBuilder, then makes a navigator and metrics and
 * shows the first slide. showSlide swaps in the SlideView for an index and asks for a new layout
 * and drawing; onMeasure and onDraw defer to that SlideView once one exists.
 */
package com.lanrobex.office.powerpoint.view;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.lanrobex.office.TempFileManager;
import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.PresentationBuilder;
import com.lanrobex.office.powerpoint.format.pptx.writer.PptxPartWriter;
import com.lanrobex.office.powerpoint.parts.PresentationPartLoader;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.view.text2.ViewMetrics;

/**
 * The view an app puts in its layout to show a presentation: it opens a .pptx and draws one of
 * its slides.
 */
public class PresentationView extends View {

	private PPTContext pptContext;
	private SlideShowNavigator navigator;
	private ViewMetrics metrics;
	private SlideView slideView;

	public PresentationView(Context context) {
		super(context);
	}

	public PresentationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Opens the .pptx file; its pictures and embedded files are copied into the temp folder.
	 */
	public void open(File pptx, File tempFolder)
			throws IOException, ParserConfigurationException, SAXException {
		PropertyContainer store = new PropertyContainer();
		// The lambda is the ProgressMonitor, and its steps are ignored here.
		new PptxPartWriter().save(pptx, store, () -> { }, new TempFileManager(tempFolder));
		PPTContext context = new PPTContext(getContext());
		new PresentationPartLoader().loadPresentation(new PresentationBuilder(context), store);
		// The fields are set only after loading returns, so an exception leaves the view's earlier
		// state in place.
		pptContext = context;
		navigator = new SlideShowNavigator(context);
		metrics = new ViewMetrics(this);
		// Every open shows slide 0, replacing any slide shown before.
		showSlide(0);
	}

	/**
	 * Null until a presentation is open.
	 */
	public PresentationView getContentView() {
		return pptContext != null ? this : null;
	}

	public PPTContext getPptContext() {
		return pptContext;
	}

	/**
	 * Needs open first, since navigator is null until then.
	 */
	public int getSlideCount() {
		return navigator.getSlideCount();
	}

	public void showSlide(int index) {
		slideView = navigator.navigateToSlide(metrics, index);
		// requestLayout is needed as well as invalidate, because the measured size comes from the
		// slide.
		requestLayout();
		invalidate();
	}

	/**
	 * The slide shown, with its notes.
	 */
	public SlideView getSlideView() {
		return slideView;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (slideView == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			// Once a slide is shown the size is the slide's own, and the parent's measure specs
			// are ignored.
			setMeasuredDimension(slideView.getSlideWidth(), slideView.getSlideHeight());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (slideView != null) {
			slideView.drawOnCanvas(canvas);
		}
	}
}
