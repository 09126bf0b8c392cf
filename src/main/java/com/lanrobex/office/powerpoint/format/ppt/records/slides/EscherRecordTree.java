/*
 * Parses an atom body as a flat run of escher records, keeps the top-level ones as roots, and
 * walks them depth-first to wrap every shape atom in a PptShapeContainer. The constructor does all
 * the work. The header gives the body length, the body is copied out, readRecords splits it into
 * roots, and collectShapes fills the shape array. Lookups then take two steps: a find...Id method
 * picks the first collected shape carrying some piece of data and yields its slide id, and
 * findShapeById looks that id up under the first root's drawing container.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.escher.format.records.ContainerRecord;
import com.lanrobex.office.escher.format.records.DefaultRecordFactory;
import com.lanrobex.office.escher.format.records.EscherRecord;
import com.lanrobex.office.escher.format.records.ShapeAtomRecord;
import com.lanrobex.office.escher.format.records.ShapeOptionsRecord;
import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import com.lanrobex.office.powerpoint.binary.shape.PptShapeContainer;
import org.apache.poi.util.LittleEndian;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Record holding a tree of escher records and the shapes collected from it.
 */
public class EscherRecordTree extends AtomRecord {
	/**
	 * Top-level escher records in the order they were read; getRoot treats roots[0] as the root
	 * container.
	 */
	private EscherRecord[] roots;
	/**
	 * Shapes in depth-first order of the record tree; every find...Id method returns the first
	 * match in this order.
	 */
	private PptShapeContainer[] shapes;

	public EscherRecordTree(byte[] data, int start, int len) {
		readHeader(data, start);
		// create records
		int length = getLength();
		// The body starts 8 bytes after start, past the header, so the declared length must fit in
		// what remains of data; e.g. 100 bytes of data with start 10 allow at most 82.
		if (length < 0 || length > data.length - start - 8)
			throw new IndexOutOfBoundsException("record length " + length + " exceeds available data");
		// Working on a copy lets readRecords use offsets relative to the body, starting at 0.
		byte records[] = new byte[length];
		System.arraycopy(data, start + 8, records, 0, records.length);
		DefaultRecordFactory factory = new DefaultRecordFactory();
		Vector vector = new Vector();
		readRecords(factory, records, 0, records.length, vector);
		roots = new EscherRecord[vector.size()];
		for (int i = 0; i != roots.length; i++)
			roots[i] = (EscherRecord) vector.get(i);
		// build shapes
		vector = new Vector();
		collectShapes(roots, vector);
		shapes = new PptShapeContainer[vector.size()];
		for (int i = 0; i != shapes.length; i++)
			shapes[i] = (PptShapeContainer) vector.get(i);
	}

	/**
	 * Creates the escher records and fills in their associated data.
	 */
	private void readRecords(DefaultRecordFactory factory, byte[] buffer,
							 final int offset, final int buflen, final Vector vector) {
		int pos = offset;
		int remaining = buflen;
		while (true) {
			// An escher header's length field at offset 4 counts only the body, so adding 8 gives
			// the full step to the next record; e.g. a field of 24 means a 32-byte record.
			int id = LittleEndian.getInt(buffer, pos + 4) + 8;
			EscherRecord record = factory.createRecord(buffer, pos);
			// The factory is passed on so container records can build their own children from the
			// same buffer.
			record.read(buffer, pos, factory);
			vector.add(record);
			int bytesRead = record.getSize();
			if (bytesRead == id) {
				id = bytesRead;
			}
			// A step below 8 comes only from a negative length field and cannot move past the
			// header, so the loop stops rather than read the same spot again.
			if (id < 8) {
				break;
			}
			pos += id;
			remaining -= id;

			// Fewer than 8 bytes cannot hold another header; e.g. a 40-byte body with one 32-byte
			// record leaves 8 and reads again, while 39 bytes leave 7 and stop.
			if (remaining < 8) {
				break;
			}
		}
	}


	/**
	 * Collect shape information in the tree
	 *
	 * @param records - initially the top-level containers
	 * @param vector  receives the shape containers found
	 */

