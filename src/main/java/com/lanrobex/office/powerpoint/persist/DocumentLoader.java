/*
 * Loads a PowerPoint binary file from an OLE compound storage into a PropertyContainer, writing
 * embedded payloads to temp files. load reads the Current User stream, whose atom gives the offset
 * of the newest user edit. readUserEdit walks the edit chain collecting persist directories,
 * buildOffsetMap merges them into a persist id to byte offset map, and parseRecords decodes the
 * record at each offset. Sounds come from the document container and pictures from the Pictures
 * stream. The three setters must be called before load, and progress is reported through step
 * calls.
 */
package com.lanrobex.office.powerpoint.persist;

import com.lanrobex.office.TempFileManager;
import com.lanrobex.office.powerpoint.store.PictureEntry;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.store.RecordEntry;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.SoundEntry;
import com.lanrobex.office.powerpoint.store.ProgressMonitor;
import com.lanrobex.office.powerpoint.store.OleObjectEntry;
import com.lanrobex.office.powerpoint.format.ppt.ole.Storage;
import com.lanrobex.office.powerpoint.format.ppt.ole.node.StreamEntry;
import com.lanrobex.office.powerpoint.format.ppt.ole.stream.StorageException;
import com.lanrobex.office.powerpoint.format.ppt.ole.stream.StreamReader;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.IntAcceptor;
import com.lanrobex.office.powerpoint.binary.base.IndexedContainerRecord;
import com.lanrobex.office.powerpoint.records.atoms.DocumentContainer;
import com.lanrobex.office.powerpoint.format.ppt.record.document.sound.SlideSorterAtomRecord;
import com.lanrobex.office.powerpoint.format.ppt.record.document.sound.SoundFileNames;
import com.lanrobex.office.powerpoint.format.ppt.record.document.sound.SoundDataEntry;
import com.lanrobex.office.powerpoint.format.ppt.record.document.sound.SoundListHeader;
import com.lanrobex.office.powerpoint.format.ppt.record.ole.ExternalOleObjectData;
import com.lanrobex.office.powerpoint.binary.atom.DocumentAtom;
import com.lanrobex.office.powerpoint.binary.atom.OffsetTable;
import com.lanrobex.office.powerpoint.binary.atom.CurrentUserAtom;
import com.lanrobex.office.powerpoint.binary.atom.PersistDirectory;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.SlideContainer;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.SlideListContainer;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.MainMasterContainer;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.NotesContainer;
import org.apache.poi.util.LittleEndian;
import com.lanrobex.office.drawing.art.blip.PictureCodec;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Directories and offsets live as long as the instance and are only ever added to.
 */
public class DocumentLoader
{

    /**
     * Creates the temp files that hold the OLE object, sound and picture bytes written by the
     * extract methods.
     */
    private TempFileManager tempFiles;
    /**
     * Receives every entry; each add is guarded by contains, so the first entry stored under a key
     * is kept and later ones are dropped.
     */
    private PropertyContainer storage;
    /**
     * Stepped for each record, sound or picture handled, so callers can follow progress.
     */
    private ProgressMonitor stream;
    /**
     * Set true only when load finishes without throwing; set false when load is called before the
     * dependencies are set.
     */
    private boolean loaded;
    /**
     * Maps a persist id to a byte offset within the PowerPoint Document stream; filled by
     * buildOffsetMap.
     */
    private Map offsets;
    /**
     * Persist directories in the order readUserEdit meets them, newest edit first.
     */
    private List directories;

    public DocumentLoader()
    {
        loaded = false;
        offsets = new HashMap();
        directories = new ArrayList();
    }

    /**
     * The two collections are made in the constructor, so in practice this checks that setStorage,
     * setStream and setTempFileManager have all been given non-null values.
     */
    public boolean isReady()
    {
        return offsets != null && directories != null && storage != null && stream != null && tempFiles != null;
    }

    public static void collectGarbage()
    {
        // Only a request to the JVM; the collector may ignore it.
        System.gc();
    }

    public CurrentUserAtom readCurrentUser(byte bytes[])
    {
        // Progress is stepped even when the stream is empty and null is returned.
        stream.step();
        CurrentUserAtom currentuseratom;
        if(bytes != null && bytes.length > 0)
        {
            // The record length sits at byte 4 of the 8-byte header, and adding 8 covers the
            // header, so a stored length of 20 means the atom spans bytes 0 to 27.
            int i = LittleEndian.getInt(bytes, 4) + 8;
            currentuseratom = new CurrentUserAtom(bytes, 0, i);
            // The key has no index, so only the first current user atom is kept.
            ColorKey colorkey = new ColorKey("/", "CurrentUserAtom");
            if(!storage.contains(colorkey))
            {
                RecordEntry recordentry = new RecordEntry(colorkey);
                recordentry.setRecord(currentuseratom);
                recordentry.setKind(RecordKind.CurrentUserAtom);
                storage.add(recordentry);
            }
        } else
        {
            // An empty stream, which readStream also returns on failure, gives no atom, and load
            // then skips the edit chain.
            currentuseratom = null;
        }
        return currentuseratom;
    }

