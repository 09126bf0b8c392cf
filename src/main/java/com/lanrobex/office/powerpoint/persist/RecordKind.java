/*
 * Tags the kind of each record entry that DocumentLoader adds to the container.
 */
package com.lanrobex.office.powerpoint.persist;

public enum RecordKind {
	CurrentUserAtom, UserEditAtom, PersistDirectoryAtom, DocumentContainer, MainMasterContainer, NotesContainer, SlideContainer, HandoutContainer, ExternalOleObjectStg, ExternalOleObject, OliveArtPicutre, Sound;
}
