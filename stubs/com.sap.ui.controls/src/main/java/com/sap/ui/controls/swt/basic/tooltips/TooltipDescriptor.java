/* Stand-in for the com.sap.ui SWT controls library: the content of a tooltip. */
package com.sap.ui.controls.swt.basic.tooltips;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * What a tooltip shows: a header (image, text, font, colour), a content text in the markup of the
 * RichTextLabel with the images its {@code <image=n>} tags refer to, and a footer text.
 */
public class TooltipDescriptor {

	private String headerText;
	private Image headerImage;
	private Font headerFont;
	private Color headerColor;
	private String contentText;
	private Image[] contentImages;
	private String footerText;

	/**
	 * Creates an empty descriptor.
	 */
	public TooltipDescriptor() {
	}

	/**
	 * @param contentText the content text
	 */
	public TooltipDescriptor(String contentText) {
		this.contentText = contentText;
	}

	/**
	 * @param headerText the header text
	 * @param contentText the content text
	 */
	public TooltipDescriptor(String headerText, String contentText) {
		this.headerText = headerText;
		this.contentText = contentText;
	}

	/** @return the header text, or null */
	public String getHeaderText() {
		return headerText;
	}

	/** @param headerText the header text, or null for none */
	public void setHeaderText(String headerText) {
		this.headerText = headerText;
	}

	/** @return the header image, or null */
	public Image getHeaderImage() {
		return headerImage;
	}

	/** @param headerImage the header image, or null for none */
	public void setHeaderImage(Image headerImage) {
		this.headerImage = headerImage;
	}

	/** @return the header font, or null for the default font */
	public Font getHeaderFont() {
		return headerFont;
	}

	/** @param headerFont the header font, or null for the default font */
	public void setHeaderFont(Font headerFont) {
		this.headerFont = headerFont;
	}

	/** @return the header text colour, or null for the default colour */
	public Color getHeaderColor() {
		return headerColor;
	}

	/** @return the content text, or null */
	public String getContentText() {
		return contentText;
	}

	/** @param contentText the content text in rich text markup, or null for none */
	public void setContentText(String contentText) {
		this.contentText = contentText;
	}

	/** @return the images the content text refers to, or null */
	public Image[] getContentImages() {
		return contentImages;
	}

	/** @param contentImages the images the content text refers to by index */
	public void setContentImages(Image[] contentImages) {
		this.contentImages = contentImages;
	}

	/** @return the footer text, or null */
	String getFooterText() {
		return footerText;
	}

	/** @param footerText the footer text, or null for none */
	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	/**
	 * @return true when there is a header to show: a non-empty header text or a header image
	 */
	public boolean isHeaderVisible() {
		return (headerText != null && headerText.length() > 0) || headerImage != null;
	}
}
