/*
 * Shared factory for IFeatureVersion objects. It accepts system properties, an ISystem or an
 * ISAPSystem and converts the first and last to an ISystem. Every call builds a new
 * FeatureVersion, and its constructor queries the server's service version.
 */
package com.sap.ndb.studio.service.common.feature.api;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.service.common.SystemProviderTemporaryInternal;
import com.sap.ndb.studio.service.common.feature.api.impl.FeatureVersion;
import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.feature.IFeatureVersion;

public class FeatureVersionFactory {

	/**
	 * Replaceable through setInstance, which is protected, so a subclass or code in this package
	 * can change what getInstance hands out.
	 */
	private static FeatureVersionFactory _INSTANCE = new FeatureVersionFactory();

	protected FeatureVersionFactory() {
	}

	public static FeatureVersionFactory getInstance() {
		return _INSTANCE;
	}

	protected static void setInstance(FeatureVersionFactory instance) {
		_INSTANCE = instance;
	}

	public IFeatureVersion createFeatureVersion(ISAPSystemProperties sapSystemProperties) throws ServiceCommonException {
		return new FeatureVersion(SystemProviderTemporaryInternal.getSystem(sapSystemProperties));
	}
	
	public IFeatureVersion createFeatureVersion(ISystem system) throws ServiceCommonException {
		return new FeatureVersion(system);
	}
	
	/**
	 * SystemFactory maps the data model system to an ISystem, and the ISystem overload then does
	 * the rest.
	 */
	public IFeatureVersion createFeatureVersion(ISAPSystem sapSystem) throws ServiceCommonException {
		return createFeatureVersion(SystemFactory.getInstance().getSystem(sapSystem));
	}

}
