/*
 * Represents a local variable completion proposal. It replaces text and places the caret as the
 * keyword proposals do, adds a pooled local-variable icon, and labels itself with a normalized
 * type name appended after a dash.
 */
package com.sap.ndb.studio.parser.rnd.ui;

import com.sap.ndb.async.codecompletion.ICompletionProposalAdaptor;
import com.sap.ndb.studio.parser.rnd.ParserPlugin;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

public class LocalVariableCompletionProposals implements ICompletionProposalAdaptor
{
	public String displayType = null;
	public final String SOURCE_LOCAL_TABLE_TYPE = "ABAPITAB";
	public final String NEW_LOCAL_TABLE_TYPE = "Local Table";
	public final String EMPTY_STRING = "";
	public final String DEFAULT_LOCAL_TYPE = "Local variable";
	private final String displayString;
	private final String concatReplacementString;
	private final int replacementOffset;
	private int replacementLength;
	private int cursorPosition;
	private String type;
	private String partName;

	public LocalVariableCompletionProposals(String partName, String concatReplacementString, String replacementString, int replacementOffset, int replacementLength, int cursorPosition, String type, boolean isStartsWithColon)
	{
		this.displayString = replacementString;
		this.concatReplacementString = concatReplacementString;
		this.replacementOffset = replacementOffset;
		this.replacementLength = replacementLength;
		this.cursorPosition = cursorPosition;
		this.type = type;
		// Type normalization: null becomes Local variable, ABAPITAB in any letter case becomes
		// Local Table, and any other value is kept as given.
		if (type == null)
		{
			this.type = DEFAULT_LOCAL_TYPE;
		}
		else if (SOURCE_LOCAL_TABLE_TYPE.equalsIgnoreCase(type))
		{
			this.type = NEW_LOCAL_TABLE_TYPE;
		}
		this.partName = partName;
	}

	public void apply(IDocument document)
	{
		try
		{
			// Replaces replacementLength characters at replacementOffset with the concatenated
			// text; a bad location is only logged, not rethrown.
			document.replace(replacementOffset, replacementLength, concatReplacementString);
		}
		catch (BadLocationException e)
		{
			ParserPlugin.getLogger().error(new StringBuilder("KeywordCompletionProposals apply failed: ").append(e.getMessage()).toString());
		}
	}

	public Point getSelection(IDocument document)
	{
		// The caret lands cursorPosition characters after the replacement offset, with nothing
		// selected.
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
		boolean isPooled = true;
		// Requests the pooled variant of the shared icon.
		return SharedIcons.Metadata.getLocalVariable(isPooled);
	}

	public IContextInformation getContextInformation()
	{
		return null;
	}

	public StyledString getStyledDisplayString()
	{
		// syntax coloring 
		SyntaxColoringHelper syntaxColoringHelper = new SyntaxColoringHelper();
		// The display text gets a leading space, and the suffix from getdisplayType, before
		// SyntaxColoringHelper styles it.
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

	public String getdisplayType()
	{
		// For a type given as abapitab this yields " - Local Table".
		return new StringBuilder(" - ").append(type).toString();
	}
}
