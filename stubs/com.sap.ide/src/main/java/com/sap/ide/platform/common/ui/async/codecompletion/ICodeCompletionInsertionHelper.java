/*
 * Stand-in for the IDE platform asynchronous code completion: a content assistant on JFace
 * content assist that shows the proposals the editor's own completion service and proposal
 * providers compute.
 */
package com.sap.ide.platform.common.ui.async.codecompletion;

import java.util.List;

import org.eclipse.jface.text.IDocument;

/**
 * Knows the language's tokens: where the token before the caret starts, and which characters end
 * a token.
 */
public interface ICodeCompletionInsertionHelper {

	/** The offset where the token that ends at offset starts. */
	int determineStartOfToken(IDocument document, int offset, List<ICodeCompletionResult> proposals);

	/** The characters that end a token; typing one closes the proposal list's filtering. */
	char[] getDelimiterCharacters(List<ICodeCompletionResult> proposals);
}
