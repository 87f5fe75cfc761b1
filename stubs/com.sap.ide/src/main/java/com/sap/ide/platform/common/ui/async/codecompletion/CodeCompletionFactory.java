/*
 * Stand-in for the IDE platform asynchronous code completion: a content assistant on JFace
 * content assist that shows the proposals the editor's own completion service and proposal
 * providers compute.
 */
package com.sap.ide.platform.common.ui.async.codecompletion;

import java.util.List;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.ISourceViewer;

/**
 * Builds the content assistant of an editor from the completion service and insertion helper a
 * subclass creates.
 */
public abstract class CodeCompletionFactory {

	/**
	 * A new content assistant for the viewer. The service and the insertion helper are created
	 * once, here; the providers' proposals come before the service's results.
	 */
	public IdeContentAssistant createContentAssistant(ISourceViewer sourceViewer,
			List<IClientProposalsProvider> clientProposalsProviders) {
		return new IdeContentAssistant(createCodeCompletionService(), createCodeCompletionInsertionHelper(),
				clientProposalsProviders);
	}

	/** The service that computes the completion results; may be null when none can be made. */
	protected abstract ICodeCompletionService createCodeCompletionService();

	/**
	 * The helper that finds the token before the caret. This one treats letters, digits and '_' as
	 * token characters and everything else as a delimiter.
	 */
	protected ICodeCompletionInsertionHelper createCodeCompletionInsertionHelper() {
		return new IdentifierInsertionHelper();
	}

	/** Tokens are identifiers: letters, digits and '_'. */
	private static final class IdentifierInsertionHelper implements ICodeCompletionInsertionHelper {

		private static final char[] DELIMITERS = " \t\r\n.,;:()[]{}<>=+-*/%&|!?'\"".toCharArray(); //$NON-NLS-1$

		@Override
		public int determineStartOfToken(IDocument document, int offset, List<ICodeCompletionResult> proposals) {
			int start = offset;
			try {
				while (start > 0) {
					char c = document.getChar(start - 1);
					if (!Character.isLetterOrDigit(c) && c != '_') {
						break;
					}
					start--;
				}
			} catch (BadLocationException e) {
				return offset;
			}
			return start;
		}

		@Override
		public char[] getDelimiterCharacters(List<ICodeCompletionResult> proposals) {
			return DELIMITERS.clone();
		}
	}
}
