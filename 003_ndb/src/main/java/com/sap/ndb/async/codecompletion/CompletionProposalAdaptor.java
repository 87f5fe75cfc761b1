/*
 * Holds fixed values that are set once in the constructor and are never changed afterwards. apply
 * edits the given document, and getSelection works out the caret from the same offset. The display
 * getters fall back to the replacement text, so a proposal always has a label, provided the
 * replacement string itself is not null. All other getters hand back the stored values as they
 * are.
 */
package com.sap.ndb.async.codecompletion;

import com.sap.ndb.studio.parser.rnd.ParserPlugin;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

/**
 * A plain completion proposal (keywords, default proposals) that the async completion service can
 * take: it replaces replacementLength characters at replacementOffset with the replacement string
 * and puts the caret cursorPosition characters after the replacement offset.
 */
public class CompletionProposalAdaptor implements ICompletionProposalAdaptor {

	private final String replacementString;
	private final int replacementOffset;
	private final int replacementLength;
	private final int cursorPosition;
	private final Image image;
	private final String displayString;
	private final IContextInformation contextInformation;
	private final String additionalProposalInfo;

	/**
	 * Nothing is checked here: an offset or length that does not fit the document only shows up
	 * later, when apply fails.
	 */
	public CompletionProposalAdaptor(String replacementString, int replacementOffset, int replacementLength,
			int cursorPosition, Image image, String displayString, IContextInformation contextInformation,
			String additionalProposalInfo) {
		this.replacementString = replacementString;
		this.replacementOffset = replacementOffset;
		this.replacementLength = replacementLength;
		this.cursorPosition = cursorPosition;
		this.image = image;
		this.displayString = displayString;
		this.contextInformation = contextInformation;
		this.additionalProposalInfo = additionalProposalInfo;
	}

	@Override
	public void apply(IDocument document) {
		try {
			// An offset or length outside the document throws BadLocationException, which is only
			// logged at debug level, so the document stays unchanged and the caller is not told.
			document.replace(replacementOffset, replacementLength, replacementString);
		} catch (BadLocationException e) {
			ParserPlugin.getLogger().debug("CompletionProposalAdaptor apply failed: " + e.getMessage()); //$NON-NLS-1$
		}
	}

	@Override
	public Point getSelection(IDocument document) {
		// The caret is counted from the start of the replacement, not from the end of the old
		// text. With offset 9 and cursorPosition 4 the caret goes to 13. A length of 0 means no
		// text is left selected.
		return new Point(replacementOffset + cursorPosition, 0);
	}

	@Override
	public String getAdditionalProposalInfo() {
		return additionalProposalInfo;
	}

	/**
	 * The display string, or the replacement string when none was given.
	 */
	@Override
	public String getDisplayString() {
		return displayString != null ? displayString : replacementString;
	}

	@Override
	public Image getImage() {
		return image;
	}

	@Override
	public IContextInformation getContextInformation() {
		return contextInformation;
	}

	@Override
	public StyledString getStyledDisplayString() {
		// Goes through getDisplayString, so the unstyled label gets the same fallback to the
		// replacement string.
		return new StyledString(getDisplayString());
	}

	@Override
	public String getReplacementString() {
		return replacementString;
	}

	@Override
	public int getReplacementOffset() {
		return replacementOffset;
	}

	@Override
	public int getReplacementLength() {
		return replacementLength;
	}
}
