package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ndb.studio.expressioneditor.keywords.Keywords;
import com.sap.ndb.studio.expressioneditor.keywords.Keyword;

import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;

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

/**
 * The ExpressionContentAssistProcessor class is used to give auto completion 
 * suggestions when user wants to type something in the Expression Editor control.
 */
public class ExpressionContentAssistProcessor implements IContentAssistProcessor {

	/**
	 * This is what getErrorMessage reports. It is reset to null only when several proposals are
	 * built, so an earlier error can outlive a later run that returns nothing.
	 */
	private String lastError = null;
	private IContextInformationValidator contextInfoValidator = null;
	private List<Keywords> keywordsList = new ArrayList<Keywords>();

	/**
	 * List of characters which separate words in expression editor
	 */
	private static final String CONST_SEPARATORS = " ()[]{},;:.+-*/$\r\n\"\'"; //$NON-NLS-1$

	/**
	 * Default Constructor
	 */
	public ExpressionContentAssistProcessor() {
		contextInfoValidator = new ContextInformationValidator(this);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#computeCompletionProposals(org.eclipse.jface.text.ITextViewer, int)
	 */
	public ICompletionProposal[] computeCompletionProposals(ITextViewer textViewer, int documentOffset) {
		IDocument viewerDocument = textViewer.getDocument();
		// length walks back from the cursor to the start of the typed word. For example, with
		// "x+SU" and the cursor at offset 4, the loop stops at 2 and word is "SU".
		int length = documentOffset;

		try {
			String word = "";
			char currentChar;

			// Gets the word that the user has typed before the cursor
			while (length > 0
					&& !Character.isWhitespace(currentChar = viewerDocument.getChar(length - 1))
					&& !isSeparator(currentChar = viewerDocument.getChar(length - 1))) {

				word = currentChar + word;
				length--;

			}

			ICompletionProposal[] proposals = null;

			// List of suggestions to be proposed to the user
			List<Keyword> suggestions = new ArrayList<Keyword>();

			// Finds suggestions from available keywords list
			for(Keywords keywords : keywordsList) {

				suggestions.addAll(keywords.getKeywordsStartingBy(word));

			}

			// If something has already been selected by the user
			if (textViewer.getSelectedRange().y > 0) {
				word = textViewer.getTextWidget().getSelectionText();
				documentOffset += word.length();
			}

			// Sorts the suggested list to be shown to the user
			Collections.sort(suggestions, new Comparator<Keyword>() {
				public int compare(Keyword o1, Keyword o2) {
					return o1.getInsertedText().compareToIgnoreCase(o2.getInsertedText());
				}
			});

			// Several matches open a proposal list. A single match is written straight into the
			// document in place of the typed prefix, and no popup is shown.
			if (suggestions.size() > 1) {

				CompletionProposal[] completionProposals = new CompletionProposal[suggestions.size()];

				for (int i = 0; i < suggestions.size(); i++) {

					completionProposals[i] = suggestions.get(i).getProposal(word, documentOffset - word.length());

				}

				lastError = null;
				proposals = completionProposals;
			} else if (suggestions.size() == 1)
			{
				String keywordFound = suggestions.get(0).getInsertedText();
				viewerDocument.replace(length, word.length(), keywordFound);
			}

			if (proposals != null) {
				return proposals;
			}

		} catch (BadLocationException e) {
			ViewUIActivator.getDefault().getLog().log(new Status(Status.ERROR,
					"com.sap.ndb.studio.view.ui",Messages.INTERNAL_ERROR_XMSG, e)); //$NON-NLS-1$
			lastError = e.getMessage();
		}

		// Reached with zero or one match, or after a BadLocationException.
		return new ICompletionProposal[0];
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#computeContextInformation(org.eclipse.jface.text.ITextViewer, int)
	 */
	public IContextInformation[] computeContextInformation(ITextViewer textViewer, int documentOffset) {
		lastError = Messages.INO_CONTEXT_INFORMATION_XMSG;
		return new IContextInformation[] { new ContextInformation("aaaa", "bbbb") }; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#getCompletionProposalAutoActivationCharacters()
	 */
	public char[] getCompletionProposalAutoActivationCharacters() {
		// There are no auto-activation characters, so proposals appear only when content assist is
		// invoked explicitly.
		return new char[0];
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#getContextInformationAutoActivationCharacters()
	 */
	public char[] getContextInformationAutoActivationCharacters() {
		return new char[0];
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#getErrorMessage()
	 */
	public String getErrorMessage() {
		return lastError;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#getContextInformationValidator()
	 */
	public IContextInformationValidator getContextInformationValidator() {
		return contextInfoValidator;
	}

	/**
	 * Adds the keywords (as a separate Keywords object) to the list of 
	 * available suggestions for expression editor.
	 * 
	 * @param keywords the keywords (as a separated Keywords object) 
	 * to be used in the suggestions for expression editor.
	 */
	public void addKeywords(Keywords keywords) {
		keywordsList.add(keywords);
	}

	/**
	 * Clears all keyword words to be used
	 * for suggestion of expression editor. 
	 */
	public void resetKeywords() {
		keywordsList.clear();
	}

	/**
	 * Checks if the provided character is a separator
	 * as defined in CONST_SEPARATORS (For expression editor).
	 * 
	 * @param candidateChar the character to be checked
	 * @return true if candidateChar is a separator
	 */
	public boolean isSeparator(Character candidateChar) {
		// Whitespace is tested separately by the caller. This tests only the fixed list, which
		// also holds quotes, the dollar sign and line breaks.
		int separatorLocation = CONST_SEPARATORS.lastIndexOf(candidateChar.charValue());
		if (separatorLocation != -1) {
			return true;
		} else {
			return false;
		}
	}

}
