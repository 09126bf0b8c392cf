/*
 * Works paragraph by paragraph over the text model: build finds each paragraph's range, picks its
 * bullet and keeps numbering per level, then layoutParagraph measures every character with its
 * run's style and fills lines greedily, adding one TextLine per line to the list passed in. One
 * ParagraphBuilder and one RunLayout serve the whole build and are re-pointed at each offset, so
 * every read from them depends on the seek or layoutAt just before. maxWidth stays
 * Integer.MAX_VALUE unless set, which leaves only line breaks to end lines.
 */
package com.lanrobex.office.powerpoint.text;

import com.lanrobex.office.powerpoint.attributes.AutoNumberBullet;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.fill.BulletCharValue;
import com.lanrobex.office.powerpoint.fill.TabStops;
import com.lanrobex.office.powerpoint.fill.types.PropertyType;
import com.lanrobex.office.powerpoint.fill.types.TextElementType;
import com.lanrobex.office.powerpoint.properties.ParagraphBuilder;
import com.lanrobex.office.powerpoint.properties.RunLayout;
import com.lanrobex.office.powerpoint.properties.TableStylePropertiesGetter;
import com.lanrobex.office.powerpoint.shape.builder.TextModel;
import com.lanrobex.office.powerpoint.util.BulletFormatter;
import com.lanrobex.office.powerpoint.view.layout.Bullet;
import com.lanrobex.office.powerpoint.view.layout.TextLine;
import com.lanrobex.office.powerpoint.view.layout.TextLines;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.text2.TextStyle;

/**
 * Breaks the paragraphs of a text into lines no wider than the maximum width: at the last space
 * that fits, inside a word only when the word alone is wider, and after each line break. Each
 * paragraph's first line carries its bullet; automatic numbers count the paragraphs of a level and
 * start again after a paragraph of a lower level.
 */
public class TextLayout {
	private static final int LEVELS = 9;

	private final Metrics metrics;
	private final TextModel model;
	private int maxWidth = Integer.MAX_VALUE;

