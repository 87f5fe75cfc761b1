/*
 * Answers questions about component feature versions on a system. The constructor decides once,
 * through a service version check, whether queries go through OData or through JDBC. Each public
 * query validates its input and asks FeatureVersionBuilderFactory for a request director and
 * builder that match that choice. It then runs them through createFeatureVersion. That method
 * picks the matching executor and response processor and returns the list of
 * ComponentFeatureVersion rows. The public methods then interpret the list: they pick a single
 * version, return the list as is, or turn a null list into an error.
 */
package com.sap.ndb.studio.service.common.feature.api.impl;

import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.core.IServiceCommonJDBCRequestExecutor;
import com.sap.ndb.studio.service.common.core.IServiceCommonJDBCResponseProcessor;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequest;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestExecutor;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.core.ServiceCommonRequestExecutorFactory;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.feature.ComponentFeature;
import com.sap.ndb.studio.service.common.interfaces.feature.ComponentFeatureVersion;
import com.sap.ndb.studio.service.common.interfaces.feature.FeatureVersionExceptionNotExist;
import com.sap.ndb.studio.service.common.interfaces.feature.IFeatureVersion;
import com.sap.ndb.studio.service.common.version.api.ServiceVersionFactory;

import java.util.List;

import org.eclipse.core.runtime.IStatus;

public class FeatureVersion implements IFeatureVersion {

	private final ISystem system;
	/**
	 * Fixed at construction. It selects both the request shape and the executor for every query on
	 * this object.
	 */
	private final boolean isODataSupported;

	public FeatureVersion(ISystem system) {
		this.system = system;
		boolean isODataSupportedSupported = true;
		try {
		// OData is chosen only when the service version check for "1.0.5" passes. Any exception,
		// including one from creating the service version object, falls through to the catch.
		isODataSupportedSupported = ServiceVersionFactory.getInstance().createServiceVersion(system).isServiceVersionSupported("1.0.5");
		} catch (Exception e) {
			ServiceCommonPlugin.getLogger().log(e.getLocalizedMessage());
			isODataSupportedSupported = false; //Use JDBC by default if we can't find service version
		}
		isODataSupported = isODataSupportedSupported;
	}

