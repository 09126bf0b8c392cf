/*
 * Parses a drawing container's children and keeps one reference per recognised kind. Most kinds
 * are matched by class. The two shape-id children are matched by header type and instance instead.
 */
package com.lanrobex.office.powerpoint.records.atoms;

import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

public class DrawingContainer extends ContainerRecord
{
	private com.lanrobex.office.powerpoint.binary.atom.RawContainer shapeAtom;
	private com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeContainerRecord shapeContainer;
	private com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeTextRecord shapeText;
	private com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeFlagsRecord shapeFlags;
	private com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeIdRecord primaryShapeId;
	private com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeIdRecord secondaryShapeId;
	private com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeBinaryRecord shapeBinary;
	private ListContainer listContainer;
	
	public DrawingContainer(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
				
		// The children come from the body after the 8-byte header.
		this.children = parseRecords(data, offset+8, length-8);
		
		for (int i=0; i!=this.children.length; i++)
		{
			// Tests run in chain order, and a later child of a matched kind replaces an earlier
			// one. Header type 1018 with instance 0 or 1 selects the primary or secondary shape
			// id. That child is then cast to ShapeIdRecord, so a type-1018 child of any other
			// class throws ClassCastException. Because the class tests come first, a child that
			// passes an earlier instanceof test is never treated as a shape id.
			if (this.children[i] instanceof com.lanrobex.office.powerpoint.binary.atom.RawContainer)
				this.shapeAtom = (com.lanrobex.office.powerpoint.binary.atom.RawContainer)this.children[i];
			else
				if (this.children[i] instanceof com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeContainerRecord)
					this.shapeContainer = (com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeContainerRecord)this.children[i];
				else
					if (this.children[i] instanceof com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeTextRecord)
						this.shapeText = (com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeTextRecord)this.children[i];
					else
						if (this.children[i] instanceof com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeFlagsRecord)
							this.shapeFlags = (com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeFlagsRecord)this.children[i];
						else
							if (1018 == this.children[i].getType() && this.children[i].getInstance()==0)
								this.primaryShapeId = (com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeIdRecord)this.children[i];
							else
								if (1018 == this.children[i].getType() && 1 == this.children[i].getInstance())
									this.secondaryShapeId = (com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeIdRecord)this.children[i];
								else
									if (this.children[i] instanceof com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeBinaryRecord)
										this.shapeBinary = (com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeBinaryRecord)this.children[i];
									else
										if (this.children[i] instanceof ListContainer)
											this.listContainer = (ListContainer)this.children[i];
		}
	}

	/**
	 * This is null when no RawContainer child was present.
	 */
	public com.lanrobex.office.powerpoint.binary.atom.RawContainer getShapeAtom() {
		return shapeAtom;
	}
}