    // Follows the chain of user edits back to the first one.
    public void readUserEdit(int i, byte bytes[])
    {
        readUserEdit(i, bytes, new HashSet());
    }

    /**
     * An offset of zero or less ends the chain, and the visited set stops the recursion if an edit
     * points back to an offset already read.
     */
    private void readUserEdit(int i, byte bytes[], Set visited)
    {
        stream.step();
        if(i > 0 && bytes != null && bytes.length > 0 && visited.add(Integer.valueOf(i)))
        {
            // Length is derived as in readCurrentUser: the stored length at offset i + 4 plus the
            // 8-byte header.
            int length = LittleEndian.getInt(bytes, 4 + i) + 8;
            DocumentAtom documentatom = new DocumentAtom(bytes, i, length);
            documentatom.setOffset(i);
            // Keys carry the byte offset, so each edit in the chain gets its own entry.
            ColorKey colorkey = new ColorKey("/", "UserEditAtom", i);
            if(!storage.contains(colorkey))
            {
                RecordEntry recordentry = new RecordEntry(colorkey);
                recordentry.setRecord(documentatom);
                recordentry.setKind(RecordKind.UserEditAtom);
                storage.add(recordentry);
            }
            int directoryoffset = documentatom.getPersistDirectoryOffset();
            // The directory record is read the same way, from the offset the edit atom names.
            int directorylength = LittleEndian.getInt(bytes, 4 + directoryoffset) + 8;
            PersistDirectory persistdirectory = new PersistDirectory(bytes, directoryoffset, directorylength);
            persistdirectory.setOffset(directoryoffset);
            ColorKey directorykey = new ColorKey("/", "PersistDirectoryAtom", directoryoffset);
            if(!storage.contains(directorykey))
            {
                RecordEntry recordentry = new RecordEntry(directorykey);
                recordentry.setRecord(persistdirectory);
                recordentry.setKind(RecordKind.PersistDirectoryAtom);
                storage.add(recordentry);
            }
            // Added even when its entry already existed in the container, so buildOffsetMap sees
            // every directory in the chain.
            directories.add(persistdirectory);
            // Recursing on the previous edit offset appends older directories after newer ones.
            int previousoffset = documentatom.getLastEditOffset();
            readUserEdit(previousoffset, bytes, visited);
        }
    }

    // Earlier directories win, so later entries never overwrite an offset.
    public void buildOffsetMap()
    {
        // Since directories run newest to oldest, the first offset kept for an id comes from the
        // newest edit.
        for(int i = 0; i != directories.size(); i++)
        {
            OffsetTable tables[] = ((PersistDirectory)directories.get(i)).getEntries();
            for(int j = 0; j != tables.length; j++)
            {
                // Each table covers a run of consecutive ids: persist id 5, count 3 and offsets
                // {100, 240, 410} map 5 to 100, 6 to 240 and 7 to 410.
                int count = tables[j].getCount();
                int startid = tables[j].getPersistId();
                int values[] = tables[j].getOffsets();
                for(int k = 0; k != count; k++)
                    if(offsets.get(startid + k) == null)
                        offsets.put(startid + k, values[k]);

            }

        }

    }

