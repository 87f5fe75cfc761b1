/*
 * Settings for a metadata search run: target system, result cap, string search mode, sort keys,
 * search kind flags, workspace name and metadata modes. The constructor seeds one RT mode and two
 * sort keys. Getters hand back the stored lists themselves, so a caller's edits change this
 * object. Setters replace the lists wholesale.
 */
package com.sap.ndb.studio.parser.rnd.api.types;

import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataMode;

import java.util.ArrayList;
import java.util.List;

public class SearchServiceParameters {
	
	/**
	 * This is an instance field, not static, and is visible to package code; it only supplies the
	 * initial maxResultsNumber of 50.
	 */
	final int DEFAULT_MAX_RESULTS = 50;
	
	private static final String METADATA_MODE_RT = "RT";

	private ISystem system;
	
	private int maxResultsNumber = DEFAULT_MAX_RESULTS;
	
	private String metadataStringSearchMode = "PATTERN";
	
	private List<String> metadataSorts;
	
	/**
	 * Both search kind flags are package-private with their defaults: full name search off,
	 * synonym search on.
	 */
	boolean isFullNameSearch = false;
	
	boolean isSynonymSearch = true;
	
	private String workspaceName;
	
	boolean isSemanticCodeCompletionSupported = false;
	
	/**
	 * If setMetadataModes is called with null, getMetadataModes returns null afterwards.
	 */
	private List<MetadataMode> metadataModes = new ArrayList<MetadataMode>();
	
	public SearchServiceParameters() {
		// The default is a single mode whose main mode is RT; setMetadataModes replaces the whole
		// list, including this entry.
		MetadataMode metadataMode = new MetadataMode();
		metadataMode.setMainMode(METADATA_MODE_RT );
		metadataModes.add(metadataMode);
		// Sort keys apply in insertion order, object name first and then schema namespace.
		metadataSorts = new ArrayList<String>();
		metadataSorts.add("ALPHABET_OBJECT_NAME");
		metadataSorts.add("ALPHABET_SCHEMA_NAMESPACE");
	}

	public String getWorkspaceName() {
		return workspaceName;
	}



	public void setWorkspaceName(String workspaceName) {
		this.workspaceName = workspaceName;
	}



	public String getMetadataStringSearchMode() {
		return metadataStringSearchMode;
	}

	public void setMetadataStringSearchMode(String metadataStringSearchMode) {
		this.metadataStringSearchMode = metadataStringSearchMode;
	}

	public List<String> getMetadataSorts() {
		return metadataSorts;
	}

	public void setMetadataSorts(List<String> metadataSorts) {
		this.metadataSorts = metadataSorts;
	}

	public boolean isFullNameSearch() {
		return isFullNameSearch;
	}

	public void setFullNameSearch(boolean isFullNameSearch) {
		this.isFullNameSearch = isFullNameSearch;
	}

	public boolean isSynonymSearch() {
		return isSynonymSearch;
	}

	public void setSynonymSearch(boolean isSynonymSearch) {
		this.isSynonymSearch = isSynonymSearch;
	}

	public int getMaxResultsNumber() {
		return maxResultsNumber;
	}

	/**
	 * There is no range check, so zero or negative values are stored as given.
	 */
	public void setMaxResultsNumber(int maxResultsNumber) {
		this.maxResultsNumber = maxResultsNumber;
	}

	public ISystem getSystem() {
		return system;
	}

	public void setSystem(ISystem system) {
		this.system = system;
	}

	public boolean isSemanticCodeCompletionSupported() {
		return isSemanticCodeCompletionSupported;
	}

	public void setSemanticCodeCompletionSupported(
			boolean isSemanticCodeCompletionSupported) {
		this.isSemanticCodeCompletionSupported = isSemanticCodeCompletionSupported;
	}

	public List<MetadataMode> getMetadataModes() {
		return metadataModes;
	}

	public void setMetadataModes(List<MetadataMode> metadataModes) {
		this.metadataModes = metadataModes;
	}
	
	
}
