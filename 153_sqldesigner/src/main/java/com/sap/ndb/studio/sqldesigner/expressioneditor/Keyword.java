package com.sap.ndb.studio.sqldesigner.expressioneditor;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ContextInformation;
import org.eclipse.swt.graphics.Image;

/**
 * This class is a representation of a keyword in the Expression editor.
 *
 */
public class Keyword {
	/**
	 * displayedText: The text to display in the auto completion popup description: The text detail (if needed) in the auto
	 * completion popup the text attribute, visual representation image: The image to display in the auto completion popup
	 * insertedText: The text to insert in the text of the expression
	 * coloredText: The text to colorized in the text of the expression (the insertedText is taken as default)
	 */
	private String displayedText = "";
	/**
	 * These fields start empty, so the getters fall back to the displayed text until a setter
	 * gives them content.
	 */
	private String description = "";
	private String insertedText = "";
	private String coloredText = "";
	private Image image = null;
	private TextAttribute textAttribute = null;

	/**
	 * Only the displayed text is required; the inserted text and the colored text fall back to it.
	 */
	public Keyword(String displayedText) {
		this.displayedText = displayedText;
	}

	public String getDisplayedText() {
		return displayedText;
	}

	public String getInsertedText() {
		// If the inserted text is null or of 0 length 
		// we take the displayed text instead
		if (insertedText != null && insertedText.length() > 0)
			return insertedText;
		return getDisplayedText();
	}

	public String getColoredText() {
		// If the colored text is null or of 0 length 
		// we take the inserted text instead
		if (coloredText != null && coloredText.length() > 0)
			return coloredText;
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

	/**
	 * The proposal replaces replacedWord.length() characters at offset with the inserted text and
	 * leaves the cursor after it. Example: offset 10, word "SE" and text "SELECT" replace 10 to 12
	 * and leave the cursor at 16. replacedWord must not be null.
	 */
	public CompletionProposal getProposal(String replacedWord, int offset) {
		ContextInformation contextInformation = new ContextInformation(image,
				displayedText, description);
		return new CompletionProposal(getInsertedText(), offset,
				replacedWord.length(), getInsertedText().length(), image,
				getDisplayedText(), contextInformation, description);
	}
}
