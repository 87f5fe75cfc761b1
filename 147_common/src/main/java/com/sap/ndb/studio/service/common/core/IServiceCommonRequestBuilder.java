package com.sap.ndb.studio.service.common.core;

/**
 * The builder pattern is used for a stepwise creation of the service client requests.
 * 
 */
public interface IServiceCommonRequestBuilder {

    /**
     * Returns the product, i.e. the request.
     *
     * @return service client request
     */
    IServiceCommonRequest getProduct();

}