    /**
     * Decodes the record at each mapped offset and files the known container types; HashMap key
     * order is unspecified, so records are visited in no set order.
     */
    public void parseRecords(byte bytes[])
        throws IOException
    {
        if(bytes != null && bytes.length > 0)
        {
            Iterator iterator = offsets.keySet().iterator();
            Integer.valueOf(0);
            Integer.valueOf(0);
            do
            {
                if(!iterator.hasNext())
                    break;
                stream.step();
                Integer integer = (Integer)iterator.next();
                // Records that create cannot decode come back null and are skipped.
                BaseRecord baserecord = BaseRecord.create(bytes, ((Integer)offsets.get(integer)).intValue());
                if(baserecord != null)
                {
                    // IntAcceptor records receive the persist id, while IndexedContainerRecord
                    // records get it as their level.
                    if(baserecord instanceof IntAcceptor)
                        ((IntAcceptor)baserecord).accept(integer);
                    else
                    if(baserecord instanceof IndexedContainerRecord)
                        ((IndexedContainerRecord)baserecord).setLevel(integer.intValue());
                    // The DocumentContainer key has no id, so only the first is kept, and its
                    // sounds are extracted only when it is first stored.
                    if(0x3e8 == baserecord.getType())
                    {
                        ColorKey colorkey = new ColorKey("/", "DocumentContainer");
                        if(!storage.contains(colorkey))
                        {
                            RecordEntry recordentry = new RecordEntry(colorkey);
                            recordentry.setRecord((DocumentContainer)baserecord);
                            recordentry.setKind(RecordKind.DocumentContainer);
                            storage.add(recordentry);
                            extractSounds((DocumentContainer)baserecord);
                            continue;
                        }
                    } else
                    if(0x3f8 == baserecord.getType())
                    {
                        // Masters, notes, slides and handouts are keyed by persist id, so several
                        // of each can coexist.
                        ColorKey colorkey = new ColorKey("/", "MainMasterContainer", integer.intValue());
                        if(!storage.contains(colorkey))
                        {
                            RecordEntry recordentry = new RecordEntry(colorkey);
                            recordentry.setRecord((MainMasterContainer)baserecord);
                            recordentry.setKind(RecordKind.MainMasterContainer);
                            storage.add(recordentry);
                            continue;
                        }
                    } else
                    if(0x3f0 == baserecord.getType())
                    {
                        ColorKey colorkey = new ColorKey("/", "NotesContainer", integer.intValue());
                        if(!storage.contains(colorkey))
                        {
                            RecordEntry recordentry = new RecordEntry(colorkey);
                            recordentry.setRecord((NotesContainer)baserecord);
                            recordentry.setKind(RecordKind.NotesContainer);
                            storage.add(recordentry);
                            continue;
                        }
                    } else
                    if(0x3ee == baserecord.getType())
                    {
                        ColorKey colorkey = new ColorKey("/", "SlideContainer", integer.intValue());
                        if(!storage.contains(colorkey))
                        {
                            RecordEntry recordentry = new RecordEntry(colorkey);
                            recordentry.setRecord((SlideContainer)baserecord);
                            recordentry.setKind(RecordKind.SlideContainer);
                            storage.add(recordentry);
                            continue;
                        }
                    } else
                    if(0xfc9 == baserecord.getType())
                    {
                        ColorKey colorkey = new ColorKey("/", "HandoutContainer", integer.intValue());
                        if(!storage.contains(colorkey))
                        {
                            RecordEntry recordentry = new RecordEntry(colorkey);
                            recordentry.setRecord((SlideListContainer)baserecord);
                            recordentry.setKind(RecordKind.HandoutContainer);
                            storage.add(recordentry);
                            continue;
                        }
                    } else
                    if(0x1011 == baserecord.getType())
                    {
                        // The persist id is set on the record before its payload is read; an empty
                        // payload produces no temp file or entry.
                        ExternalOleObjectData externaloleobjectdata = (ExternalOleObjectData)baserecord;
                        externaloleobjectdata.setPersistId(integer.intValue());
                        byte data[] = externaloleobjectdata.getData();
                        stream.step();
                        if(data != null && data.length > 0)
                        {
                            // The file name embeds the persist id, so id 12 gives ExtOleObj12 with
                            // a .obj suffix.
                            File file = tempFiles.createTempFile("ExternalOleObject", "ExtOleObj" + integer, ".obj");
                            ColorKey colorkey = new ColorKey("/", "ExternalOleObject", integer.intValue());
                            if(!storage.contains(colorkey))
                            {
                                OleObjectEntry oleobjectentry = new OleObjectEntry(colorkey);
                                oleobjectentry.writeTo(file, data);
                                oleobjectentry.setData(data);
                                storage.add(oleobjectentry);
                            }
                        }
                    }
                }
            } while(true);
        }
    }

    /**
     * Each sound's id atom text is parsed as an int; a non-numeric id throws NumberFormatException
     * out of this method and out of parseRecords.
     */
    public void extractSounds(DocumentContainer documentcontainer)
        throws IOException
    {
        if(documentcontainer != null)
        {
            SlideSorterAtomRecord slidesorteratomrecord = documentcontainer.getTextSettings();
            if(slidesorteratomrecord != null)
            {
                SoundListHeader soundlistheader = slidesorteratomrecord.getHeader();
                SoundDataEntry sounds[] = slidesorteratomrecord.getSounds();
                if(soundlistheader != null && sounds != null && sounds.length > 0)
                {
                    soundlistheader.getCount();
                    for(int i = 0; i != sounds.length; i++)
                    {
                        int soundid = Integer.parseInt(sounds[i].getIdAtom().getText());
                        String name = sounds[i].getNameAtom().getText();
                        String extension = sounds[i].getExtensionAtom().getText();
                        byte data[] = sounds[i].getDataAtom().getData();
                        stream.step();
                        if(data != null && data.length > 0)
                        {
                            // The temp name joins the SoundFileNames result with the id, and the
                            // extension text is passed as the suffix.
                            File file = tempFiles.createTempFile("SoundObject", "Sound" + SoundFileNames.getFileName(name, extension) + String.valueOf(soundid), extension);
                            // Keyed by sound id, so a repeated id keeps only the first sound.
                            ColorKey colorkey = new ColorKey("/", "Sound", soundid);
                            if(!storage.contains(colorkey))
                            {
                                SoundEntry soundentry = new SoundEntry(colorkey);
                                soundentry.writeTo(file, data);
                                soundentry.setData(data);
                                storage.add(soundentry);
                            }
                        }
                    }

                }
            }
        }
    }

