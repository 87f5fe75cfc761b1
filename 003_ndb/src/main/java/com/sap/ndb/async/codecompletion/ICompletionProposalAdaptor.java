/*
 * Proposal type that also exposes its replacement text, offset and length, which
 * CodeCompletionResult copies.
 */
package com.sap.ndb.async.codecompletion;

import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.ICompletionProposalExtension6;

public interface ICompletionProposalAdaptor extends ICompletionProposal, ICompletionProposalExtension6 {
	public String getReplacementString();

	public int getReplacementOffset();

	public int getReplacementLength();
}
