/*
 * Offers keyword completions for an expression text viewer. Keywords are registered through
 * addKeywords, where plain strings become function-styled Keyword objects, and resetKeywords
 * clears them. On each request, computeCompletionProposals scans back from the caret to find the
 * partial word. It keeps the keywords whose displayed text starts with that word, ignoring case,
 * sorts them by inserted text, and asks each keyword to build its own proposal. getErrorMessage
 * reports the message left by the last request.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

import com.sap.ndb.studio.rndexpressioneditor.controls.ExpressionEditorPanel;
import com.sap.ndb.studio.rndexpressioneditor.controls.Icons;
import com.sap.ndb.studio.rndexpressioneditor.i18.Messages;
import com.sap.ndb.studio.rndexpressioneditor.keywords.Keyword;
import com.sap.ndb.studio.rndexpressioneditor.keywords.Keywords;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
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

public class ExpressionContentAssistProcessor implements IContentAssistProcessor
{
	/**
	 * Cleared by each completion request and set by each context-information request.
	 */
	private String lastError = null;
	private IContextInformationValidator contextInfoValidator = null;
	
	/**
	 * Filled by addKeywords(Keywords) and cleared by resetKeywords; proposals are built only from
	 * keywordList.
	 */
	private List<Keywords> keywordsList = new ArrayList<Keywords>();
	private List<Keyword> keywordList = new ArrayList<Keyword>();
	
	/**
	 * Characters that end the backward word scan, together with any whitespace.
	 */
	private static final String CONST_SEPARATORS = " ()[]{},;:.+-*/$\r\n\"'";
	
	public ExpressionContentAssistProcessor()
	{
		contextInfoValidator = new ContextInformationValidator(this);
	}
	
	public ICompletionProposal[] computeCompletionProposals(ITextViewer textViewer, int offset) 
	{
		IDocument document = textViewer.getDocument();
		int offsetDecreased = offset;
		String wordSoFar = "";
		char characterToCheck;

		try 
		{
			// Example: with "a+SUM" before offset 5, the scan collects M, U and S, then stops at
			// '+', giving "SUM". Offset 0 gives an empty word, which matches every keyword.
			while (offsetDecreased > 0)
			{
				characterToCheck = document.getChar(offsetDecreased - 1);

				// if you find a white space character, break
				if (Character.isWhitespace(characterToCheck))
				{
					break;
				}
				// if we find a separator, break
				else if (isSeparator(characterToCheck = document.getChar(offsetDecreased - 1)))
				{
					break;
				}
				// else, keep building the word
				else
				{
					wordSoFar = characterToCheck + wordSoFar;
				}
				offsetDecreased--;
			}
		} 
		catch (BadLocationException e)
		{
			// A bad location stops the scan and keeps the characters collected so far.
			e.printStackTrace();
		}

		ICompletionProposal[] result = null;
		List<Keyword> sublist = new ArrayList<Keyword>();
		for(Keyword k : keywordList)
		{
			if(k.getDisplayedText().toLowerCase().startsWith(wordSoFar.toLowerCase()))
				sublist.add(k);
		}

		int replacementOffset = offset;

		// With a non-empty selection, the proposals are built for the selected text, although the
		// filter above still used the typed prefix.
		if (textViewer.getSelectedRange().y > 0)
		{
			wordSoFar = textViewer.getTextWidget().getSelectionText();

			// adjust the insert text offset so that the first characters do not repeat
			replacementOffset += wordSoFar.length();
		}
		
		Collections.sort(sublist, new Comparator<Keyword>() 
		{
			@Override
			public int compare(Keyword keyword1, Keyword keyword2) 
			{				
				 return keyword1.getInsertedText().compareToIgnoreCase(keyword2.getInsertedText());
			}
		});

		result = new CompletionProposal[sublist.size()];
		for(int i = 0; i < sublist.size(); i++)
		{
			// The start passed in is replacementOffset minus the word length. That is offset minus
			// the prefix length when nothing is selected, or offset itself when text is selected,
			// because the length was added above.
			result[i] = sublist.get(i).getProposal(wordSoFar, replacementOffset-wordSoFar.length());
		}

		lastError = null;
		return result;
	}

	public IContextInformation[] computeContextInformation(ITextViewer textViewer, int documentOffset) 
	{
		// Returns one fixed context entry and sets the message returned by getErrorMessage.
		lastError = Messages.INO_CONTEXT_INFORMATION_XMSG;
		ContextInformation ic0 = new ContextInformation("aaaa","bbbb");
		return new IContextInformation[] { ic0 };
	}

	public char[] getCompletionProposalAutoActivationCharacters() 
	{		
		// Empty arrays mean proposals never open automatically on a typed character, only when
		// completion is invoked.
		return new char[] { };
	}

	public char[] getContextInformationAutoActivationCharacters()
	{		
		return new char[] { };
	}

	public String getErrorMessage() 
	{        
		return lastError;
	}

	public IContextInformationValidator getContextInformationValidator()
	{        
		return contextInfoValidator;
	}
	
	public void addKeywords(Keywords keywords){
		keywordsList.add(keywords);
	}
	
	/**
	 * Strings become keywords with the same text shown, inserted and described, plus the function
	 * text attribute and the formula icon. Any other element is cast to Keyword, so an element of
	 * another type throws ClassCastException.
	 */
	public void addKeywords(List strKeywords){
		Keyword lKeyword;
		Iterator iter = strKeywords.iterator();
		while(iter.hasNext()){
			Object object = iter.next();
			if(object instanceof String)
			{
				lKeyword = new Keyword((String)object);
				lKeyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
				lKeyword.setInsertedText((String) object);
				lKeyword.setDescription((String) object);
				lKeyword.setImage(Icons.getFormula(true));
				keywordList.add(lKeyword);
			}else
				keywordList.add((Keyword) object);
		}
	}
		
	private String getColouredtext(String completetext) 
	{
		String colouredtext= null;
		if(completetext != null)
			colouredtext = completetext.substring(0,completetext.indexOf("("));
		else
			colouredtext = completetext;
				
		return colouredtext;
	}

	public void resetKeywords()
	{
		keywordsList.clear();
		keywordList.clear();
	}
	
	public boolean isSeparator(Character c){
		// lastIndexOf only tests membership in the separator set; ' ' and '\n' are both members.
		if (CONST_SEPARATORS.lastIndexOf(c) != -1)
		{
			return true;
		}else{
			return false;
		}
	}
}
