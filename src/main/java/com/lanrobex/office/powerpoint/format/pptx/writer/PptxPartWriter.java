/*
 * Copies the parts of a PPTX package into a PropertyContainer, parsing XML parts into typed
 * content and copying images, the thumbnail and embedded packages into temp files. save opens the
 * archive and builds one reader per part kind over it. It then walks the package from the root
 * relationships to the presentation part, and on through the parts that the presentation, slide
 * masters, slides, notes slides and charts point to. Parts are keyed by a ColorKey built from the
 * referring part's path and a relationship target, and most steps ask the container for that key
 * before parsing, so a part reached twice is parsed once. The archive, readers, container and
 * monitor live in fields set by save, so the other public methods depend on state that exists only
 * while save runs: before it those fields are null, and after it the archive is closed.
 */
package com.lanrobex.office.powerpoint.format.pptx.writer;

import com.lanrobex.office.TempFileManager;
import com.lanrobex.office.powerpoint.chart.xml.ChartSpace;
import com.lanrobex.office.powerpoint.animation.CommentAuthorList;
import com.lanrobex.office.powerpoint.animation.CommentList;
import com.lanrobex.office.powerpoint.format.pptx.ContentTypes;
import com.lanrobex.office.powerpoint.docprops.CoreProperties;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.docprops.ExtendedProperties;
import com.lanrobex.office.powerpoint.animation.HandoutMaster;
import com.lanrobex.office.powerpoint.animation.NotesMaster;
import com.lanrobex.office.powerpoint.animation.NotesSlide;
import com.lanrobex.office.powerpoint.format.pptx.PartType;
import com.lanrobex.office.powerpoint.animation.Presentation;
import com.lanrobex.office.powerpoint.animation.PresentationProperties;
import com.lanrobex.office.powerpoint.d.b.relationships.Relationships;
import com.lanrobex.office.powerpoint.animation.Slide;
import com.lanrobex.office.powerpoint.animation.SlideLayout;
import com.lanrobex.office.powerpoint.animation.SlideMaster;
import com.lanrobex.office.powerpoint.drawingml.effect.TableStyleList;
import com.lanrobex.office.powerpoint.drawingml.effect.ThemeContent;
import com.lanrobex.office.powerpoint.animation.ViewProperties;
import com.lanrobex.office.powerpoint.format.pptx.reader.ChartReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.CommentAuthorsReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.CommentsReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.ContentTypesReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.CorePropertiesReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.CustomXmlReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.ExtendedPropertiesReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.HandoutMasterReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.NotesMasterReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.NotesSlideReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.PackageReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.PresentationPropertiesReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.PresentationReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.SlideLayoutReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.SlideMasterReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.SlideReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.TableStylesReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.ThemeReader;
import com.lanrobex.office.powerpoint.format.pptx.reader.ViewPropertiesReader;
import com.lanrobex.office.powerpoint.d.b.relationships.Relationship;
import com.lanrobex.office.powerpoint.store.BinaryPart;
import com.lanrobex.office.powerpoint.store.EmbeddedPackagePart;
import com.lanrobex.office.powerpoint.store.HyperlinkPart;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.store.ProgressMonitor;
import com.lanrobex.office.powerpoint.store.ColorTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Keeps per-call state in fields rather than passing it along, so one instance handles one save at
 * a time. The nested write methods reach the archive, readers, container and monitor through these
 * fields.
 */
public class PptxPartWriter {

	/**
	 * Archive being read. It is opened at the start of save and closed at its end, and both copy
	 * methods and every reader read entries from it.
	 */
	private ZipFile zipFile;

	/**
	 * Supplies the temp files that binary entries are copied into; each copied image, thumbnail or
	 * package gets its own file.
	 */
	private TempFileManager tempFileManager;

	/**
	 * This and the reader fields below are replaced on each save by new instances over the newly
	 * opened archive; most of them parse one kind of part given its entry name.
	 */
	private ContentTypesReader contentTypesReader;

	/**
	 * Reads the root relationships and resolves from them the paths of the presentation, core
	 * properties, extended properties and thumbnail parts.
	 */
	private PackageReader documentPathReader;

	private CorePropertiesReader corePropertiesReader;

	private ExtendedPropertiesReader extendedPropertiesReader;

	private SlideLayoutReader slideLayoutReader;

	private PresentationReader presentationReader;

	private SlideMasterReader slideMasterReader;

	private ThemeReader themeReader;

	private NotesMasterReader notesMasterReader;

	private CommentAuthorsReader commentAuthorsReader;

	private TableStylesReader tableStylesReader;

	private HandoutMasterReader handoutMasterReader;

	private SlideReader slideReader;

	private NotesSlideReader notesSlideReader;

	private CommentsReader commentsReader;

	private ChartReader chartReader;

	private PresentationPropertiesReader presentationPropertiesReader;

	private ViewPropertiesReader viewPropertiesReader;

	private CustomXmlReader customXmlReader;

	/**
	 * Destination of every part. contains decides whether a step is skipped, and add stores the
	 * new part.
	 */
	private PropertyContainer partTarget;

	/**
	 * Advanced once per step, so the total number of steps for a package grows with its number of
	 * parts and relationships.
	 */
	private ProgressMonitor progressMonitor;

