package com.sap.ndb.studio.service.common.project.api.impl;

import com.google.gson.GsonBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.project.ProjectArtifactsTemplatesList;

/**
 * Response Processor
 * 
 */
public class ProjectArtifactsTemplatesResponseProcessor implements IServiceCommonResponseProcessor {

	private String jsonResponse;
	/**
	 * This is null until deserialize() has run after setResponse(). Gson returns null for a null
	 * or empty response.
	 */
	private ProjectArtifactsTemplatesList projectArtifactsTemplatesList;

	/**
	 * Returns the object for the <code> ProjectArtifactsMapList </code> of
	 * <code> ProjectArtifactsMap </code>
	 */
	@Override
	public Object getResponseObject() {
		return projectArtifactsTemplatesList;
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
	public void deserialize() throws ServiceCommonException {
	   	GsonBuilder gsonBuilder = new GsonBuilder();
	   	// Malformed JSON makes Gson throw an unchecked JsonSyntaxException, not a
	   	// ServiceCommonException.
	   	projectArtifactsTemplatesList = gsonBuilder.create().fromJson(jsonResponse, ProjectArtifactsTemplatesList.class);
	}
}
