/*
 * Completion information with nothing to offer. It has an empty, immutable grammar list and a
 * search service section marked not relevant. The local variable section stays null.
 */
package com.sap.ndb.studio.parser.rnd.api.types;

import java.util.Collections;
import java.util.List;

public class NullReferenceCodeCompletionInformation extends CodeCompletionInformation {

	public NullReferenceCodeCompletionInformation() {
		// Collections.emptyList is immutable, so adding to the grammar list later throws
		// UnsupportedOperationException.
		List<String> grammer = Collections.emptyList();
		setGrammerCompletion(grammer);
		SearchServiceInformation searchServiceInformation = new  SearchServiceInformation();
		searchServiceInformation.setSearchServiceRelvant(false);
		setSearchServiceInformation(searchServiceInformation);
	}

	
}
