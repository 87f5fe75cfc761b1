/*
 * Turns a JSON response string into a MetadataSuggestion using Gson with default settings. Callers
 * must call setResponse, then deserialize, before getResponseObject. Until deserialize runs, the
 * result is null.
 */
package com.sap.ndb.studio.service.common.metadata.api.impl;

import com.google.gson.GsonBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataSuggestion;

public class MetadataSuggestionResponseProcessor implements IServiceCommonResponseProcessor {
	
	private String jsonResponse;
	MetadataSuggestion metadataSuggestion;

	@Override
	public Object getResponseObject() {
		return metadataSuggestion;
	}

	@Override
	public void setResponse(String response) throws ServiceCommonException {
		jsonResponse = response;
	}

	@Override
	public void deserialize() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		// Gson returns null for a null input string. Malformed JSON makes Gson throw its own
		// unchecked exception.
		this.metadataSuggestion = gsonBuilder.create().fromJson(jsonResponse, MetadataSuggestion.class);
	}

}
