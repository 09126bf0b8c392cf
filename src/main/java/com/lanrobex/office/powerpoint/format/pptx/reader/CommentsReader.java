/*
 * PartReader for comment parts whose createRoot builds a new CommentList each time it is called.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.animation.CommentList;

import java.util.zip.ZipFile;

public class CommentsReader extends PartReader<CommentList> {

	public CommentsReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected CommentList createRoot() {
		return new CommentList();
	}
}
