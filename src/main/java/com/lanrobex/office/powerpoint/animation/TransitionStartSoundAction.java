/*
 * Parses a start-sound action. The optional loop flag, default false, is read from attributes, and
 * an snd child is held as an EmbeddedWavAudioFile in sound.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.EmbeddedWavAudioFile;

public class TransitionStartSoundAction extends ElementHandler {

    public boolean loop = false;

    public EmbeddedWavAudioFile sound;

    @Override
    public void readAttributes(Attributes attr) {

        String temp = attr.getValue("loop");
        if (temp != null) {
            // "true" in any case or "1" gives true; any other value, such as "0" or "yes", sets
            // loop to false.
            loop = Boolean.parseBoolean(temp) || "1".equals(temp);
        }

    }

    @Override
    public ElementHandler createChild(String child) {
        if ("snd".equals(child)) {
            this.sound = new EmbeddedWavAudioFile();
            return sound;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TransitionStartSoundAction' sholdn't have child element '"
                            + child + "'!");
        }

    }

}
