/*
 * Reads a list of shapes whose count comes from the header's instance field and parses them with
 * ShapeListParser. It then sorts them by ascending shape id, so lookups and size totals work on
 * the sorted list.
 */
package com.lanrobex.office.escher.format.records;

import com.lanrobex.office.escher.format.shapes.EscherShape;
import com.lanrobex.office.escher.format.shapes.ShapeListParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Base for records that hold a list of shapes sorted by shape id.
 *
 * 
 */
public abstract class ParentRecord extends EscherRecord
{
	protected List children = new ArrayList();

	@Override
	public int read(byte[] data, int offset, RecordFactory recordFactory)
	{
		int bytesWritten = readHeader(data, offset);
		short numShapes = readInstance(data, offset);
        offset += 8;
        ShapeListParser p = new ShapeListParser();
		children = p.parse(data, offset, numShapes);
		sortChildren();
		// Returns 8 plus the value readHeader gave.
		return 8 + bytesWritten;
	}

	/**
	 * Linear scan. With duplicate ids the shape that sorted first is returned, and null is
	 * returned when no shape matches.
	 */
	public EscherShape findChildById(int shapeId)
	{
		EscherShape result = null;
        for (Object aChildren : children)
        {
            if (((EscherShape) aChildren).getShapeId() == shapeId)
            {
                result = (EscherShape) aChildren;
                break;
            }
        }
		return result;
	}

	private int getChildrenSize()
	{
		int size = 0;
        for (Object aChildren : children)
        {
            size += ((EscherShape) aChildren).getSize();
        }
		return size;
	}

	@Override
	public int getSize()
	{
		return 8 + getChildrenSize();
	}

	public void sortChildren()
	{
		// Collections.sort is stable, so shapes with equal ids keep their parsed order.
		Collections.sort(children, new RecordShapeIdComparator(this));
	}
}
