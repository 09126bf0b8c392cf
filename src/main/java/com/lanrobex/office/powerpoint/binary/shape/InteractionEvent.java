/*
 * Binds a shape container to its target and source info and derives an event name from their
 * kinds. Both kinds 0 give MouseClick, and both kinds 1 give MouseOver.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.format.ppt.binary.action.TargetInfo;

public class InteractionEvent {
	final PptShapeContainer target;
	@SuppressWarnings("unused")
	private TargetInfo targetInfo;
	@SuppressWarnings("unused")
	private SourceInfo sourceInfo;
	@SuppressWarnings("unused")
	private String eventName;

	public InteractionEvent(PptShapeContainer target, TargetInfo targetInfo, SourceInfo sourceInfo) {
		this.target = target;
		this.targetInfo = targetInfo;
		this.sourceInfo = sourceInfo;
		// Any other combination, such as kinds 0 and 1, leaves eventName null. Both info arguments
		// must be non-null, or getKind throws.
		if(0 == targetInfo.getKind() && 0 == sourceInfo.getKind()) {
			this.eventName = "MouseClick";
		} else if (1 == targetInfo.getKind() && 1 == sourceInfo.getKind()) {
			this.eventName = "MouseOver";
		}
	}
}
