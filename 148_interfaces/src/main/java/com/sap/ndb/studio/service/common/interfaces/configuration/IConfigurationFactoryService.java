package com.sap.ndb.studio.service.common.interfaces.configuration;

import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

/**
 * Because of the two overloads, passing a bare null does not compile unless it is cast to
 * ISAPSystemProperties or ISystem.
 */
public interface IConfigurationFactoryService {

	/**
	 * The configuration service must be obtained with this function
	 * 
	 * @param sysProps
	 * 
	 * @return IConfiguration 
	 * @throws ServiceCommonException
	 */
	IConfiguration getConfigurationService(ISAPSystemProperties sysProps) throws ServiceCommonException;
	
	/**
	 * The configuration service must be obtained with this function
	 * 
	 * @param system
	 * 
	 * @return IConfiguration 
	 * @throws ServiceCommonException
	 */
	IConfiguration getConfigurationService(ISystem system) throws ServiceCommonException;
}
