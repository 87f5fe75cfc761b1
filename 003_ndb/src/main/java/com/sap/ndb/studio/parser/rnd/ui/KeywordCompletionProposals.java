/*
 * Represents a keyword or operator completion proposal. apply replaces replacementLength
 * characters at replacementOffset with the concatenated replacement text, and getSelection puts
 * the caret cursorPosition characters after that offset. The visible text is the plain replacement
 * string, styled by SyntaxColoringHelper with a suffix labelling it operator or keyword. The label
 * comes from an exact lookup in a static operator set, which the class fills once when loaded and
 * which setOperatorset can extend for all instances.
 */
package com.sap.ndb.studio.parser.rnd.ui;

import com.sap.ndb.async.codecompletion.ICompletionProposalAdaptor;
import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.ndb.studio.parser.rnd.i18n.Resources;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

public class KeywordCompletionProposals implements ICompletionProposalAdaptor
{
	public final String EMPTY_STRING = "";
	private final String displayString;
	private final String concatReplacementString;
	private final int replacementOffset;
	private final int replacementLength;
	private final int cursorPosition;
	/**
	 * Shared by every instance; additions through setOperatorset change the label of all proposals
	 * whose display string matches.
	 */
	static Set<String> operatorSet = new HashSet<String>();
	private String partName;
	private String displayType;

	static
	{
		fillOperatorSet();
	}

	public KeywordCompletionProposals(String partName, String concatReplacementString, String replacementString, int replacementOffset, int replacementLength, int cursorPosition)
	{
		// The shown text is replacementString, while concatReplacementString is what apply inserts
		// and getReplacementString returns.
		this.displayString = replacementString;
		this.concatReplacementString = concatReplacementString;
		this.replacementOffset = replacementOffset;
		this.replacementLength = replacementLength;
		this.cursorPosition = cursorPosition;
		this.partName = partName;
	}

	public void apply(IDocument document)
	{
		try
		{
			document.replace(replacementOffset, replacementLength, concatReplacementString);
		}
		catch (BadLocationException e)
		{
			// The failure is only logged, not rethrown, so the caller sees no error.
			ParserPlugin.getLogger().error(new StringBuilder("KeywordCompletionProposals apply failed: ").append(e.getMessage()).toString());
		}
	}

	public Point getSelection(IDocument document)
	{
		// Zero-length selection at offset plus cursor: for example, offset 10 and cursor 4 put the
		// caret at 14.
		return new Point(replacementOffset + cursorPosition, 0);
	}

	public String getAdditionalProposalInfo()
	{
		return null;
	}

	public String getDisplayString()
	{
		return displayString;
	}

	public Image getImage()
	{
		return null;
	}

	public IContextInformation getContextInformation()
	{
		return null;
	}

	public StyledString getStyledDisplayString()
	{
		// syntax coloring 
		SyntaxColoringHelper syntaxColoringHelper = new SyntaxColoringHelper();
		// A leading space is prepended before styling, and the type suffix comes from
		// getdisplayType.
		StyledString styledDisplayString = syntaxColoringHelper.getStyledDisplayString(new StringBuilder(" ").append(displayString).toString(), partName, getdisplayType());
		return styledDisplayString;
	}

	public String getReplacementString()
	{
		return concatReplacementString;
	}

	public int getReplacementOffset()
	{
		return replacementOffset;
	}

	public int getReplacementLength()
	{
		return replacementLength;
	}

	public void setOperatorset(String operator)
	{
		operatorSet.add(operator);
	}

	public boolean isOperatorExist(String operator)
	{
		return operatorSet.contains(operator);
	}

	public String getdisplayType()
	{
		// Matches the whole display string exactly, so <= is labelled operator while a keyword
		// such as SELECT gets the keyword label; displayType is recomputed on every call.
		if (isOperatorExist(displayString))
		{
			displayType = new StringBuilder(" - ").append(Resources.PROPOSAL_OPERATOR_XFLD).toString();
		}
		else
		{
			displayType = new StringBuilder(" - ").append(Resources.PROPOSAL_KEYWORD_XFLD).toString();
		}
		return displayType;
	}

	private static void fillOperatorSet()
	{
		operatorSet.add("..");
		operatorSet.add("<=");
		operatorSet.add(">=");
		operatorSet.add("<>");
		operatorSet.add("!=");
		operatorSet.add("||");
		operatorSet.add("@");
		operatorSet.add(":=");
		operatorSet.add("&");
		operatorSet.add("*");
		operatorSet.add(".");
		operatorSet.add(",");
		operatorSet.add(":");
		operatorSet.add(";");
		operatorSet.add("(");
		operatorSet.add(")");
		operatorSet.add("{");
		operatorSet.add("}");
		operatorSet.add("=");
		operatorSet.add("<");
		operatorSet.add(">");
		operatorSet.add("[");
		operatorSet.add("]");
		operatorSet.add("#");
		operatorSet.add("|");
		operatorSet.add("?");
		operatorSet.add("+");
		operatorSet.add("-");
		operatorSet.add("/");
		operatorSet.add("^");
		operatorSet.add("!");
		operatorSet.add("--");
	}
}
