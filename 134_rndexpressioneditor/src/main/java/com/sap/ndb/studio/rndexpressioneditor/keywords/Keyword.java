/*
 * Describes one completion entry for the expression editor: the text shown in the list, the text
 * inserted, and the text matched for coloring, plus a description, image and text attribute. When
 * empty or null, inserted text falls back to displayed text and colored text falls back to
 * inserted text, so a keyword built from one string uses it for all three. getProposal turns the
 * entry into a JFace completion proposal.
 */
package com.sap.ndb.studio.rndexpressioneditor.keywords;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ContextInformation;
import org.eclipse.swt.graphics.Image;

public class Keyword
{
	private String displayedText = "";
	private String description = "";
	private String insertedText = "";
	private String coloredText = "";
	private Image image = null;
	private TextAttribute textAttribute = null;
	
	public Keyword(String displayedText)
	{
		this.displayedText = displayedText;
	}
	
	public String getDisplayedText()
	{
		return displayedText;
	}
	
	public String getInsertedText()
	{
	    // If insertedText string has not been set then it reuses the displayed text string
	    if (insertedText != null && insertedText.length() > 0) {
	        return insertedText;
	    } else {
	        return getDisplayedText();
	    }
	}

	public String getColoredText()
	{
		if (coloredText != null && coloredText.length() > 0)
			// If coloredText string has not been set then it reuses the inserted text string
			return coloredText;
		else
			return getInsertedText();
	}

    public String getDescription()
    {
        return description;
    }

	public Image getImage()
	{
		return image;
	}

	public TextAttribute getTextAttribute()
	{
		return textAttribute;
	}

	public void setDisplayedText(String keyword)
	{
		this.displayedText = keyword;
	}

	public void setInsertedText(String insertedText)
	{
	    this.insertedText = insertedText;
	}
	
	public void setColoredText(String coloredText)
	{
	    this.coloredText = coloredText;
	}
	
    public void setDescription(String description)
    {
        this.description = description;
    }

	public void setImage(Image image)
	{
		this.image = image;
	}

	public void setTextAttribute(TextAttribute textAttribute)
	{
		this.textAttribute = textAttribute;
	}

    public CompletionProposal getProposal(String replacedWord, int offset)
    {
        ContextInformation contextInformation = new ContextInformation(image, displayedText, description);
        // Replaces replacedWord.length() characters starting at offset and puts the cursor right
        // after the inserted text. With offset 10, replacedWord "SU" and inserted text "SUM(",
        // those two characters become "SUM(" and the cursor lands at 14.
        return new CompletionProposal(getInsertedText(), offset, replacedWord.length(),getInsertedText().length(), image, getDisplayedText(), contextInformation, description);
    }

	@Override
    public boolean equals(Object newkeyword)
    {
        // Equality compares only the effective inserted text, including its fallback, so keywords
        // that differ only in displayed text, description or image count as equal.
        if(this.getInsertedText().equals(((Keyword)newkeyword).getInsertedText()))
            return true;
        
        return false;
    }
	

}
