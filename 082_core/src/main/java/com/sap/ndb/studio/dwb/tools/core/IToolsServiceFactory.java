package com.sap.ndb.studio.dwb.tools.core;

/**
 * The factory for getting the HANA Tools Platform services {@link #getService(Class)}.
 * <p>
 * Only a fixed set of service interfaces defined by the HANA Tools Platform API is supported.
 */
public interface IToolsServiceFactory {

	/**
	 * Returns the service implementation for the given service interface.
	 * 
	 * @param serviceInterface the service interface for that the implementation is requested
	 * @return the service implementation for the given service interface.
	 */
	<T> T getService(Class<T> serviceInterface);

}
