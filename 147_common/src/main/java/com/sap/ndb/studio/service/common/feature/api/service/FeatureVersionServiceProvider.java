/*
 * Hands out feature version services by resolving a system and delegating to the singleton
 * FeatureVersionFactory, so both entry points end in the same creation call.
 */
package com.sap.ndb.studio.service.common.feature.api.service;

import com.sap.ndb.studio.service.common.SystemProviderTemporaryInternal;
import com.sap.ndb.studio.service.common.feature.api.FeatureVersionFactory;
import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.feature.IFeatureVersion;
import com.sap.ndb.studio.service.common.interfaces.feature.IFeatureVersionFactoryService;

public class FeatureVersionServiceProvider implements IFeatureVersionFactoryService {

    /**
     * Resolves the properties to an ISystem first, then falls through to the ISystem overload.
     */
    public IFeatureVersion getFeatureVersionService(ISAPSystemProperties sapSystemProperties) throws ServiceCommonException {
        return getFeatureVersionService(SystemProviderTemporaryInternal.getSystem(sapSystemProperties));
    }

    /**
     * Each call asks the factory for a new service for this system.
     */
    public IFeatureVersion getFeatureVersionService(ISystem system) throws ServiceCommonException {
        return FeatureVersionFactory.getInstance().createFeatureVersion(system);
    }
}
