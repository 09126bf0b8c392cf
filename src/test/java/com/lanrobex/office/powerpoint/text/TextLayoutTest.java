/*
 * Lays out a text body with numbered paragraphs at three levels and one long paragraph that must
 * wrap, then checks the text and bullet of every line. setLevel fills the list style under keys
 * 805 to 807. addParagraph appends text and files its run and paragraph properties at the last
 * character, so paragraph breaks come from those entries and not from newline characters. The box
 * width is measured with the same metrics the layout uses, so the wrap lands after "the" whatever
 * font is in use.
 */
package com.lanrobex.office.powerpoint.text;

import static org.junit.Assert.assertEquals;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.attributes.AutoNumberBullet;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.EscherPropertyBuffer;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.types.AutoNumberType;
import com.lanrobex.office.powerpoint.properties.ParagraphBuilder;
import com.lanrobex.office.powerpoint.properties.TableStylePropertiesGetter;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.shape.builder.TextShapeBuilder;
import com.lanrobex.office.powerpoint.util.BulletFormatter;
import com.lanrobex.office.powerpoint.view.layout.LineIterator;
import com.lanrobex.office.powerpoint.view.layout.TextLine;
import com.lanrobex.office.powerpoint.view.layout.TextLines;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.text2.PPTContextMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLayoutTest {
	/**
	 * The first five words fit the width computed below, and "width of their box" moves to a
	 * second line.
	 */
	private static final String LONG = "Numbered items wrap at the width of their box";

	@Test
	public void wrapsTheLongParagraphAndNumbersEachLevel() {
		TextBody body = new TextShapeBuilder(new CacheValue("3"), "Content 2").build(null);
		setLevel(body, 805, AutoNumberType.ArabicPeriod);
		setLevel(body, 806, AutoNumberType.AlphaLowerCaseParenR);
		setLevel(body, 807, AutoNumberType.RomanLowerCasePeriod);
		addParagraph(body, "One", 0);
		addParagraph(body, "Two", 0);
		addParagraph(body, "Sub", 1);
		addParagraph(body, "Deep", 2);
		addParagraph(body, LONG, 0);

		Metrics metrics = new PPTContextMetrics(new PPTContext(RuntimeEnvironment.getApplication()));
		TableStylePropertiesGetter styles = new TableStylePropertiesGetter(body.getListStyle());
		// The size matches the 2000 that addParagraph gives every run, so measureText here agrees
		// with the widths the layout measures.
		metrics.getTextStyle().setFontSize(metrics.toVerticalPixels(2000));
		// The 342900 margin is the level-0 value setLevel stores for key 805, since 342900 × (805
		// − 804) = 342900.
		float margin = metrics.toScaledPixels(342900);
		// Two pixels of slack keep "Numbered items wrap at the" on one line, while adding " width"
		// pushes past the limit.
		int width = (int) (margin + metrics.getTextStyle().measureText("Numbered items wrap at the") + 2);

		TextLayout layout = new TextLayout(metrics, body);
		layout.setMaxWidth(width);
		TextLines lines = new TextLines();
		// Every colour slot resolves to black, because colour plays no part in the checks.
		layout.build(lines, slot -> FillColor.BLACK, styles);

		List<String> texts = new ArrayList<String>();
		List<String> bullets = new ArrayList<String>();
		ParagraphBuilder paragraph = new ParagraphBuilder(styles);
		// Each line's text starts at the iterator's start offset. The ParagraphBuilder is seeked
		// to that offset so BulletFormatter reads that paragraph's numbering scheme.
		for (LineIterator it = lines.getIterator(0); it.hasNext();) {
			TextLine line = it.nextLine();
			texts.add(body.getTextAt(it.getStartOffset(), line.getEndOffset()).toString());
			paragraph.seek(body, it.getStartOffset());
			bullets.add(line.getBullet() == null ? null : BulletFormatter.format(line.getBullet(), paragraph));
		}
		assertEquals(List.of("One", "Two", "Sub", "Deep", "Numbered items wrap at the", "width of their box"), texts);
		// Level-0 numbering resumes at 3 after the nested a) and i. paragraphs.
		assertEquals(List.of("1.", "2.", "a)", "i.", "3."), bullets.subList(0, 5));
		// The wrapped continuation line carries no bullet.
		assertEquals(null, bullets.get(5));
	}

	/**
	 * Builds one list-style level. Property 201 scales with the key: 342900 for 805, 685800 for
	 * 806 and 1028700 for 807. Property 204 is −342900 at every level, and 218 holds the
	 * auto-number scheme.
	 */
	private static void setLevel(TextBody body, int key, AutoNumberType scheme) {
		EscherPropertyBuffer level = new EscherPropertyBuffer();
		level.setProperty(201, IntProperty.of(2, 342900 * (key - 804)));
		level.setProperty(204, IntProperty.of(2, -342900));
		level.setProperty(218, AutoNumberBullet.of(scheme));
		body.getListStyle().setProperty(key, ColorValue4.of(level));
	}

	/**
	 * Level 0 leaves property 203 unset, and in this test those paragraphs are numbered with key
	 * 805's scheme. Deeper levels store their number through GradientPosition.
	 */
	private static void addParagraph(TextBody body, String text, int level) {
		BulletStyle run = new BulletStyle();
		run.setProperty(104, IntProperty.of(3, 2000));
		body.getText().append(text);
		body.getRunProperties().setAt(run, body.getText().length() - 1);
		EscherPropertyBuffer paragraph = new EscherPropertyBuffer();
		if (level != 0) {
			paragraph.setProperty(203, GradientPosition.of(level));
		}
		body.getParagraphProperties().setAt(paragraph, body.getText().length() - 1);
	}
}