	private void collectShapes(EscherRecord[] records, Vector vector) {
		for (int i = 0; i != records.length; i++) {
			if (records[i] instanceof ShapeAtomRecord) {
				ShapeAtomRecord atom = (ShapeAtomRecord) records[i];
				PptShapeContainer shape = new PptShapeContainer(atom);
				vector.add(shape);
				// Looks back from the shape atom among its siblings, itself included, for the
				// nearest options record and takes its shape id as the slide id; with none, the
				// slide id is left unset.
				for (int j = i; j >= 0; j--)
					if (records[j] instanceof ShapeOptionsRecord) {
						shape.setSlideId(((ShapeOptionsRecord) records[j]).getShapeId());
						break;
					}
			} else if (records[i].isContainer()) {
				List children = records[i].getChildren();
				EscherRecord[] copy = new EscherRecord[children.size()];
				children.toArray(copy);
				collectShapes(copy, vector);
			}
		}
	}

	/**
	 * @return the root container in this record
	 */
	public ContainerRecord getRoot() {
		// Null when no record was read; a first record that is not a ContainerRecord makes the
		// cast throw ClassCastException.
		return roots == null || roots.length <= 0 ? null : (ContainerRecord) roots[0];
	}

	/**
	 * Finds a shape in the parsed tree with the given id.
	 *
	 * @return the shape record
	 */
	public ContainerRecord findShapeById(int id) {
		ContainerRecord root = getRoot();
		if (root != null) {
			// Only the container returned by getDgContainer is searched; if the root has none, the
			// result is null.
			root = root.getDgContainer();
			if (root != null)
				return findInChildren(root, id);
		}
		return null;
	}

	/**
	 * Walks the direct children in order after the first. A record of type -4092 matches when its
	 * shape id equals id, and one of type -4093 is searched recursively. Other types are ignored.
	 * The first match wins, and null means no match at any depth.
	 */
	private ContainerRecord findInChildren(ContainerRecord root, int id) {
		Iterator iterator = root.iterator();
		// skip the first child record
		iterator.next();
		while (iterator.hasNext()) {
			EscherRecord record = (EscherRecord) iterator.next();
			if (-4092 == record.getType()) {
				ContainerRecord result = (ContainerRecord) record;
				if (id == result.getShapeId())
					return result;
			} else if (-4093 == record.getType()) {
				ContainerRecord result = findInChildren((ContainerRecord) record, id);
				if (result != null)
					return result;
			}
		}
		return null;
	}

	/**
	 * @return the placeholder shape
	 */
	public ContainerRecord getPlaceholderShape() {
		// Null either when no collected shape has a text type or when no shape in the drawing
		// container carries the found id.
		Integer id = findPlaceholderId();
		return id != null ? findShapeById(id.intValue()) : null;
	}

	/**
	 * @return the fill shape
	 */
	public ContainerRecord getFillShape() {
		Integer id = findFillId();
		return id != null ? findShapeById(id.intValue()) : null;
	}

	/**
	 * @return the line shape
	 */
	public ContainerRecord getLineShape() {
		Integer id = findLineId();
		return id != null ? findShapeById(id.intValue()) : null;
	}

	/**
	 * @return the shadow shape
	 */
	public ContainerRecord getShadowShape() {
		Integer id = findShadowId();
		return id != null ? findShapeById(id.intValue()) : null;
	}

	/**
	 * Finds the placeholder id
	 *
	 * @return the id
	 */
	private Integer findPlaceholderId() {
		// Returns the slide id of the first shape, in depth-first order, whose text type is
		// non-null; the other three find...Id methods repeat this with a different field.
		if (shapes != null && shapes.length > 0)
			for (int i = 0; i != shapes.length; i++) {
				PptShapeContainer shape = shapes[i];
				if (shape.getTextType() != null)
					return new Integer(shape.getSlideId());
			}
		return null;
	}

	/**
	 * Finds the fill id
	 *
	 * @return the id
	 */
	private Integer findFillId() {
		if (shapes != null && shapes.length > 0)
			for (int i = 0; i != shapes.length; i++) {
				PptShapeContainer shape = shapes[i];
				if (shape.getColorScheme() != null)
					return new Integer(shape.getSlideId());
			}
		return null;
	}

	/**
	 * Finds the line id
	 *
	 * @return the id
	 */
	private Integer findLineId() {
		if (shapes != null && shapes.length > 0)
			for (int i = 0; i != shapes.length; i++) {
				PptShapeContainer shape = shapes[i];
				if (shape.getDrawingCount() != null)
					return new Integer(shape.getSlideId());
			}
		return null;
	}

	/**
	 * Finds the shadow id
	 *
	 * @return the id
	 */
	private Integer findShadowId() {
		if (shapes != null && shapes.length > 0)
			for (int i = 0; i != shapes.length; i++) {
				PptShapeContainer shape = shapes[i];
				if (shape.getFontEntries() != null)
					return new Integer(shape.getSlideId());
			}
		return null;
	}
}
