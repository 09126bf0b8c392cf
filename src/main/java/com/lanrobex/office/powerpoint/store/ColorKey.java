/*
 * Turns a part reference into a folder and a file name so that differently written paths to the
 * same part compare equal and can serve as map keys. The constructor joins the target to the
 * folder of base, collapses the segments and splits off the last one as the name.
 */
package com.lanrobex.office.powerpoint.store;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The name of a part in the store: an absolute path with "." and ".." resolved, plus an index for
 * the records of a binary document that share one name. Two keys are equal when their paths and
 * indexes are.
 */
public class ColorKey {

	private final String folder;

	private final String name;

	private final int index;

	/**
	 * Resolves target against the folder of base: base is a folder ("/ppt/slides/") or a part in it
	 * ("/ppt/slides/slide1.xml"), and a target starting with "/" stands for itself.
	 */
	public ColorKey(String base, String target) {
		// The two-argument form always passes -1 as the index.
		this(base, target, -1);
	}

	public ColorKey(String base, String target, int index) {
		// A null target resolves to the folder of base with an empty name.
		String path = target == null ? "" : target;
		if (!path.startsWith("/")) {
			// Keeps base up to and including its last slash; base /ppt/slides/slide1.xml with
			// target ../media/image1.png gives /ppt/slides/../media/image1.png. When base has no
			// slash, the target is taken from the root.
			path = base.substring(0, base.lastIndexOf('/') + 1) + path;
		}
		Deque<String> segments = new ArrayDeque<String>();
		for (String segment : path.split("/")) {
			if ("..".equals(segment)) {
				// pollLast on an empty deque returns null, so a ".." above the root is dropped
				// instead of throwing.
				segments.pollLast();
			} else if (segment.length() > 0 && !".".equals(segment)) {
				segments.addLast(segment);
			}
		}
		// A trailing slash means the path names a folder, so the name stays empty. The example
		// above ends with folder /ppt/media/ and name image1.png.
		this.name = path.endsWith("/") || segments.isEmpty() ? "" : segments.removeLast();
		StringBuilder dir = new StringBuilder("/");
		for (String segment : segments) {
			dir.append(segment).append('/');
		}
		this.folder = dir.toString();
		this.index = index;
	}

	/** The folder of the part, ending with "/". */
	public String getFolder() {
		return folder;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return folder + name;
	}

	public int getIndex() {
		return index;
	}

	@Override
	public boolean equals(Object o) {
		// Compares resolved paths, so keys built from different base and target pairs are equal
		// when they resolve to the same path.
		return o instanceof ColorKey && ((ColorKey) o).index == index
				&& ((ColorKey) o).getPath().equals(getPath());
	}

	@Override
	public int hashCode() {
		// Combines the path hash with the index, matching equals, which also uses exactly the path
		// and the index.
		return getPath().hashCode() * 31 + index;
	}
}