    // Walks the picture records of the Pictures stream until an unknown record type.
    public void extractPictures(byte bytes[])
        throws IOException
    {
        if(bytes != null && bytes.length > 0)
        {
            // Each record has an 8-byte header: an unused ushort, the ushort type at +2 and the
            // int length at +4.
            int i = 0;
            do
            {
                // Stops once fewer than 8 bytes remain for a header.
                if(i > bytes.length - 8)
                    break;
                stream.step();
                LittleEndian.getUShort(bytes, i + 0);
                int type = LittleEndian.getUShort(bytes, i + 2);
                // Accepted types are 0xf007 and the range 0xf018 to 0xf117; anything else ends the
                // walk.
                if(0xf007 != type && (0xf018 > type || type > 0xf117))
                    break;
                int length = LittleEndian.getInt(bytes, i + 4);
                // A negative length, or one running past the array, ends the walk instead of
                // throwing.
                if(length < 0 || length > bytes.length - i - 8)
                    break;
                byte data[] = new byte[length];
                System.arraycopy(bytes, i + 8, data, 0, data.length);
                // The codec is chosen by the type's distance from 0xf018, so type 0xf01a selects
                // index 2; a null codec leaves picture null and the record is skipped.
                PictureCodec picturecodec = PictureCodec.create(type - 0xf018);
                byte picture[] = null;
                if(picturecodec != null)
                {
                    picturecodec.load(data);
                    picture = picturecodec.getPicture();
                }
                stream.step();
                if(picture != null && picture.length > 0)
                {
                    File file = tempFiles.createTempFile("PersistPicture", "OliveArtPicture" + String.valueOf(i), PictureCodec.getExtension(type - 0xf018));
                    // Keyed by the record's byte offset, which differs for every record in one
                    // stream.
                    ColorKey colorkey = new ColorKey("/", "OliveArtPicture", i);
                    if(!storage.contains(colorkey))
                    {
                        PictureEntry pictureentry = new PictureEntry(colorkey);
                        pictureentry.writeTo(file, picture);
                        pictureentry.setData(picture);
                        pictureentry.setExtension(PictureCodec.getExtension(type - 0xf018));
                        storage.add(pictureentry);
                    }
                }
                // Advances past header and payload: a record at 0 with length 100 puts the next
                // header at 108.
                i += length + 8;
            } while(true);
        }
    }

    /**
     * Any failure, including a missing stream, yields an empty array, and the parse methods treat
     * empty input as nothing to do.
     */
    private byte[] readStream(Storage storage, String name)
    {
        byte bytes[] = new byte[0];
        try
        {
            StreamEntry streamentry = storage.getEntry(name);
            StreamReader streamreader = streamentry.getReader();
            // The buffer is sized from the entry's reported size and filled completely.
            bytes = new byte[streamentry.getSize()];
            streamreader.readFully(bytes);

            return bytes;
        }
        catch(Exception exception)
        {
            return new byte[0];

        }
    }

    public void load(File file)
        throws StorageException, IOException
    {
        // Without all dependencies nothing is read and loaded stays false.
        if(!isReady())
        {
            loaded = false;
            return;
        }

        // This local Storage is the OLE file and hides the PropertyContainer field of the same
        // name within load.
        Storage storage = new Storage(file);
        storage.open();
        try
        {
            CurrentUserAtom currentuseratom = readCurrentUser(readStream(storage, "Current User"));

            byte[] bs = readStream(storage, "PowerPoint Document");

            // On a fresh loader, no current user atom means no directories, so the offset map
            // stays empty and parseRecords decodes nothing.
            if(currentuseratom != null)
                readUserEdit(currentuseratom.getOffsetToCurrentEdit(), bs);

            // The order matters: the edit chain fills directories, which this turns into offsets,
            // which parseRecords needs.
            buildOffsetMap();

            parseRecords(bs);

            byte[] pictures = readStream(storage, "Pictures");

            extractPictures(pictures);
        }
        finally
        {
            // Closed even when parsing throws, in which case loaded is left unchanged.
            storage.close();
        }

        loaded = true;
    }

    public void setStorage(PropertyContainer propertycontainer)
    {
        storage = propertycontainer;
    }

    public void setStream(ProgressMonitor progressmonitor)
    {
        stream = progressmonitor;
    }

    public void setTempFileManager(TempFileManager tempfilemanager)
    {
        tempFiles = tempfilemanager;
    }
}