	public TextLayout(Metrics metrics, TextModel model) {
		this.metrics = metrics;
		this.model = model;
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void build(TextLines lines, ColorResolver theme, TableStylePropertiesGetter styles) {
		ParagraphBuilder paragraph = new ParagraphBuilder(styles);
		RunLayout runs = new RunLayout(styles);
		AutoNumberBullet[] schemes = new AutoNumberBullet[LEVELS];
		int[] numbers = new int[LEVELS];

		int offset = 0;
		// Stops at the first offset without paragraph properties; each pass advances by the
		// paragraph's length, which the loop relies on being positive.
		while (model.getCellAt(offset, PropertyType.ParagraphProperties) != null) {
			paragraph.seek(model, offset);
			int end = offset + paragraph.getParagraphLength();
			Bullet bullet = null;
			// Empty paragraphs get no bullet and leave the numbering untouched, so a list
			// continues across them.
			if (!isEmpty(runs, paragraph, offset, end)) {
				// Levels outside 0 to 8 are clamped, so a level of 12 shares level 8's counter.
				int level = Math.min(Math.max(paragraph.getIndentLevel(), 0), LEVELS - 1);
				TabStops kind = paragraph.getTabStops();
				if (kind instanceof AutoNumberBullet) {
					AutoNumberBullet scheme = (AutoNumberBullet) kind;
					// Counts on only when the previous paragraph of this level used a matching
					// scheme; otherwise it starts over at the scheme's start value.
					numbers[level] = scheme.matches(schemes[level]) ? numbers[level] + 1 : scheme.getStartAt();
					schemes[level] = scheme;
					bullet = new Bullet(scheme, numbers[level]);
				} else {
					schemes[level] = null;
					if (kind instanceof BulletCharValue) {
						bullet = new Bullet(kind, 0);
					}
				}
				// With numbered levels 0, 1, 1, 0, 1, the second level-0 paragraph clears level 1,
				// so the last paragraph starts again instead of counting 3.
				for (int deeper = level + 1; deeper < LEVELS; deeper++) {
					schemes[deeper] = null;
				}
			}
			layoutParagraph(lines, theme, paragraph, runs, offset, end, bullet);
			offset = end;
		}
	}

	private boolean isEmpty(RunLayout runs, ParagraphBuilder paragraph, int start, int end) {
		runs.layoutAt(model, paragraph, start);
		return runs.getRunEnd() + 1 >= end && runs.isSpecialElement()
				&& runs.getElementType() == TextElementType.EmptyText;
	}

	private void layoutParagraph(TextLines lines, ColorResolver theme, ParagraphBuilder paragraph,
			RunLayout runs, int start, int end, Bullet bullet) {
		int count = end - start;
		CharSequence text = model.getTextAt(start, count);
		float[] widths = new float[count];
		float[] ascents = new float[count];
		float[] descents = new float[count];
		float[] spacings = new float[count];
		boolean[] breaks = new boolean[count];
		TextStyle style = metrics.getTextStyle();

		for (int i = start; i < end;) {
			runs.layoutAt(model, paragraph, i);
			// getRunEnd is the run's last index, so adding one makes it exclusive; the clamp stops
			// a run reaching past this paragraph from writing beyond the arrays.
			int runEnd = Math.min(runs.getRunEnd() + 1, end);
			runs.apply(metrics, theme);
			// Every character of a Br run is flagged, and the line loop ends a line right after a
			// flagged character.
			boolean lineBreak = runs.isSpecialElement() && runs.getElementType() == TextElementType.Br;
			float ascent = style.getAscent();
			float descent = style.getDescent();
			float spacing = style.getFontSpacing();
			for (int k = i - start; k < runEnd - start; k++) {
				widths[k] = style.measureRange(text, k, k + 1);
				ascents[k] = ascent;
				descents[k] = descent;
				spacings[k] = spacing;
				breaks[k] = lineBreak;
			}
			i = runEnd;
		}

		// In scaled pixels, later lines start at the indent, every line keeps indentSize free on
		// the right, and the first line starts at indent plus run length.
		float margin = metrics.toScaledPixels(paragraph.getIndent());
		float rightMargin = metrics.toScaledPixels(paragraph.indentSize());
		float firstStart = metrics.toScaledPixels(paragraph.getIndent() + paragraph.getRunLength());
		float bulletWidth = 0;
		// measure returns at least minus the run length, so with indent 100 and run length -50 the
		// first line's text starts at 100 for a bullet 20 wide, or at 120 for one 70 wide.
		if (bullet != null) {
			paragraph.apply(metrics, theme);
			bulletWidth = BulletFormatter.measure(bullet, metrics, paragraph);
		}

		float[] advances = new float[count];
		int i = 0;
		// A do-while, so even an empty paragraph yields one line of zero characters.
		do {
			boolean first = i == 0;
			float origin = first ? firstStart + bulletWidth : margin;
			float available = maxWidth - origin - rightMargin;
			float x = 0;
			int lastBreak = -1;
			int j = i;
			while (j < count) {
				char c = text.charAt(j);
				// A tab's advance depends on where on the line it falls, so it is worked out here
				// rather than taken from widths.
				float advance = c == '\t' ? paragraph.alignedWidth(origin + x, metrics) : widths[j];
				// Spaces never force a break and may hang past the edge; j > i keeps at least one
				// character per line, so a too-wide word is cut and the loop always advances.
				if (c != ' ' && x + advance > available && j > i) {
					if (lastBreak > i) {
						// Rewinds to just after the last space or tab; advances stored beyond it
						// are worked out again on the next line, where tabs land at new positions.
						j = lastBreak;
					}
					break;
				}
				advances[j] = advance;
				x += advance;
				j++;
				if (c == ' ' || c == '\t') {
					lastBreak = j;
				}
				if (breaks[j - 1]) {
					break;
				}
			}
			// With 50 available, widths of 10 and text 'ab cd ef', the line holds 'ab cd ' (6
			// characters, 5 visible, width 50) and 'ef' starts the next one.
			int visibleEnd = j;
			while (visibleEnd > i && text.charAt(visibleEnd - 1) == ' ') {
				visibleEnd--;
			}
			float width = 0;
			for (int k = i; k < visibleEnd; k++) {
				width += advances[k];
			}
			float ascent = 0;
			float descent = 0;
			float spacing = 0;
			for (int k = i; k < j; k++) {
				ascent = Math.max(ascent, ascents[k]);
				descent = Math.max(descent, descents[k]);
				spacing = Math.max(spacing, spacings[k]);
			}
			// Space before goes only on a paragraph's first line and space after only on its last,
			// where j reached count.
			float before = first ? paragraph.getSpaceBefore(spacing, metrics) : 0;
			float after = j == count ? paragraph.getSpaceAfter(spacing, metrics) : 0;
			float pitch = paragraph.getLinePitch(spacing, metrics);
			lines.add(new TextLine(j - i, visibleEnd - i, width, Math.round(before + pitch + after),
					Math.round(before + pitch - descent), first ? bullet : null));
			i = j;
		} while (i < count);
	}
}
