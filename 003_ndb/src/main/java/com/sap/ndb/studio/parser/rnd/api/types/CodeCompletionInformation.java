/*
 * Bundles what content assist needs at one position: the grammar's proposal strings, optional
 * search service and local variable details, and source properties. The two detail setters keep
 * the caller's object itself but swap its type lists for results from StringUtil, so they require
 * a non-null argument.
 */
package com.sap.ndb.studio.parser.rnd.api.types;

import com.sap.ndb.studio.parser.rnd.utils.StringUtil;

import java.util.List;
import java.util.Map;

public class CodeCompletionInformation {
	/**this is the list which the grammer creates*/
	private List<String> grammerCompletion ;
	
	/**
	 * Null until set; the no-arg constructor leaves every field null.
	 */
	private SearchServiceInformation searchServiceInformation;
	
	private LocalVariablesCodeCompletionInformation localVariablesCodeCompletionInformation;
	
	private Map<String,Object> sourceProperties;
	
	public CodeCompletionInformation(List<String> grammerCompletion) {
		this.grammerCompletion = grammerCompletion;
	}

	public CodeCompletionInformation() {
		
	}
	
	public List<String> getGrammerCompletion() {
		return grammerCompletion;
	}

	public void setGrammerCompletion(List<String> grammerCompletion) {
		this.grammerCompletion = grammerCompletion;
	}

	public SearchServiceInformation getSearchServiceInformation() {
		return searchServiceInformation;
	}

	/**
	 * Stores the argument itself, then replaces its metadata type list with the result of
	 * cloneMetadataTypes. A null argument throws NullPointerException on that second line.
	 */
	public void setSearchServiceInformation(
			SearchServiceInformation searchServiceInformation) {
		this.searchServiceInformation = searchServiceInformation;
		this.searchServiceInformation.setMetadataTypes(StringUtil.cloneMetadataTypes(searchServiceInformation.getMetadataTypes()));
	}

	public LocalVariablesCodeCompletionInformation getLocalVariablesCodeCompletionInformation() {
		return localVariablesCodeCompletionInformation;
	}

	/**
	 * Follows the same pattern: the argument itself is stored, and its tables and variables type
	 * lists are both run through cloneTypes. A null argument throws NullPointerException.
	 */
	public void setLocalVariablesCodeCompletionInformation(
			LocalVariablesCodeCompletionInformation localVariablesCodeCompletionInformation) {
		this.localVariablesCodeCompletionInformation =localVariablesCodeCompletionInformation ;
		this.localVariablesCodeCompletionInformation.setLocalTablesTypes(StringUtil.cloneTypes(localVariablesCodeCompletionInformation.getLocalTablesTypes()));
		this.localVariablesCodeCompletionInformation.setLocalVariablesTypes(StringUtil.cloneTypes(localVariablesCodeCompletionInformation.getLocalVariablesTypes()));
	}
	
	public Map<String,Object> getSourceProperties() {
		return sourceProperties;
	}

	public void setSourceProperties(Map<String,Object> sourceProperties) {
		this.sourceProperties = sourceProperties;
	}
}
