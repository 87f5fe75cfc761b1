/*
 * Replaceable singleton that creates a new HTTP or JDBC executor for a system on every call;
 * subclasses may swap the shared instance through setInstance, after which getInstance returns the
 * substitute.
 */
package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.service.common.interfaces.ISystem;

public class ServiceCommonRequestExecutorFactory {

	private static ServiceCommonRequestExecutorFactory _INSTANCE = new ServiceCommonRequestExecutorFactory();

	protected ServiceCommonRequestExecutorFactory() {
	}

	public static ServiceCommonRequestExecutorFactory getInstance() {
		return _INSTANCE;
	}

	protected void setInstance(ServiceCommonRequestExecutorFactory instance) {
		_INSTANCE = instance;
	}

	public IServiceCommonRequestExecutor getExecutor(final ISystem system) {
		return new ServiceCommonRequestExecutor(system);
	}
	
	public IServiceCommonJDBCRequestExecutor getJDBCExecutor(final ISystem system) {
		return new ServiceCommonJDBCRequestExecutor(system);
	}
}