	@Override
	public int getFeatureVersion(String component, String feature) throws ServiceCommonException,
			FeatureVersionExceptionNotExist {
		// Null arguments are rejected before any request is built.
		if (component == null || feature == null) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.INVALID_INPUT_PARAMS_XMSG));
		}

		IServiceCommonRequestDirector director = FeatureVersionBuilderFactory.getInstance()
				.getFeatureVersionDirector(this, component, feature, isODataSupported);
		IServiceCommonRequestBuilder builder = FeatureVersionBuilderFactory.getInstance().getFeatureVersionBuilder(isODataSupported);

		List<ComponentFeatureVersion> featureVersionList = createFeatureVersion(director, builder);
		// The result count decides the outcome. One row returns its version. More than one row
		// fails with HTTP_RESPONSE_INVALID_DATA_XMSG. A null list fails with
		// HTTP_PROCESS_FAILED_XMSG.
		if (featureVersionList != null) {
			if (featureVersionList.size() == 1) {
				return featureVersionList.get(0).getVersion();
			}
			if (featureVersionList.size() > 1) 
				throw new ServiceCommonException(ServiceCommonPlugin
						.getStatusUtil().getStatus(IStatus.ERROR, Messages.HTTP_RESPONSE_INVALID_DATA_XMSG));
		} else {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.HTTP_PROCESS_FAILED_XMSG));
		}
		// Reached only for an empty list. It is raised as a WARNING-level
		// FeatureVersionExceptionNotExist, so callers can tell a missing feature apart from a
		// failed request.
		throw new FeatureVersionExceptionNotExist(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.WARNING,
				Messages.FEATURE_NOT_EXIST_XMSG));
	}

	@Override
	public boolean isFeatureVersionSupported(String component, String feature, int version) throws ServiceCommonException {
		try {
			// Returns true when the given version is at least the one the server reports. For
			// example, if the server reports 3, versions 3 and 4 give true and 2 gives false. A
			// missing feature gives false, while other ServiceCommonExceptions propagate.
			if (version >= this.getFeatureVersion(component, feature)) {
				return true;
			} else {
				return false;
			} 
		} catch (FeatureVersionExceptionNotExist e) {
			return false;
		}
	}

	@Override
	public List<ComponentFeatureVersion> getFeaturesVersion(String component) throws ServiceCommonException {
		// Here no feature is named, so the director asks for every feature of the component.
		if (component == null) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.INVALID_INPUT_PARAMS_XMSG));
		}

		IServiceCommonRequestDirector director = FeatureVersionBuilderFactory.getInstance()
				.getFeatureVersionDirector(this, component, isODataSupported);
		IServiceCommonRequestBuilder builder = FeatureVersionBuilderFactory.getInstance().getFeatureVersionBuilder(isODataSupported);

		List<ComponentFeatureVersion> featureVersionList = createFeatureVersion(director, builder);
		if (featureVersionList != null) {
			return featureVersionList;
		} else {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.HTTP_PROCESS_FAILED_XMSG));
		}
	}

	@Override
	public List<ComponentFeatureVersion> getFeaturesVersion(List<ComponentFeature> componentFeatureList)
			throws ServiceCommonException {
		// Entries are checked only for a null component. A null or empty list is rejected before
		// any element is looked at.
		if (componentFeatureList == null || componentFeatureList.size() == 0) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.INVALID_INPUT_PARAMS_XMSG));
		}
		for (ComponentFeature componentFeature : componentFeatureList) {
			if (componentFeature.getComponent() == null) {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.INVALID_INPUT_PARAMS_XMSG));
			}
		}

		IServiceCommonRequestDirector director = FeatureVersionBuilderFactory.getInstance()
				.getFeatureVersionDirector(this, componentFeatureList, isODataSupported);
		IServiceCommonRequestBuilder builder = FeatureVersionBuilderFactory.getInstance().getFeatureVersionBuilder(isODataSupported);

		List<ComponentFeatureVersion> featureVersionList = createFeatureVersion(director, builder);
		if (featureVersionList != null) {
			return featureVersionList;
		} else {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.HTTP_PROCESS_FAILED_XMSG));
		}
	}

	/**
	 * The director and builder must have been created with the same isODataSupported value, so
	 * that the request shape matches the executor chosen here.
	 */
	private List<ComponentFeatureVersion> createFeatureVersion(IServiceCommonRequestDirector director,
			IServiceCommonRequestBuilder builder) throws ServiceCommonException {
		if (isODataSupported) {
			return executeODataRequest(builder, director);
		} else {
			return executeJDBCRequest(builder, director);
		}
	}

	@SuppressWarnings("unchecked")
	private List<ComponentFeatureVersion> executeJDBCRequest(IServiceCommonRequestBuilder builder,
			IServiceCommonRequestDirector director) throws ServiceCommonException {
		// The director assembles the request from the builder. The JDBC executor for this system
		// runs it and fills the processor, which maps the rows to ComponentFeatureVersion. Its
		// result is returned unchanged, so a null from the processor reaches the public callers.
		IServiceCommonRequest request = director.build(builder);
		IServiceCommonJDBCResponseProcessor responseProcessor = FeatureVersionBuilderFactory.getInstance()
				.getFeatureVersionResponseJDBCProcessor();
		IServiceCommonJDBCRequestExecutor executor = ServiceCommonRequestExecutorFactory.getInstance().getJDBCExecutor(
				this.system);
		executor.execute(request, responseProcessor);

		List<ComponentFeatureVersion> componentFeatureVersionList = (List<ComponentFeatureVersion>) responseProcessor
				.getResponseObject();
		return componentFeatureVersionList;
	}

	@SuppressWarnings("unchecked")
	private List<ComponentFeatureVersion> executeODataRequest(IServiceCommonRequestBuilder builder,
			IServiceCommonRequestDirector director) throws ServiceCommonException {
		// Same sequence as the JDBC route, but it uses the HTTP executor and the OData response
		// processor. The processor can be read only after execute has filled it.
		IServiceCommonRequest request = director.build(builder);
		IServiceCommonResponseProcessor responseProcessor = FeatureVersionBuilderFactory.getInstance()
				.getFeatureVersionResponseProcessor();
		IServiceCommonRequestExecutor executor = ServiceCommonRequestExecutorFactory.getInstance().getExecutor(
				this.system);
		executor.execute(request, responseProcessor);

		List<ComponentFeatureVersion> componentFeatureVersionList = (List<ComponentFeatureVersion>) responseProcessor
				.getResponseObject();
		return componentFeatureVersionList;
	}
	
}
