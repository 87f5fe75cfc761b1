/*
 * Keeps the list of remote-source adapter entries for a system: built-in ones from plugin
 * extensions and, after loadDPAdapters, adapters registered on the server through the data
 * provisioning service. getInstance caches one registry per SAP system, and that registry's
 * constructor loads the extension entries. The entry lists themselves are static, so all
 * registries share them, and each load clears and refills its list. getEntries merges both lists,
 * and getEntry searches the merged result.
 */
package com.sap.ndb.studio.federation.catalog.ext;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.model.catalog.AdapterObject;
import com.sap.ndb.studio.federation.services.api.IDataProvisioningService;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class SourcesRegistry {

	private static final String EXTENSION_POINT_ID = "com.sap.ndb.studio.federation.catalog.source";    
	
	/**
	 * Merged list rebuilt by getEntries. getEntry reads it, so it is empty until getEntries has
	 * been called.
	 */
	private static List<SourceEntry>sourceEntries = new ArrayList<SourceEntry>();
	private static List<SourceEntry> builtInAdapterEntries = new ArrayList<SourceEntry>();
	private static List<SourceEntry> dpAdapterEntries = new ArrayList<SourceEntry>();
    private static HashMap<ISAPSystem, SourcesRegistry> registryMap = new HashMap<ISAPSystem, SourcesRegistry>();
	/**
	 * Service looked up once, when the class is loaded.
	 */
	private static IDataProvisioningService dpService = (IDataProvisioningService)
			CatalogActivator.instance().
					getService(IDataProvisioningService.class);

	private SourcesRegistry(final IConnectionResource connectionResource) {
		try {
			loadContributions(connectionResource);
		} catch (SQLException e) {
			CatalogActivator.logger().log(e.getMessage());
		}
	}
	
	/**
	 * Keyed by the resource's SAP system, so different connections to one system share a registry
	 * and load extensions only once.
	 */
	public static SourcesRegistry getInstance(final IConnectionResource connectionResource){
		SourcesRegistry sourcesRegistry = registryMap.get(connectionResource.getSAPSystem());
		if (sourcesRegistry == null){
			sourcesRegistry = new SourcesRegistry(connectionResource);
			registryMap.put(connectionResource.getSAPSystem(), sourcesRegistry);
		}
		return sourcesRegistry;
	}
	
	/**
	 * Load contributions from built-in FES adapters.
	 * @throws SQLException 
	 */
	private static void loadContributions(IConnectionResource connectionResource) throws SQLException {
		// The version is read once and given to every entry for filtering enum values.
		Integer currentSDAVersion = getCurrentSDAVersion(connectionResource);
		builtInAdapterEntries.clear();
		IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = 
        		registry.getExtensionPoint(EXTENSION_POINT_ID);
        
        for (IExtension extension : point.getExtensions()) {
                for (IConfigurationElement elt : extension.getConfigurationElements()){              	
                	// Each configuration element of each extension becomes one entry.
                	builtInAdapterEntries.add(new SourceEntry(elt, dpService.isDataProvisioningSupported(connectionResource), currentSDAVersion));                	
                }				
        }
	}

	/**
	 * Load contributions from Data Provisioning Adapters.
	 */
	public void loadDPAdapters(IConnectionResource connectionResource) {
		if (connectionResource == null)
			return;

		Integer currentSDAVersion = getCurrentSDAVersion(connectionResource);
		// Cleared even when data provisioning is not supported, which leaves no server adapters.
		dpAdapterEntries.clear();
		Connection connection = connectionResource.getConnection();
		try {
			if (dpService.isDataProvisioningSupported(connectionResource)) {
				List<AdapterObject> registeredAdapters = dpService.getRegisteredAdapters(connection);
				for (AdapterObject adapterObject : registeredAdapters) {
					SourceEntry sourceEntry = new SourceEntry(adapterObject, currentSDAVersion);
					dpAdapterEntries.add(sourceEntry);
				}
			}
		} catch (SQLException e) {
			CatalogActivator.logger().log(e.getMessage());
		} finally {
			// The connection is released in every case, including after an SQL error.
			try {
				if (connection != null)
					connectionResource.disconnect(connection);
			} catch (Exception e) {
				CatalogActivator.logThrowable(e);
			}
		}
	}
	
	public List<SourceEntry> getEntries() {
		sourceEntries.clear();
		if(builtInAdapterEntries.size() > 0){
			sourceEntries.addAll(builtInAdapterEntries);
		}
		if(dpAdapterEntries.size() > 0){
			sourceEntries.addAll(dpAdapterEntries);
		}
		return sourceEntries;
	}
	
	public SourceEntry getEntry(String adapterId) {
		for (SourceEntry entry : sourceEntries) {
			if (entry.getAdapterId().equals(adapterId)) {
				return entry;
			}
		}
		return null;
	}

	private static Integer getCurrentSDAVersion(IConnectionResource connectionResource) {
		// Any failure, including a non-numeric version, leaves 0, which excludes enum values with
		// a positive minimum version.
		Integer currentVersion = 0;
		try {
			currentVersion = Integer.valueOf(dpService.getServerFederationVersion("SMART DATA ACCESS", connectionResource));
		} catch (Throwable th){
			// version stays 0 when it cannot be determined
		}
		return currentVersion;
	}
}
