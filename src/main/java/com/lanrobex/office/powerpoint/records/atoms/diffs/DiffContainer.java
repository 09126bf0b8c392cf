/*
 * Parses a container whose payload starts with a fixed 20-byte block of fields and continues with
 * nested records. The constructor reads the header, then two shorts, an int, four flag bytes,
 * diffType and extraValue, in that order, advancing a running offset. Once diffType is set,
 * resolveTypeName maps it to a label. The count getLength() minus recLength minus 8 decides
 * whether any bytes go to BaseRecord.parseRecords as children, and how many.
 */
package com.lanrobex.office.powerpoint.records.atoms.diffs;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;
import org.apache.poi.util.LittleEndian;

public class DiffContainer extends ContainerRecord
{
    /** type name */
    private String name;

    private short recVer;

    private short recInstance;

    private int recLength;

    /* 4 bytes flags */
    private byte flagA;

    private byte flagB;

    private byte flagC;

    private byte flagD;

    private int diffType; // 4

    private int extraValue; // 4

    public DiffContainer(final byte[] bytes, final int start, final int len)
    {
        readHeader(bytes, start);
        
        int from = start + 8;
        this.recVer = LittleEndian.getShort(bytes, from);
        from += 2;

        this.recInstance = LittleEndian.getShort(bytes, from);
        from += 2;

        this.recLength = LittleEndian.getInt(bytes, from);
        from += 4;

        this.flagA = bytes[from];
        from += 1;
        this.flagB = bytes[from];
        from += 1;
        this.flagC = bytes[from];
        from += 1;
        this.flagD = bytes[from];
        from += 1;

        this.diffType = LittleEndian.getInt(bytes, from);
        from += 4;
        
        // This call must follow the diffType read, because the label is chosen from that value.
        resolveTypeName();
        
        this.extraValue = LittleEndian.getInt(bytes, from);
        from += 4;

        // For example, getLength() 100 and recLength 20 give 72 bytes, parsed from start + 28,
        // which is the end of the fixed block; when the result is zero or less, children is not
        // assigned here.
        final int left = getLength() - this.recLength - 8;
        if(left > 0)
        {
            this.children = BaseRecord.parseRecords(bytes, from, getLength() - this.recLength - 8);
        }
    }
    
    /**
     * Sets name from diffType. Values not listed, such as 1, 8 or 13, leave name unchanged, so it
     * stays null when reached from the constructor.
     */
    public void resolveTypeName(){
    	switch (this.diffType) {
    	case 0:
    		name = "DocDiff10Container";
    		break;
    	case 2:
    		name = "SlideDiffContainer";
    		break;
    	case 3:
    		name = "MainMasterDiffContainer";
    		break;
    	case 4:
    		name = "SlideListDiffContainer";
    		break;
    	case 5:
    		name = "MasterListDiffContainer";
    		break;
    	case 6:
    		name = "ShapeListDiffContainer";
    		break;
    	case 7:
    		name = "ShapeDiffContainer";
    		break;
    	case 9:
    		name = "TextDiffContainer";
    		break;
    	case 10:
    		name = "NotesDiffContainer";
    		break;
    	case 11:
    		name = "SlideShowDiffContainer";
    		break;
    	case 12:
    		name = "HeaderFooterDiffContainer";
    		break;
    	case 14:
    		name = "NamedShowDiffContainer";
    		break;
    	case 15:
    		name = "NamedShowListDiffContainer";
    		break;
    	case 18:
    		name = "RecolorInfoDiffContainer";
    		break;
    	case 19:
    		name = "ExternalObjectDiffContainer";
    		break;
    	case 21:
    		name = "TableListDiffContainer";
    		break;
    	case 22:
    		name = "TableDiffContainer";
    		break;
    	case 23:
    		name = "InteractiveInfoDiffContainer";
    		break;
    	}
    }
}
