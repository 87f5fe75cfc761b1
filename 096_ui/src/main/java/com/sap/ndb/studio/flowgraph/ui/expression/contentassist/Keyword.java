/*
 * Holds one completion and colouring entry: displayed, inserted and coloured text, image,
 * description, text attribute, optional context information and a function flag. The text getters
 * fall back from coloured to inserted to displayed text. Keywords keys its map on the coloured
 * text and KeywordsBuilder fills entries from a descriptor. getProposal turns an entry into a
 * content-assist proposal.
 */
package com.sap.ndb.studio.flowgraph.ui.expression.contentassist;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.swt.graphics.Image;

/**
 * Keyword class
 */
public class Keyword {
	/** The displayed text */
	private String displayedText = "";
	/** The description */
	private String description = "";
	/** The text which should be inserted */
	private String insertedText = "";
	/** The text which should be colored in the source editor */
	private String coloredText = "";
	/** The image which should be displayed for the keyword */
	private Image image = null;
	/**
	 * Set only by the four-argument constructor taking context information. getProposal builds its
	 * own context information and does not read this field.
	 */
	private IContextInformation contextInfo = null;
	/** The text attribute for the keyword for the colored text */
	private TextAttribute textAttribute = null;
	/**
	 * Defaults to false and changes only through setFunction.
	 */
	private boolean isFunction;

	public Keyword(String displayedText) {
		this.displayedText = displayedText;
	}

	public Keyword(String displayedText, String insertedText, Image image) {
		this.displayedText = displayedText;
		this.insertedText = insertedText;
		this.image = image;
	}

	public Keyword(String displayedText, String insertedText, Image image, String description) {
		this.displayedText = displayedText;
		this.insertedText = insertedText;
		this.image = image;
		this.description = description;
	}

	public Keyword(String displayedText, String insertedText, Image image, IContextInformation ctxInfo) {
		this.displayedText = displayedText;
		this.insertedText = insertedText;
		this.image = image;
		this.contextInfo = ctxInfo;
	}

	public String getDisplayedText() {
		return displayedText;
	}

	/**
	 * A null or empty inserted text falls back to the displayed text.
	 */
	public String getInsertedText() {
		if (insertedText != null && insertedText.length() > 0) {
			return insertedText;
		}
		return getDisplayedText();
	}

	/**
	 * Falls back twice. For example, displayed "SUM" with inserted "SUM()" and no coloured text
	 * yields "SUM()", which becomes the Keywords map key.
	 */
	public String getColoredText() {
		if (coloredText != null && coloredText.length() > 0) {
			return coloredText;
		}

		return getInsertedText();
	}

	public String getDescription() {
		return description;
	}

	public Image getImage() {
		return image;
	}

	public TextAttribute getTextAttribute() {
		return textAttribute;
	}

	public void setDisplayedText(String keyword) {
		this.displayedText = keyword;
	}

	public void setInsertedText(String insertedText) {
		this.insertedText = insertedText;
	}

	public void setColoredText(String coloredText) {
		this.coloredText = coloredText;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public void setTextAttribute(TextAttribute textAttribute) {
		this.textAttribute = textAttribute;
	}

	public CompletionProposal getProposal(String replacedWord, int offset) {
		// Built from the displayed text and description each time, not from the stored context
		// information.
		ContextInformation contextInformation = new ContextInformation(image, displayedText,
				description);
		// Replaces replacedWord.length() characters starting at offset, so offset must be the
		// start of the partial word. The cursor is placed relative to offset. Example: "SU" at
		// offset 10 with inserted text "SUM" replaces offsets 10 to 11 and leaves the cursor at
		// 13.
		return new CompletionProposal(getInsertedText(), offset, replacedWord.length(),
				getInsertedText().length(), image, getDisplayedText(), contextInformation,
				description);
	}

	public IContextInformation getContextInfo() {
		return contextInfo;
	}

	public boolean isFunction() {
		return isFunction;
	}

	public void setFunction(boolean isFunction) {
		this.isFunction = isFunction;
	}

	@Override
	public String toString() {
		String ret = "KW:" + displayedText;
		return ret;
	}
}
