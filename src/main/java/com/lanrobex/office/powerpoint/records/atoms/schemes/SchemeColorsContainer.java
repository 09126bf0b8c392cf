/*
 * Parses a container's children and files each string atom into one of twenty fields chosen by its
 * record instance, while keeping a SchemeColorsAtom child separately. Children are walked in
 * order, so when two atoms share an instance, or when several SchemeColorsAtom children occur, the
 * later one replaces the earlier. String atoms with an instance outside 1 to 20 stay only in
 * children, and slots with no matching atom remain null.
 */
package com.lanrobex.office.powerpoint.records.atoms.schemes;

import com.lanrobex.office.powerpoint.binary.base.StringRecord;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

public class SchemeColorsContainer extends ContainerRecord
{
    /**
     * These are slots for string atoms with instance 1 to 20, one field per instance value, in
     * ascending order.
     */
    private StringRecord typeOneAtom;
    private StringRecord typeTwoAtom;
    private StringRecord typeThreeAtom;
    private StringRecord typeFourAtom;
    private StringRecord typeFiveAtom;
    private StringRecord typeSixAtom;
    private StringRecord typeSevenAtom;
    private StringRecord typeEightAtom;
    private StringRecord typeNineAtom;
    private StringRecord typeTenAtom;
    private StringRecord typeElevenAtom;
    private StringRecord typeTwelveAtom;
    private StringRecord typeThirteenAtom;
    private StringRecord typeFourteenAtom;
    private StringRecord typeFifteenAtom;
    private StringRecord typeSixteenAtom;
    private StringRecord typeSeventeenAtom;
    private StringRecord typeEighteenAtom;
    private StringRecord typeNineteenAtom;
    private StringRecord typeTwentyAtom;

    /**
     * Holds the last SchemeColorsAtom among the children, or null if there is none.
     */
    private SchemeColorsAtom schemeColors;

    public SchemeColorsContainer(byte[] bytes, int start, int recordNumber)
    {
        readHeader(bytes, start);

        // The children span the payload, recordNumber minus the 8 header bytes, starting just
        // after the header.
        this.children = BaseRecord.parseRecords(bytes, start + 8, recordNumber - 8);

        // Reused for each string child; it only holds the atom currently being filed.
        StringRecord atom = null;
        for (int i = 0; i != this.children.length; ++i)
        {
            if (this.children[i] instanceof StringRecord)
            {
                atom = (StringRecord) this.children[i];
                // the record instance selects the slot
                switch (atom.getInstance())
                {
                    // Each case maps instance n to the nth slot; for example, 0x0a (10) fills
                    // typeTenAtom and 0x14 (20) fills typeTwentyAtom.
                    case 0x01:
                        this.typeOneAtom = atom;
                        break;
                    case 0x02:
                        this.typeTwoAtom = atom;
                        break;
                    case 0x03:
                        this.typeThreeAtom = atom;
                        break;
                    case 0x04:
                        this.typeFourAtom = atom;
                        break;
                    case 0x05:
                        this.typeFiveAtom = atom;
                        break;
                    case 0x06:
                        this.typeSixAtom = atom;
                        break;
                    case 0x07:
                        this.typeSevenAtom = atom;
                        break;
                    case 0x08:
                        this.typeEightAtom = atom;
                        break;
                    case 0x09:
                        this.typeNineAtom = atom;
                        break;
                    case 0x0a:
                        this.typeTenAtom = atom;
                        break;
                    case 0x0b:
                        this.typeElevenAtom = atom;
                        break;
                    case 0x0c:
                        this.typeTwelveAtom = atom;
                        break;
                    case 0x0d:
                        this.typeThirteenAtom = atom;
                        break;
                    case 0x0e:
                        this.typeFourteenAtom = atom;
                        break;
                    case 0x0f:
                        this.typeFifteenAtom = atom;
                        break;
                    case 0x10:
                        this.typeSixteenAtom = atom;
                        break;
                    case 0x11:
                        this.typeSeventeenAtom = atom;
                        break;
                    case 0x12:
                        this.typeEighteenAtom = atom;
                        break;
                    case 0x13:
                        this.typeNineteenAtom = atom;
                        break;
                    case 0x14:
                        this.typeTwentyAtom = atom;
                        // There is no default branch, so instance 0 or any value above 0x14 leaves
                        // every slot as it was.
                        break;
                }
            }
            else if (this.children[i] instanceof SchemeColorsAtom)
            {
                this.schemeColors = (SchemeColorsAtom) this.children[i];
            }
        }
    }
}
