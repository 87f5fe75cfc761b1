/*
 * Decides which service features an ISystem supports by asking a version service from the
 * workbench whether the system meets a minimum version. isSupportedFeature fills a feature-to-flag
 * map on first use through initSupportedFeatures, which calls createServiceVersion and then
 * isServiceVersionSupported. Both features are enabled together, and only when the SERVICES
 * minimum is met. Failures at each step are logged at debug level and become null or false instead
 * of exceptions, so callers simply see an unsupported feature.
 */
package com.sap.ndb.studio.tools.common.versionconfiguration;

import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitVersionExceptionInvalidVersionFormat;
import com.sap.ndb.studio.service.common.interfaces.version.IServiceVersion;
import com.sap.ndb.studio.service.common.interfaces.version.IServiceVersionFactoryService;
import com.sap.ndb.studio.tools.common.CommonPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.PlatformUI;

public class SupportedServices {

	public static final String SERVICES_MIN_VERSION = "1.0.5";
	public static final String SEARCH_SERVICE_MIN_VERSION = "1.0.5";

	protected ISystem system;
	private Map<ServicesFeatures, Boolean> supportedFeatures;

	public SupportedServices(ISystem interfaceSapSystem) {
		system = interfaceSapSystem;
	}

	/*
	 * Returns whether the given feature is supported by the system, initializing
	 * the supported features on first use
	 */
	public boolean isSupportedFeature(ServicesFeatures feature) {
		Boolean result = Boolean.FALSE;

		// An empty map counts as not yet initialized, so while the version check fails, the lookup
		// is repeated on every call.
		if (supportedFeatures == null || supportedFeatures.isEmpty()) {
			initSupportedFeatures();
		}

		if (supportedFeatures != null && supportedFeatures.containsKey(feature)) {
			result = supportedFeatures.get(feature);
		}
		// A feature that is absent from the map keeps the FALSE default.
		if (result == false && feature != null) {
			CommonPlugin.getLogger().debug("SupportedServices feature: " + feature + " is not supported!");
		}

		return result;
	}

	/*
	 * Adds a supported feature to the supported features map
	 */
	protected void addSupportedFeature(ServicesFeatures features, Boolean isSupported) {
        // The map must already exist. initSupportedFeatures creates it before adding entries.
        if (features != null && isSupported != null ) {
            supportedFeatures.put(features, isSupported);
        } else {
            CommonPlugin.getLogger().debug("addSupportedFeature got invalid parameters");
		}
	}

	public ISystem getInterfaceSapSystem() {
		return system;
	}

	public void setInterfaceSapSystem(ISystem interfaceSapSystem) {
		this.system = interfaceSapSystem;
	}

	public void initSupportedFeatures() {
		// A fresh map replaces any earlier results, so running this again drops features whose
		// minimum is no longer met.
		supportedFeatures = new HashMap<ServicesFeatures, Boolean>();

		IServiceVersion serviceVersion = createServiceVersion();
		if (isServiceVersionSupported(serviceVersion, SERVICES_MIN_VERSION)) {
			addSupportedFeature(ServicesFeatures.SERVICES, Boolean.TRUE);
			//search-service
			addSupportedFeature(ServicesFeatures.SEARCH_SERVICE, Boolean.TRUE);

		}

	}

	/**
	 * Returns true only when a non-null version reports the given minimum as supported. Exceptions
	 * from the check are logged and yield false.
	 */
	public boolean isServiceVersionSupported(IServiceVersion serviceVersion, String serviceVersionStr) {
		try {
			if (serviceVersion == null) {
				return false;
			} else if (serviceVersion.isServiceVersionSupported(serviceVersionStr)) {
				return true;
			}
		} catch (ServiceCommonException e) {
			handleServiceException(e, "Calling isServiceVersionSupported failed.");
		} catch (DeliveryUnitVersionExceptionInvalidVersionFormat e) {
			String message = "Calling isServiceVersionSupported failed on invalid version format";
			CommonPlugin.getLogger().debug(message, e);
		}

		return false;
	}

	public IServiceVersion createServiceVersion() {

		// Looks the factory up in the workbench service registry, so this needs a running
		// workbench.
		IServiceVersionFactoryService serviceVersionFactoryService = (IServiceVersionFactoryService)PlatformUI
				.getWorkbench().getService(IServiceVersionFactoryService.class);
		if (serviceVersionFactoryService == null) {
			CommonPlugin.getLogger().debug("Failed to get service IServiceVersionFactoryService");
			return null;

		}

		if (system == null) {
			CommonPlugin.getLogger().debug("Failed to get service because system is not initialized");
			return null;

		}

		IServiceVersion serviceVersion = null;

		try {
			serviceVersion = serviceVersionFactoryService.getServiceVersionService(system);
		} catch (ServiceCommonException e) {
			handleServiceException(e, "Calling getServiceVersionService failed.");
		}

		return serviceVersion;
	}

	/**
	 * Logs the given service exception with the given message prefix.
	 * 
	 * @param e
	 * @param message
	 */
	public void handleServiceException(ServiceCommonException e, String message) {
		CommonPlugin.getLogger().debug(message + " " + e.getMessage(), e);
	}

}
