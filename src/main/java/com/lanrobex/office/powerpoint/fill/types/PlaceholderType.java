/*
 * Sixteen placeholder kinds as plain constants, Title first, carrying no fields or methods.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The kind of a placeholder.
 */
public enum PlaceholderType {
	Title, Body, CenteredTitle, Subtitle, DateTime, SlideNumber, Footer, Header, Object, Chart, Table, ClipArt, Diagram, Media, SlideImage, Picture
}
