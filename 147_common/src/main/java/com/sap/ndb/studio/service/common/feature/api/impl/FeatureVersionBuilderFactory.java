/*
 * Shared source of the parts used for one feature version query. These are a request director for
 * one feature, for all features of a component, or for a list of component-feature pairs, plus a
 * request builder and a response processor. The isODataSupported flag passed in by FeatureVersion
 * must be the same for the director and the builder. The JDBC route switches the director to its
 * concrete format and gives the builder a table name and a column alias mapping. The OData route
 * uses the defaults.
 */
package com.sap.ndb.studio.service.common.feature.api.impl;

import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.core.ServiceCommonJDBCResponseProcessor;
import com.sap.ndb.studio.service.common.core.ServiceCommonODataRequestBuilder;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.feature.ComponentFeature;
import com.sap.ndb.studio.service.common.interfaces.feature.ComponentFeatureVersion;

import java.util.List;

public class FeatureVersionBuilderFactory {
	
	/**
	 * Replaceable through the protected setInstance, so a subclass or code in this package can
	 * change the object getInstance returns.
	 */
	private static FeatureVersionBuilderFactory _INSTANCE = new FeatureVersionBuilderFactory();

	protected FeatureVersionBuilderFactory() {
	}

	public static FeatureVersionBuilderFactory getInstance() {
		return _INSTANCE;
	}

	protected static void setInstance(FeatureVersionBuilderFactory instance) {
		_INSTANCE = instance;
	}

	public IServiceCommonRequestDirector getFeatureVersionDirector(FeatureVersion featureVersion,
			String component, String feature, boolean isODataSupported) throws ServiceCommonException {
		FeatureVersionRequestDirector featureVersionRequestDirector = new FeatureVersionRequestDirector(featureVersion,
				component, feature);
		// For the JDBC route, setConcreteFormat switches the director before it is returned. The
		// OData route keeps the director's default format.
		if (!isODataSupported)
			setNoODataSupport(featureVersionRequestDirector);
		return featureVersionRequestDirector;
	}

	public IServiceCommonRequestDirector getFeatureVersionDirector(FeatureVersion featureVersion, String component, boolean isODataSupported)
			throws ServiceCommonException {
		FeatureVersionRequestDirector featureVersionRequestDirector = new FeatureVersionRequestDirector(featureVersion, component);
		if (!isODataSupported)
			setNoODataSupport(featureVersionRequestDirector);
		return featureVersionRequestDirector;
	}

	/**
	 * Shared by all three director overloads, so the JDBC switch is applied the same way
	 * everywhere.
	 */
	private void setNoODataSupport(FeatureVersionRequestDirector featureVersionRequestDirector) {
		featureVersionRequestDirector.setConcreteFormat();
	}

	public IServiceCommonRequestDirector getFeatureVersionDirector(FeatureVersion featureVersion,
			List<ComponentFeature> componentFeatureList, boolean isODataSupported) throws ServiceCommonException {
		FeatureVersionRequestDirector featureVersionRequestDirector = new FeatureVersionRequestDirector(featureVersion,
				componentFeatureList);
		if (!isODataSupported)
			setNoODataSupport(featureVersionRequestDirector);
		return featureVersionRequestDirector;
	}
	
	/**
	 * Both builders carry the same MFeatures entity path. The JDBC builder also names the
	 * SYS.M_FEATURES table and the column alias mapping from IFeatureVersionConstants, so the same
	 * director can drive either route.
	 */
	public IServiceCommonRequestBuilder getFeatureVersionBuilder(boolean isODataSupported) {
		if (isODataSupported)
			return new ServiceCommonODataRequestBuilder(IHttpConstants.HTTP_GET,
					"/sap/hana/xs/dt/base/OData/MFeatures.xsodata/MFeatures");
		else
			return new ServiceCommonODataRequestBuilder(IHttpConstants.HTTP_GET,
					"/sap/hana/xs/dt/base/OData/MFeatures.xsodata/MFeatures", "SYS.M_FEATURES", IFeatureVersionConstants.TABLE_COLUMN_ALIAS);
	}

	/**
	 * Each call returns a new processor, so two requests never share one processor's result.
	 */
	public FeatureVersionResponseProcessor getFeatureVersionResponseProcessor() {
		return new FeatureVersionResponseProcessor();
	}

	/**
	 * The processor is given ComponentFeatureVersion.class as the type that each returned row
	 * becomes.
	 */
	public ServiceCommonJDBCResponseProcessor<ComponentFeatureVersion> getFeatureVersionResponseJDBCProcessor() {
		return new ServiceCommonJDBCResponseProcessor<ComponentFeatureVersion>(ComponentFeatureVersion.class);
	}
	
}
