/*
 * Supplies content assist for a rule text field by reading backwards from the cursor to the
 * nearest delimiter and matching that partial word, case-insensitively, against choices from the
 * decision table entry in the RuleObjectContext. The choices are condition stub L-value choices
 * when a ConditionStubEntry is present, otherwise action stub alias choices. Several matches are
 * returned as a popup list, and a single match is written straight into the document. Errors are
 * kept in lastError for getErrorMessage.
 */
package com.sap.ndb.studio.rules.text.comp;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.impl.DecisionTableEntryImpl;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ContextInformationValidator;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;

class ContentAssistProcessor implements IContentAssistProcessor {

	//hold a pointer to the last error message encountered
	private String lastError = null;
	
	//Pointer to the content assist validator class
	private IContextInformationValidator contextInfoValidator;
	
	//on what characters does the content assist triggers
	private final char[] PROPOSAL_ACTIVATION_CHARS = new char[] {'"'};
	
	RuleObjectContext context = null;
	
	public ContentAssistProcessor(RuleObjectContext context) {
		
		contextInfoValidator = new ContextInformationValidator(this);
		this.context = context;
	}
	
	
	public ICompletionProposal[] computeCompletionProposals(
			ITextViewer textViewer, int documentOffset) {
		IDocument document = textViewer.getDocument();
		//so as to point to the character preceding the offset
		int currOffset = documentOffset-1;
		if (currOffset < 0) {
			return new ICompletionProposal[0];
		}
		
		
		try {
			//text to be replaced
			String currWord = "";
			//processed character
			char currChar = document.getChar(currOffset);
			
			//collect the word backwards until the nearest delimiter: ( " + - * /
			while (currOffset >= 0 && currChar != '(' && currChar != '"' && 
					currChar != '+' && currChar!= '-' && currChar != '*'
							&& currChar != '/') {
				currWord = currChar + currWord;
				--currOffset;
				if (currOffset >=0) {
					currChar = document.getChar(currOffset);
				}
			}
				
			List<String> suggestions = new ArrayList<String> ();
			
			DecisionTableEntryImpl dtEntry = (DecisionTableEntryImpl) context.get(DecisionTableEntry.class);
			try {
				ConditionStubEntry csEntry = (ConditionStubEntry) context.get(ConditionStubEntry.class);
				
				String[] choicesArray = (csEntry!=null)
										?dtEntry.getConditionStubLValueChoices(csEntry)
										:dtEntry.getActionStubAliasChoices((ActionStubEntry) context.get(ActionStubEntry.class));
				
				//add the completion alternatives
				for(String choice: choicesArray) {					
					if (choice.toLowerCase().startsWith(currWord.toLowerCase().trim()))
						//wrap the choice in '"'
						suggestions.add("\"" + choice + "\"");
				}
				
				// When the word was opened by a quote, the quote joins the replaced span, because
				// every suggestion carries its own quotes. In the example, "Ope as a whole is
				// replaced by the quoted choice.
				if (currChar == '"') {
					currWord = currChar + currWord;
					currOffset--;
				}
			}
			catch (RuleEditorException e) {
				RulesActivator.getLogger().log(e.getMessage(), e, Status.ERROR);
				return null;
			}
			ICompletionProposal[] proposals = null;
			
			// With one match, the document is edited at once and an empty array is returned, so no
			// popup shows. With no match, an empty array is returned too.
			if (suggestions.size() > 1) {
				proposals = buildProposals(suggestions, currWord,
						 (documentOffset - currWord.length()));
				lastError = null;
				return proposals;
			}
			else
				if (suggestions.size() == 1) {
					String word = suggestions.get(0);
					document.replace(currOffset + 1, currWord.length(), word);
				}
			return new ICompletionProposal[0];
			
		}
		catch (BadLocationException e) {
			RulesActivator.getLogger().log(e.getMessage(), e, Status.ERROR);
			lastError = e.getMessage();
			return null;
		}
	}

	private ICompletionProposal[] buildProposals(List suggestions,
			String replacedWord, int offset) {
		ICompletionProposal[] proposals = new ICompletionProposal[suggestions.size()];
		int index = 0;
		for (Iterator iterator = suggestions.iterator(); iterator.hasNext();) {
			String currSuggestion = (String) iterator.next();
			
			// Each proposal replaces replacedWord.length() characters starting at offset and
			// leaves the cursor after the inserted text.
			proposals[index++] = new CompletionProposal (currSuggestion, offset, 
					replacedWord.length(), currSuggestion.length());
		}
		return proposals;
	}
	
	public IContextInformation[] computeContextInformation(
			ITextViewer textViewer, int documentOffset) {
		// No context information is offered; this message is kept for getErrorMessage.
		lastError = "No Context Information available";
		return null;
	}

	public char[] getCompletionProposalAutoActivationCharacters() {
		return PROPOSAL_ACTIVATION_CHARS;
	}

	public char[] getContextInformationAutoActivationCharacters() {
		return null;
	}

	public String getErrorMessage() {
		return lastError;
	}

	public IContextInformationValidator getContextInformationValidator() {
		return contextInfoValidator;
	}

}
