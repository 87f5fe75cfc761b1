package com.sap.ndb.studio.service.common.interfaces.feature;

import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

/**
 * Because of the two overloads, passing a bare null does not compile unless it is cast to
 * ISAPSystemProperties or ISystem.
 */
public interface IFeatureVersionFactoryService {

	/**
	 * The feature version service must be obtained with this function
	 * 
	 * @param sysProps
	 * 
	 * @return IFeatureVersion 
	 * @throws ServiceCommonException
	 */
	IFeatureVersion getFeatureVersionService(ISAPSystemProperties sysProps) throws ServiceCommonException;
	
	/**
	 * The feature version service must be obtained with this function
	 * 
	 * @param system
	 * 
	 * @return IFeatureVersion 
	 * @throws ServiceCommonException
	 */
	IFeatureVersion getFeatureVersionService(ISystem system) throws ServiceCommonException;
}
