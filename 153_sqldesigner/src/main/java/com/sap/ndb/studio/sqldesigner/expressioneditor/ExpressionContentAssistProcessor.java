package com.sap.ndb.studio.sqldesigner.expressioneditor;

import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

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

/*
 * Capabilities At the moment, this class allows only word replacement. It does
 * not do error and hints mechanism.
 */
public class ExpressionContentAssistProcessor implements IContentAssistProcessor {
	
	/**
	 * The last error message.
	 */
	private String lastError = null;
	
	/**
	 * The context info validator.
	 */
	private IContextInformationValidator contextInfoValidator = null;
	
	/**
	 * The list of keywords.
	 */
	private List<Keywords> keywordsList = new ArrayList<Keywords>();
	
	/**
	 * Create a new Expression Content Assist Processor.
	 */
	public ExpressionContentAssistProcessor() {
		super();

		contextInfoValidator = new ContextInformationValidator(this);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public ICompletionProposal[] computeCompletionProposals(
			ITextViewer textViewer, int documentOffset) {

		IDocument document = textViewer.getDocument();
		int currentOffset = documentOffset;
		try {
			// Find start of previous word
			String currentWord = "";
			
			// Walks back from the caret over non-whitespace characters, so punctuation stays in
			// the word: "SUM(AB" with the caret after B gives currentWord "SUM(AB".
			while( (currentOffset > 0) 
					&& (!Character.isWhitespace( document.getChar(currentOffset-1)))) {				
				currentWord = document.getChar(currentOffset-1) + currentWord;
				currentOffset--;				
			}

			ICompletionProposal[] result = null;

			List<Keyword> suggestions = new ArrayList<Keyword>();

			// Get keywords that start with the current word
			for( Keywords keywords : keywordsList ) {
				// Matches from every list are appended without removing duplicates, so a keyword
				// held by two lists is proposed twice.
				suggestions.addAll( keywords.getKeywordsStartingBy(currentWord) );
			}

			// Sort suggestions alphabetically
			Collections.sort(suggestions, new Comparator<Keyword>(){

				public int compare(Keyword k1, Keyword k2) {
					return k1.getInsertedText().compareToIgnoreCase(k2.getInsertedText() );
				}
			});

			// More that one suggestion: show selector
			if( suggestions.size() > 1 ) {
				CompletionProposal[] proposals = new CompletionProposal[suggestions.size()];
				for (int i = 0; i < suggestions.size(); i++) {					
					// documentOffset minus the word length equals currentOffset after the loop,
					// the start of the word being replaced.
					proposals[i] = suggestions.get(i).getProposal(
							currentWord, 
							documentOffset - currentWord.length());
				}
				// lastError is cleared only on this path; a single or zero match leaves the
				// previous message in place.
				lastError = null;
				return proposals;
			}
			// Only one suggestion: replace the current word directly.
			else if( suggestions.size() == 1 ) {
				String replacement = suggestions.get(0).getInsertedText();
				// With exactly one match the document is edited directly and an empty array is
				// returned, so no popup appears.
				document.replace(currentOffset, currentWord.length(), replacement );
			}

		} catch (BadLocationException e) {
			// An offset outside the document ends here; the message is kept for getErrorMessage
			// and no proposals are shown.
			SQLDesignerPlugin.getLogger().log( Messages.INT_ERR_NOTR, e );
			lastError = e.getMessage();
		}
		return new ICompletionProposal[0];
	}

	/**
	 * {@inheritDoc}
	 */
	public IContextInformation[] computeContextInformation(
			ITextViewer viewer, int offset) {
		// TODO Not implemented
		lastError = Messages.NO_CONTEXT_INFO_YMSG;
		return new IContextInformation[]{ new ContextInformation("aaaa" , "bbbb") };
	}

	/**
	 * {@inheritDoc}
	 */
	public char[] getCompletionProposalAutoActivationCharacters() {
		// TODO Not implemented
		return new char[] { };
	}

	/**
	 * {@inheritDoc}
	 */
	public char[] getContextInformationAutoActivationCharacters() {
		// TODO Not implemented
		return new char[]{};
	}

	/**
	 * {@inheritDoc}
	 */
	public String getErrorMessage() {
		return lastError;
	}

	/**
	 * {@inheritDoc}
	 */
	public IContextInformationValidator getContextInformationValidator() {
		return contextInfoValidator;
	}
	
	/**
	 * Add a new Keywords object.
	 * 
	 * @param keywords The Keywords object to add.
	 */
	public void addKeywords( Keywords keywords ) {
		keywordsList.add(keywords);
	}

	/**
	 * Reset all Keywords objects.
	 */
	public void resetKeywords() {
		keywordsList.clear();
	}
}
