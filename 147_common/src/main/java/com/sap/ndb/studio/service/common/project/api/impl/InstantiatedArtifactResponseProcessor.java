package com.sap.ndb.studio.service.common.project.api.impl;

import com.google.gson.GsonBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.project.InstantiatedArtifactList;

/**
 * Concrete Instantiate Artifact Response Processor class for converting the
 * response text to the concrete java objects
 * 
 */
public class InstantiatedArtifactResponseProcessor implements IServiceCommonResponseProcessor {

	/**
	 * deserialize() reads this field, so setResponse() must be called first.
	 */
	private String jsonResponse;
	InstantiatedArtifactList instantiatedArtifactList;


	/**
	 * Returns the object for the <code> InstantiatedArtifactList </code> of <code>InstantiatedArtifact</code>
	 */
	@Override
	public Object getResponseObject() {
		// This is null until deserialize() has run. It is also null for a null or empty response,
		// since Gson returns null for those.
		return instantiatedArtifactList;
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
	   	GsonBuilder gsonBuilder = new GsonBuilder();
		// Malformed JSON makes Gson throw an unchecked JsonSyntaxException.
		instantiatedArtifactList = gsonBuilder.create().fromJson(jsonResponse, InstantiatedArtifactList.class);
	}
}
