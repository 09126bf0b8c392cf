/*
 * Works out left and right text edge offsets for a paragraph from three spacing values read once
 * at construction and an optional indent set later. recomputeOffsets keeps leftEdge and rightEdge
 * current after each change. The four public methods turn those offsets into scaled pixels through
 * Metrics, either alone or subtracted from a caller's base position.
 */
package com.lanrobex.office.powerpoint.properties;

import com.lanrobex.office.powerpoint.view.text2.Metrics;

public class IndentCalculator {
    /**
     * Null until setIndent receives a non-null value; once set it can change but never return to
     * null.
     */
    private Integer indent;
    private int leftEdge;
    private int rightEdge;
    private int leftMargin;
    private int rightMargin;
    private int hangingIndent;

    public IndentCalculator(ParagraphBuilder accessor) {
        leftMargin = accessor.getSpacingBefore();
        rightMargin = accessor.getSpacingAfter();
        hangingIndent = accessor.getLineSpacing();
        recomputeOffsets();
    }

    public void setIndent(Integer value) {
        if (indent == null) {
            if (value != null) {
                indent = value;
                recomputeOffsets();
            }
        } else if (value != null && !indent.equals(value)) {
            indent = value;
            recomputeOffsets();
        }
    }

    /**
     * Example with leftMargin 10, rightMargin 5 and hangingIndent -20: indent 30 gives 10+5-20+30
     * = 25, while indent 15 gives 10+5 = 15 because -20+15 is negative. rightEdge is always
     * leftMargin plus rightMargin.
     */
    private void recomputeOffsets() {
        if (indent != null) {
            final int val = indent;
            if (val <= hangingIndent) {
                leftEdge = leftMargin + hangingIndent + rightMargin;
            } else {
                if (hangingIndent >= 0) {
                    leftEdge = val + leftMargin + rightMargin;
                } else {
                    if (hangingIndent + val >= 0) {
                        leftEdge = rightMargin + hangingIndent + leftMargin
                                + val;
                    } else {
                        leftEdge = leftMargin + rightMargin;
                    }
                }
            }
        } else {
            leftEdge = leftMargin + hangingIndent + rightMargin;
        }
        rightEdge = leftMargin + rightMargin;
    }

    public float computeLeftEdge(float base, Metrics metrics) {
        return base
                - metrics.toScaledPixelsDeprecated(leftEdge);
    }

    public float getLeftEdge(Metrics metrics) {
        return metrics.toScaledPixelsDeprecated(leftEdge - rightMargin);
    }

    public float computeRightEdge(float base, Metrics metrics) {
        return base
                - metrics.toScaledPixelsDeprecated(rightEdge);
    }

    public float getRightEdge(Metrics metrics) {
        return metrics.toScaledPixelsDeprecated(rightEdge - rightMargin);
    }
}
