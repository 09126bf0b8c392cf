/*
 * Parses an atom whose payload is a short id followed by two 16-byte blocks, each copied into its
 * own array and wrapped in a ShortBlock8.
 */
package com.lanrobex.office.powerpoint.records.atoms.schemes;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import com.lanrobex.office.powerpoint.format.binary.records.structs.ShortBlock8;
import org.apache.poi.util.LittleEndian;

public class SchemeColorsAtom extends AtomRecord
{
    private short schemeId;

    private ShortBlock8 lightColors;

    private ShortBlock8 darkColors;

    public SchemeColorsAtom(byte[] bytes, int start, int recordNumber)
    {
        readHeader(bytes, start);

        int from = start + 8;

        this.schemeId = LittleEndian.getShort(bytes, from);
        from += 2;

        // Copies payload bytes 2 to 17; the dark block follows at bytes 18 to 33, so the payload
        // needs at least 34 bytes.
        byte[] lightColorBytes = new byte[16];
        System.arraycopy(bytes, from, lightColorBytes, 0, lightColorBytes.length);
        from += lightColorBytes.length;
        this.lightColors = new ShortBlock8(lightColorBytes);

        byte[] darkColorBytes = new byte[16];
        System.arraycopy(bytes, from, darkColorBytes, 0, darkColorBytes.length);
        this.darkColors = new ShortBlock8(darkColorBytes);
        from += darkColorBytes.length;
    }
}
