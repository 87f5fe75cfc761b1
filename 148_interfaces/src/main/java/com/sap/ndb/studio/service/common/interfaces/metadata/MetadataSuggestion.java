/*
 * Suggestion result: the matched elements and a flag marking a partial result. isPartialResult
 * returns the Boolean unchanged, so it may be null.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata;

import java.util.List;

public class MetadataSuggestion {
	protected Boolean isPartialResult;
	protected List<MetadataSuggestionElement> metadata;	
	public Boolean isPartialResult(){
		return this.isPartialResult;
	}
	public List<MetadataSuggestionElement> getMetadata(){
		return this.metadata;
	}	
}
