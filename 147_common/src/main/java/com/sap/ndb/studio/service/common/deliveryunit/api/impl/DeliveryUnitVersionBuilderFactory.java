/*
 * Supplies fresh request objects for delivery-unit version lookups through a replaceable
 * singleton. Directors carry the units to query, and the builder fixes an HTTP GET on one OData
 * path. The response processor turns the reply into the result list. DeliveryUnitVersion takes all
 * three from here for each lookup.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.core.ServiceCommonODataRequestBuilder;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.util.List;

/**
 * Factory class for the request director, request builder and response processor used
 * to retrieve the delivery units and their versions of a given system.
 * 
 * @see IServiceCommonRequestDirector
 */
public class DeliveryUnitVersionBuilderFactory {

    // Member variables
    private static DeliveryUnitVersionBuilderFactory _INSTANCE =
        new DeliveryUnitVersionBuilderFactory();

    // Protected constructor
    protected DeliveryUnitVersionBuilderFactory() {
    }

    public static DeliveryUnitVersionBuilderFactory getInstance() {
        return _INSTANCE;
    }

    /**
     * Replaces the instance for all later getInstance calls, letting a subclass change the
     * director, builder or processor used by every lookup.
     */
    protected static void setInstance(DeliveryUnitVersionBuilderFactory instance) {
        _INSTANCE = instance;
    }
    
    public IServiceCommonRequestDirector getDeliveryUnitVersionDirector()
    		throws ServiceCommonException {
    		return new DeliveryUnitVersionRequestDirector();
    }

    /**
     * Binds the calling service and the single unit; getCachedData and putCachedData later read
     * the unit list back from this director.
     */
    public IServiceCommonRequestDirector getDeliveryUnitVersionDirector(DeliveryUnitVersion deliveryUnitVersion, String deliveryUnit)
            throws ServiceCommonException {
        return new DeliveryUnitVersionRequestDirector(deliveryUnitVersion, deliveryUnit);
    }

    public IServiceCommonRequestDirector getDeliveryUnitVersionDirector(DeliveryUnitVersion deliveryUnitVersion, List<String> deliveryUnitList)
            throws ServiceCommonException {
        return new DeliveryUnitVersionRequestDirector(deliveryUnitVersion, deliveryUnitList);
    }


    public IServiceCommonRequestBuilder getDeliveryUnitVersionBuilder() {
    	
        // Creates a new builder on each call, so each lookup builds its request from its own
        // builder.
        return new ServiceCommonODataRequestBuilder(IHttpConstants.HTTP_GET, "/sap/hana/xs/dt/base/OData/DeliveryUnits.xsodata/DeliveryUnits");
    }
   

    public DeliveryUnitVersionResponseProcessor getDeliveryUnitVersionResponseProcessor() {
        return new DeliveryUnitVersionResponseProcessor();
    }

}
