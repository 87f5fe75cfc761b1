/*
 * Exposes service version creation as a factory service. A request made with system properties is
 * converted to a system and passed to the system-based overload, which asks the current
 * ServiceVersionFactory instance for a version accessor.
 */
package com.sap.ndb.studio.service.common.version.api.service;

import com.sap.ndb.studio.service.common.SystemProviderTemporaryInternal;
import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.version.IServiceVersion;
import com.sap.ndb.studio.service.common.interfaces.version.IServiceVersionFactoryService;
import com.sap.ndb.studio.service.common.version.api.ServiceVersionFactory;

public class ServiceVersionServiceProvider implements IServiceVersionFactoryService
{

	@Override
	public IServiceVersion getServiceVersionService(ISAPSystemProperties sapSystem) throws ServiceCommonException
	{
		return getServiceVersionService( SystemProviderTemporaryInternal.getSystem(sapSystem) );
	}

	@Override
	public IServiceVersion getServiceVersionService(ISystem system) throws ServiceCommonException
	{
		// getInstance is read on every call, so an instance swapped in through the factory's
		// setInstance applies to all later requests.
		return ServiceVersionFactory.getInstance().createServiceVersion(system);
	}

}
