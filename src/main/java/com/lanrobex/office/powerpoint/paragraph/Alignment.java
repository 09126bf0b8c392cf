/*
 * Maps the numeric alignment codes of .ppt text records to the model's paragraph, font and tab
 * alignment enums; each method is a plain switch, and a code outside its range gets a fixed
 * default instead of an error.
 */
package com.lanrobex.office.powerpoint.paragraph;

import com.lanrobex.office.powerpoint.fill.TabAlignment;
import com.lanrobex.office.powerpoint.fill.types.FontAlignment;
import com.lanrobex.office.powerpoint.fill.types.ParagraphAlignment;

/**
 * The alignments of the .ppt text styles as the model names them.
 */
final class Alignment {
    private Alignment() {
    }

    /**
     * 0 left, 1 centre, 2 right, 3 justified, 4 distributed, 5 Thai distributed, 6 justified low.
     */
    static ParagraphAlignment toTextAlignment(short value) {
        // Code 0 has no case of its own: it reaches Left through default, as do negative and
        // unknown codes, so 9 also gives Left.
        switch (value) {
            case 1:
                return ParagraphAlignment.Center;
            case 2:
                return ParagraphAlignment.Right;
            case 3:
                return ParagraphAlignment.Justified;
            case 4:
                return ParagraphAlignment.Distributed;
            case 5:
                return ParagraphAlignment.ThaiDistributed;
            case 6:
                return ParagraphAlignment.JustifiedLow;
            default:
                return ParagraphAlignment.Left;
        }
    }

    /**
     * 0 roman (the baseline), 1 hanging (the top), 2 centre, 3 upheld fixed (the bottom).
     */
    static FontAlignment toFontAlignment(short value) {
        switch (value) {
            case 0:
                return FontAlignment.Baseline;
            case 1:
                return FontAlignment.Top;
            case 2:
                return FontAlignment.Center;
            case 3:
                return FontAlignment.Bottom;
            // Unlike the other two methods, codes outside 0 to 3 give Automatic here rather than
            // the value of code 0.
            default:
                return FontAlignment.Automatic;
        }
    }

    /**
     * 0 left, 1 centre, 2 right, 3 decimal.
     */
    static TabAlignment toTabType(short value) {
        switch (value) {
            case 1:
                return TabAlignment.Center;
            case 2:
                return TabAlignment.Right;
            case 3:
                return TabAlignment.Deceimal;
            // Code 0 and every unknown code, such as -1, give Left.
            default:
                return TabAlignment.Left;
        }
    }
}
