package com.sap.ndb.studio.service.common.interfaces.version;

import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

/**
 * service version factory interface
 * 
 */
public interface IServiceVersionFactoryService {

	/**
	 * @param system
	 * @return IServiceVersion
	 * @throws ServiceCommonException
	 */
	IServiceVersion getServiceVersionService(ISystem system)
			throws ServiceCommonException;

	/**
	 * @param systemProperties
	 * @return IServiceVersion
	 * @throws ServiceCommonException
	 */
	IServiceVersion getServiceVersionService(ISAPSystemProperties systemProperties)
			throws ServiceCommonException;

}
