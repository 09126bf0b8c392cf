/*
 * Parses a document container record into its children and files each known child type into its
 * own field. The first child must be a ShapeFlagsAtom, or construction fails. Each later child is
 * matched against the types in a fixed order. Master containers and the nested DocumentContainer
 * type are further split by the instance value in their header. The getters return the stored
 * references, which are null for any child type that never appeared.
 */
package com.lanrobex.office.powerpoint.records.atoms;

import com.lanrobex.office.powerpoint.binary.base.IndexedContainerRecord;
import com.lanrobex.office.powerpoint.binary.shape.ColorSchemeRecord;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.OpaqueAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.SlideContainer;
import com.lanrobex.office.powerpoint.format.binary.records.document.shows.CustomShowRecord;
import com.lanrobex.office.powerpoint.format.ppt.record.document.sound.SlideSorterAtomRecord;
import com.lanrobex.office.powerpoint.format.binary.records.presentation.PresentationInfoRecord;
import com.lanrobex.office.powerpoint.format.binary.records.presentation.TextInfoRecord;
import com.lanrobex.office.powerpoint.format.binary.records.slides.SlideInfoRecord;

public class DocumentContainer extends IndexedContainerRecord
{
	private ShapeFlagsAtom documentAtom;
	private SlideInfoRecord slideInfo;
	private ColorSchemeRecord environment;
	private SlideSorterAtomRecord textSettings;
	private EmbeddedObject embeddedObject;
	private com.lanrobex.office.powerpoint.format.binary.records.document.masters.MasterContainer mainMaster;
	private com.lanrobex.office.powerpoint.format.binary.records.document.masters.MasterContainer notesMaster;
	private com.lanrobex.office.powerpoint.format.binary.records.document.masters.MasterContainer handoutMaster;
	private com.lanrobex.office.powerpoint.format.ppt.records.slides.DocumentContainer masterRef;
	private com.lanrobex.office.powerpoint.format.ppt.records.slides.DocumentContainer slideRef;
	private DrawingContainer drawingContainer;
	private PresentationInfoRecord presentationInfo;
	private TextInfoRecord textInfo;
	private CustomShowRecord customShows;
	private SlideContainer sorter;
	private ByteFlagsAtom binaryData;
	private OpaqueAtom bucketData;
	private EmptyRecord unknownAtom;

	public DocumentContainer(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
				
		// The children are parsed from the body after the 8-byte header. If this list comes back
		// empty, the children[0] access below fails with an index exception before the type check
		// can run.
		this.children = parseRecords(data, offset+8, length-8);

		// Document Atom: Always First Child
		if (!(this.children[0] instanceof ShapeFlagsAtom))
			throw new IllegalStateException("The first child of a Document must be a DocumentAtom");
		else
			this.documentAtom = (ShapeFlagsAtom)this.children[0];

		// The loop starts at 1 because child 0 has already been taken as the document atom. Each
		// child is stored under the first type in the chain that it matches. A later child of the
		// same type replaces an earlier one, and children of unlisted types stay only in children.
		for (int i=1; i!=this.children.length; i++)
		{
			if (this.children[i] instanceof SlideInfoRecord)
				this.slideInfo = (SlideInfoRecord)this.children[i];
			else
				if (this.children[i] instanceof ColorSchemeRecord)
					this.environment = (ColorSchemeRecord)this.children[i];
				else
					if (this.children[i] instanceof SlideSorterAtomRecord)
						this.textSettings = (SlideSorterAtomRecord)this.children[i];
					else
						if (this.children[i] instanceof EmbeddedObject)
							this.embeddedObject = (EmbeddedObject)this.children[i];
						else
							if (this.children[i] instanceof com.lanrobex.office.powerpoint.format.binary.records.document.masters.MasterContainer)
							{
								// Master containers are told apart by header instance: 0 is the
								// main master, 1 the notes master and 2 the handout master. Any
								// other instance value is not stored in a field.
								com.lanrobex.office.powerpoint.format.binary.records.document.masters.MasterContainer e = (com.lanrobex.office.powerpoint.format.binary.records.document.masters.MasterContainer)this.children[i];

								switch(e.getInstance())
								{
									case 0: this.mainMaster = e; break;
									case 1: this.notesMaster = e; break;
									case 2: this.handoutMaster = e; break;
								}
							}
							else
								if (this.children[i] instanceof com.lanrobex.office.powerpoint.format.ppt.records.slides.DocumentContainer)
								{
									// This type is named in full because the simple name
									// DocumentContainer would refer to this class. Its instance 3
									// becomes masterRef and instance 4 becomes slideRef, and any
									// other instance is not stored in a field.
									com.lanrobex.office.powerpoint.format.ppt.records.slides.DocumentContainer e = (com.lanrobex.office.powerpoint.format.ppt.records.slides.DocumentContainer)this.children[i];

									switch(e.getInstance())
									{
										case 3: this.masterRef = e; break;
										case 4: this.slideRef = e; break;
									}
								}
								else
									if (this.children[i] instanceof DrawingContainer)
										this.drawingContainer = (DrawingContainer)this.children[i];
									else
										if (this.children[i] instanceof PresentationInfoRecord)
											this.presentationInfo = (PresentationInfoRecord)this.children[i];
										else
											if (this.children[i] instanceof TextInfoRecord)
												this.textInfo = (TextInfoRecord)this.children[i];
											else
												if (this.children[i] instanceof CustomShowRecord)
													this.customShows = (CustomShowRecord)this.children[i];
												else
													if (this.children[i] instanceof SlideContainer)
														this.sorter = (SlideContainer)this.children[i];
													else
														if (this.children[i] instanceof ByteFlagsAtom)
															this.binaryData = (ByteFlagsAtom)this.children[i];
														else
															if (this.children[i] instanceof OpaqueAtom)
																this.bucketData = (OpaqueAtom)this.children[i];
															else
																if (this.children[i] instanceof EmptyRecord)
																	this.unknownAtom = (EmptyRecord)this.children[i];
		}
	}

	/**
	 * This is never null once the constructor has returned, because the constructor throws unless
	 * child 0 is a ShapeFlagsAtom.
	 */
	public ShapeFlagsAtom getDocumentAtom() 
	{
		return documentAtom;
	}

	public ColorSchemeRecord getEnvironment() {
		return environment;
	}

	public SlideSorterAtomRecord getTextSettings() {
		return textSettings;
	}

	public EmbeddedObject getEmbeddedObject() {
		return embeddedObject;
	}

	/**
	 * This is null unless a master container with instance 1 was found.
	 */
	public com.lanrobex.office.powerpoint.format.binary.records.document.masters.MasterContainer getNotesMaster() {
		return notesMaster;
	}

	public DrawingContainer getDrawingContainer() {
		return drawingContainer;
	}

	/**
	 * This is null unless a nested DocumentContainer with instance 3 was found.
	 */
	public com.lanrobex.office.powerpoint.format.ppt.records.slides.DocumentContainer getMasterRef() {
		return masterRef;
	}

	/**
	 * This is null unless a master container with instance 0 was found.
	 */
	public com.lanrobex.office.powerpoint.format.binary.records.document.masters.MasterContainer getMainMaster() {
		return mainMaster;
	}

	/**
	 * This is null unless a master container with instance 2 was found.
	 */
	public com.lanrobex.office.powerpoint.format.binary.records.document.masters.MasterContainer getHandoutMaster() {
		return handoutMaster;
	}

	public PresentationInfoRecord getPresentationInfo() {
		return presentationInfo;
	}

	public CustomShowRecord getCustomShows() {
		return customShows;
	}
}
