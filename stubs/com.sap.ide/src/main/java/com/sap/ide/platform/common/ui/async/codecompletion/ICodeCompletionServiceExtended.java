/*
 * Stand-in for the IDE platform asynchronous code completion: a content assistant on JFace
 * content assist that shows the proposals the editor's own completion service and proposal
 * providers compute.
 */
package com.sap.ide.platform.common.ui.async.codecompletion;

import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.swt.graphics.Image;

/**
 * A completion service that builds the JFace proposal for each of its results itself.
 */
public interface ICodeCompletionServiceExtended extends ICodeCompletionService {

	/**
	 * The proposal that inserts replacementString over the range, or null to let the assistant
	 * build one.
	 */
	ICompletionProposal createCompletionProposal(String replacementString, int replacementOffset, int replacementLength,
			int cursorPosition, Image image, String displayString, ICodeCompletionResult codeCompletionResult);
}
