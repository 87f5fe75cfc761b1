/*
 * Turns plain search arguments and the settings held by a MetadataSearch into a filled
 * MetadataSuggestionRequestBuilder. The public constructors normalise a type and a mode, each
 * given as a single string or as a list, into lists, and fold them with a namespace into a scope
 * list. One constructor instead takes a ready scope list. build() then copies the name part and
 * scope, plus the search-wide options read from the MetadataSearch, into the builder and returns
 * its product.
 */
package com.sap.ndb.studio.service.common.metadata.api.impl;

import com.sap.ndb.studio.service.common.core.IServiceCommonRequest;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.IMetadataSearch;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataScope;

import java.util.ArrayList;
import java.util.List;

public class MetadataSuggestionRequestDirector implements IServiceCommonRequestDirector {

	private String metadataPartName;
	private List<String> metadataTypeList;
	private List<String> metadataModeList;
	private List<MetadataScope> metadataScopeList;
	private MetadataSearch suggestionSearch;

	/**
	 * The cast requires the concrete MetadataSearch type, whose fields build() reads directly. Any
	 * other IMetadataSearch implementation throws ClassCastException.
	 */
	private MetadataSuggestionRequestDirector(IMetadataSearch metadataSearch) {
		suggestionSearch = (MetadataSearch)metadataSearch;
	}

	/**
	 * A non-null type or mode becomes a one-element list. A null one stays null rather than
	 * becoming an empty list, so createMetadataScope can tell it was absent.
	 */
	public MetadataSuggestionRequestDirector(IMetadataSearch metadataSearch, String metadataPartName, String metadataNamespace, String metadataType, String metadataMode) {
		this(metadataSearch);
		this.metadataPartName = metadataPartName;
		if (null != metadataType) {
			this.metadataTypeList = new ArrayList<>();
			this.metadataTypeList.add(metadataType);
		} else {
			metadataTypeList = null;
		}
		if (null != metadataMode) {
			this.metadataModeList = new ArrayList<>();
			this.metadataModeList.add(metadataMode);
		} else {
			metadataModeList = null;
		}
		this.metadataScopeList = createMetadataScope(metadataNamespace, metadataModeList, metadataTypeList);
	}

	/**
	 * The type list is kept by reference, not copied. Only the single mode string is wrapped.
	 */
	public MetadataSuggestionRequestDirector(IMetadataSearch metadataSearch, String metadataPartName, String metadataNamespace, List<String> metadataTypeList, String metadataMode) {
		this(metadataSearch);
		this.metadataPartName = metadataPartName;
		this.metadataTypeList = metadataTypeList;
		if (null != metadataMode) {
			this.metadataModeList = new ArrayList<>();
			this.metadataModeList.add(metadataMode);
		} else {
			metadataModeList = null;
		}
		this.metadataScopeList = createMetadataScope(metadataNamespace, metadataModeList, metadataTypeList);
	}

	public MetadataSuggestionRequestDirector(IMetadataSearch metadataSearch, String metadataPartName, String metadataNamespace, List<String> metadataTypeList, List<String> metadataModeList) {
		this(metadataSearch);
		this.metadataPartName = metadataPartName;
		this.metadataTypeList = metadataTypeList;
		this.metadataModeList = metadataModeList;
		this.metadataScopeList = createMetadataScope(metadataNamespace, metadataModeList, metadataTypeList);
	}

	/**
	 * Scopes given here are used as they are. The type and mode lists stay null and no scope is
	 * derived.
	 */
	public MetadataSuggestionRequestDirector(IMetadataSearch metadataSearch, String metadataPartName, List<MetadataScope> metadataScopeList) {
		this(metadataSearch);
		this.metadataPartName = metadataPartName;
		this.metadataScopeList = metadataScopeList;
	}

	/**
	 * The search options are read from suggestionSearch when build() runs, not when the director
	 * is constructed. Any change to them in between therefore shows in the request.
	 */
	@Override
	public IServiceCommonRequest build(IServiceCommonRequestBuilder builder) throws ServiceCommonException {
		// Throws ClassCastException if the builder passed in is not a
		// MetadataSuggestionRequestBuilder.
		MetadataSuggestionRequestBuilder metadataSuggestionRequestBuilder = (MetadataSuggestionRequestBuilder)builder;
		metadataSuggestionRequestBuilder.setMetadataNamePart(metadataPartName);
		metadataSuggestionRequestBuilder.setMetadataScope(metadataScopeList);
		metadataSuggestionRequestBuilder.setMaxResultsNumber(suggestionSearch.maxResultsNumber);
		metadataSuggestionRequestBuilder.setIsSynonymSearchRequired(suggestionSearch.synonymSearchRequired);
		metadataSuggestionRequestBuilder.setIsCaseInsensitiveSearchRequired(suggestionSearch.caseInsensitiveSearchRequired);
		metadataSuggestionRequestBuilder.setMetadataSortMode(suggestionSearch.metadataSortMode);
		metadataSuggestionRequestBuilder.setMetadataStringSearchMode(suggestionSearch.metadataStringSearchMode);
		metadataSuggestionRequestBuilder.setWorkspaceName(suggestionSearch.workspaceName);
		metadataSuggestionRequestBuilder.setFullNameSearchRequired(suggestionSearch.fullNameSearchRequired);
		// Scope exclusions are never set here, so the descriptor's exclude list stays null.
		return metadataSuggestionRequestBuilder.getProduct();
	}

	/**
	 * Returns null, not an empty list, when namespace, mode and type are all null. Otherwise it
	 * returns a list holding exactly one scope. For example, namespace "ns" with mode null and
	 * type ["T"] gives one scope with namespace "ns", mode null and type ["T"].
	 */
	private List<MetadataScope> createMetadataScope(String metadataNamespace, List<String> metadataMode, List<String> metadataType) {
		List<MetadataScope> metadataScopeList = null;
		if (null != metadataNamespace || null != metadataMode || null != metadataType) {
			metadataScopeList = new ArrayList<>();
			MetadataScope metadataScope = new MetadataScope();
			metadataScope.setMetadataScopeNamespace(metadataNamespace);
			metadataScope.setMetadataMode(metadataMode);
			metadataScope.setMetadataType(metadataType);
			metadataScopeList.add(metadataScope);
		}
		return metadataScopeList;
	}
}
