package com.lanrobex.office.powerpoint.view.text2;

import android.graphics.Typeface;

import com.lanrobex.office.powerpoint.view.PresentationView;

/**
 * Implementation of {@link Metrics} that uses a {@link PresentationView} as the basis for metrics to use.
 * 
 */
public class ViewMetrics extends BaseMetrics {
	private PresentationView view;
	private TextStyle textStyle;
	/**
	 * Constructor.
	 * @param view - the presentation view to use as the basis for the metrics.
	 */
	public ViewMetrics(PresentationView view) {
		super(view.getContext());
		this.view = view;
		textStyle = new TextStyle(this);
	}

	@Override
	public Typeface getTypeface2(String fontFamily) {
		Typeface typeface;
		if (view.getContentView() != null) {
			typeface = view.getContentView().getPptContext().getFontManager().getTypeface(fontFamily);
		} else {
		    // Style 0 is Typeface.NORMAL; bold and italic are added later by TextStyle.
		    typeface = Typeface.create(fontFamily, 0);
		}
		return typeface;
	}

	@Override
	public TextStyle getTextStyle() {
		return textStyle;
	}

}
