package com.lanrobex.office.powerpoint.paragraph;

import com.lanrobex.office.escher.format.records.BlipStoreEntryRecord;
import com.lanrobex.office.escher.format.records.ContainerRecord;
import com.lanrobex.office.escher.format.records.EscherRecord;
import com.lanrobex.office.escher.format.records.OptionRecord;
import com.lanrobex.office.escher.format.records.ShapeClientDataRecord;
import com.lanrobex.office.escher.util.Rect2;
import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.PresentationBuilder;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.shape.PlaceholderAtom;
import com.lanrobex.office.powerpoint.binary.shape.PlaceholderHeader;
import com.lanrobex.office.powerpoint.binary.shape.PptShapeContainer;
import com.lanrobex.office.powerpoint.cache.BaseConverter;
import com.lanrobex.office.powerpoint.cache.BaseDrawingWriter;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.document.layout.Media;
import com.lanrobex.office.powerpoint.fill.AttributeSet;
import com.lanrobex.office.powerpoint.fill.BitmapFill;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.CropRect;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.TypeCheckRegistry;
import com.lanrobex.office.powerpoint.fill.types.PlaceholderType;
import com.lanrobex.office.powerpoint.fill.types.TextElementType;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.DocumentInfoRecord;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.EscherRecordTree;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.MainMasterContainer;
import com.lanrobex.office.powerpoint.records.atoms.DocumentContainer;
import com.lanrobex.office.powerpoint.shape.builder.AbstractShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.PictureShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilderResult;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.shape.builder.TextShapeBuilder;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.PictureEntry;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.store.RecordEntry;
import org.apache.poi.util.LittleEndian;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base of the loaders that build a sheet of a .ppt from the record store: it converts the Escher
 * shapes of the sheet's drawing into the model's shapes, with their anchors, placeholders, pictures
 * and text.
 */
public abstract class SlideLoaderBase {
    /** EMUs in a master unit, of which an inch has 576. */
    private static final float EMU_PER_MASTER_UNIT = 1587.5F;
    /** The shape property that holds the shape's picture, counted from 1 in the blip store. */
    private static final int BLIP = 0x0104;
    /** The record of the client data that makes a shape a placeholder. */
    private static final int PLACEHOLDER_ATOM = 0x0BC3;
    /** The model's placeholder type of each placement id; null for none. */
    private static final PlaceholderType[] PLACEHOLDERS = {
            null, PlaceholderType.Title, PlaceholderType.Body, PlaceholderType.CenteredTitle,
            PlaceholderType.Subtitle, PlaceholderType.SlideImage, PlaceholderType.Body,
            PlaceholderType.DateTime, PlaceholderType.SlideNumber, PlaceholderType.Footer,
            PlaceholderType.Header, PlaceholderType.SlideImage, PlaceholderType.Body,
            PlaceholderType.Title, PlaceholderType.Body, PlaceholderType.CenteredTitle,
            PlaceholderType.Subtitle, PlaceholderType.Title, PlaceholderType.Body,
            PlaceholderType.Object, PlaceholderType.Chart, PlaceholderType.Table,
            PlaceholderType.ClipArt, PlaceholderType.Diagram, PlaceholderType.Media,
            PlaceholderType.Object, PlaceholderType.Picture };

    protected final int viewDPI;
    protected final PPTContext context;
    protected final Map fontList;
    protected final PropertyContainer store;
    protected final LoaderContext loaderContext;
    protected int slideId;

    private List pictures = Collections.EMPTY_LIST;
    private PlaceholderAtom titleStyle;
    private PlaceholderAtom bodyStyle;
    private PlaceholderAtom otherStyle;
    private DocumentInfoRecord colorScheme;

    public SlideLoaderBase(int viewDPI, PPTContext context, Map fontList, PropertyContainer store, LoaderContext loaderContext) {
        this.viewDPI = viewDPI;
        this.context = context;
        this.fontList = fontList;
        this.store = store;
        this.loaderContext = loaderContext;
    }

