/*
 * Specialises PartReader for comment author parts; each createRoot call returns a new
 * CommentAuthorList.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.animation.CommentAuthorList;

import java.util.zip.ZipFile;

public class CommentAuthorsReader extends PartReader<CommentAuthorList> {

	public CommentAuthorsReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected CommentAuthorList createRoot() {
		return new CommentAuthorList();
	}
}
