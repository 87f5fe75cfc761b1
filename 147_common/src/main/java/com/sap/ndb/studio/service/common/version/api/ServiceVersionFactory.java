package com.sap.ndb.studio.service.common.version.api;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.service.common.SystemProviderTemporaryInternal;
import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.version.IServiceVersion;
import com.sap.ndb.studio.service.common.version.api.impl.ServiceVersion;

/**
 * Singleton factory for IServiceVersion; subclasses can replace the shared instance through
 * setInstance.
 */
public class ServiceVersionFactory
{
	/**
	 * Hold a reference to the (singleton) instance of the class.
	 */
	private static ServiceVersionFactory _INSTANCE = new ServiceVersionFactory();

	/**
	 * Constructor.
	 */
	protected ServiceVersionFactory()
	{
		super();
	}

	/**
	 * This method will return an instance of this class factory.
	 * @return Instance of the {@link ServiceVersionFactory}.
	 */
	public static ServiceVersionFactory getInstance()
	{
		return _INSTANCE;
	}

	/**
	 * This method is being used for setting the instance of the class in runtime.
	 * This option is being useful in the sense that providing a mock service version without
	 * connecting to the actual backend.
	 * @param factory
	 */
	protected static void setInstance(ServiceVersionFactory factory)
	{
		// Callers that already fetched the previous instance keep using it; only later getInstance
		// calls see the replacement.
		ServiceVersionFactory._INSTANCE = factory;
	}

	/**
	 * Creates a {@link IServiceVersion}.
	 * @return
	 * @throws ServiceCommonException
	 */
	public IServiceVersion createServiceVersion(ISAPSystemProperties sapSystem) throws ServiceCommonException
	{
		// Each call builds a new ServiceVersion, so nothing is cached per system. Unlike the
		// ISAPSystem overload, this one does not go through the ISystem overload.
		return new ServiceVersion(SystemProviderTemporaryInternal.getSystem(sapSystem));
	}
	
	/**
	 * Creates a {@link IServiceVersion}.
	 * @return
	 * @throws ServiceCommonException
	 */
	public IServiceVersion createServiceVersion(ISystem system) throws ServiceCommonException
	{
		return new ServiceVersion(system);
	}

	/**
	 * Creates a {@link IServiceVersion}.
	 * @return
	 * @throws ServiceCommonException
	 */
	public IServiceVersion createServiceVersion(ISAPSystem sapSystem) throws ServiceCommonException
	{
		// Delegates to the ISystem overload, so a subclass overriding that overload also changes
		// what this one returns.
		return createServiceVersion ( SystemFactory.getInstance().getSystem(sapSystem)); 
	}
}
