package com.lanrobex.office.powerpoint.view.text2;

import android.graphics.Typeface;

import com.lanrobex.office.powerpoint.PPTContext;

/**
 * Implementation of {@link Metrics} that uses a {@link PPTContext} as the basis for metrics to use.
 * 
 *
 */
public class PPTContextMetrics extends BaseMetrics {
    private PPTContext context;
	private TextStyle textStyle;
	/**
	 * Constructor.
	 * @param context - the presentation context to use as the basis for the metrics.
	 */
	public PPTContextMetrics(PPTContext context) {
		super(context.getAndroidContext());
		this.context = context;
		// Passing this before construction ends works only because TextStyle calls getTypeface2
		// only after context is assigned.
		textStyle = new TextStyle(this);
	}

	@Override
	public Typeface getTypeface2(String fontString) {
		return context.getFontManager().getTypeface(fontString);
	}

	@Override
	public TextStyle getTextStyle() {
		return textStyle;
	}

}
