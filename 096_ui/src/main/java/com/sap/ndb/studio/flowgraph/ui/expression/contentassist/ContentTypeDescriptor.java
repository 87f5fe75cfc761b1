package com.sap.ndb.studio.flowgraph.ui.expression.contentassist;

import org.eclipse.swt.graphics.RGB;

/**
 * How the expression editor shows one kind of text (identifiers, numbers, string literals,
 * comments, operators, variables, keywords, separators, function names): its color and whether
 * it is bold, italic or underlined. The content type is the display name of the partition type.
 */
public class ContentTypeDescriptor {

	private final String contentType;
	private RGB color;
	private boolean bold;
	private boolean italic;
	private boolean underline;

	public ContentTypeDescriptor(String contentType, RGB color) {
		this(contentType, color, false, false, false);
	}

	public ContentTypeDescriptor(String contentType, RGB color, boolean bold, boolean italic, boolean underline) {
		this.contentType = contentType;
		this.color = color;
		this.bold = bold;
		this.italic = italic;
		this.underline = underline;
	}

	public String getContentType() {
		return contentType;
	}

	public RGB getColor() {
		return color;
	}

	public boolean isBold() {
		return bold;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public boolean isItalic() {
		return italic;
	}

	public void setItalic(boolean italic) {
		this.italic = italic;
	}

	public boolean isUnderline() {
		return underline;
	}

	public void setUnderline(boolean underline) {
		this.underline = underline;
	}

}