	/**
	 * Save the parts of a PPTX file to a target.
	 * 
	 * @param filename
	 *            The original file, which will be opened as a
	 *            {@code ZipFile}
	 * @param target
	 *            The entries will be written in this target
	 * @param progressMonitor
	 *            progress notifier.
	 * @param filePath
	 *            Creates the temp files for binary entries.
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 */
	public void save(File filename, PropertyContainer target, ProgressMonitor progressMonitor,
			TempFileManager filePath) throws IOException,
			ParserConfigurationException, SAXException {
		// The archive must be open before the readers are built, since each one takes it in its
		// constructor.
		zipFile = new ZipFile(filename);
		tempFileManager = filePath;
		
		contentTypesReader = new ContentTypesReader(zipFile);
		documentPathReader = new PackageReader(zipFile);
		corePropertiesReader = new CorePropertiesReader(zipFile);
		extendedPropertiesReader = new ExtendedPropertiesReader(zipFile);
		slideLayoutReader = new SlideLayoutReader(zipFile);
		presentationReader = new PresentationReader(zipFile);
		slideMasterReader = new SlideMasterReader(zipFile);
		themeReader = new ThemeReader(zipFile);
		notesMasterReader = new NotesMasterReader(zipFile);
		commentAuthorsReader = new CommentAuthorsReader(zipFile);
		tableStylesReader = new TableStylesReader(zipFile);
		handoutMasterReader = new HandoutMasterReader(zipFile);
		slideReader = new SlideReader(zipFile);
		notesSlideReader = new NotesSlideReader(zipFile);
		commentsReader = new CommentsReader(zipFile);
		chartReader = new ChartReader(zipFile);
		presentationPropertiesReader = new PresentationPropertiesReader(zipFile);
		viewPropertiesReader = new ViewPropertiesReader(zipFile);
		customXmlReader = new CustomXmlReader(zipFile);

		// Both fields must be set before the first write step, because every step advances the
		// monitor and consults the target.
		this.partTarget = target;
		this.progressMonitor = progressMonitor;

		// Content types and root relationships come first; the root relationships are the source
		// of every path used after them.
		writeContentTypes();

		// The relationships are read even when the target already holds "/_rels/.rels", since the
		// following steps take the part paths from them.
		Relationships rels = writePackageRelationships();

		// Unlike the thumbnail and extended properties steps after it, this step has no branch for
		// a missing path.
		writeCoreProperties(rels);

		writeThumbnail(rels);

		writeExtendedProperties(rels);

		// The presentation path serves both as the presentation part's own path and as the base
		// against which its relationship targets are resolved.
		String path = documentPathReader.getPresentationPath(rels);

		ColorKey presPart = new ColorKey("/", path);

		// Filled from the presentation relationships below. The single-valued kinds keep the last
		// matching relationship if several occur; the lists keep every match in relationship
		// order.
		List<ColorKey> slideMasters = new ArrayList<ColorKey>();
		ColorKey handoutMaster = null;
		List<ColorKey> themes = new ArrayList<ColorKey>();
		ColorKey tableStyles = null;
		ColorKey commentAuthors = null;
		ColorKey presentationProperties = null;
		ColorKey viewProperties = null;
		List<ColorKey> slides = new ArrayList<ColorKey>();
		// Note: Notes master will be found by notes slides

		Relationships presentationRelsPart = (Relationships) writePresentation(
				rels, presPart, path).getRelationshipList();
		// Each target is relative to the presentation part. ColorKey combines the two into a
		// package path, so a target such as "slides/slide1.xml" resolves beside the presentation
		// part.
		for (Relationship relationship : presentationRelsPart.relationships) {
			// Relationships whose type matches none of these branches are skipped.
			if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/commentAuthors".equals(relationship.type)) {
				commentAuthors = new ColorKey(presPart.getPath(),
						relationship.target);
			} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/tableStyles".equals(relationship.type)) {
				tableStyles = new ColorKey(presPart.getPath(),
						relationship.target);
			} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/theme"
					.equals(relationship.type)) {
				themes.add(new ColorKey(presPart.getPath(),
						relationship.target));
			} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/handoutMaster".equals(relationship.type)) {
				handoutMaster = new ColorKey(presPart.getPath(),
						relationship.target);
			} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/slideMaster"
					.equals(relationship.type)) {
				slideMasters.add(new ColorKey(presPart.getPath(),
						relationship.target));
			} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/slide".equals(relationship.type)) {
				slides.add(new ColorKey(presPart.getPath(),
						relationship.target));
			} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/presProps".equals(relationship.type)) {
				presentationProperties = new ColorKey(presPart.getPath(),
						relationship.target);
			} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/viewProps"
					.equals(relationship.type)) {
				viewProperties = new ColorKey(presPart.getPath(),
						relationship.target);
			}
		}
		// Masters go first, so their layouts, themes and images are already in the target when
		// writeThemes and writeSlides reach them; those later steps then find them through
		// contains and do not parse them again.
		writeSlideMasters(slideMasters);
		// A kind that the presentation lacks arrives here as null, and these methods then add
		// nothing for it.
		writeHandoutMaster(handoutMaster);
		writeCommentAuthors(commentAuthors);
		writePresentationProperties(presentationProperties);
		writeViewProperties(viewProperties);
		writeThemes(themes);
		writeTableStyles(tableStyles);
		writeSlides(slides);
		// Once the archive is closed, the readers and copy methods of this instance can no longer
		// read entries.
		zipFile.close();
	}

	/**
	 * Streams the named entry into destFile and closes the output stream. srcEntry is an entry
	 * name without the leading slash, which is why callers pass getPath().substring(1).
	 */
	public void copyEntryToFile(File destFile, String srcEntry)
			throws IOException {

		// getEntry returns null for a name the archive does not hold, so the entry must exist.
		ZipEntry entry = zipFile.getEntry(srcEntry);
		InputStream inStream = zipFile.getInputStream(entry);

		OutputStream outStream = new FileOutputStream(destFile);

		byte[] buffer = new byte[1024];
		int length;
		// read may fill less than the 1024-byte buffer, so each pass writes only length bytes; the
		// loop ends when read returns -1.
		while (true) {
			length = inStream.read(buffer);
			if (length == -1)
				break;
			outStream.write(buffer, 0, length);
		}
		outStream.close();
	}

	/**
	 * Performs the same copy as copyEntryToFile; writeSlides calls it for packages embedded in
	 * charts.
	 */
	public void copyZipEntryToFile(File destFile, String srcEntry)
			throws IOException {

		ZipEntry entry = zipFile.getEntry(srcEntry);
		InputStream inStream = zipFile.getInputStream(entry);

		OutputStream outStream = new FileOutputStream(destFile);

		byte[] buffer = new byte[1024];
		int length;
		while (true) {
			length = inStream.read(buffer);
			if (length == -1)
				break;
			outStream.write(buffer, 0, length);
		}
		outStream.close();
	}

	/**
	 * Adds [Content_Types].xml, parsed into ContentTypes and keyed at the package root. Like the
	 * other steps, it relies on the fields set by save.
	 */
	public void writeContentTypes() throws IOException,
			ParserConfigurationException, SAXException {
		progressMonitor.step();

		ColorKey contentTypesPart = new ColorKey("/", "[Content_Types].xml");
		ColorTable contentTypesTable = new ColorTable(
				contentTypesPart);

		// Parsing happens only inside this check, so a target that already holds the part keeps
		// its own content; the same pattern recurs in every write step below.
		if (!partTarget.contains(contentTypesTable)) {
			ContentTypes contentTypes = (ContentTypes) contentTypesReader
					.read("[Content_Types].xml");

			contentTypesTable.setContent(contentTypes);
			contentTypesTable.setType(PartType.ContentTypes);
			partTarget.add(contentTypesTable);
		}
	}

	/**
	 * Returns the parsed root relationships, which are added to the target when it lacks them.
	 */
	public Relationships writePackageRelationships() throws IOException,
			ParserConfigurationException, SAXException {
		progressMonitor.step();

		// Parsed before the presence check, because save needs the relationships whether or not
		// the part is added.
		Relationships rels = (Relationships) documentPathReader.readPackageRelationships();

		ColorKey relationshipsPart = new ColorKey(
				"/_rels/", ".rels");
		ColorTable relationshipsTable = new ColorTable(
				relationshipsPart);

		if (!partTarget.contains(relationshipsTable)) {
			relationshipsTable
					.setContent(rels);
			relationshipsTable.setType(PartType.Relationships);
			partTarget.add(relationshipsTable);
		}

		return rels;
	}

	public void writeCoreProperties(Relationships rels)
			throws IOException, ParserConfigurationException, SAXException {
		progressMonitor.step();

		// The path comes from the root relationships and is used directly as the entry name, since
		// it carries no leading slash of its own.
		String path = documentPathReader.getCorePropertiesPath(rels);

		ColorKey corePropertiesPart = new ColorKey("/", path);
		ColorTable corePropertiesTable = new ColorTable(
				corePropertiesPart);

		if (!partTarget.contains(corePropertiesTable)) {
			CoreProperties coreProperties = (CoreProperties) corePropertiesReader
					.read(path);

			corePropertiesTable.setContent(coreProperties);
			corePropertiesTable.setType(PartType.CoreProperties);
			partTarget.add(corePropertiesTable);
		}
	}

	/**
	 * Copies the thumbnail image into a temp file and adds it as a BinaryPart. When the root
	 * relationships name no thumbnail, the method only steps the monitor.
	 */
	public void writeThumbnail(Relationships rels) throws IOException {
		progressMonitor.step();

		String path = documentPathReader.getThumbnailPath(rels);

		if (path != null) {

			ColorKey thumbnailPart = new ColorKey("/",
					path);
			BinaryPart thumbnailTable = new BinaryPart(
					thumbnailPart);

			if (!partTarget.contains(thumbnailTable)) {
				File tempFile = null;

				// The suffix runs from the last dot, so "/docProps/thumbnail.jpeg" gives ".jpeg"
				// and the temp file keeps the image extension. The path must contain a dot, or
				// substring receives -1 and throws.
				int index = thumbnailPart.getPath().lastIndexOf(".");
				String suffix = thumbnailPart.getPath().substring(index);
				tempFile = tempFileManager.createTempFile("TempDirectory",
						thumbnailPart.getName(), suffix);
				// substring(1) drops the first character of the package path, leaving the entry
				// name the archive uses.
				copyEntryToFile(tempFile, thumbnailPart.getPath().substring(1));

				thumbnailTable.setFile(tempFile);
				partTarget.add(thumbnailTable);
			}
		}
	}

	/**
	 * Extended properties are optional: a null path from the root relationships skips the step
	 * after one monitor step.
	 */
	public void writeExtendedProperties(Relationships rels)
			throws IOException, ParserConfigurationException, SAXException {
		progressMonitor.step();

		String path = documentPathReader.getExtendedPropertiesPath(rels);

		if (path != null) {

			ColorKey extendedPropertiesPart = new ColorKey("/",
					path);
			ColorTable extendedPropertiesTable = new ColorTable(
					extendedPropertiesPart);

			if (!partTarget.contains(extendedPropertiesTable)) {

				ExtendedProperties extendedProperties = (ExtendedProperties) extendedPropertiesReader
						.read(path);

				extendedPropertiesTable.setContent(extendedProperties);
				extendedPropertiesTable.setType(PartType.ApplicationProperties);
				partTarget.add(extendedPropertiesTable);

			}
		}
	}

	/**
	 * Adds the presentation part and its relationships part, stepping once for each, and returns
	 * the relationships so that save can follow them.
	 */
	public Relationships writePresentation(Relationships rels,
			ColorKey presentationPart, String path) throws IOException,
			ParserConfigurationException, SAXException {
		progressMonitor.step();

		ColorTable presentationTable = new ColorTable(
				presentationPart);

		if (!partTarget.contains(presentationTable)) {
			Presentation presentation = (Presentation) presentationReader
					.read(path);

			presentationTable.setContent(presentation);
			presentationTable.setType(PartType.Presentation);
			partTarget.add(presentationTable);
		}

		progressMonitor.step();

		// The relationships name here is a fixed string, while the later parts derive theirs from
		// getName().
		ColorKey presentationRelsPart = new ColorKey(
				path, "_rels/presentation.xml.rels");
		ColorTable presentationRelsTable = new ColorTable(
				presentationRelsPart);

		// The relationships are read even when the target already holds them, since the caller
		// follows them.
		Relationships rs = (Relationships) presentationReader
				.readRelationships(path);

		if (!partTarget.contains(presentationRelsTable)) {
			presentationRelsTable.setContent(rs);
			presentationRelsTable.setType(PartType.Relationships);
			partTarget.add(presentationRelsTable);
		}
		return rs;
	}

	/**
	 * Writes the masters in presentation relationship order.
	 */
	public void writeSlideMasters(List<ColorKey> slideMasters)
			throws IOException, ParserConfigurationException, SAXException {
		for (ColorKey master : slideMasters) {
			writeSlideMaster(master);
		}
	}

	/**
	 * Adds a master, then its relationships, its layouts with their relationships and images, its
	 * theme with any theme images, and finally the master's own images. Everything after the
	 * master's relationships part runs only when that part is new to the target, so a target that
	 * already holds it gets none of the dependent parts from here.
	 */
	public void writeSlideMaster(ColorKey slideMaster) throws IOException,
			ParserConfigurationException, SAXException {
		progressMonitor.step();

		ColorTable slideMasterTable = new ColorTable(slideMaster);

		if (!partTarget.contains(slideMasterTable)) {
			SlideMaster slideMasterPart = (SlideMaster) slideMasterReader
					.read(slideMaster.getPath().substring(1));

			slideMasterTable.setContent(slideMasterPart);
			slideMasterTable.setType(PartType.SlideMaster);
			partTarget.add(slideMasterTable);
		}

		progressMonitor.step();

		ColorKey slideMasterRelsPart = new ColorKey(slideMaster.getPath(),
				"_rels/" + slideMaster.getName() + ".rels");
		ColorTable slideMasterRelsTable = new ColorTable(
				slideMasterRelsPart);

		if (!partTarget.contains(slideMasterRelsTable)) {
			Relationships relationships = (Relationships) slideMasterReader
					.readRelationships(slideMaster.getPath().substring(1));

			slideMasterRelsTable.setContent(relationships);
			slideMasterRelsTable.setType(PartType.Relationships);
			partTarget.add(slideMasterRelsTable);

			// Collected first and written after the loop, so layouts go in before the theme and
			// before the master's own images.
			List<ColorKey> slideLayouts = new ArrayList<ColorKey>();
			List<ColorKey> images = new ArrayList<ColorKey>();
			ColorKey theme = null;

			for (Relationship relationship : ((Relationships) relationships.getRelationshipList()).relationships) {
				if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/slideLayout"
						.equals(relationship.type)) {
					slideLayouts.add(new ColorKey(
							slideMaster.getPath(), relationship.target));
				}
				// External images point outside the package and have no entry to copy, so they are
				// left out.
				if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image".equals(relationship.type) &&
						!"External".equals(relationship.targetMode)) {
					images.add(new ColorKey(slideMaster.getPath(),
							relationship.target));
				}
				// A later theme relationship replaces an earlier one, so only one theme is written
				// from a master.
				if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/theme".equals(relationship.type)) {
					theme = new ColorKey(slideMaster.getPath(), relationship.target);
				}
			}

			if (!slideLayouts.isEmpty()) {
				for (ColorKey slideLayout : slideLayouts) {
					progressMonitor.step();

					ColorTable slideLayoutTable = new ColorTable(slideLayout);

					if (!partTarget.contains(slideLayoutTable)) {
						SlideLayout slideLayoutPart = (SlideLayout) slideLayoutReader
								.read(slideLayout.getPath().substring(1));

						slideLayoutTable.setContent(slideLayoutPart);
						slideLayoutTable.setType(PartType.SlideLayout);
						partTarget.add(slideLayoutTable);
					}

					progressMonitor.step();

					ColorKey slideLayoutRelsPart = new ColorKey(slideLayout.getPath(),
							"_rels/" + slideLayout.getName() + ".rels");
					ColorTable slideLayoutRelsTable = new ColorTable(
							slideLayoutRelsPart);

					// A layout's images are copied only when its relationships part is new, and
					// that relationships part is added after its images.
					if (!partTarget.contains(slideLayoutRelsTable)) {
						Relationships slideLayoutRels = (Relationships) slideLayoutReader
								.readRelationships(slideLayout.getPath().substring(1));

						for (Relationship relationship : ((Relationships) slideLayoutRels.getRelationshipList()).relationships) {
							if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image"
									.equals(relationship.type)
									&& !"External".equals(relationship.targetMode)) {
								// Steps once per internal image, before the contains check, so
								// images already present still count.
								progressMonitor.step();

								ColorKey image = new ColorKey(slideLayout.getPath(),
										relationship.target);
								BinaryPart imageTable = new BinaryPart(image);

								if (!partTarget.contains(imageTable)) {
									File tempFile = null;

									int index = image.getPath().lastIndexOf(".");
									String suffix = image.getPath().substring(index);
									tempFile = tempFileManager
											.createTempFile("TempDirectory",
													image.getName(), suffix);
									copyEntryToFile(tempFile, image.getPath()
											.substring(1));

									imageTable.setFile(tempFile);
									partTarget.add(imageTable);
								}
							}
						}

						slideLayoutRelsTable.setContent(slideLayoutRels);
						slideLayoutRelsTable.setType(PartType.Relationships);
						partTarget.add(slideLayoutRelsTable);
					}
				}
			}
			// Repeats the steps of writeTheme inline, but with one monitor step before the theme
			// part instead of writeTheme's two.
			if (theme != null) {
				progressMonitor.step();
				ColorTable themeTable = new ColorTable(theme);

				if (!partTarget.contains(themeTable)) {
					ThemeContent themePart = (ThemeContent) themeReader
							.read(theme.getPath().substring(1));

					themeTable.setContent(themePart);
					themeTable.setType(PartType.Theme);
					partTarget.add(themeTable);
				}

				ColorKey themeRelsPart = new ColorKey(theme.getPath(),
						"_rels/" + theme.getName() + ".rels");

				if (!partTarget.contains(themeRelsPart)) {
					ColorTable themeRelsTable = new ColorTable(
							themeRelsPart);

					Relationships themeRels = (Relationships) themeReader
							.readRelationships(theme.getPath().substring(1));

					themeRelsTable.setContent(themeRels);
					themeRelsTable.setType(PartType.Relationships);
					partTarget.add(themeRelsTable);

					// Theme relationships may be absent, and then no images are scanned. The
					// relationships part is still added, empty.
					if (themeRels != null) {
						// save image files in theme if there are them
						for (Relationship relationship : ((Relationships) themeRels.getRelationshipList()).relationships) {
							// Here the monitor steps once for every relationship, not only for
							// images, and external image targets are skipped in this loop.
							progressMonitor.step();
							if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image"
									.equals(relationship.type) && !"External"
									.equals(relationship.targetMode)) {
								ColorKey image = new ColorKey(theme.getPath(),
										relationship.target);
								BinaryPart imageTable = new BinaryPart(image);

								if (!partTarget.contains(imageTable)) {
									File tempFile = null;

									int index = image.getPath().lastIndexOf(".");
									String suffix = image.getPath().substring(index);
									tempFile = tempFileManager
											.createTempFile("TempDirectory",
													image.getName(), suffix);
									copyEntryToFile(tempFile, image.getPath()
											.substring(1));

									imageTable.setFile(tempFile);
									partTarget.add(imageTable);
								}
							}
						}
					}
				}
			}
			// The master's own images come last; each one steps the monitor even when the target
			// already holds it.
			if (!images.isEmpty()) {
				for (ColorKey image : images) {
					progressMonitor.step();
					BinaryPart imageTable = new BinaryPart(image);

					if (!partTarget.contains(imageTable)) {
						File tempFile = null;

						int index = image.getPath().lastIndexOf(".");
						String suffix = image.getPath().substring(index);
						tempFile = tempFileManager.createTempFile(
								"TempDirectory", image.getName(), suffix);
						copyEntryToFile(tempFile, image.getPath().substring(1));

						imageTable.setFile(tempFile);
						partTarget.add(imageTable);
					}
				}
			}
		}
	}

	/**
	 * Called from writeSlides through a notes slide's relationships, and does nothing for null.
	 * Adds the master; when its relationships part is new, it copies the internal images and
	 * writes any related theme, and then adds the relationships part last.
	 */
	public void writeNotesMaster(ColorKey notesMaster)
			throws IOException, ParserConfigurationException, SAXException {

		if (notesMaster != null) {
			progressMonitor.step();

			ColorTable notesMasterTable = new ColorTable(
					notesMaster);

			if (!partTarget.contains(notesMasterTable)) {
				NotesMaster notesMasterPart = (NotesMaster) notesMasterReader
						.read(notesMaster.getPath().substring(1));

				notesMasterTable.setContent(notesMasterPart);
				notesMasterTable.setType(PartType.NotesMaster);
				partTarget.add(notesMasterTable);
			}
			progressMonitor.step();

			ColorKey notesMasterRelsPart = new ColorKey(notesMaster.getPath(),
					"_rels/" + notesMaster.getName() + ".rels");
			ColorTable notesMasterRelsTable = new ColorTable(
					notesMasterRelsPart);

			if (!partTarget.contains(notesMasterRelsTable)) {
				Relationships relationships = (Relationships) notesMasterReader
						.readRelationships(notesMaster.getPath().substring(1));

				for (Relationship relationship : ((Relationships) relationships.getRelationshipList()).relationships) {
					if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image".equals(relationship.type) &&
							!"External".equals(relationship.targetMode)) {
						progressMonitor.step();
						ColorKey image = new ColorKey(notesMaster.getPath(),
								relationship.target);
						BinaryPart imageTable = new BinaryPart(image);

						if (!partTarget.contains(imageTable)) {
							File tempFile = null;

							int index = image.getPath().lastIndexOf(".");
							String suffix = image.getPath().substring(index);
							tempFile = tempFileManager.createTempFile(
									"TempDirectory", image.getName(), suffix);
							copyEntryToFile(tempFile, image.getPath().substring(1));

							imageTable.setFile(tempFile);
							partTarget.add(imageTable);
						}
					} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/theme".equals(relationship.type)) {
						writeTheme(new ColorKey(notesMaster.getPath(), relationship.target));
					}
				}
				notesMasterRelsTable.setContent(relationships);
				notesMasterRelsTable.setType(PartType.Relationships);
				partTarget.add(notesMasterRelsTable);
			}
		}
	}

	/**
	 * Same shape as writeNotesMaster, except that only image relationships are followed here; does
	 * nothing for null.
	 */
	public void writeHandoutMaster(ColorKey handoutMaster)
			throws IOException, ParserConfigurationException, SAXException {

		if (handoutMaster != null) {
			progressMonitor.step();

			ColorTable handoutMasterTable = new ColorTable(
					handoutMaster);

			if (!partTarget.contains(handoutMasterTable)) {
				HandoutMaster handoutMasterPart = (HandoutMaster) handoutMasterReader
						.read(handoutMaster.getPath().substring(1));

				handoutMasterTable.setContent(handoutMasterPart);
				handoutMasterTable.setType(PartType.handoutMaster);
				partTarget.add(handoutMasterTable);
			}
			progressMonitor.step();

			ColorKey handoutMasterRelsPart = new ColorKey(
					handoutMaster.getPath(), "_rels/" + handoutMaster.getName() + ".rels");
			ColorTable handoutMasterRelsTable = new ColorTable(
					handoutMasterRelsPart);

			if (!partTarget.contains(handoutMasterRelsTable)) {
				Relationships relationships = (Relationships) handoutMasterReader
						.readRelationships(handoutMaster.getPath().substring(1));

				// External targets are skipped without a step; each internal image steps once
				// before its contains check.
				for (Relationship relationship : ((Relationships) relationships.getRelationshipList()).relationships) {
					if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image".equals(relationship.type)){
						if ( !"External".equals(relationship.targetMode)) {
							progressMonitor.step();
							ColorKey image = new ColorKey(handoutMaster.getPath(),
									relationship.target);
							BinaryPart imageTable = new BinaryPart(image);

							if (!partTarget.contains(imageTable)) {
								File tempFile = null;

								int index = image.getPath().lastIndexOf(".");
								String suffix = image.getPath().substring(index);
								tempFile = tempFileManager.createTempFile(
										"TempDirectory", image.getName(), suffix);
								copyEntryToFile(tempFile, image.getPath().substring(1));

								imageTable.setFile(tempFile);
								partTarget.add(imageTable);
							}
						}
					}
				}
				handoutMasterRelsTable.setContent(relationships);
				handoutMasterRelsTable.setType(PartType.Relationships);
				partTarget.add(handoutMasterRelsTable);
			}
		}
	}

	/**
	 * Parses the comment authors list when the presentation has one and the target lacks it.
	 */
	public void writeCommentAuthors(ColorKey commentAuthors)
			throws IOException, ParserConfigurationException, SAXException {

		if (commentAuthors != null) {
			progressMonitor.step();

			ColorTable commentAuthorsTable = new ColorTable(
					commentAuthors);

			if (!partTarget.contains(commentAuthorsTable)) {
				CommentAuthorList commentAuthorsPart = (CommentAuthorList) commentAuthorsReader
						.read(commentAuthors.getPath().substring(1));

				commentAuthorsTable.setContent(commentAuthorsPart);
				commentAuthorsTable.setType(PartType.CommentAuthors);
				partTarget.add(commentAuthorsTable);
			}
		}
	}

	/**
	 * Parses the presentation properties when present and not yet in the target.
	 */
	public void writePresentationProperties(
			ColorKey presentationProperties) throws IOException,
			ParserConfigurationException, SAXException {

		if (presentationProperties != null) {
			progressMonitor.step();

			ColorTable presentationPropertiesTable = new ColorTable(
					presentationProperties);

			if (!partTarget.contains(presentationPropertiesTable)) {
				PresentationProperties presentationPropertiesPart = (PresentationProperties) presentationPropertiesReader
						.read(presentationProperties.getPath().substring(1));

				presentationPropertiesTable
						.setContent(presentationPropertiesPart);
				presentationPropertiesTable
						.setType(PartType.PresentationProperties);
				partTarget.add(presentationPropertiesTable);
			}
		}
	}

	/**
	 * Parses the view properties when present and not yet in the target.
	 */
	public void writeViewProperties(ColorKey viewProperties)
			throws IOException, ParserConfigurationException, SAXException {

		if (viewProperties != null) {
			progressMonitor.step();

			ColorTable viewPropertiesTable = new ColorTable(
					viewProperties);

			if (!partTarget.contains(viewPropertiesTable)) {
				ViewProperties viewPropertiesPart = (ViewProperties) viewPropertiesReader
						.read(viewProperties.getPath().substring(1));

				viewPropertiesTable.setContent(viewPropertiesPart);
				viewPropertiesTable.setType(PartType.ViewProperties);
				partTarget.add(viewPropertiesTable);
			}
		}
	}

	/**
	 * Themes already added through slide masters are found by contains in writeTheme and are not
	 * parsed again.
	 */
	public void writeThemes(List<ColorKey> themes) throws IOException,
			ParserConfigurationException, SAXException {
		for (ColorKey theme : themes) {
			writeTheme(theme);
		}
	}

	/**
	 * Adds a theme and its relationships part, then copies the internal images the relationships
	 * name. Steps twice, plus once per relationship when the relationships part is new.
	 */
	public void writeTheme(ColorKey theme) throws IOException,
			ParserConfigurationException, SAXException {
		progressMonitor.step();

		ColorTable themeTable = new ColorTable(theme);

		if (!partTarget.contains(themeTable)) {
			ThemeContent themePart = (ThemeContent) themeReader.read(theme.getPath()
					.substring(1));

			themeTable.setContent(themePart);
			themeTable.setType(PartType.Theme);
			partTarget.add(themeTable);
		}

		progressMonitor.step();

		ColorKey themeRelsPart = new ColorKey(theme.getPath(), "_rels/"
				+ theme.getName() + ".rels");
		ColorTable themeRelsTable = new ColorTable(themeRelsPart);

		if (!partTarget.contains(themeRelsTable)) {
			Relationships themeRels = (Relationships) themeReader.readRelationships(theme
					.getPath().substring(1));

			// The relationships part is added even when readRelationships returns null; in that
			// case there are no images to scan.
			themeRelsTable.setContent(themeRels);
			themeRelsTable.setType(PartType.Relationships);
			partTarget.add(themeRelsTable);

			if (themeRels != null) {
				for (Relationship relationship : ((Relationships) themeRels.getRelationshipList()).relationships) {
					progressMonitor.step();
					if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image"
							.equals(relationship.type) && !"External"
							.equals(relationship.targetMode)) {
						ColorKey image = new ColorKey(theme.getPath(),
								relationship.target);
						BinaryPart imageTable = new BinaryPart(image);

						if (!partTarget.contains(imageTable)) {
							File tempFile = null;

							int index = image.getPath().lastIndexOf(".");
							String suffix = image.getPath().substring(index);
							tempFile = tempFileManager
									.createTempFile("TempDirectory",
											image.getName(), suffix);
							copyEntryToFile(tempFile, image.getPath()
									.substring(1));

							imageTable.setFile(tempFile);
							partTarget.add(imageTable);
						}
					}
				}
			}
		}
	}

	/**
	 * Steps the monitor before the null check, so a presentation without table styles still counts
	 * this step.
	 */
	public void writeTableStyles(ColorKey tableStyles)
			throws IOException, ParserConfigurationException, SAXException {
		progressMonitor.step();
		if (tableStyles != null) {
			ColorTable tableStylesTable = new ColorTable(
					tableStyles);

			if (!partTarget.contains(tableStylesTable)) {
				TableStyleList tableStylesPart = (TableStyleList) tableStylesReader
						.read(tableStyles.getPath().substring(1));

				tableStylesTable.setContent(tableStylesPart);
				tableStylesTable.setType(PartType.TableStyles);
				partTarget.add(tableStylesTable);
			}
		}
	}

	/**
	 * For each slide in presentation order, adds the slide part and its relationships part, then
	 * follows each relationship by type to images, layouts, notes slides, hyperlinks, comments,
	 * charts and custom XML.
	 */
	public void writeSlides(List<ColorKey> slides) throws IOException,
			ParserConfigurationException, SAXException {
		if (!slides.isEmpty()) {
			for (ColorKey slide : slides) {
				progressMonitor.step();

				ColorTable slideTable = new ColorTable(slide);

				if (!partTarget.contains(slideTable)) {
					Slide slidePart = (Slide) slideReader.read(slide
							.getPath().substring(1));

					slideTable.setContent(slidePart);
					slideTable.setType(PartType.Slide);
					partTarget.add(slideTable);
				}

				progressMonitor.step();

				// Parsed on every slide, even when the target already holds the relationships
				// part, because the loop below follows them.
				Relationships rels = (Relationships) slideReader.readRelationships(slide.getPath()
						.substring(1));
				ColorKey slideRelsPart = new ColorKey(slide.getPath(),
						"_rels/" + slide.getName() + ".rels");
				ColorTable slideRelsTable = new ColorTable(
						slideRelsPart);

				if (!partTarget.contains(slideRelsTable)) {
					slideRelsTable.setContent(rels);
					slideRelsTable.setType(PartType.Relationships);
					partTarget.add(slideRelsTable);
				}

				// Relationship types that no branch below matches are passed over without a
				// monitor step.
				for (Relationship relationship : ((Relationships) rels.getRelationshipList()).relationships) {

					// External images are skipped before stepping. Internal ones step even when
					// the target is the literal "NULL", which is then not copied.
					if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image".equals(relationship.type)) {
						if ("External".equals(relationship.targetMode)) {
							continue;
						}
						progressMonitor.step();
						if (!"NULL".equals(relationship.target)) {
							ColorKey image = new ColorKey(slide.getPath(),
									relationship.target);
							BinaryPart imageTable = new BinaryPart(image);

							if (!partTarget.contains(imageTable)) {
								File tempFile = null;

								int index = image.getPath().lastIndexOf(".");
								String suffix = image.getPath().substring(index);
								tempFile = tempFileManager.createTempFile(
										"TempDirectory", image.getName(), suffix);
								copyEntryToFile(tempFile, image.getPath().substring(1));

								imageTable.setFile(tempFile);
								partTarget.add(imageTable);
							}
						}
					} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/slideLayout"
							.equals(relationship.type)) {
						progressMonitor.step();
						ColorKey slideLayout = new ColorKey(
								slide.getPath(), relationship.target);
						ColorTable slideLayoutTable = new ColorTable(slideLayout);

						if (!partTarget.contains(slideLayoutTable)) {
							SlideLayout slideLayoutPart = (SlideLayout) slideLayoutReader
									.read(slideLayout.getPath()
											.substring(1));

							slideLayoutTable.setContent(slideLayoutPart);
							slideLayoutTable.setType(PartType.SlideLayout);
							partTarget.add(slideLayoutTable);
						}
					} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/notesSlide"
							.equals(relationship.type)) {
						progressMonitor.step();
						ColorKey notesSlide = new ColorKey(slide.getPath(),
								relationship.target);
						ColorTable notesSlideTable = new ColorTable(
								notesSlide);

						// The notes slide's relationships, and the notes master reached through
						// them, are handled only when the notes slide is new here, so a notes
						// slide shared by two slides has its relationships followed once.
						if (!partTarget.contains(notesSlideTable)) {
							NotesSlide notesSlidePart = (NotesSlide) notesSlideReader
									.read(notesSlide.getPath().substring(
											1));

							notesSlideTable.setContent(notesSlidePart);
							notesSlideTable.setType(PartType.NotesSlide);
							partTarget.add(notesSlideTable);
							progressMonitor.step();

							ColorKey notesSlideRelsPart = new ColorKey(
									notesSlide.getPath(),
									"_rels/" + notesSlide.getName() + ".rels");
							ColorTable notesSlideRelsTable = new ColorTable(
									notesSlideRelsPart);

							if (!partTarget.contains(notesSlideRelsTable)) {
								Relationships notesSlideRels = (Relationships) notesSlideReader
										.readRelationships(notesSlide.getPath()
												.substring(1));

								notesSlideRelsTable.setContent(notesSlideRels);
								notesSlideRelsTable
										.setType(PartType.Relationships);
								partTarget.add(notesSlideRelsTable);
								// Each notesMaster relationship leads to writeNotesMaster, which
								// skips a master already present, so a master shared by many notes
								// slides is parsed once.
								for (Relationship noteRelationship : ((Relationships) notesSlideRels.getRelationshipList()).relationships) {
									if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/notesMaster"
											.equals(noteRelationship.type)) {
										ColorKey notesMaster = new ColorKey(
												notesSlide.getPath(),
												noteRelationship.target);
										writeNotesMaster(notesMaster);
									}
								}
							}
						}
					} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink"
							.equals(relationship.type)) {
						progressMonitor.step();

						// Keyed by slide path and relationship id, with the target kept on the
						// part, so two slides linking the same address give two entries.
						ColorKey hyperlinkPart = new ColorKey(slide.getPath(),
								relationship.id);
						HyperlinkPart hyperlinkTable = new HyperlinkPart(hyperlinkPart);

						if (!partTarget.contains(hyperlinkTable)) {
							hyperlinkTable.setTarget(relationship.target);
							partTarget.add(hyperlinkTable);
						}
					} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/comments"
							.equals(relationship.type)) {
						progressMonitor.step();
						ColorKey comment = new ColorKey(slide.getPath(),
								relationship.target);
						ColorTable commentTable = new ColorTable(comment);

						if (!partTarget.contains(commentTable)) {
							CommentList commentPart = (CommentList) commentsReader
									.read(comment.getPath().substring(1));

							commentTable.setContent(commentPart);
							commentTable.setType(PartType.Comments);
							partTarget.add(commentTable);
						}
					} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/chart"
							.equals(relationship.type)) {
						progressMonitor.step();
						ColorKey chart = new ColorKey(slide.getPath(),
								relationship.target);
						ColorTable chartTable = new ColorTable(chart);

						// The chart's relationships and its embedded packages are handled only
						// when the chart part itself is new to the target.
						if (!partTarget.contains(chartTable)) {
							ChartSpace chartPart = (ChartSpace) chartReader
									.read(chart.getPath().substring(1));

							chartTable.setContent(chartPart);
							chartTable.setType(PartType.Charts);
							partTarget.add(chartTable);
							progressMonitor.step();

							ColorKey chartRelsPart = new ColorKey(
									chart.getPath(),
									"_rels/" + chart.getName() + ".rels");
							ColorTable chartRelsTable = new ColorTable(
									chartRelsPart);

							if (!partTarget.contains(chartRelsPart)) {
								Relationships chartRels = (Relationships) chartReader
										.readRelationships(chart.getPath().substring(1));

								chartRelsTable.setContent(chartRels);
								chartRelsTable.setType(PartType.Relationships);
								partTarget.add(chartRelsTable);
								for (Relationship chartRelationship : ((Relationships) chartRels.getRelationshipList()).relationships) {
									// Each package relationship is copied into a new temp file and
									// added as an EmbeddedPackagePart, with no contains check and
									// no test of target mode.
									if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/package"
											.equals(chartRelationship.type)) {
										ColorKey pack = new ColorKey(
												chart.getPath(),
												chartRelationship.target);
										File tempFile = null;

										int index = pack.getPath()
												.lastIndexOf(".");
										String suffix = pack.getPath()
												.substring(index);
										tempFile = tempFileManager
												.createTempFile(
														"TempDirectory",
														pack.getName(), suffix);
										copyZipEntryToFile(tempFile,
												pack.getPath().substring(1));

										EmbeddedPackagePart packTable = new EmbeddedPackagePart(
												pack);
										packTable.setFile(tempFile);
										partTarget.add(packTable);
									}
								}
							}
						}
					} else if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/customXml"
							.equals(relationship.type)) {
						// Custom XML is parsed into an ElementHandler and added once per key, like
						// the other XML parts.
						progressMonitor.step();
						ColorKey customXML = new ColorKey(
								slide.getPath(), relationship.target);
						ColorTable customXMLTable = new ColorTable(
								customXML);

						if (!partTarget.contains(customXMLTable)) {
							ElementHandler customXMLPart = (ElementHandler) customXmlReader
									.read(customXML.getPath().substring(1));

							customXMLTable.setContent(customXMLPart);
							customXMLTable.setType(PartType.CustomXML);
							partTarget.add(customXMLTable);
						}
					}
				}
			}
		}
	}
}