    /**
     * Takes the id of the sheet to load from the loader context, the pictures from the document's
     * blip store and the text styles and colour scheme from its main master.
     */
    protected void prepare() {
        slideId = loaderContext.getSlideId();
        BaseRecord record = record(new ColorKey("/", "DocumentContainer"));
        if (!(record instanceof DocumentContainer)) {
            return;
        }
        DocumentContainer document = (DocumentContainer) record;
        if (document.getEmbeddedObject() != null) {
            ContainerRecord blipStore = document.getEmbeddedObject().getObject().getBStoreContainer();
            if (blipStore != null) {
                pictures = blipStore.getBlipStoreEntries();
            }
        }
        // the list of instance 1 holds the masters
        if (document.getNotesMaster() != null && document.getNotesMaster().getSlides().length > 0) {
            record = record(new ColorKey("/", "MainMasterContainer", document.getNotesMaster().getSlides()[0].getPersistId()));
            if (record instanceof MainMasterContainer) {
                MainMasterContainer master = (MainMasterContainer) record;
                titleStyle = master.getRootGroup();
                bodyStyle = master.getSlideGroup();
                otherStyle = master.getNotesGroup();
                colorScheme = master.getDocumentInfo();
            }
        }
    }

    private BaseRecord record(ColorKey key) {
        return store.contains(key) ? ((RecordEntry) store.get(key)).getRecord() : null;
    }

    /**
     * The shapes of the drawing's top group, in order; shapes inside nested groups are left out.
     */
    protected ShapeList loadShapes(EscherRecordTree drawing) {
        ContainerRecord group = drawing.getRoot() != null ? drawing.getRoot().getDgContainer() : null;
        ContainerRecord groupShape = group != null ? group.getFirstSpContainer() : null;
        ShapeBuilderResult shapes = new ShapeBuilderResult(shapeId(groupShape != null ? groupShape.getShapeId() : 0), null);
        if (group != null) {
            Iterator iterator = group.iterator();
            // the first child is the group's own shape
            iterator.next();
            while (iterator.hasNext()) {
                EscherRecord child = (EscherRecord) iterator.next();
                if (-4092 == child.getType()) {
                    shapes.add(loadShape((ContainerRecord) child));
                }
            }
        }
        return shapes.build(context);
    }

    /**
     * A shape whose properties name a picture of the blip store becomes a picture, any other a
     * shape with the text of its text box.
     */
    protected Shape loadShape(ContainerRecord shape) {
        CacheValue id = shapeId(shape.getShapeId());
        OptionRecord options = shape.getOptions();
        int blip = options != null ? options.getValue(BLIP) : 0;
        AbstractShapeBuilder builder;
        if (blip > 0 && blip <= pictures.size()) {
            PictureShapeBuilder picture = new PictureShapeBuilder(id, shape.getShapeName());
            picture.setBlipFill(loadPicture((BlipStoreEntryRecord) pictures.get(blip - 1)));
            builder = picture;
        } else {
            builder = new TextShapeBuilder(id, shape.getShapeName());
        }
        if (shape.getClientAnchor() != null || shape.getChildAnchor() != null) {
            Rect2 bounds = shape.getBounds();
            AttributeSet xfrm = new AttributeSet();
            xfrm.setProperty(2004, IntProperty.of(2, (int) (bounds.getLeft() * EMU_PER_MASTER_UNIT)));
            xfrm.setProperty(2005, IntProperty.of(2, (int) (bounds.getTop() * EMU_PER_MASTER_UNIT)));
            xfrm.setProperty(2006, IntProperty.of(2, (int) (bounds.getWidth() * EMU_PER_MASTER_UNIT)));
            xfrm.setProperty(2007, IntProperty.of(2, (int) (bounds.getHeight() * EMU_PER_MASTER_UNIT)));
            builder.setProperties(xfrm);
        }
        ShapeClientDataRecord clientData = shape.getClientData();
        if (clientData != null) {
            byte[] data = clientData.getData();
            for (int pos = 0; pos + 14 <= data.length; pos += 8 + LittleEndian.getInt(data, pos + 4)) {
                int placement = data[pos + 12] & 0xFF;
                if (LittleEndian.getUShort(data, pos + 2) == PLACEHOLDER_ATOM && placement < PLACEHOLDERS.length
                        && PLACEHOLDERS[placement] != null) {
                    TypeCheckRegistry placeholder = new TypeCheckRegistry();
                    placeholder.setProperty(2101, ByteArrayAttr.valueOf(PLACEHOLDERS[placement]));
                    placeholder.setProperty(2103, GradientPosition.of(LittleEndian.getInt(data, pos + 8)));
                    builder.setParent(placeholder);
                    break;
                }
            }
        }
        Shape result = builder.build(context);
        if (result instanceof TextBody && shape.getShapeAtom() != null) {
            loadText((TextBody) result, shape.createPptShape());
        }
        return result;
    }

