/*
 * Stand-in for the IDE platform asynchronous code completion: a content assistant on JFace
 * content assist that shows the proposals the editor's own completion service and proposal
 * providers compute.
 */
package com.sap.ide.platform.common.ui.async.codecompletion;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.List;

/**
 * Computes completion results for the editor's source.
 */
public interface ICodeCompletionService {

	/** Identifies the completion request, e.g. the edited resource or the caret position. */
	URI getUri();

	/** The results for the source and the request that getUri identifies. */
	List<ICodeCompletionResult> getCompletionResults(String sourceCode, URI uri);

	/**
	 * The code to insert for the result with the identifier, or null to insert its replacement
	 * string.
	 */
	String getCodeInsertion(String sourceCode, String codeCompletionResultIdentifier) throws InvocationTargetException;
}
