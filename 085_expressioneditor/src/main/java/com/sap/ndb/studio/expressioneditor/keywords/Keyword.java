package com.sap.ndb.studio.expressioneditor.keywords;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ContextInformation;
import org.eclipse.swt.graphics.Image;

/**
 * 
 * This class represents a keyword with optional description.
 *
 */
public class Keyword {

	/**
	 * Empty defaults let the getters fall back instead of returning blanks.
	 */
	private String displayedText = "";			//$NON-NLS-1$

	private String description = "";				//$NON-NLS-1$

	private String insertedText = "";			//$NON-NLS-1$

	private String coloredText = "";

	private Image image = null;
	
	private TextAttribute textAttribute = null;
	

	/**
	 * Creates a new keyword. The keyword is inserted in the source text as is and no description is added.
	 * 
	 * @param displayedText		keyword to add
	 */
	public Keyword(String displayedText) {
		this.displayedText = displayedText;
	}

	/**
	 * Returns the keyword itself.
	 * 
	 * @return	keyword
	 */
	public String getDisplayedText() {
		return displayedText;
	}

	/**
	 * Returns the text inserted into the source text if this proposal is applied.
	 * 
	 * @return	text inserted into the source text
	 */
	public String getInsertedText() {
		// Null or empty inserted text falls back to the displayed text.
		if (insertedText != null && insertedText.length() > 0) {
			return insertedText;
		}
		return getDisplayedText();
	}
	
/**
 * Falls back along the chain colored, then inserted, then displayed text.
 */
public String getColoredText()
{
	if (coloredText != null && coloredText.length() > 0) {
		return coloredText;
	}
	return getInsertedText();
	
}
	
	/**
	 * Returns the description for this proposal.
	 * 
	 * @return	the description for this proposal
	 */
	public String getDescription() {
		// This has no fallback. It returns whatever was last set, including null.
		return description;
	}

	/**
	 * Returns the {@link Image} of this proposal.
	 * 
	 * @return		the {@link Image} of this proposal
	 */
	public Image getImage() {
		return image;
	}
	
	
	
	/**
	 * Returns the text attribute which stores styling information 
	 * @return		the text attribute of this proposal
	 */
	public TextAttribute getTextAttribute() {
		
		return textAttribute;
	}
	
	/**
	 * Sets the displayed text, which is also inserted when no inserted text is set.
	 * 
	 * @param keyword	the displayed keyword
	 */
	public void setDisplayedText(String keyword) {
		this.displayedText = keyword;
	}

	/**
	 * Sets the (additional) content of the source text to insert.
	 * 
	 * @param insertedText		(additional) content to insert into the source text
	 */
	public void setInsertedText(String insertedText) {
		this.insertedText = insertedText;
	}
	
	public void setColoredText(String coloredText)
	{
		this.coloredText = coloredText;
	}

	/**
	 * Sets the description of this proposal
	 * 
	 * @param description	the description of this proposal
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Sets the {@link Image image} of this proposal
	 * 
	 * @param image	the image of this proposal
	 */
	public void setImage(Image image) {
		this.image = image;
	}
	
	/**
	 * Sets the {@link TextAttribute textAttribute} of this proposal.
	 * 
	 * @param textAttribute	the text attribute of this proposal
	 */
	public void setTextAttribute(TextAttribute textAttribute) {
		
		this.textAttribute = textAttribute;
	}

	/**
	 * Returns the {@link CompletionProposal completion proposal} for this keyword
	 * 
	 * @param wordToReplace			word to be replaced by this proposal
	 * @param documentOffset		position in the source text
	 * @return	the {@link CompletionProposal completion proposal}
	 */
	public CompletionProposal getProposal(String wordToReplace, int documentOffset) {
		
		// The context information pairs the displayed text with the description.
		ContextInformation contextInformation =new ContextInformation(image, displayedText, description);

		// Replaces wordToReplace.length() characters starting at documentOffset, and places the
		// cursor after the inserted text. For example, "ro" at offset 10 is replaced by
		// "round(double,int)" (17 characters), leaving the cursor at 27. wordToReplace must not be
		// null.
		return new CompletionProposal(getInsertedText(),documentOffset, wordToReplace.length(),
			getInsertedText().length(),image,getDisplayedText(),contextInformation, description);
	}

	
	
}
