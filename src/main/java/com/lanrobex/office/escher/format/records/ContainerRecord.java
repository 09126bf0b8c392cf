/*
 * Holds a tree of records. read asks the factory for each child at the current position, lets the
 * child read itself, and advances by the bytes it reports, recursing through nested containers.
 * The accessors first check this container's own type and return null on a mismatch, then take the
 * first child of a given type, so the order of children in the data decides which record wins. The
 * bounds helpers turn anchor or bounds records into Rect2 values. The has*Blip methods walk nested
 * group containers looking for shapes whose atom carries a blip.
 */
package com.lanrobex.office.escher.format.records;

import org.apache.poi.util.RecordFormatException;
import com.lanrobex.office.escher.util.Rect2;
import com.lanrobex.office.escher.util.RectBase;
import com.lanrobex.office.powerpoint.binary.shape.PptShapeContainer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A container for other <code>EscherRecords</code>
 * 
 */
public class ContainerRecord extends EscherRecord
{
	private String recordName;
    
    /**
     * Children in the order read; findChild and the getters return the first match.
     */
    private final List<EscherRecord> children = new ArrayList<EscherRecord>();

	/**
	 * Reads this container and all its children from the byte array.
	 * 
	 */
	@Override
	public int read(byte[] data, int offset, RecordFactory recordFactory)
	{
		int bytesRemaining = readHeader(data, offset);
		recordName = this.getContainerName();//get Record Name.
        int bytesWritten = 8;
        offset += 8;

        // Example: a declared length of 40 with children of 24 and 16 bytes ends with
        // bytesRemaining 0 and returns 48. The loop also ends if a child's count drives
        // bytesRemaining below zero.
        while (bytesRemaining > 0 && offset < data.length)
        {
            EscherRecord child = recordFactory.createRecord(data, offset);
            int childBytesWritten = child.read(data, offset, recordFactory);
            bytesWritten += childBytesWritten;
            offset += childBytesWritten;
            bytesRemaining -= childBytesWritten;
            addChild(child);
            // Data ran out while the header still claims more bytes, so the record is truncated.
            if (offset >= data.length && bytesRemaining > 0)
            {
				throw new RecordFormatException("WARNING: " + bytesRemaining + " bytes remaining but no space left");
            }
        }
		return bytesWritten;
	}

	/**
	 * Adds a child record.
	 *
	 * @param record the record to be added.
	 */
	public void addChild(EscherRecord record)
	{
		this.children.add(record);
	}

	public ArrayList getBlipStoreEntries()
	{
		// Only a container of type -4095 answers. It returns its children of
		// BlipStoreEntryRecord's type in order, an empty list when there are none, and null for
		// any other container type.
		if (-4095 == getType())
		{
			ArrayList result = new ArrayList();
            for (EscherRecord child : children)
            {
                if (child.getType() == -4089)
                {
                    result.add((BlipStoreEntryRecord) child);
                }
            }
			return result;
		} else
		{
			return null;
		}
	}

	/**
	 * If the current record is a drawing group container, returns its
	 * blip store container. Otherwise, returns null.
	 */
	public ContainerRecord getBStoreContainer()
	{
		if (-4096 == getType())
		{
			EscherRecord primary = findChild((short)-4095);
			// A child of type -4095 that is not a ContainerRecord also gives null.
			if (primary != null && primary instanceof ContainerRecord)
			{
				return (ContainerRecord) primary;
			}
		}
		return null;
	}

	public ContainerRecord getDgContainer()
	{
		// On a -4094 container, returns the first child of type -4093 when it is a container; the
		// two methods below do the same for -4092 and -4091.
		if (-4094 == getType())
		{
			EscherRecord container = findChild((short)-4093);
			if (container != null && container instanceof ContainerRecord)
			{
				return (ContainerRecord) container;
			}
		}
		return null;
	}

	public ContainerRecord getSpgrContainer()
	{
		if (-4094 == getType())
		{
			EscherRecord container = findChild((short)-4092);
			if (container != null && container instanceof ContainerRecord)
			{
				return (ContainerRecord) container;
			}
		}
		return null;
	}

	public ContainerRecord getSolverContainer()
	{
		if (-4094 == getType())
		{
			EscherRecord container = findChild((short)-4091);
			if (container != null && container instanceof ContainerRecord)
			{
				return (ContainerRecord) container;
			}
		}
		return null;
	}