    private CacheValue shapeId(int id) {
        BaseDrawingWriter kind = BaseDrawingWriter.keyFor(getClass(), slideId + "Shape");
        if (context.getIdRegistry().getGenerator(kind) == null) {
            context.getIdRegistry().putGenerator(kind, new BaseConverter(0L));
        }
        CacheValue value = context.getIdRegistry().getGenerator(kind).idFor(String.valueOf(id));
        context.getIdRegistry().getGenerator(kind).register(value);
        return value;
    }

    /**
     * The picture at the entry's offset in the pictures stream, filed as media of the presentation.
     */
    private BitmapFill loadPicture(BlipStoreEntryRecord entry) {
        ColorKey key = new ColorKey("/", "OliveArtPicture", entry.getOffset());
        if (!store.contains(key)) {
            return null;
        }
        CacheValue media = context.getIdRegistry().getGenerator(PPTContext.MEDIA).nextKey();
        new PresentationBuilder(context).addPart(media, new Media(context, ((PictureEntry) store.get(key)).getFile(), null));
        return new BitmapFill(media, null, (CropRect) null);
    }

    /**
     * Fills the body with the paragraphs of the text box: a carriage return ends a paragraph and a
     * vertical tab breaks a line. The paragraph properties come from the paragraph runs of the style
     * record and the master's text styles.
     */
    private void loadText(TextBody body, PptShapeContainer textBox) {
        String text;
        if (textBox.getSlideName() != null) {
            text = textBox.getSlideName().getText();
        } else if (textBox.getHeadersFooters() != null) {
            text = textBox.getHeadersFooters().getText();
        } else {
            return;
        }
        int textType = textBox.getTextType() != null ? textBox.getTextType().getTextType() : -1;
        // the paragraph runs: a character count, the indent level and the paragraph formatting
        List<Integer> ends = new ArrayList<Integer>();
        List<Integer> levels = new ArrayList<Integer>();
        List<PlaceholderHeader> styles = new ArrayList<PlaceholderHeader>();
        if (textBox.getNotes() != null) {
            byte[] data = textBox.getNotes().getData();
            int end = 0;
            for (int pos = 0; end <= text.length() && pos + 10 <= data.length; ) {
                end += LittleEndian.getInt(data, pos);
                PlaceholderHeader style = new PlaceholderHeader();
                levels.add((int) LittleEndian.getShort(data, pos + 4));
                pos += 6 + style.read(data, pos + 6);
                ends.add(end);
                styles.add(style);
            }
        }
        ParagraphPropertiesBuilder paragraphs = new ParagraphPropertiesBuilder(fontList, colorScheme);
        int start = 0;
        for (String paragraph : text.split("\r", -1)) {
            int run = 0;
            while (run < ends.size() - 1 && ends.get(run) <= start) {
                run++;
            }
            String[] lines = paragraph.split("\u000B", -1);
            for (int i = 0; i != lines.length; i++) {
                if (i > 0) {
                    BulletStyle lineBreak = new BulletStyle();
                    lineBreak.setProperty(132, ByteArrayAttr.of(TextElementType.Br));
                    body.getText().append(" ");
                    body.getRunProperties().setAt(lineBreak, body.getText().length() - 1);
                }
                if (lines[i].length() > 0) {
                    body.getText().append(lines[i]);
                    body.getRunProperties().setAt(new BulletStyle(), body.getText().length() - 1);
                }
            }
            if (paragraph.length() == 0) {
                BulletStyle empty = new BulletStyle();
                empty.setProperty(132, ByteArrayAttr.of(TextElementType.EmptyText));
                body.getText().append(" ");
                body.getRunProperties().setAt(empty, body.getText().length() - 1);
            }
            body.getParagraphProperties().setAt(paragraphs.buildParagraphProperties(
                    run < levels.size() ? levels.get(run) : 0, textType, run < styles.size() ? styles.get(run) : null,
                    null, titleStyle, bodyStyle, otherStyle), body.getText().length() - 1);
            start += paragraph.length() + 1;
        }
    }
}
