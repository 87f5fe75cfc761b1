package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

/**
 * The ResponseProcessor is responsible for the processing of service client responses.
 * 
 */
public interface IServiceCommonResponseProcessor {

    /**
     * Sets the response.
     * @param response
     */
    public void setResponse(String response) throws ServiceCommonException;

    /**
     * Executes deserialization of a given service client response i.e. string JSON.
     *
     * @throws ServiceCommonException
     */
    void deserialize() throws ServiceCommonException;

    /**
     * Returns the response object. The response object needs to be filled via some deserialization method.
     * It can be a list/map/...
     *
     * @return the response object
     */
    Object getResponseObject();
    
}
