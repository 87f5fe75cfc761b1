/*
 * Stand-in for the IDE platform asynchronous code completion: a content assistant on JFace
 * content assist that shows the proposals the editor's own completion service and proposal
 * providers compute.
 */
package com.sap.ide.platform.common.ui.async.codecompletion;

import java.util.List;

import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;

/**
 * Contributes proposals computed on the client, such as local variables or templates, shown
 * before the completion service's results.
 */
public interface IClientProposalsProvider {

	/** The proposals for the caret offset in the viewer's document; may be empty. */
	List<ICompletionProposal> getClientCompletionProposals(ITextViewer textViewer, int offset);
}
