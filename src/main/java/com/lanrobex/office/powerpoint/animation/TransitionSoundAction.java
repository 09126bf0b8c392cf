/*
 * Parses a transition sound action whose stSnd child becomes a TransitionStartSoundAction and
 * whose endSnd child becomes an EmptyElement; any other child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TransitionSoundAction extends ElementHandler {

    public TransitionStartSoundAction startSound;
    public EmptyElement endSound;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String child) {

        // The two children are accepted independently, so both fields can end up set, and a
        // missing one stays null.
        if ("stSnd".equals(child)) {
            startSound = new TransitionStartSoundAction();
            return startSound;
        } else if ("endSnd".equals(child)) {
            endSound = new EmptyElement();
            return endSound;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TransitionSoundAction' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
