/*
 * Orders shapes by ascending shape id, the order ParentRecord.sortChildren uses.
 */
package com.lanrobex.office.escher.format.records;

import com.lanrobex.office.escher.format.shapes.EscherShape;

import java.util.Comparator;

/**
 * Comparator implementation that compares two records by the numerical values of their
 * shape's IDs.
 * 
 * 
 */
class RecordShapeIdComparator implements Comparator
{
	final ParentRecord owner;

    RecordShapeIdComparator(ParentRecord shapeWrapper)
	{
		owner = shapeWrapper;
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		EscherShape shape1 = (EscherShape) o1;
		EscherShape shape2 = (EscherShape) o2;
		return compareByShapeId(shape1, shape2);
	}

	public int compareByShapeId(EscherShape shape1, EscherShape shape2)
	{
		short shapeId1 = shape1.getShapeId();
		short shapeId2 = shape2.getShapeId();

        // Compares the signed short ids, so -1 sorts before 5, and equal ids give 0.
        return shapeId1 < shapeId2 ? -1 : ( shapeId1 == shapeId2 ? 0 : 1 );
	}
}
