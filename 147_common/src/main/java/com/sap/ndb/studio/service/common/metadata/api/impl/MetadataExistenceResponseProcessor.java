/*
 * Stores the JSON text of a metadata existence response and maps it with Gson onto a
 * MetadataExistence object. getResponseObject returns null until deserialize has run.
 */
package com.sap.ndb.studio.service.common.metadata.api.impl;

import com.google.gson.GsonBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataExistence;

/**
 * Metadata existence response processor.
 * 
 */
public class MetadataExistenceResponseProcessor implements IServiceCommonResponseProcessor {

    private String jsonResponse;

    /**
     * This field is package-visible, unlike jsonResponse.
     */
    MetadataExistence metadataExistence;

    @Override
    public Object getResponseObject() {
        return this.metadataExistence;
    }

    @Override
    public void setResponse(String response) throws ServiceCommonException {
        this.jsonResponse = response;
    }

    @Override
    public void deserialize() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson returns null for a null response, and it throws an unchecked JsonSyntaxException
        // for malformed JSON.
        metadataExistence = gsonBuilder.create().fromJson(jsonResponse, MetadataExistence.class);
    }
}
