package com.sap.ndb.studio.service.common.configuration.api.service;

import com.sap.ndb.studio.service.common.SystemProviderTemporaryInternal;
import com.sap.ndb.studio.service.common.configuration.api.ConfigurationFactory;
import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.configuration.IConfiguration;
import com.sap.ndb.studio.service.common.interfaces.configuration.IConfigurationFactoryService;

/**
 * Common service to get the implementation of Configuration service.
 *
 */
public class ConfigurationServiceProvider implements IConfigurationFactoryService {

	
	/**
	 * The class keeps no state, so the no-argument constructor is all it needs.
	 */
	public ConfigurationServiceProvider() {
		
	}
	
	
	/**
	 * Returns the configuration service for the HANA system described by the given properties.
	 * 
	 * @param sapSystemProperties contains all information regarding the HANA system
	 * @return configuration service
	 * 
	 * @throws ServiceCommonException
	 */
	public IConfiguration getConfigurationService(ISAPSystemProperties sapSystemProperties) throws ServiceCommonException{
		// Resolves the properties to a system first, so both overloads create the service through
		// the same factory call.
		return getConfigurationService(SystemProviderTemporaryInternal.getSystem(sapSystemProperties));
	}
	
	/**
	 * Returns the configuration service for the given HANA system.
	 * 
	 * @param system
	 * @return configuration service
	 * 
	 * @throws ServiceCommonException
	 */
	public IConfiguration getConfigurationService(ISystem system) throws ServiceCommonException{
		// Every call goes to the factory singleton. This class holds no configuration instance of
		// its own.
		return ConfigurationFactory.getInstance().createConfiguration(system);
	}
}
