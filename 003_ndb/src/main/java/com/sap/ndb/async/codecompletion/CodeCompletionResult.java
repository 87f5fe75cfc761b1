/*
 * Wraps a classic completion proposal as a completion result. It copies the proposal's display
 * text, image, styled text, replacement text and replacement range once, at construction, so later
 * changes to the proposal are not seen.
 */
package com.sap.ndb.async.codecompletion;

import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionResult;

import java.awt.Point;
import java.net.URI;

import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.graphics.Image;

public class CodeCompletionResult implements ICodeCompletionResult {

	private final String replacementString;
	/**
	 * x holds the replacement offset and y the length; a proposal at offset 10 that replaces 3
	 * characters gives (10, 3).
	 */
	private final Point replacmentOffsetAndLength;
	private Image image = null;
	private String displayString = null;
	private final Object styledDisplayString;

	public CodeCompletionResult(ICompletionProposalAdaptor oldProposal) {

		this.displayString = oldProposal.getDisplayString();
		this.image = oldProposal.getImage();
		this.styledDisplayString = oldProposal.getStyledDisplayString();
		this.replacementString = oldProposal.getReplacementString();
		this.replacmentOffsetAndLength = new Point(oldProposal.getReplacementOffset(),
				oldProposal.getReplacementLength());
	}

	@Override
	public boolean canBeFiltered() {
		return false;
	}

	@Override
	public Image getCodeCompletionEntryImage() {
		return image;
	}

	@Override
	public String getIdentifier() {
		return null;
	}

	@Override
	public Point getReplacementOffsetAndLength(IDocument document, int offset) {
		return replacmentOffsetAndLength;
	}

	@Override
	public String getReplacementString() {
		return replacementString;
	}

	@Override
	public Object getStyledDisplayString() {
		return styledDisplayString;
	}

	@Override
	public URI getUri() {
		return null;
	}

	@Override
	public boolean isCustomSpecificActionAvailable() {
		return false;
	}

	@Override
	public String getDisplayString() {
		return displayString;
	}

}
