/*
 * Supplies keyword completion to a text viewer from any number of registered Keywords sets.
 * computeCompletionProposals takes the word to the left of the cursor and collects matching
 * keywords from every registered set. It then either offers them as a sorted list or, for a single
 * match, writes that keyword straight into the document. The last failure message is kept for
 * getErrorMessage. Sets must be registered with addKeywords before completion runs, and
 * resetKeywords empties the list.
 */
package com.sap.ndb.studio.expressioneditor.providers;

import com.sap.ndb.studio.expressioneditor.Activator;
import com.sap.ndb.studio.expressioneditor.i18.Messages;
import com.sap.ndb.studio.expressioneditor.keywords.Keyword;
import com.sap.ndb.studio.expressioneditor.keywords.Keywords;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ContextInformation;
import org.eclipse.jface.text.contentassist.ContextInformationValidator;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;

public class ExpressionContentAssistProcessor implements
		IContentAssistProcessor {
	private String lastError = null;
	private IContextInformationValidator contextInfoValidator = null;
	private List<Keywords> keywordsList = new ArrayList<Keywords>();
	/**
	 * Word boundaries for finding the typed prefix. This list is fixed and independent of each
	 * Keywords set's own separators.
	 */
	private static final String CONST_SEPARATORS = " ()[]{},;:.+-*/$\r\n\"'";

	public ExpressionContentAssistProcessor() {
		this.contextInfoValidator = new ContextInformationValidator(this);
	}

	public ICompletionProposal[] computeCompletionProposals(
			final ITextViewer textViewer, int documentOffset) {
		ICompletionProposal[] result = null;
		IDocument document = textViewer.getDocument();
		int currentPosition = documentOffset;
		try {
			String previousString = "";
			// Walks back from the cursor. With "a+(SEL" and the cursor at the end, it collects
			// "SEL", stops at '(' and leaves currentPosition at 3.
			while (currentPosition > 0 && !Character.isWhitespace(document
					.getChar(currentPosition - 1))
					&& !isSeparator(document.getChar(currentPosition - 1))) {
				char c = document.getChar(currentPosition - 1);
				previousString = c + previousString;
				currentPosition--;
			}
			List<Keyword> sortedKeywordList = new ArrayList<Keyword>();
			for (Keywords keywords : keywordsList)
				sortedKeywordList
						.addAll(keywords.getKeywordsStartingBy(previousString));
			// When text is selected, the selection replaces the typed prefix and the offset grows
			// by its length, so documentOffset - previousString.length() below still equals the
			// original offset.
			if (textViewer.getSelectedRange().y > 0) {
				previousString = textViewer.getTextWidget().getSelectionText();
				documentOffset += previousString.length();
			}
			// Sorting ignores case, so proposals from several sets interleave alphabetically by
			// inserted text.
			Collections.sort(sortedKeywordList, new Comparator<Keyword>() {
				public int compare(Keyword o1, Keyword o2) {
					return o1.getInsertedText()
							.compareToIgnoreCase(o2.getInsertedText());
				}
			});
			if (sortedKeywordList.size() > 1) {
				result = new CompletionProposal[sortedKeywordList.size()];
				for (int i = 0; i < sortedKeywordList.size(); i++)
					result[i] = sortedKeywordList.get(i).getProposal(
							previousString,
							documentOffset - previousString.length());
				lastError = null;
				return result;
			} else if (sortedKeywordList.size() == 1) {
				String text = sortedKeywordList.get(0).getInsertedText();
				document.replace(currentPosition, previousString.length(), text);
			}
		} catch (BadLocationException exception) {
			Activator
					.getDefault()
					.getLog()
					.log(new Status(Status.ERROR, "com.sap.ndb.studio.expressioneditor",
							Messages.INTERNAL_ERROR_XMSG, exception));
			// The message is kept for getErrorMessage, and the method still returns an empty array
			// rather than null.
			lastError = exception.getMessage();
		}
		return new ICompletionProposal[0];
	}

	public IContextInformation[] computeContextInformation(
			ITextViewer textViewer, int offset) {
		lastError = Messages.INO_CONTEXT_INFORMATION_XMSG;
		return new IContextInformation[] { new ContextInformation("aaaa",
				"bbbb") };
	}

	/**
	 * The array is empty, so no typed character opens completion automatically.
	 */
	public char[] getCompletionProposalAutoActivationCharacters() {
		return new char[0];
	}

	public char[] getContextInformationAutoActivationCharacters() {
		return new char[0];
	}

	public String getErrorMessage() {
		return lastError;
	}

	public IContextInformationValidator getContextInformationValidator() {
		return contextInfoValidator;
	}

	public void addKeywords(Keywords keywords) {
		keywordsList.add(keywords);
	}

	public void resetKeywords() {
		keywordsList.clear();
	}

	public boolean isSeparator(Character character) {
		if (CONST_SEPARATORS.lastIndexOf(character) != -1)
			return true;
		return false;
	}
}