	/**
	 * Works on the argument, not on this. For a -4093 container it skips the first child, returns
	 * true at the first -4092 child whose shape atom has a picture blip, and recurses into nested
	 * -4093 groups; any other type gives false.
	 */
	public boolean hasPictureFill(ContainerRecord primary)
	{
		if (-4093 == primary.getType())
		{
			Iterator iter = primary.iterator();
			// skip the first child
			iter.next();
			while (iter.hasNext())
			{
				EscherRecord record = (EscherRecord) iter.next();
				if (-4092 == record.getType())
				{
					ContainerRecord spContainer = (ContainerRecord) record;
					if (spContainer.getShapeAtom() != null && spContainer.getShapeAtom().getPictureBlip() != null)
					{
						return true;
					}
				} else if (-4093 == record.getType())
				{
					if (hasPictureFill((ContainerRecord) record)) return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same walk as hasPictureFill, testing the line blip of each shape atom.
	 */
	public boolean hasLineBlip(ContainerRecord primary)
	{
		if (-4093 == primary.getType())
		{
			Iterator iter = primary.iterator();
			// skip the first child
			iter.next();
			while (iter.hasNext())
			{
				EscherRecord record = (EscherRecord) iter.next();
				if (-4092 == record.getType())
				{
					ContainerRecord spContainer = (ContainerRecord) record;
					if (spContainer.getShapeAtom() != null && spContainer.getShapeAtom().getLineBlip() != null)
					{
						return true;
					}
				} else if (-4093 == record.getType())
				{
					if (hasLineBlip((ContainerRecord) record)) return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same walk, testing the shadow blip.
	 */
	public boolean hasShadowBlip(ContainerRecord primary)
	{
		if (-4093 == primary.getType())
		{
			Iterator iter = primary.iterator();
			// skip the first child
			iter.next();
			while (iter.hasNext())
			{
				EscherRecord record = (EscherRecord) iter.next();
				if (-4092 == record.getType())
				{
					ContainerRecord spContainer = (ContainerRecord) record;
					if (spContainer.getShapeAtom() != null && spContainer.getShapeAtom().getShadowBlip() != null)
					{
						return true;
					}
				} else if (-4093 == record.getType())
				{
					if (hasShadowBlip((ContainerRecord) record)) return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same walk, testing the geometry blip.
	 */
	public boolean hasGeometryBlip(ContainerRecord primary)
	{
		if (-4093 == primary.getType())
		{
			Iterator iter = primary.iterator();
			// skip the first child
			iter.next();
			while (iter.hasNext())
			{
				EscherRecord record = (EscherRecord) iter.next();
				if (-4092 == record.getType())
				{
					ContainerRecord spContainer = (ContainerRecord) record;
					if (spContainer.getShapeAtom() != null && spContainer.getShapeAtom().getGeometryBlip() != null)
					{
						return true;
					}
				} else if (-4093 == record.getType())
				{
					if (hasGeometryBlip((ContainerRecord) record)) return true;
				}
			}
		}
		return false;
	}

	public int getShapeId()
	{
		if (-4092 == getType())
		{
			// This casts without an instanceof check, so a -4086 child of another class throws
			// ClassCastException. A missing child or a container that is not -4092 gives -1.
			ShapeOptionsRecord primary = (ShapeOptionsRecord) findChild((short)-4086);
			if (primary != null)
			{
				return (primary.getShapeId());
			}
		}
		return -1;
	}

	public String getShapeName()
	{
		if (-4092 == getType())
		{
			// The name comes from the -4085 option record, not from the -4086 record used for the
			// id.
			OptionRecord primary = getOptions();
			if (primary != null)
			{
				return primary.getShapeName();
			}
		}
		return null;
	}

	public ContainerRecord getFirstSpContainer()
	{
		if (-4093 == getType())
		{
			// Only the first child is checked; an empty container makes getChild throw
			// IndexOutOfBoundsException.
			EscherRecord record = getChild(0);
			if (-4092 == record.getType())
			{
				return (ContainerRecord) record;
			}
		}
		return null;
	}

	/**
	 * Handling ShapeBoundsRecord
	 */
	public ShapeBoundsRecord getShapeBounds()
	{
		if (-4092 == getType())
		{
			EscherRecord container = findChild((short)-4087);
			if (container != null && container instanceof ShapeBoundsRecord)
			{
				return (ShapeBoundsRecord) container;
			}
		}
		return null;
	}

	public ShapeOptionsRecord getShapeProperties()
	{
		if (-4092 == getType())
		{
			EscherRecord container = findChild((short)-4086);
			if (container != null && container instanceof ShapeOptionsRecord)
			{
				return (ShapeOptionsRecord) container;
			}
		}
		return null;
	}

	/**
	 * Handling OptionRecord
	 */
	public OptionRecord getOptions()
	{
		if (-4092 == getType())
		{
			EscherRecord container = findChild((short)-4085);
			if (container != null && container instanceof OptionRecord)
			{
				return (OptionRecord) container;
			}
		}
		return null;
	}

	/**
	 * Handling ImageRecord
	 */
	public ImageBlipRecord getImageBlip()
	{
		if (-4092 == getType())
		{
			EscherRecord record = findChild((short)-3806);
			if (record != null && record instanceof ImageBlipRecord)
			{
				return (ImageBlipRecord) record;
			}
		}
		return null;
	}

	/**
	 * Handling ClientAnchorRecord
	 */
	public ClientAnchorRecord getClientAnchor()
	{
		if (-4092 == getType())
		{
			EscherRecord children = findChild((short)-4081);
			if (children != null && children instanceof ClientAnchorRecord)
			{
				return (ClientAnchorRecord) children;
			}
		}
		return null;
	}

	/**
	 * Handling childAnchorRecord
	 */
	public ChildAnchorRecord getChildAnchor()
	{
		if (-4092 == getType())
		{
			EscherRecord children = findChild((short)-4080);
			if (children != null && children instanceof ChildAnchorRecord)
			{
				return (ChildAnchorRecord) children;
			}
		}
		return null;
	}

	/**
	 * Handling ShapeAtom
	 */
	public ShapeAtomRecord getShapeAtom()
	{
		if (-4092 == getType())
		{
			EscherRecord record = findChild((short)-4083);
			if (record != null && record instanceof ShapeAtomRecord)
			{
				return (ShapeAtomRecord) record;
			}
		}
		return null;
	}

	/**
	 * Handling clientDataRecord
	 */
	public ShapeClientDataRecord getClientData()
	{
		if (-4092 == getType())
		{
			EscherRecord container = findChild((short)-4079);
			if (container != null && container instanceof ShapeClientDataRecord)
			{
				return (ShapeClientDataRecord) container;
			}
		}
		return null;
	}
	
	public Rect2 getBounds() { 
		if(-4092 == getType()) { 
			ShapeOptionsRecord opt = getShapeProperties();
			RectBase bounds = new Rect2();
			// With the client-anchor flag set, the client anchor is used alone. Otherwise the
			// child anchor wins and the client anchor is the fallback. With neither, the empty
			// Rect2 made above is returned.
			if(opt.usesClientAnchor())
			{
				ClientAnchorRecord car = getClientAnchor();
				if(car != null)
				{
					// Passes left, top, right − left and bottom − top; for example left 100, top
					// 50, right 300, bottom 150 gives 100, 50, 200, 100.
					bounds = new Rect2(car.getLeft() ,
							car.getTop() ,
							car.getRight() - car.getLeft(),
							car.getBottom() - car.getTop());

				}
			} 
			else
			{
				ChildAnchorRecord car = getChildAnchor();
				if(car != null)
				{
					bounds = new Rect2(car.getLeft() ,
                            car.getTop() ,
                            car.getRight() - car.getLeft(),
                            car.getBottom() - car.getTop());

				} 
				else 
				{
					ClientAnchorRecord car2 = getClientAnchor();
					if(car2 != null)
					{
						bounds = new Rect2(car2.getLeft() ,
                                car2.getTop() ,
                                car2.getRight() - car2.getLeft(),
                                car2.getBottom() - car2.getTop());

					}
				}

			}
			if(bounds != null) {
				return bounds.toRect2();
			}
			
		}
		return null; 
	}
	
	/**
	 * For a -4093 group, builds the rectangle from the shape bounds record of its first child when
	 * that child is a -4092 container; returns null otherwise.
	 */
	public Rect2 getGroupBounds() { 

		if(-4093 == getType()) { 
			ContainerRecord container = getFirstSpContainer();
			if(container != null) {
				ShapeBoundsRecord bounds = container.getShapeBounds();
				if(bounds != null) {
					RectBase shapeBounds = new Rect2(bounds.getLeft() ,
                            bounds.getTop() ,
                            bounds.getRight() - bounds.getLeft(),
                            bounds.getBottom() - bounds.getTop());
					if(shapeBounds != null) {
						return shapeBounds.toRect2();
					}
				}
			}
		}
		return null; 
	} 
	
	/**
	 * Uses the same first child as getGroupBounds, but reads its child anchor, falling back to its
	 * client anchor when there is no child anchor.
	 */
	public Rect2 getGroupAnchorBounds() { 
		if(-4093 == getType()) { 
			ContainerRecord container = getFirstSpContainer();
			if(container != null) {
				ChildAnchorRecord bounds = container.getChildAnchor();
				if(bounds != null) {
					RectBase shapeAnchorBounds = new Rect2(bounds.getLeft() ,
                            bounds.getTop() ,
                            bounds.getRight() - bounds.getLeft(),
                            bounds.getBottom() - bounds.getTop());
					if(shapeAnchorBounds != null) {
						return shapeAnchorBounds.toRect2();
					}
				} else { 
					ClientAnchorRecord clientBounds = container.getClientAnchor();
					if(clientBounds != null) {
						RectBase shapeAnchorBounds = new Rect2(clientBounds.getLeft() ,
                                clientBounds.getTop() ,
                                clientBounds.getRight() - clientBounds.getLeft(),
                                clientBounds.getBottom() - clientBounds.getTop());
						if(shapeAnchorBounds != null) {
							return shapeAnchorBounds.toRect2();
						}
					}
				}
			}
		}
		return null; 
	} 

	public PptShapeContainer createPptShape()
	{
		if (-4092 == getType())
		{
			ShapeAtomRecord atom = getShapeAtom();
			if (atom != null)
			{
				PptShapeContainer shape = new PptShapeContainer(atom);
				// Passes the value from getShapeId, so a shape without a -4086 child gets -1.
				shape.setSlideId(getShapeId());
				return shape;
			}
		}
		return null;
	}

	/**
	 * Returns the name for this container's type.
	 */
	public String getContainerName()
	{
		// Types other than the six listed keep this default.
		String name = "UnknownContainer";
		switch (getType())
		{
		// single Drawing group container
		case (short)-4096:
			name = "AcmeArtDggContainer";
			break;
		case (short)-4095:
			name = "AcmeArtBStoreContainer";
			break;
		case (short)-4094:
			name = "AcmeArtDgContainer";
			break;
		case (short)-4093:
			name = "AcmeArtSpgrContainer";
			break;
		case (short)-4092:
			name = "AcmeArtSpContainer";
			break;
		case (short)-4091:
			name = "AcmeArtSolverContainer";
			break;
		}
		return name;
	}

	/**
	 * Returns the size of this record, including all its children.
	 *
	 * @return 8 + the size of all of <code>children.</code><code></code>
	 */
	@Override
	public int getSize()
	{
		// Sums the sizes the children report now, plus the 8-byte header. After read this equals
		// read's return whenever each child's getSize matches what it read.
		int childrenBytesSize = 0;

        for (EscherRecord child : children)
        {
            childrenBytesSize += child.getSize();
        }
		return 8 + childrenBytesSize;
	}

	/**
	 * Returns the child record corresponding to the index.
	 *
	 * @param index the index (0 based) of the child to get.
	 */
	@Override
	public EscherRecord getChild(int index)
	{
		// An index out of range throws IndexOutOfBoundsException from the list.
		return (EscherRecord) children.get(index);
	}

	/**
	 * Searches for, and returns a child record with the corresponding type.
	 *
	 * @param recordId the id to search for.
	 */
	public EscherRecord findChild(short recordId)
	{
		EscherRecord result = null;

        for (EscherRecord child : children)
        {
            if (child.getType() == recordId)
            {
                result = child;
                break;
            }
        }
		return result;
	}

	/**
	 * @return a copy of the children array
	 */
	@Override
	public List getChildren()
	{
		// Only the list is new: the child records are the same objects, and changing the returned
		// list leaves this container unchanged.
		return new ArrayList<EscherRecord>(children);
	}

	/**
	 * @return the children as an iterator.
	 */
	public Iterator iterator()
	{
		// The iterator runs over the live list, so removing through it changes this container.
		return children.iterator();
	}


}
