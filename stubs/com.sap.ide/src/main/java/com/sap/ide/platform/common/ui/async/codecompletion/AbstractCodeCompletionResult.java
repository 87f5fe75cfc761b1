/*
 * Stand-in for the IDE platform asynchronous code completion: a content assistant on JFace
 * content assist that shows the proposals the editor's own completion service and proposal
 * providers compute.
 */
package com.sap.ide.platform.common.ui.async.codecompletion;

import java.net.URI;

import org.eclipse.jface.viewers.StyledString;

/**
 * Base of completion results. Unless a result says it has its own replacement range, the
 * assistant replaces the token before the caret, as the insertion helper finds it.
 */
public abstract class AbstractCodeCompletionResult implements ICodeCompletionResult {

	protected AbstractCodeCompletionResult() {
	}

	/**
	 * True when getReplacementOffsetAndLength gives a range of the result's own; false lets the
	 * assistant use the token before the caret.
	 */
	public boolean hasSpecificReplacementOffsetLength() {
		return false;
	}

	/** The text of the styled display string, else the replacement string. */
	@Override
	public String getDisplayString() {
		Object styled = getStyledDisplayString();
		if (styled instanceof StyledString) {
			return ((StyledString) styled).getString();
		}
		if (styled != null) {
			return styled.toString();
		}
		return getReplacementString();
	}

	/** Results stand for no resource unless a subclass says otherwise. */
	@Override
	public URI getUri() {
		return null;
	}
}
