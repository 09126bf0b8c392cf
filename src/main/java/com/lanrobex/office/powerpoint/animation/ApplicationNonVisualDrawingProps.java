/*
 * Holds a shape's application-level non-visual properties as parsed from XML. readAttributes turns
 * the isPhoto and userDrawn attributes into booleans. createChild builds one handler per
 * recognised child element, stores it in the matching public field and returns it. Each field
 * keeps only the latest child of its name, and fields for children that never appear stay null.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.AudioCD;
import com.lanrobex.office.powerpoint.drawingml.effect.AudioFile;
import com.lanrobex.office.powerpoint.drawingml.effect.EmbeddedWavAudioFile;
import com.lanrobex.office.powerpoint.drawingml.effect.QuickTimeFile;
import com.lanrobex.office.powerpoint.drawingml.effect.VideoFile;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_ApplicationNonVisualDrawingProps
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class ApplicationNonVisualDrawingProps extends ElementHandler {
	/**
	 * Placeholder.
	 * 
	 * (<code>ph</code>)
	 */
	public Placeholder placeholder;
	/**
	 * Audio from CD.
	 * 
	 * (<code>audioCd</code>)
	 */
	public AudioCD audioCd;
	/**
	 * Embedded WAV Audio File.
	 * 
	 * (<code>wavAudioFile</code>)
	 */
	public EmbeddedWavAudioFile wavAudioFile;
	/**
	 * Audio from File.
	 * 
	 * (<code>audioFile</code>)
	 */
	public AudioFile audioFile;
	/**
	 * Video from File.
	 * 
	 * (<code>videoFile</code>)
	 */
	public VideoFile videoFile;
	/**
	 * QuickTime Video.
	 * 
	 * (<code>quickTimeFile</code>)
	 */
	public QuickTimeFile quickTimeFile;
	/**
	 * Collection of Custom Data.
	 * 
	 * (<code>custDataLst</code>)
	 */
	public CustomerDataList customData;
	/**
	 * Shape Extension List.
	 * 
	 * (<code>extLst</code>)
	 */
	public ExtensionList extensions;

	/**
	 * Shape Represents Picture.
	 * 
	 * ( 'isPhoto' Attribute )
	 */
	public boolean photo = false;
	/**
	 * Shape is User Drawn.
	 * 
	 * ( 'userDrawn' Attribute )
	 */
	public boolean userDrawn = false;


	@Override
	public void readAttributes(Attributes attributes) {
		String isPhotoStr = attributes.getValue("isPhoto");
		if (isPhotoStr != null) {
			// Boolean.parseBoolean accepts "true" in any case, and the extra check adds "1", so
			// "TRUE" and "1" give true while "0", "false" or any other text give false; an absent
			// attribute leaves the false default.
			photo = Boolean.parseBoolean(isPhotoStr) || "1".equals(isPhotoStr);
		}
		
		String userDrawnStr = attributes.getValue("userDrawn");
		if (userDrawnStr != null) {
			userDrawn = Boolean.parseBoolean(userDrawnStr) || "1".equals(userDrawnStr);
		}
	}

	/**
	 * Maps a child element name to a new handler; the returned object is the same one stored in
	 * the field, so whatever later fills it is reachable from this instance. A repeated child name
	 * replaces the earlier object in its field.
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("ph".equals(name)) {
			placeholder = new Placeholder();
			handler = placeholder;
		} else if ("audioCd".equals(name)) {
			audioCd = new AudioCD();
			handler = audioCd;
		} else if ("wavAudioFile".equals(name)) {
			wavAudioFile = new EmbeddedWavAudioFile();
			handler = wavAudioFile;
		} else if ("audioFile".equals(name)) {
			audioFile = new AudioFile();
			handler = audioFile;
		} else if ("videoFile".equals(name)) {
			videoFile = new VideoFile();
			handler = videoFile;
		} else if ("quickTimeFile".equals(name)) {
			quickTimeFile = new QuickTimeFile();
			handler = quickTimeFile;
		} else if ("custDataLst".equals(name)) {
			customData = new CustomerDataList();
			handler = customData;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			handler = extensions;
		} else {
			// Any name outside the eight listed ones ends the parse with an unchecked exception
			// naming both this element type and the child.
			throw new RuntimeException("Element 'CT_ApplicationNonVisualDrawingProps' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}

}
