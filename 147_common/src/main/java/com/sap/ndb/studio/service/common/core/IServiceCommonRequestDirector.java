package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

/**
 * The RequestDirector is responsible for the manipulation of the request builder object via defined steps and the
 * configuration of the request object in order to execute the service calls.
 *
 */
public interface IServiceCommonRequestDirector {

    /**
     * Configures the given builder and returns the request it produces.
     *
     * @param requestBuilder builder to be configured by the director
     * @return the built request
     * 
     * @throws ServiceCommonException
     */
    IServiceCommonRequest build(IServiceCommonRequestBuilder requestBuilder) throws ServiceCommonException;

}
