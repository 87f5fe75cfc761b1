/*
 * Creates IConfiguration objects for a system given as ISAPSystemProperties, ISAPSystem or
 * ISystem. The first and third overloads convert their argument to an ISystem and delegate to the
 * ISystem overload, which builds a Configuration filtered to the "DEFAULT" layer. A replaceable
 * singleton serves every call.
 */
package com.sap.ndb.studio.service.common.configuration.api;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.service.common.SystemProviderTemporaryInternal;
import com.sap.ndb.studio.service.common.configuration.api.impl.Configuration;
import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.configuration.IConfiguration;

public class ConfigurationFactory {


	private static    ConfigurationFactory _INSTANCE = new ConfigurationFactory();;

	protected ConfigurationFactory(){}

	public static ConfigurationFactory getInstance(){
		return _INSTANCE;
	}

	/**
	 * Replaces the object that getInstance returns for all later callers. Being protected, it can
	 * be reached only from a subclass or this package.
	 */
	protected static void setInstance(ConfigurationFactory instance) {
		_INSTANCE = instance;

	}

	public IConfiguration createConfiguration(ISAPSystemProperties sapSystemProperties) throws ServiceCommonException{

		return createConfiguration(SystemProviderTemporaryInternal.getSystem(sapSystemProperties));
	}

	public IConfiguration createConfiguration(ISystem system) throws ServiceCommonException{

		Configuration configuration = new Configuration(system);

		// The returned object already filters on layer "DEFAULT"; callers can change this by
		// calling configLayerName again.
		return configuration.configLayerName("DEFAULT");
	}

	public IConfiguration createConfiguration(ISAPSystem sapSystem) throws ServiceCommonException{
		return createConfiguration(SystemFactory.getInstance().getSystem(sapSystem));
	}

}
