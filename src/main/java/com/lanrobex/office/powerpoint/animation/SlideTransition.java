/*
 * Reads a slide transition. readAttributes takes the speed, the click-advance flag and the advance
 * time. createChild maps each transition child name to a handler type, stores the new handler in
 * the field for that name and returns it for filling. Several names share a type (blinds, checker,
 * comb and randomBar all use OrientationTransition), but each name keeps its own field, so the
 * element name can be recovered from which field is set.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class SlideTransition extends ElementHandler {

	/**
	 * Stays "fast" when spd is absent, and a present value is stored as given without being
	 * checked.
	 */
	public String speed = "fast";

	public boolean advanceOnClick = true;

	/**
	 * Holds 0 both when advTm is absent and when it is "0", so the field alone cannot tell a
	 * missing attribute from an explicit zero.
	 */
	public long advanceAfterTime;

	/**
	 * Each transition field is filled only by its own child name, and createChild never clears the
	 * others. Callers therefore look for the non-null field, and a document with two transition
	 * children leaves both set.
	 */
	public OrientationTransition blindsTransition;
	public OrientationTransition checkerTransition;
	public EmptyElement circleTransition;
	public EmptyElement dissolveTransition;
	public OrientationTransition combTransition;
	public EightDirectionTransition coverTransition;
	public OptionalBlackTransition cutTransition;
	public EmptyElement diamondTransition;
	public OptionalBlackTransition fadeTransition;
	public EmptyElement newsflashTransition;
	public EmptyElement plusTransition;
	public EightDirectionTransition pullTransition;
	public SideDirectionTransition pushTransition;
	public EmptyElement randomTransition;
	public OrientationTransition randomBarTransition;
	public SplitTransition splitTransition;
	public CornerDirectionTransition stripsTransition;
	public EmptyElement wedgeTransition;
	public WheelTransition wheelTransition;
	public SideDirectionTransition wipeTransition;
	public InOutTransition zoomTransition;

	public TransitionSoundAction soundAction;

	public ExtensionListModify extensionList;

	@Override
	public void readAttributes(Attributes Attributes) {

		String spdStr = Attributes.getValue("spd");
		if (spdStr != null) {
			this.speed = new String(spdStr);
		}

		String advClickStr = Attributes.getValue("advClick");
		if (advClickStr != null) {
			// "true" in any case or "1" keeps the flag set, any other present value, such as "0",
			// clears it, and without the attribute it stays true.
			this.advanceOnClick = Boolean.parseBoolean(advClickStr)
					|| "1".equals(advClickStr);
		}

		String advTmStr = Attributes.getValue("advTm");
		if (advTmStr != null) {
			// Long.parseLong throws NumberFormatException on non-numeric text such as "1.5", which
			// stops attribute reading.
			this.advanceAfterTime = Long.parseLong(advTmStr);
		}

	}

	@Override
	public ElementHandler createChild(String elementName) {

		ElementHandler elementHandler;

		// Names are compared in order with equals, so matching is case-sensitive and "Blinds"
		// falls through to the exception.
		if ("blinds".equals(elementName)) {

			this.blindsTransition = new OrientationTransition();
			elementHandler = this.blindsTransition;

		} else if ("checker".equals(elementName)) {

			this.checkerTransition = new OrientationTransition();
			elementHandler = this.checkerTransition;

		} else if ("circle".equals(elementName)) {

			this.circleTransition = new EmptyElement();
			elementHandler = this.circleTransition;

		} else if ("dissolve".equals(elementName)) {

			this.dissolveTransition = new EmptyElement();
			elementHandler = this.dissolveTransition;

		} else if ("comb".equals(elementName)) {

			this.combTransition = new OrientationTransition();
			elementHandler = this.combTransition;

		} else if ("cover".equals(elementName)) {

			this.coverTransition = new EightDirectionTransition();
			elementHandler = this.coverTransition;

		} else if ("cut".equals(elementName)) {

			this.cutTransition = new OptionalBlackTransition();
			elementHandler = this.cutTransition;

		} else if ("diamond".equals(elementName)) {

			this.diamondTransition = new EmptyElement();
			elementHandler = this.diamondTransition;

		} else if ("fade".equals(elementName)) {

			this.fadeTransition = new OptionalBlackTransition();
			elementHandler = this.fadeTransition;

		} else if ("newsflash".equals(elementName)) {

			this.newsflashTransition = new EmptyElement();
			elementHandler = this.newsflashTransition;

		} else if ("plus".equals(elementName)) {

			this.plusTransition = new EmptyElement();
			elementHandler = this.plusTransition;

		} else if ("pull".equals(elementName)) {

			this.pullTransition = new EightDirectionTransition();
			elementHandler = this.pullTransition;

		} else if ("push".equals(elementName)) {

			this.pushTransition = new SideDirectionTransition();
			elementHandler = this.pushTransition;

		} else if ("random".equals(elementName)) {

			this.randomTransition = new EmptyElement();
			elementHandler = this.randomTransition;

		} else if ("randomBar".equals(elementName)) {

			this.randomBarTransition = new OrientationTransition();
			elementHandler = this.randomBarTransition;

		} else if ("split".equals(elementName)) {

			this.splitTransition = new SplitTransition();
			elementHandler = this.splitTransition;

		} else if ("strips".equals(elementName)) {

			this.stripsTransition = new CornerDirectionTransition();
			elementHandler = this.stripsTransition;

		} else if ("wedge".equals(elementName)) {

			this.wedgeTransition = new EmptyElement();
			elementHandler = this.wedgeTransition;

		} else if ("wheel".equals(elementName)) {

			this.wheelTransition = new WheelTransition();
			elementHandler = this.wheelTransition;

		} else if ("wipe".equals(elementName)) {

			this.wipeTransition = new SideDirectionTransition();
			elementHandler = this.wipeTransition;

		} else if ("zoom".equals(elementName)) {

			this.zoomTransition = new InOutTransition();
			elementHandler = this.zoomTransition;

		} else if ("sndAc".equals(elementName)) {

			// sndAc and extLst are handled in the same chain as the transitions, so each can be
			// stored alongside any transition field.
			this.soundAction = new TransitionSoundAction();
			elementHandler = this.soundAction;

		} else if ("extLst".equals(elementName)) {

			this.extensionList = new ExtensionListModify();
			elementHandler = this.extensionList;
		} else {
			// Any name outside the listed ones throws, and the message names the element.
			throw new RuntimeException(
					"Element 'CT_SlideTransition' sholdn't have child element '"
							+ elementName + "'!");
		}

		return elementHandler;
	}

}
