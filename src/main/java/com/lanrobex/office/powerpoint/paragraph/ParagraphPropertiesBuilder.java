/*
 * Turns one paragraph's binary attributes into numbered entries 201 to 219 of an
 * EscherPropertyBuffer. Each attribute comes from the paragraph's own header when it carries that
 * attribute, otherwise from placeholder headers chosen by textType, otherwise from a local
 * default. Types 0 and 6 use placeholderAtom's entry at the paragraph index; types 1, 5, 7 and 8
 * use placeholderAtom2's entry at the index, then its entry 0; type 4 does the same with
 * placeholderAtom3; any other type uses only the paragraph header. Bullet colours go through
 * resolveColor against the DocumentInfoRecord given at construction, and bullet fonts are looked
 * up in the font map.
 */
package com.lanrobex.office.powerpoint.paragraph;

import com.lanrobex.office.graphics.color.RgbColor;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.BulletCharValue;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.EscherPropertyBuffer;
import com.lanrobex.office.powerpoint.fill.EscherRecordHeader;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.ShadowEffect;
import com.lanrobex.office.powerpoint.fill.TabStop;
import com.lanrobex.office.powerpoint.fill.TabAlignment;
import com.lanrobex.office.powerpoint.fill.types.FontAlignment;
import com.lanrobex.office.powerpoint.fill.types.ParagraphAlignment;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.DocumentInfoRecord;
import com.lanrobex.office.powerpoint.binary.shape.PlaceholderHeader;
import com.lanrobex.office.powerpoint.binary.shape.PlaceholderAtom;
import com.lanrobex.office.powerpoint.binary.shape.PlaceholderEntry;
import com.lanrobex.office.powerpoint.format.binary.record.text.TabStopEntry;
import com.lanrobex.office.powerpoint.color.ColorSlot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParagraphPropertiesBuilder {
    /**
     * Keyed by Integer font index; the value for a bullet's font index is cast to
     * PropertyContainer and wrapped as property 217.
     */
    private Map fontMap;

    /**
     * Supplies scheme colours by index 0 to 7 to resolveColor; when it is null, values that would
     * point into the scheme are used as literal colours.
     */
    private DocumentInfoRecord colorScheme;

    public ParagraphPropertiesBuilder(Map fontMap, DocumentInfoRecord colorScheme) {
        this.fontMap = fontMap;
        this.colorScheme = colorScheme;
    }

    /**
     * paragraphTextInfo may be null, in which case every attribute comes from the placeholder
     * headers or the defaults; paragraphIdx both selects placeholder entries and is stored as
     * property 203.
     */
    public EscherPropertyBuffer buildParagraphProperties(int paragraphIdx,
                                                         int textType,
                                                         PlaceholderHeader paragraphTextInfo,
                                                         BulletStyle bulletInfo,
                                                         PlaceholderAtom placeholderAtom,
                                                         PlaceholderAtom placeholderAtom2,
                                                         PlaceholderAtom placeholderAtom3) {
        // Defaults used when no source sets an attribute: bullet size 100, bullet font index 0,
        // char wrap on, text direction flag off and no bullet character.
        boolean bulletVisible = false;
        short bulletSize = 100;
        short bulletFont = 0;
        Character bulletChar = null;
        PlaceholderHeader tmpRange1 = null;
        PlaceholderHeader tmpRange2 = null;
        PlaceholderHeader tmpRange3 = null;
        short indent = 0;
        boolean defaultTabSize = false;
        boolean wrapFlowText = true;
        PlaceholderHeader tmpOverrideRange = null;
        TabStopEntry[] tabStopsInfos = null;
        PlaceholderHeader tmpTextRange = null;
        // The loop works as a bounded lookup: it picks entry paragraphIdx only when paragraphIdx
        // is below getCount(), so paragraph 5 of a three-entry atom gets no placeholder header.
        if ((textType == 6 || textType == 0) && null != placeholderAtom) {
            PlaceholderEntry[] stxList = placeholderAtom.getPlaceholders();
            for (int i = 0; i != placeholderAtom.getCount(); i++) {
                if (paragraphIdx == i) {
                    tmpTextRange = stxList[i].getHeader();
                    break;
                }
            }
        }

        // Two headers are kept for these types: tmpRange2 is entry 0 when the atom has any entries
        // and serves as fallback, tmpRange1 is the entry at the paragraph index. With paragraphIdx
        // 4 and a count of 2, only tmpRange2 is set; with paragraphIdx 0 both are the same entry.
        if ((textType == 5 || textType == 7 || textType == 8 || textType == 1) && null != placeholderAtom2) {
            PlaceholderEntry[] phInfoList = placeholderAtom2.getPlaceholders();

            for (int i = 0; i != placeholderAtom2.getCount(); i++) {
                if (i == 0) {
                    tmpRange2 = phInfoList[i].getHeader();
                }

                if (paragraphIdx == i) {
                    tmpRange1 = phInfoList[i].getHeader();
                    break;
                }
            }
        } else {
            tmpRange1 = null;
            tmpRange2 = null;
        }

        // Type 4 follows the same pattern against placeholderAtom3, giving tmpOverrideRange for
        // the paragraph index and tmpRange3 for entry 0.
        if (textType == 4 && null != placeholderAtom3) {
            PlaceholderEntry[] phInfoList = placeholderAtom3.getPlaceholders();

            for (int i = 0; i != placeholderAtom3.getCount(); i++) {
                if (i == 0) {
                    tmpRange3 = phInfoList[i].getHeader();
                }

                if (paragraphIdx == i) {
                    tmpOverrideRange = phInfoList[i].getHeader();
                    break;
                }
            }
        }

        // Every attribute below is resolved the same way: the paragraph header first, then for the
        // textType's placeholders the index entry before entry 0, then the default. A value of the
        // paragraph header always wins, even when a placeholder also has one.
        EscherPropertyBuffer spElem = new EscherPropertyBuffer();
        short lineSpace = 0;
        short spaceBefore = 0;
        // Despite its name, spaceBefore receives the left margin here; it stays 0 when no source
        // has a margin.
        if (null != paragraphTextInfo && paragraphTextInfo.hasLeftMargin()) {
            spaceBefore = paragraphTextInfo.getLeftMargin();
        } else if (6 == textType || textType == 0) {
            if (null != tmpTextRange && tmpTextRange.hasLeftMargin()) {
                spaceBefore = tmpTextRange.getLeftMargin();
            }
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            if (null != tmpRange1 && tmpRange1.hasLeftMargin()) {
                spaceBefore = tmpRange1.getLeftMargin();
            } else if (null != tmpRange2 && tmpRange2.hasLeftMargin()) {
                spaceBefore = tmpRange2.getLeftMargin();
            }
        } else if (4 == textType) {
            if (null != tmpOverrideRange && tmpOverrideRange.hasLeftMargin()) {
                spaceBefore = tmpOverrideRange.getLeftMargin();
            } else if (null != tmpRange3 && tmpRange3.hasLeftMargin()) {
                spaceBefore = tmpRange3.getLeftMargin();
            }
        }

        // lineSpace receives the indent through the same chain, also defaulting to 0.
        if (null != paragraphTextInfo && paragraphTextInfo.hasIndent()) {
            lineSpace = paragraphTextInfo.getIndent();
        } else if (6 == textType || textType == 0) {
            if (null != tmpTextRange && tmpTextRange.hasIndent()) {
                lineSpace = tmpTextRange.getIndent();
            }
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            if (null != tmpRange1 && tmpRange1.hasIndent()) {
                lineSpace = tmpRange1.getIndent();
            } else if (null != tmpRange2 && tmpRange2.hasIndent()) {
                lineSpace = tmpRange2.getIndent();
            }
        } else if (4 == textType) {
            if (null != tmpOverrideRange && tmpOverrideRange.hasIndent()) {
                lineSpace = tmpOverrideRange.getIndent();
            } else if (null != tmpRange3 && tmpRange3.hasIndent()) {
                lineSpace = tmpRange3.getIndent();
            }
        }

        // The margin is scaled by 1587.5 and truncated to int, so a margin of 576 gives 914400.
        spElem.setProperty(201, IntProperty.of(2, (int) (spaceBefore * 1587.5F)));
        // Property 204 stores the indent relative to the margin: indent 288 with margin 576 gives
        // (288 - 576) * 1587.5 = -457200, and equal values give 0.
        spElem.setProperty(204, IntProperty.of(2, (int) ((lineSpace - spaceBefore) * 1587.5F)));
        // The paragraph index itself is stored as property 203, wrapped as a GradientPosition.
        spElem.setProperty(203, GradientPosition.of(paragraphIdx));
        // Alignment 205 defaults to Center for types 0 and 6 and to Left for types 1, 4, 5, 7 and
        // 8; for any other textType it is written only when the paragraph header has an alignment,
        // so the buffer may lack 205.
        if (null != paragraphTextInfo && paragraphTextInfo.hasAlignment()) {
            spElem.setProperty(205, ByteArrayAttr.of(Alignment.toTextAlignment(paragraphTextInfo.getAlignment())));
        } else if (6 == textType || textType == 0) {
            ParagraphAlignment alignMent = ParagraphAlignment.Center;
            if (null != tmpTextRange && tmpTextRange.hasAlignment()) {
                alignMent = Alignment.toTextAlignment(tmpTextRange.getAlignment());
            }
            spElem.setProperty(205, ByteArrayAttr.of(alignMent));
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            ParagraphAlignment alignMent = ParagraphAlignment.Left;
            if (null != tmpRange1 && tmpRange1.hasAlignment()) {
                alignMent = Alignment.toTextAlignment(tmpRange1.getAlignment());
            } else if (null != tmpRange2 && tmpRange2.hasAlignment()) {
                alignMent = Alignment.toTextAlignment(tmpRange2.getAlignment());
            }
            spElem.setProperty(205, ByteArrayAttr.of(alignMent));
        } else if (4 == textType) {
            ParagraphAlignment alignMent = ParagraphAlignment.Left;
            if (null != tmpOverrideRange && tmpOverrideRange.hasAlignment()) {
                alignMent = Alignment.toTextAlignment(tmpOverrideRange.getAlignment());
            } else if (null != tmpRange3 && tmpRange3.hasAlignment()) {
                alignMent = Alignment.toTextAlignment(tmpRange3.getAlignment());
            }
            spElem.setProperty(205, ByteArrayAttr.of(alignMent));
        }

        // indent here receives the default tab size, written to 206 with the same first argument 2
        // as 201 and 204 but without the 1587.5 scaling.
        if (null != paragraphTextInfo && paragraphTextInfo.hasDefaultTabSize()) {
            indent = paragraphTextInfo.getDefaultTabSize();
        } else if (6 == textType || textType == 0) {
            if (null != tmpTextRange && tmpTextRange.hasDefaultTabSize()) {
                indent = tmpTextRange.getDefaultTabSize();
            }
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            if (null != tmpRange1 && tmpRange1.hasDefaultTabSize()) {
                indent = tmpRange1.getDefaultTabSize();
            } else if (null != tmpRange2 && tmpRange2.hasDefaultTabSize()) {
                indent = tmpRange2.getDefaultTabSize();
            }
        } else if (4 == textType) {
            if (null != tmpOverrideRange && tmpOverrideRange.hasDefaultTabSize()) {
                indent = tmpOverrideRange.getDefaultTabSize();
            } else if (null != tmpRange3 && tmpRange3.hasDefaultTabSize()) {
                indent = tmpRange3.getDefaultTabSize();
            }
        }

        spElem.setProperty(206, IntProperty.of(2, indent));
        // defaultTabSize receives whether the text direction equals 1; any other direction value,
        // or none at all, gives false for property 207.
        if (null != paragraphTextInfo && paragraphTextInfo.hasTextDirection()) {
            defaultTabSize = 1 == paragraphTextInfo.getTextDirection();
        } else if (6 == textType || textType == 0) {
            if (null != tmpTextRange && tmpTextRange.hasTextDirection()) {
                defaultTabSize = 1 == tmpTextRange.getTextDirection();
            }
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            if (null != tmpRange1 && tmpRange1.hasTextDirection()) {
                defaultTabSize = 1 == tmpRange1.getTextDirection();
            } else if (null != tmpRange2 && tmpRange2.hasTextDirection()) {
                defaultTabSize = 1 == tmpRange2.getTextDirection();
            }
        } else if (4 == textType) {
            if (null != tmpOverrideRange && tmpOverrideRange.hasTextDirection()) {
                defaultTabSize = 1 == tmpOverrideRange.getTextDirection();
            } else if (null != tmpRange3 && tmpRange3.hasTextDirection()) {
                defaultTabSize = 1 == tmpRange3.getTextDirection();
            }
        }

        spElem.setProperty(207, BoolValue.of(defaultTabSize));
        // wrapFlowText receives the char-wrap flag and stays true unless some source clears it; it
        // is written as 208.
        if (null != paragraphTextInfo && paragraphTextInfo.hasCharWrap()) {
            wrapFlowText = paragraphTextInfo.isCharWrap();
        } else if (6 == textType || textType == 0) {
            if (null != tmpTextRange && tmpTextRange.hasCharWrap()) {
                wrapFlowText = tmpTextRange.isCharWrap();
            }
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            if (null != tmpRange1 && tmpRange1.hasCharWrap()) {
                wrapFlowText = tmpRange1.isCharWrap();
            } else if (null != tmpRange2 && tmpRange2.hasCharWrap()) {
                wrapFlowText = tmpRange2.isCharWrap();
            }
        } else if (4 == textType) {
            if (null != tmpOverrideRange && tmpOverrideRange.hasCharWrap()) {
                wrapFlowText = tmpOverrideRange.isCharWrap();
            } else if (null != tmpRange3 && tmpRange3.hasCharWrap()) {
                wrapFlowText = tmpRange3.isCharWrap();
            }
        }

        spElem.setProperty(208, BoolValue.of(wrapFlowText));
        // Font alignment starts as Automatic and takes the Alignment.toFontAlignment mapping of
        // the first source that has one, then goes to 209.
        FontAlignment fontAlign = FontAlignment.Automatic;
        if (null != paragraphTextInfo && paragraphTextInfo.hasFontAlign()) {
            fontAlign = Alignment.toFontAlignment(paragraphTextInfo.getFontAlign());
        } else if (6 == textType || 0 == textType) {
            if (null != tmpTextRange && tmpTextRange.hasFontAlign()) {
                fontAlign = Alignment.toFontAlignment(tmpTextRange.getFontAlign());
            }
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            if (null != tmpRange1 && tmpRange1.hasFontAlign()) {
                fontAlign = Alignment.toFontAlignment(tmpRange1.getFontAlign());
            } else if (null != tmpRange2 && tmpRange2.hasFontAlign()) {
                fontAlign = Alignment.toFontAlignment(tmpRange2.getFontAlign());
            }
        } else if (4 == textType) {
            if (null != tmpOverrideRange && tmpOverrideRange.hasFontAlign()) {
                fontAlign = Alignment.toFontAlignment(tmpOverrideRange.getFontAlign());
            } else if (null != tmpRange3 && tmpRange3.hasFontAlign()) {
                fontAlign = Alignment.toFontAlignment(tmpRange3.getFontAlign());
            }
        }

        spElem.setProperty(209, ByteArrayAttr.of(fontAlign));
        // arialFont receives the word-wrap flag, defaulting to true, for property 210.
        boolean arialFont = true;
        if (null != paragraphTextInfo && paragraphTextInfo.hasWordWrap()) {
            arialFont = paragraphTextInfo.isWordWrap();
        } else if (6 == textType || 0 == textType) {
            if (null != tmpTextRange && tmpTextRange.hasWordWrap()) {
                arialFont = tmpTextRange.isWordWrap();
            }
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            if (null != tmpRange1 && tmpRange1.hasWordWrap()) {
                arialFont = tmpRange1.isWordWrap();
            } else if (null != tmpRange2 && tmpRange2.hasWordWrap()) {
                arialFont = tmpRange2.isWordWrap();
            }
        } else if (4 == textType) {
            if (null != tmpOverrideRange && tmpOverrideRange.hasWordWrap()) {
                arialFont = tmpOverrideRange.isWordWrap();
            } else if (null != tmpRange3 && tmpRange3.hasWordWrap()) {
                arialFont = tmpRange3.isWordWrap();
            }
        }

        spElem.setProperty(210, BoolValue.of(arialFont));
        // autoSpace receives the overflow flag, defaulting to false, for property 211.
        boolean autoSpace = false;
        if (null != paragraphTextInfo && paragraphTextInfo.hasOverflow()) {
            autoSpace = paragraphTextInfo.isOverflow();
        } else if (6 == textType || 0 == textType) {
            if (null != tmpTextRange && tmpTextRange.hasOverflow()) {
                autoSpace = tmpTextRange.isOverflow();
            }
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            if (null != tmpRange1 && tmpRange1.hasOverflow()) {
                autoSpace = tmpRange1.isOverflow();
            } else if (null != tmpRange2 && tmpRange2.hasOverflow()) {
                autoSpace = tmpRange2.isOverflow();
            }
        } else if (4 == textType) {
            if (null != tmpOverrideRange && tmpOverrideRange.hasOverflow()) {
                autoSpace = tmpOverrideRange.isOverflow();
            } else if (null != tmpRange3 && tmpRange3.hasOverflow()) {
                autoSpace = tmpRange3.isOverflow();
            }
        }

        spElem.setProperty(211, BoolValue.of(autoSpace));
        // Line spacing defaults to 0, which the encoding below writes as first argument 1 with
        // value 0.
        short lineSpacing = 0;
        if (null != paragraphTextInfo && paragraphTextInfo.hasLineSpacing()) {
            lineSpacing = paragraphTextInfo.getLineSpacing();
        } else if (6 == textType || 0 == textType) {
            if (null != tmpTextRange && tmpTextRange.hasLineSpacing()) {
                lineSpacing = tmpTextRange.getLineSpacing();
            }
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            if (null != tmpRange1 && tmpRange1.hasLineSpacing()) {
                lineSpacing = tmpRange1.getLineSpacing();
            } else if (null != tmpRange2 && tmpRange2.hasLineSpacing()) {
                lineSpacing = tmpRange2.getLineSpacing();
            }
        } else if (4 == textType) {
            if (null != tmpOverrideRange && tmpOverrideRange.hasLineSpacing()) {
                lineSpacing = tmpOverrideRange.getLineSpacing();
            } else if (null != tmpRange3 && tmpRange3.hasLineSpacing()) {
                lineSpacing = tmpRange3.getLineSpacing();
            }
        }

        // A negative line spacing is written as its magnitude times 12 with first argument 3, so
        // -20 gives 240; zero or positive is multiplied by 1000 with first argument 1, so 100
        // gives 100000.
        if (lineSpacing < 0) {
            spElem.setProperty(212, IntProperty.of(3, -(lineSpacing * 12)));
        } else {
            spElem.setProperty(212, IntProperty.of(1, lineSpacing * 1000));
        }

        // sz receives the space before a paragraph through the same chain and is encoded like line
        // spacing into 213.
        short sz = 0;
        if (null != paragraphTextInfo && paragraphTextInfo.hasSpaceBefore()) {
            sz = paragraphTextInfo.getSpaceBefore();
        } else if (6 == textType || 0 == textType) {
            if (null != tmpTextRange && tmpTextRange.hasSpaceBefore()) {
                sz = tmpTextRange.getSpaceBefore();
            }
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            if (null != tmpRange1 && tmpRange1.hasSpaceBefore()) {
                sz = tmpRange1.getSpaceBefore();
            } else if (null != tmpRange2 && tmpRange2.hasSpaceBefore()) {
                sz = tmpRange2.getSpaceBefore();
            }
        } else if (4 == textType) {
            if (null != tmpOverrideRange && tmpOverrideRange.hasSpaceBefore()) {
                sz = tmpOverrideRange.getSpaceBefore();
            } else if (null != tmpRange3 && tmpRange3.hasSpaceBefore()) {
                sz = tmpRange3.getSpaceBefore();
            }
        }

        // For example -6 gives 72 with kind 3, while 12 gives 12000 with kind 1.
        if (sz < 0) {
            spElem.setProperty(213, IntProperty.of(3, -(sz * 12)));
        } else {
            spElem.setProperty(213, IntProperty.of(1, sz * 1000));
        }

        // Space after uses the same chain and default of 0 as space before.
        short spaceAfter = 0;
        if (null != paragraphTextInfo && paragraphTextInfo.hasSpaceAfter()) {
            spaceAfter = paragraphTextInfo.getSpaceAfter();
        } else if (6 == textType || 0 == textType) {
            if (null != tmpTextRange && tmpTextRange.hasSpaceAfter()) {
                spaceAfter = tmpTextRange.getSpaceAfter();
            }
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            if (null != tmpRange1 && tmpRange1.hasSpaceAfter()) {
                spaceAfter = tmpRange1.getSpaceAfter();
            } else if (null != tmpRange2 && tmpRange2.hasSpaceAfter()) {
                spaceAfter = tmpRange2.getSpaceAfter();
            }
        } else if (4 == textType) {
            if (null != tmpOverrideRange && tmpOverrideRange.hasSpaceAfter()) {
                spaceAfter = tmpOverrideRange.getSpaceAfter();
            } else if (null != tmpRange3 && tmpRange3.hasSpaceAfter()) {
                spaceAfter = tmpRange3.getSpaceAfter();
            }
        }

        // For space after, a non-negative value uses kind 1 times 1000, so 20 becomes 20000. A
        // negative value is times 12, as above.
        if (spaceAfter < 0) {
            spElem.setProperty(214, IntProperty.of(3, -(spaceAfter * 12)));
        } else {
            spElem.setProperty(214, IntProperty.of(1, spaceAfter * 1000));
        }

        // The bullet colour stays the scheme text colour unless some source in the chain sets a
        // bullet colour; a source whose colour is -1, none, leaves it to the next.
        FillColor bulletColor = FillColor.fromSchemeColor(ColorSlot.TextColor);
        // Types 0 and 6 never get a bullet whatever the headers hold, so bulletChar stays null and
        // only the empty 218 entry is written.
        if (textType == 0 || 6 == textType) {
            bulletVisible = false;
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            // Only the paragraph's own hasBullet turns the bullet on; the placeholder headers
            // supply character, colour, size and font but cannot enable a bullet themselves.
            if (null != paragraphTextInfo && paragraphTextInfo.hasBullet()) {
                bulletVisible = true;
            }

            if (bulletVisible) {
                // Each bullet detail has its own chain, so the character may come from entry 0
                // while the size comes from the paragraph header.
                if (null != paragraphTextInfo && paragraphTextInfo.hasBulletChar()) {
                    bulletChar = (char) paragraphTextInfo.getBulletChar();
                } else if (null != tmpRange1 && tmpRange1.hasBulletChar()) {
                    bulletChar = (char) tmpRange1.getBulletChar();
                } else if (null != tmpRange2 && tmpRange2.hasBulletChar()) {
                    bulletChar = (char) tmpRange2.getBulletChar();
                }

                if (null != paragraphTextInfo && paragraphTextInfo.hasBulletColor() && paragraphTextInfo.getBulletColor().getValue() != -1) {
                    bulletColor = FillColor.fromRgb(resolveColor(paragraphTextInfo.getBulletColor().getValue()).getArgb());
                } else if (null != tmpRange1 && tmpRange1.hasBulletColor() && tmpRange1.getBulletColor().getValue() != -1) {
                    bulletColor = FillColor.fromRgb(resolveColor(tmpRange1.getBulletColor().getValue()).getArgb());
                } else if (null != tmpRange2 && tmpRange2.hasBulletColor() && tmpRange2.getBulletColor().getValue() != -1) {
                    bulletColor = FillColor.fromRgb(resolveColor(tmpRange2.getBulletColor().getValue()).getArgb());
                }

                if (null != paragraphTextInfo && paragraphTextInfo.hasBulletSize()) {
                    bulletSize = paragraphTextInfo.getBulletSize();
                } else if (null != tmpRange1 && tmpRange1.hasBulletSize()) {
                    bulletSize = tmpRange1.getBulletSize();
                } else if (null != tmpRange2 && tmpRange2.hasBulletSize()) {
                    bulletSize = tmpRange2.getBulletSize();
                }

                if (null != paragraphTextInfo && paragraphTextInfo.hasBulletFont()) {
                    bulletFont = paragraphTextInfo.getBulletFont();
                } else if (null != tmpRange1 && tmpRange1.hasBulletFont()) {
                    bulletFont = tmpRange1.getBulletFont();
                } else if (null != tmpRange2 && tmpRange2.hasBulletFont()) {
                    bulletFont = tmpRange2.getBulletFont();
                }
            }
        } else if (4 == textType) {
            // Type 4 repeats the bullet rules with tmpOverrideRange and tmpRange3 as the
            // fallbacks.
            if (null != paragraphTextInfo && paragraphTextInfo.hasBullet()) {
                bulletVisible = true;
            }

            if (bulletVisible) {
                if (null != paragraphTextInfo && paragraphTextInfo.hasBulletChar()) {
                    bulletChar = (char) paragraphTextInfo.getBulletChar();
                } else if (null != tmpOverrideRange && tmpOverrideRange.hasBulletChar()) {
                    bulletChar = (char) tmpOverrideRange.getBulletChar();
                } else if (null != tmpRange3 && tmpRange3.hasBulletChar()) {
                    bulletChar = (char) tmpRange3.getBulletChar();
                }

                if (null != paragraphTextInfo && paragraphTextInfo.hasBulletColor() && paragraphTextInfo.getBulletColor().getValue() != -1) {
                    bulletColor = FillColor.fromRgb(resolveColor(paragraphTextInfo.getBulletColor().getValue()).getArgb());
                } else if (null != tmpOverrideRange && tmpOverrideRange.hasBulletColor() && tmpOverrideRange.getBulletColor().getValue() != -1) {
                    bulletColor = FillColor.fromRgb(resolveColor(tmpOverrideRange.getBulletColor().getValue()).getArgb());
                } else if (null != tmpRange3 && tmpRange3.hasBulletColor() && tmpRange3.getBulletColor().getValue() != -1) {
                    bulletColor = FillColor.fromRgb(resolveColor(tmpRange3.getBulletColor().getValue()).getArgb());
                }

                if (null != paragraphTextInfo && paragraphTextInfo.hasBulletSize()) {
                    bulletSize = paragraphTextInfo.getBulletSize();
                } else if (null != tmpOverrideRange && tmpOverrideRange.hasBulletSize()) {
                    bulletSize = tmpOverrideRange.getBulletSize();
                } else if (null != tmpRange3 && tmpRange3.hasBulletSize()) {
                    bulletSize = tmpRange3.getBulletSize();
                }

                if (null != paragraphTextInfo && paragraphTextInfo.hasBulletFont()) {
                    bulletFont = paragraphTextInfo.getBulletFont();
                } else if (null != tmpOverrideRange && tmpOverrideRange.hasBulletFont()) {
                    bulletFont = tmpOverrideRange.getBulletFont();
                } else if (null != tmpRange3 && tmpRange3.hasBulletFont()) {
                    bulletFont = tmpRange3.getBulletFont();
                }
            }
        } else {
            // Any other textType reads bullet details only from the paragraph header.
            if (null != paragraphTextInfo && paragraphTextInfo.hasBullet()) {
                bulletVisible = true;
            }

            if (bulletVisible) {
                if (null != paragraphTextInfo && paragraphTextInfo.hasBulletChar()) {
                    bulletChar = (char) paragraphTextInfo.getBulletChar();
                }

                if (null != paragraphTextInfo && paragraphTextInfo.hasBulletColor() && paragraphTextInfo.getBulletColor().getValue() != -1) {
                    bulletColor = FillColor.fromRgb(resolveColor(paragraphTextInfo.getBulletColor().getValue()).getArgb());
                }

                if (null != paragraphTextInfo && paragraphTextInfo.hasBulletSize()) {
                    bulletSize = paragraphTextInfo.getBulletSize();
                }

                if (null != paragraphTextInfo && paragraphTextInfo.hasBulletFont()) {
                    bulletFont = paragraphTextInfo.getBulletFont();
                }
            }
        }

        // Properties 215 to 217 are written only when some source gave a character; a paragraph
        // with hasBullet but no character anywhere gets the same empty 218 entry as one without a
        // bullet.
        if (bulletChar != null) {
            spElem.setProperty(215, bulletColor);
            // A bullet size of 0 counts as 100 before scaling by 1000, so 75 becomes 75000 and 0
            // becomes 100000.
            spElem.setProperty(216, IntProperty.of(1, (bulletSize == 0 ? (short) 100 : bulletSize) * 1000));
            // The font index is boxed as the map key; the value the map returns for it is cast and
            // wrapped as it is.
            spElem.setProperty(217, new ColorValue4((PropertyContainer) this.fontMap.get(new Integer(bulletFont))));
            // The character itself is written from whichever source gave bulletChar, including a
            // placeholder.
            spElem.setProperty(218, BulletCharValue.of(bulletChar.charValue()));
        } else {
            spElem.setProperty(218, EscherRecordHeader.create());
        }

        // Tab stops default to an empty list, so property 219 is written even when no source has
        // any.
        ShadowEffect tabData = new ShadowEffect(new ArrayList());
        // Tab stops are taken whole from the first source that has them; lists from different
        // sources are never merged.
        if (null != paragraphTextInfo && paragraphTextInfo.hasTabStops()) {
            List tabs = new ArrayList();
            short count = paragraphTextInfo.getTabStops().getCount();
            tabStopsInfos = paragraphTextInfo.getTabStops().getEntries();

            // Only the first getCount() entries are read; each position is kept as is and each
            // type is mapped with Alignment.toTabType.
            for (int i = 0; i != count; i++) {
                short pos = tabStopsInfos[i].getPosition();
                TabAlignment tabType = Alignment.toTabType(tabStopsInfos[i].getType());
                tabs.add(new TabStop(pos, tabType));
            }

            tabData = new ShadowEffect(tabs);
        } else if (6 == textType || 0 == textType) {
            if (null != tmpTextRange && tmpTextRange.hasTabStops()) {
                List tabs = new ArrayList();
                short count = tmpTextRange.getTabStops().getCount();
                tabStopsInfos = tmpTextRange.getTabStops().getEntries();

                for (int i = 0; i != count; i++) {
                    short pos = tabStopsInfos[i].getPosition();
                    TabAlignment tabType = Alignment.toTabType(tabStopsInfos[i].getType());
                    tabs.add(new TabStop(pos, tabType));
                }

                tabData = new ShadowEffect(tabs);
            }
        } else if (5 == textType || 7 == textType || 8 == textType || 1 == textType) {
            if (null != tmpRange1 && tmpRange1.hasTabStops()) {
                List tabs = new ArrayList();
                short count = tmpRange1.getTabStops().getCount();
                tabStopsInfos = tmpRange1.getTabStops().getEntries();

                for (int i = 0; i != count; i++) {
                    short pos = tabStopsInfos[i].getPosition();
                    TabAlignment tabType = Alignment.toTabType(tabStopsInfos[i].getType());
                    tabs.add(new TabStop(pos, tabType));
                }

                tabData = new ShadowEffect(tabs);
            } else if (null != tmpRange2 && tmpRange2.hasTabStops()) {
                List tabs = new ArrayList();
                short count = tmpRange2.getTabStops().getCount();
                tabStopsInfos = tmpRange2.getTabStops().getEntries();

                for (int i = 0; i != count; i++) {
                    short pos = tabStopsInfos[i].getPosition();
                    TabAlignment tabType = Alignment.toTabType(tabStopsInfos[i].getType());
                    tabs.add(new TabStop(pos, tabType));
                }

                tabData = new ShadowEffect(tabs);
            }
        } else if (4 == textType) {
            if (null != tmpOverrideRange && tmpOverrideRange.hasTabStops()) {
                List tabs = new ArrayList();
                short count = tmpOverrideRange.getTabStops().getCount();
                tabStopsInfos = tmpOverrideRange.getTabStops().getEntries();

                for (int i = 0; i != count; i++) {
                    short pos = tabStopsInfos[i].getPosition();
                    TabAlignment tabType = Alignment.toTabType(tabStopsInfos[i].getType());
                    tabs.add(new TabStop(pos, tabType));
                }

                tabData = new ShadowEffect(tabs);
            } else if (null != tmpRange3 && tmpRange3.hasTabStops()) {
                List tabs = new ArrayList();
                short count = tmpRange3.getTabStops().getCount();
                tabStopsInfos = tmpRange3.getTabStops().getEntries();

                for (int i = 0; i != count; i++) {
                    short pos = tabStopsInfos[i].getPosition();
                    TabAlignment tabType = Alignment.toTabType(tabStopsInfos[i].getType());
                    tabs.add(new TabStop(pos, tabType));
                }

                tabData = new ShadowEffect(tabs);
            }
        }

        spElem.setProperty(219, tabData);
        return spElem;
    }

    /**
     * Returns null for -1, otherwise an opaque colour whose red, green and blue come from the
     * value or from the scheme entry it points at. Every caller in this class checks for -1 first,
     * so getArgb is not reached on a null result from here.
     */
    private RgbColor resolveColor(int color) {
        RgbColor result = null;
        if (color == -1) {
            result = null;
        } else {
            // The arithmetic shift keeps the sign, so a value with its top bit set gives a
            // negative mask and is read as a literal colour.
            int mask = color >> 24;
            int preset = color;
            // a bare index 0..7 in the high byte refers to an entry of the colour scheme
            if (0 != color && color % 16777216 == 0 && mask >= 0 && mask <= 7 && null != colorScheme) {
                preset = colorScheme.valueAt(mask);
            }

            RgbColor colorPart = new RgbColor(preset, true);
            // The components are copied into a new colour with alpha 255, so whatever alpha
            // colorPart has is replaced.
            result = new RgbColor(colorPart.getRed(), colorPart.getGreen(), colorPart.getBlue(), 255);
        }

        return result;
    }
}
