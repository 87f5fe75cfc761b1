package com.sap.ndb.studio.service.common.metadata.search.api.impl;

import com.google.gson.GsonBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResult;

/**
 * Concrete Metadata Request Processor for converting the response text to the 
 * concrete java objects
 * 
 */
public class MetadataSearchResponseProcessor implements IServiceCommonResponseProcessor {
	private String jsonResponse;
	/**
	 * This stays null until deserialize() runs after setResponse(). Gson also returns null for a
	 * null or empty response.
	 */
	MetadataSearchResult metadataSearchResult;
	
	
	/**
	 * Returns the object describing the search result
	 */
	@Override
	public Object getResponseObject() {
		return metadataSearchResult;
	}

	/**
	 * Store the JSON format response.
	 */
	@Override
	public void setResponse(String response) throws ServiceCommonException {
		jsonResponse = response;
	}
	
	/**
	 * Convert the JSON text into a java object.
	 */
	@Override
	public void deserialize() {
	   	// Malformed JSON makes Gson throw an unchecked JsonSyntaxException.
	   	GsonBuilder gsonBuilder = new GsonBuilder();
		metadataSearchResult = gsonBuilder.create().fromJson(jsonResponse, MetadataSearchResult.class);
	}
}
